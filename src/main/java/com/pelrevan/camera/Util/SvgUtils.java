package com.pelrevan.camera.Util;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.pelrevan.camera.myapplication.MyApplication;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows an SVG picture (an avatar or logo) from its URL: the markup is fetched off the main
 * thread, cached in MyApplication under the URL, and drawn with Sharp on the main thread.
 */
public class SvgUtils {

    public static void getdownloadsvgstr(final String svgpath, final ImageView imageView) {
        Object cached = MyApplication.getInstance().getDate(false, svgpath);
        if (cached != null) {
            Sharp.loadString((String) cached).into(imageView);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String svg = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, svg);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(svg).into(imageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static String getFromUrl(String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        StringBuilder sb = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) {
                sb.append(line).append("\n");
            }
        }
        return sb.toString();
    }
}
