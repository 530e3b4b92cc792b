/*
 * Runs NewDocCourse2Activity for a document courseware of course 1 as student01. The test first
 * uploads a 4321-byte file through EasyHttp to get a commonSourceId. addToCourseOne then adds two
 * type 6 wares to the server's data: 21 with that upload and 22 with no file. Each is appended to
 * the first course's wareIds, which already holds one ware, so 21 is second of three. The screen
 * must download the file into its cache, show it in a TbsReaderView, and step to 22 with the
 * no-file notice. The list, full screen and exams buttons are then checked. After course 1 is
 * taken from learner 103, stepping back to 21 shows the cannot-look container.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Data;

/**
 * A learner opens a document course of a course bought: its document is fetched into the reader, the
 * bottom bar places it among the course's coursewares and steps on, the list folds out, full screen hides the
 * bars, the exams open; once the course is no longer the learner's, a courseware shows no document.
 */
@RunWith(RobolectricTestRunner.class)
public class DocCourseStudyTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * The ware is added to the server's wares and appended to courses.get(0).wareIds, so the order
     * of calls decides its place in the bottom bar's count.
     */
    private void addToCourseOne(int id, String name, int sourceId, String fileName) {
        Data.Ware w = new Data.Ware();
        w.courseWareId = id;
        w.schoolId = 1;
        w.courseId = 1;
        w.courseWareName = name;
        w.courseWareType = "6";
        w.commonSourceId = sourceId;
        w.fileName = fileName;
        w.gmtCourseStartTimeStamp = System.currentTimeMillis();
        session.server.data.wares.add(w);
        session.server.data.courses.get(0).wareIds.add(id);
    }

    @Test
    public void aDocumentCourseShowsItsDocumentAndStepsThroughItsCourse() throws Exception {
        session = MineSession.login("student01", 1);
        // The content is 4321 zero bytes; only the size matters, because the downloaded copy is
        // recognised by its length.
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "讲义.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[4321]);
        }
        AtomicInteger sourceId = new AtomicInteger();
        // The upload goes through EasyHttp as the app's own calls do, so the file reaches the
        // server the screen later fetches from.
        EasyHttp.post("/api/common/upload").params("busType", "doc").params("file", doc, doc.getName(), null)
                .execute(new SimpleCallBack<UploadEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(UploadEntity entity) {
                        sourceId.set(entity.getData().getCommonSourceId());
                    }
                });
        // The callback arrives asynchronously and leaves the id at 0 on error, so waiting for a
        // positive id also means the upload succeeded.
        waitUntil(() -> sourceId.get() > 0);
        addToCourseOne(21, "讲义一", sourceId.get(), "讲义.pdf");
        // Source id 0 and an empty file name give a courseware with no document, for the no-file
        // case.
        addToCourseOne(22, "讲义二", 0, "");

        CourseWareInfoEntity course = new Gson().fromJson("{\"data\":{\"courseWareId\":21,\"courseId\":1,\"courseWareName\":\"讲义一\","
                + "\"courseWareType\":\"6\",\"commonSourceId\":" + sourceId.get() + ",\"fileName\":\"讲义.pdf\"}}", CourseWareInfoEntity.class);
        NewDocCourse2Activity screen = Robolectric.buildActivity(NewDocCourse2Activity.class,
                new Intent().putExtra("courseDetailEntity", course)).setup().get();
        File fetched = new File(screen.getCacheDir(), "讲义.pdf");
        // The download finishes asynchronously; both the full 4321 bytes in the cache and a
        // TbsReaderView as the topmost child are required before reading the screen.
        waitUntil(() -> fetched.length() == 4321 && screen.frameLayout.getChildAt(screen.frameLayout.getChildCount() - 1) instanceof TbsReaderView);
        assertEquals("讲义.pdf", screen.tv_document_name.getText().toString());
        // The total is 3 because course 1 already held one ware before 21 and 22 were appended,
        // which puts 21 at position 2.
        waitUntil(() -> "3".equals(screen.tvAllnums.getText().toString()));
        assertEquals("2", screen.tvNowNums.getText().toString());

        // imgAfter steps to position 3, ware 22, which has no file.
        screen.imgAfter.performClick();
        waitUntil(() -> "讲义二".equals(screen.tv_course_title.getText().toString()) && screen.tv_nofile.getVisibility() == View.VISIBLE);
        assertEquals("3", screen.tvNowNums.getText().toString());
        // The reader view is gone from the top of the frame once a courseware without a file is
        // shown.
        assertEquals(false, screen.frameLayout.getChildAt(screen.frameLayout.getChildCount() - 1) instanceof TbsReaderView);

        screen.imgShowit.performClick();
        assertEquals(View.VISIBLE, screen.lv_course_list.getVisibility());
        screen.iv_doc_fullscreen.performClick();
        assertEquals(View.GONE, screen.ll_title_layout.getVisibility());
        // Lets tasks posted by the full-screen toggle run before the exams button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(com.pelrevan.camera.R.id.tv_exams_nums).performClick();
        assertEquals(LiveDialogExamsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Integer.valueOf(1) removes course id 1 by value; a plain int would remove by index
        // instead.
        session.server.data.learnerCourses.get(103).remove(Integer.valueOf(1));
        shadowOf(Looper.getMainLooper()).idle();
        screen.imgBefore.performClick();
        // Back on ware 21, the screen now finds the course is not the learner's and shows the
        // cannot-look container instead of the document.
        waitUntil(() -> "讲义一".equals(screen.tv_course_title.getText().toString()) && screen.ll_cant_look_container.getVisibility() == View.VISIBLE);
    }
}
