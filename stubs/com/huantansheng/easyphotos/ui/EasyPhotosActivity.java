// Stand-in for EasyPhotos' album screen (com.huantansheng.easyphotos.ui): opens the device's gallery or camera and returns the picked files' paths.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "keyOfEasyPhotosCamera";
    public static final String EXTRA_AUTHORITY = "keyOfEasyPhotosAuthority";
    public static final String EXTRA_COUNT = "keyOfEasyPhotosCount";
    private static final int REQUEST_DEVICE = 1;

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent request;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            try {
                request.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        getIntent().getStringExtra(EXTRA_AUTHORITY), photoFile));
                request.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (RuntimeException noProvider) {
                // Without a usable provider the camera hands back a small bitmap instead.
                photoFile = null;
            }
        } else {
            request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        }
        startActivityForResult(request, REQUEST_DEVICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        try {
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                if (photoFile != null) {
                    paths.add(photoFile.getAbsolutePath());
                } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                    OutputStream os = new FileOutputStream(file);
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.close();
                    paths.add(file.getAbsolutePath());
                }
            } else if (data != null) {
                int max = getIntent().getIntExtra(EXTRA_COUNT, 1);
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // The library's album stops the user at the count. Here the system picker may
                    // allow any number of picks, so picks past the count are dropped, and a count
                    // below one is treated as one.
                    for (int i = 0; i < clip.getItemCount() && paths.size() < Math.max(1, max); i++) {
                        paths.add(toPath(clip.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    paths.add(toPath(data.getData()));
                }
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        finish();
    }

    /** A file: Uri gives its path; anything else is copied into the cache. */
    private String toPath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The returned path is of a copy in the cache folder easyphotos, named by the item's
        // display name, not the photo's own file as in the library.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
            cursor.close();
        }
        File dir = new File(getCacheDir(), "easyphotos");
        dir.mkdirs();
        File file = new File(dir, name);
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot read " + uri);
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
    }
}
