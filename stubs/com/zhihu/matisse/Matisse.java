// Stand-in for Matisse (com.zhihu.matisse): opens the device's gallery for a result and reads the picked items back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Matisse, which shows its own gallery activity, this stub opens the system picker through
 * ACTION_GET_CONTENT. Filters are checked only when the result is read, so refused items are
 * dropped silently instead of being refused inside the picker.
 */
public final class Matisse {
    private static Context appContext;
    private static final List<Filter> filters = new ArrayList<>();

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(MimeType type) {
        return new SelectionCreator(activity, type);
    }

    /** The picked items' Uris, those the last request's filters refuse left out. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<Uri> accepted = new ArrayList<>();
        for (Uri uri : uris) {
            boolean ok = true;
            for (Filter filter : filters) ok &= filter.accept(appContext, uri);
            if (ok) accepted.add(uri);
        }
        return accepted;
    }

    /** The picked items as file paths; content Uris are copied into the cache. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = toPath(uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            String name = "matisse_" + System.currentTimeMillis();
            Cursor cursor = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
                cursor.close();
            }
            File dir = new File(appContext.getCacheDir(), "matisse");
            dir.mkdirs();
            File file = new File(dir, name);
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            if (in == null) return null;
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            } finally {
                in.close();
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static final class SelectionCreator {
        private final Activity activity;
        private final MimeType type;
        private final List<Filter> requestFilters = new ArrayList<>();
        private int maxSelectable = 1;

        SelectionCreator(Activity activity, MimeType type) {
            this.activity = activity;
            this.type = type;
        }

        /** The device's picker has its own look: the theme is taken and not applied. */
        public SelectionCreator theme(int themeId) {
            return this;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int max) {
            maxSelectable = max;
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            return this;
        }

        public SelectionCreator maxOriginalSize(int sizeMb) {
            return this;
        }

        public SelectionCreator addFilter(Filter filter) {
            requestFilters.add(filter);
            return this;
        }

        /**
         * Ignored in this stub, unlike Matisse, which loads its thumbnails through the engine.
         */
        public SelectionCreator imageEngine(ImageEngine engine) {
            return this;
        }

        public void forResult(int requestCode) {
            filters.clear();
            filters.addAll(requestFilters);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type.type)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
