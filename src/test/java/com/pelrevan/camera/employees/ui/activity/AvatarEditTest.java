/*
 * Runs EditPersionPhotoActivity's portrait change from the gallery pick through the crop to the
 * upload, with student01 logged in and storage permissions granted. pickAndCrop replays the round
 * trip by hand because Robolectric launches nothing. It feeds a file URI back as the gallery
 * result, builds CropImageActivity from the intent the editor then starts, waits for the cropper
 * to finish, and returns its result to the editor. The same editor first gets a deleted file,
 * whose failed crop must show a toast, and then a real PNG, whose upload is checked on the server
 * through MineAreaAccess.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.activity.PhoneBindingTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.MineAreaAccess;

/** The Me tab's photo editor: a picked picture is cropped, uploaded and becomes the learner's head portrait; a crop that fails is reported. */
@RunWith(RobolectricTestRunner.class)
public class AvatarEditTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student01", 1);
        // Permissions are granted on the application before any activity is built, so both the
        // editor and the cropper see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void aPickedPictureBecomesTheHeadPortrait() throws Exception {
        EditPersionPhotoActivity editor = Robolectric.buildActivity(EditPersionPhotoActivity.class).setup().get();
        // A picked picture that is gone by the time it is cropped fails in the cropper, and the learner is told.
        File gone = File.createTempFile("gone", ".png");
        // Only the unique temp name is kept; deleting the file leaves a URI that points at nothing
        // when the cropper opens it.
        gone.delete();
        pickAndCrop(editor, gone);
        assertEquals("图片裁剪失败", ShadowToast.getTextOfLatestToast());

        File picture = File.createTempFile("avatar", ".png");
        // A 60 by 40 all-black RGB image is enough: any PNG the cropper can decode lets the crop
        // succeed.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        pickAndCrop(editor, picture);
        // The upload finishes asynchronously, so the test polls the server until the stored head
        // portrait path starts with /upload/.
        waitUntil(() -> MineAreaAccess.headPortrait(session.server, session.account).startsWith("/upload/"));
    }

    private static void pickAndCrop(EditPersionPhotoActivity editor, File picture) throws Exception {
        click(editor, R.id.ll_photo_update_portrait);
        Intent gallery = shadowOf(editor).getNextStartedActivity();
        // The picked picture is passed as the result intent's data URI, as a gallery would return
        // it.
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropIntent = shadowOf(editor).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The cropper finishes itself with either a success or an error result; the test waits for
        // that rather than for a fixed time.
        waitUntil(crop::isFinishing);
        // The cropper's own result code and intent are handed back, so the failing case reaches
        // the editor as an error and produces the toast.
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }
}
