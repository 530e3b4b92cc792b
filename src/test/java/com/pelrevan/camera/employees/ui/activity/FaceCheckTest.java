/*
 * Runs the face enrolment of student02, whose mobile is set to 13900000022 for the SMS step. The
 * face detection URL system property is pointed at the session server's detect path.
 * WelcomeActivity must start BaiduFaceActivity with the first-entry tip. takePhoto clicks start
 * and answers the camera intent with a generated PNG, striped or flat. A flat photo leads to the
 * failure screen and a striped one to a confirm dialog. Confirming goes to FillCodeActivity, where
 * the code the server recorded for the mobile is typed in, and a bind success screen follows with
 * the face stored on the server. Account safety then shows the face as enabled and opens the state
 * screen, whose delete asks first.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.PhoneBindingTest.click;
import static com.pelrevan.camera.employees.ui.activity.PhoneBindingTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** A learner of a face-checking school takes a photo, the face service finds the face, and an SMS code binds it. */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student02", 2);
        // The server keys SMS codes by this mobile number, which the test later reads back.
        session.account.mobile = "13900000022";
        // The property is set before any activity is built, so the face screen sends its photos to
        // the session server.
        System.setProperty("camera.baidu_face_url", session.server.baseUrl() + "/rest/2.0/face/v3/detect");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** Takes a photo: the camera hands back a picture, striped (a face) or flat (none). */
    static void takePhoto(BaiduFaceActivity face, boolean striped) throws Exception {
        click(face, R.id.Tv_start);
        Intent camera = shadowOf(face).getNextStartedActivity();
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                // With striped, x % 8 < 4 gives four dark columns then four light ones, so 40
                // pixels make five dark stripes; for example x=3 is dark and x=4 light. The flat
                // image is one light colour.
                image.setRGB(x, y, striped && x % 8 < 4 ? 0x202020 : 0xE0C0A0);
            }
        }
        File file = File.createTempFile("face", ".png");
        ImageIO.write(image, "png", file);
        // The result carries the file path in EasyPhotos.RESULT_PATHS as a one-element list, the
        // form the face screen reads.
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(EasyPhotos.RESULT_PATHS, new ArrayList<>(Arrays.asList(file.getPath()))));
    }

    @Test
    public void aPhotoWithAFaceIsBoundBySmsCode() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the looper 600 ms so the splash's delayed start runs and starts the face
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        BaiduFaceActivity face = next(welcome, BaiduFaceActivity.class);
        assertEquals("第一次进入网校需录入人脸信息", ((TextView) face.findViewById(R.id.Tv_tips)).getText().toString());

        takePhoto(face, false);
        // The flat picture gives the failure screen; the face screen stays usable for the next
        // photo.
        BaiduResultActivity failed = next(face, BaiduResultActivity.class);
        assertEquals("认证失败", ((TextView) failed.findViewById(R.id.Tv_title)).getText().toString());

        takePhoto(face, true);
        // Detection is asynchronous, so the test waits for a shown dialog that actually contains
        // Tv_done before clicking it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        FillCodeActivity fill = next(face, FillCodeActivity.class);
        // The code exists only after FillCodeActivity has asked the server to send it, so the test
        // waits for it before typing.
        waitUntil(() -> session.server.data.smsCodes.containsKey("13900000022"));
        ((EditText) fill.findViewById(R.id.Et_code)).setText(session.server.data.smsCodes.get("13900000022"));
        click(fill, R.id.Tv_submit);
        BaiduResultActivity bound = next(fill, BaiduResultActivity.class);
        assertEquals("绑定成功", ((TextView) bound.findViewById(R.id.Tv_tips)).getText().toString());
        // The bound face is stored on the server under the learner's userId.
        assertTrue(session.server.data.faces.containsKey(session.account.userId));

        // Account safety now shows the face as in use and opens its state screen, whose unbind asks first.
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        waitUntil(() -> "已启用".equals(((TextView) safe.findViewById(R.id.tv_faceopen)).getText().toString()));
        click(safe, R.id.ll_pravicyagreement);
        BaiduFaceStateActivity state = next(safe, BaiduFaceStateActivity.class);
        click(state, R.id.Tv_del);
        // The dialog's Tv_done being shown proves delete asks for confirmation rather than
        // unbinding at once.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).isShown());
    }
}
