#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars, puts its classes.jar on the class path
# (target/classes) and runs aapt, which makes R for the app and for each AAR with resources, and
# the resource package Robolectric reads.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
for aar in target/aars/*.aar; do
  rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
res=(); pkgs=()
for d in target/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.core is here for its classes only; its resources repeat the support library's.
  if [ -d "$d/res" ] && [[ $pkg != androidx.* ]]; then
    res+=(-S "$d/res")
    pkgs+=("$pkg")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
