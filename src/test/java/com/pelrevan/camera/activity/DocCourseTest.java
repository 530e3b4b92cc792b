/*
 * Uploads a 4321-byte file named 教案.pdf through EasyHttp's multipart post and captures the
 * commonSourceId the server returns. It then opens DocCourseActivity with a CourseWareInfoEntity
 * that refers to that id and file name. The test passes when the viewer has written a file of the
 * same length into its cache directory under that name. logIn runs before each test and stop after
 * it.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/** A document courseware's file is fetched from the server for the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class DocCourseTest {
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        // School 1; HomeSession.logIn also sets EasyHttp's base URL and token header, which the
        // upload below relies on.
        session = HomeSession.logIn("teacher01", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void documentIsFetchedForTheViewer() throws Exception {
        // The content is all zero bytes; only the length is checked at the end.
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "教案.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[4321]);
        }
        // AtomicInteger gives the callback a holder it can set and the waitFor lambda can read,
        // since both need an effectively final reference.
        AtomicInteger sourceId = new AtomicInteger();
        EasyHttp.post("/api/common/upload").params("busType", "doc").params("file", doc, doc.getName(), null)
                .execute(new SimpleCallBack<UploadEntity>() {
                    // onError does nothing, so a failed upload shows up as waitFor timing out on
                    // the id.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(UploadEntity entity) {
                        sourceId.set(entity.getData().getCommonSourceId());
                    }
                });
        // The id stays 0 until onSuccess stores the server's id, so a value above 0 means the
        // upload finished.
        waitFor(() -> sourceId.get() > 0);

        CourseWareInfoEntity entity = new CourseWareInfoEntity();
        CourseWareInfoEntity.DataBean data = new CourseWareInfoEntity.DataBean();
        data.setCourseWareId(1);
        data.setCommonSourceId(sourceId.get());
        data.setCourseWareName("语文教案");
        data.setCourseWareType("6");
        // The viewer's cache file name comes from this field, matching the file the test looks for
        // below.
        data.setFileName("教案.pdf");
        entity.setData(data);
        // The entity goes in under the courseDetailEntity extra key.
        DocCourseActivity viewer = Robolectric.buildActivity(DocCourseActivity.class,
                new Intent().putExtra("courseDetailEntity", entity)).setup().get();

        File fetched = new File(viewer.getCacheDir(), "教案.pdf");
        // Waits for the full 4321 bytes, because the file can exist and still be shorter while the
        // download is being written.
        waitFor(() -> fetched.length() == 4321);
        assertEquals(4321, fetched.length());
    }
}
