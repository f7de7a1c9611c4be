#!/usr/bin/env bash
# Starts the shop's server replacement (stubs/server) on loopback port 8082, then the app: the
# start example launches ActWelcomePage under Robolectric against that server, lets the splash
# pass and prints what ActHome shows. The server stops afterwards.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" shopserver.ShopServer 8082 &
server=$!
trap 'kill $server' EXIT
until curl -s -o /dev/null http://127.0.0.1:8082/; do sleep 0.5; done
mvn -q -B surefire:test -Dtest=AppStartTest -Dshop.server=http://127.0.0.1:8082/ | grep 'ActHome shows'
