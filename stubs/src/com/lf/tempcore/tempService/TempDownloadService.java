package com.lf.tempcore.tempService;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.lf.tempcore.tempModule.tempDebuger.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the maker's base library: downloads the file at extra "url" into the folder at
 * extra "savePath", under the file's own name.
 */
public class TempDownloadService extends IntentService {

    public TempDownloadService() {
        super("TempDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        File dir = new File(intent.getStringExtra("savePath"));
        String name = Uri.parse(url).getQueryParameter("storeFileName");
        if (name == null) {
            name = Uri.parse(url).getLastPathSegment();
        }
        try {
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            File target = new File(dir, name);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            Debug.info("downloaded " + target);
        } catch (Exception e) {
            Debug.error("download failed: " + e);
        }
    }
}
