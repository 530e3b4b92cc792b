package com.pelrevan.camera;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program the way the device's launcher does, with Robolectric as the Android host:
 * the manifest's launcher activity is started, its delayed work runs, every screen it opens is
 * started in turn, and then the texts on screen (and in a shown dialog) are printed and the window
 * is saved to target/appstart.png. Run it with {@code mvn test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** How long the program may run its delayed work before the screen is read. */
    private static final Duration RUN_TIME = Duration.ofSeconds(10);

    @Test
    public void start() throws Exception {
        startBackend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(launch);
        // Each screen the current one opens is started by the host, as on a device.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(RUN_TIME);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
        }
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        for (String text : texts(root)) {
            System.out.println("   " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = null;
        if (dialog != null && dialog.isShowing()) {
            dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("== dialog: " + dialog.getClass().getName());
            for (String text : texts(dialogRoot)) {
                System.out.println("   " + text);
            }
        }
        save(root, dialogRoot, new File("target/appstart.png"));
    }

    /**
     * Starts the backend stand-in on 127.0.0.1 for this run (the program's server address is the
     * setting AppConstant.BASE_URL, the upgrade check's the setting bugly.server).
     */
    private void startBackend() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", StandInServer.DIR + "/standin-trust.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        StandInServer server = StandInServer.start();
        AppConstant.BASE_URL = server.baseUrl();
        com.pelrevan.camera.employees.constant.AppConstant.BASE_URL = server.baseUrl();
        System.setProperty("bugly.server", server.baseUrl());
        // The application was created before the server's port was known.
        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(RuntimeEnvironment.getApplication()));
        System.out.println("== backend stand-in: " + server.baseUrl() + " (accounts in " + StandInServer.DIR + "/data.json)");
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown TextViews (buttons and inputs included), top to bottom. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the window, with the dialog centred on top of it, into a PNG file. */
    private static void save(View root, View dialogRoot, File file) throws Exception {
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogRoot != null && dialogRoot.getWidth() > 0) {
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file.getPath());
    }
}
