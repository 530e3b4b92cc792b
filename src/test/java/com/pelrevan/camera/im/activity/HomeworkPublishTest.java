package com.pelrevan.camera.im.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.HomeWorkListActivity;
import com.pelrevan.camera.activity.TeacherMainTest;
import com.study.fileselectlibrary.bean.FileItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Data;
import cn.jpush.im.android.api.JMessageClient;

/** A new homework goes to the class picked among the teacher's IM class groups, with a document that stays on the device. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkPublishTest {
    private MineSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void aNewHomeworkGoesToThePickedClass() throws Exception {
        session = MineSession.login("teacher01", 1);
        TeacherMainTest.openMain(session);
        waitUntil(() -> JMessageClient.getMyInfo() != null);
        HomeWorkListActivity list = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        list.findViewById(R.id.lefttitle_function).performClick();
        IM_HomeworkActivity form = Robolectric.buildActivity(IM_HomeworkActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        form.findViewById(R.id.ll_classrange).performClick();
        IM_HomeworkChooseClassActivity picker = Robolectric.buildActivity(IM_HomeworkChooseClassActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        ListView classes = picker.findViewById(R.id.lv_classes);
        long schoolClasses = session.server.data.schoolClasses.stream().filter(c -> c.schoolId == 1).count();
        waitUntil(() -> classes.getAdapter().getCount() == schoolClasses);
        for (String name : new String[] {"初三(1)班", "初三(2)班"}) {
            for (int i = 0; i < classes.getAdapter().getCount(); i++) {
                if (name.equals(classes.getAdapter().getItem(i))) {
                    classes.performItemClick(null, i, 0);
                }
            }
        }
        picker.findViewById(R.id.tv_ensure).performClick();
        shadowOf(form).receiveResult(new Intent(form, IM_HomeworkChooseClassActivity.class), 999, null);
        assertEquals("初三(1)班,初三(2)班", ((TextView) form.findViewById(R.id.tv_classrange)).getText().toString());

        // A document picked from the device goes with the homework and stays on the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File doc = new File(form.getExternalFilesDir(null), "生字表.pdf");
        Files.write(doc.toPath(), "%PDF-1.4 生字表".getBytes(StandardCharsets.UTF_8));
        form.findViewById(R.id.iv_notice_submit_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), IM_HomeworkActivity.REQUEST_CODE_FILE,
                new Intent().putParcelableArrayListExtra("file", new ArrayList<>(Arrays.asList(new FileItem(doc.getPath())))));
        GridView attachments = form.findViewById(R.id.gv_notive_imgs);
        waitUntil(() -> attachments.getAdapter().getCount() == 1);
        assertTrue(doc.exists());

        ((EditText) form.findViewById(R.id.et_title)).setText("抄写生字");
        ((EditText) form.findViewById(R.id.et_content)).setText("第六课生字每个写三遍");
        form.findViewById(R.id.tv_launch).performClick();
        waitUntil(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Data.Exam exam = session.server.data.exams.get(session.server.data.exams.size() - 1);
        assertEquals("抄写生字", exam.title);
        assertEquals(Arrays.asList(2, 3), exam.classIds);
        assertEquals(1, exam.fileIds.size());
        assertEquals(session.server.data.students.stream().filter(st -> exam.classIds.contains(st.classId)).count(), exam.users.size());
    }

    @Test
    public void aPhotoTakenGoesWithTheHomeworkAtFullSize() throws Exception {
        session = MineSession.login("teacher01", 1);
        TeacherMainTest.openMain(session);
        HomeWorkListActivity list = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        list.findViewById(R.id.lefttitle_function).performClick();
        IM_HomeworkActivity form = Robolectric.buildActivity(IM_HomeworkActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.iv_notice_submit_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shot = shadowOf(form).getNextStartedActivity();
        // As on a device, the app's own external files lie within the external storage.
        ShadowEnvironment.setExternalStorageDirectory(form.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot).setup().get();

        // The camera is told to write to the form's file; it writes its 1600x1200 photo there and answers no thumbnail.
        Intent capture = shadowOf(camera).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pelrevan.camera.fileprovider", output.getAuthority());
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // The camera app reaches the file through the app's provider.
        assertEquals("image/jpeg", camera.getContentResolver().getType(output));
        try (OutputStream out = new FileOutputStream(shot.getStringExtra("path"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Intent answer = shadowOf(camera).getResultIntent();
        assertEquals(shot.getStringExtra("path"), answer.getDataString());
        assertEquals(1600, BitmapFactory.decodeFile(answer.getDataString()).getWidth());

        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, answer);
        GridView attachments = form.findViewById(R.id.gv_notive_imgs);
        waitUntil(() -> attachments.getAdapter().getCount() == 1);
    }
}
