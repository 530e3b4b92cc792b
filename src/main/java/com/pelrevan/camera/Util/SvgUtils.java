/*
 * Draws an SVG into an ImageView with Sharp, taking the text from MyApplication's store when
 * present and otherwise downloading it on a new thread. A downloaded text is stored under its
 * address, then drawn through imageView.post because the download runs off the main thread.
 */
package com.pelrevan.camera.Util;

import android.widget.ImageView;

import com.pelrevan.camera.myapplication.MyApplication;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * SVG pictures (avatars, logos) drawn into an ImageView. The SVG text is downloaded once and kept in
 * the application's cache under its address.
 */
public class SvgUtils {

    public static void getdownloadsvgstr(final String svgpath, final ImageView imageView) {
        // A stored text is drawn at once, on the caller's thread.
        Object cached = MyApplication.getDate(false, svgpath);
        if (cached != null) {
            Sharp.loadString((String) cached).into(imageView);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String svg = getFromUrl(svgpath);
                    // Storing before drawing lets later calls for the same address skip the
                    // download.
                    MyApplication.putData(svgpath, svg);
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(svg).into(imageView);
                        }
                    });
                } catch (Exception e) {
                    // A failed download leaves the view as it was and stores nothing.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /** Blocking read of a text; it must run off the main thread. */
    private static String getFromUrl(String urlStr) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
        StringBuilder sb = new StringBuilder();
        try (InputStream in = conn.getInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line ends, so each line gets a newline back.
                sb.append(line).append("\n");
            }
        } finally {
            // Disconnecting in finally releases the connection even when reading throws.
            conn.disconnect();
        }
        return sb.toString();
    }
}
