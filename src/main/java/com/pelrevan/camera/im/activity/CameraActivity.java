package com.pelrevan.camera.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo for the homework form with the system camera, which writes it to the given file (a camera that
 * answers only its thumbnail has that saved there); the result's data is that file's path. A cancelled shot
 * answers "intent_camera" = 1.
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;
    private String mPath;

    public static void startForResult(Activity activity, String path, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPath = getIntent().getStringExtra("path");
        if (savedInstanceState == null) {
            Uri output = FileProvider.getUriForFile(this, "com.pelrevan.camera.fileprovider", new File(mPath));
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && new File(mPath).length() > 0) {
            setResult(RESULT_OK, new Intent().setData(Uri.parse(mPath)));
            finish();
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            setResult(RESULT_OK, new Intent().putExtra("intent_camera", 1));
            finish();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(mPath)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(Uri.parse(mPath)));
        } catch (IOException e) {
            setResult(RESULT_OK, new Intent().putExtra("intent_camera", 1));
        }
        finish();
    }
}
