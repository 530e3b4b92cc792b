/*
 * Checks that a file attached to a courseware is stored by the server, and that a list which fails
 * to load closes itself. The first test writes a 3000-byte file to the cache dir and hands it to
 * the list as the file picker's result. It waits for the server to store the file's id, saves,
 * reopens the list, and follows the row through the viewer to a download intent. The second test
 * makes the list request fail and expects a toast and the screen finishing.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Data;
import backend.StandInServer;

/** A file is attached to a courseware, stored by the server, and opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Builds the list screen for one courseware, whose id is passed as the coursewareId extra.
     */
    private AttachListNewActivity openList(int wareId) {
        return Robolectric.buildActivity(AttachListNewActivity.class,
                new Intent().putExtra("coursewareId", wareId)).setup().get();
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out; 480x1600 gives room for
     * the first row, so getChildAt(0) returns it.
     */
    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyc_attach);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void attachedFileIsStoredAndOpens() throws Exception {
        Data.Ware ware = session.ware("初中数学直播课");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "讲义.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Zero bytes are enough, since only the file's name and size reach the upload.
            out.write(new byte[3000]);
        }

        AttachListNewActivity list = openList(ware.courseWareId);
        // The no-data image means the empty list request has answered before the file is added.
        waitFor(() -> list.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file.getAbsolutePath());
        // What the file picker (request 234) hands back.
        list.onActivityResult(234, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", picked));
        // the picked file is uploaded and stored at once; save then sends its id again
        waitFor(() -> ware.attachmentIds.size() == 1);
        // The count is checked again after save: it is still one id, not two.
        click(list, R.id.stv_save);
        waitFor(() -> ware.attachmentIds.size() == 1);

        AttachListNewActivity again = openList(ware.courseWareId);
        RecyclerView stored = again.findViewById(R.id.recyc_attach);
        waitFor(() -> stored.getAdapter().getItemCount() == 1);
        View row = rows(again).getChildAt(0);
        // The row's title is the file name as it was uploaded.
        assertEquals("讲义.pdf", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(ZuoYeAttachmentActivity.class.getName(), open.getComponent().getClassName());

        ZuoYeAttachmentActivity viewer = Robolectric.buildActivity(ZuoYeAttachmentActivity.class, open).setup().get();
        assertEquals("讲义.pdf", text(viewer, R.id.title));
        // The cannot-preview container is visible, so the viewer offers a download instead of
        // showing the file.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.ll_cant_look_container).getVisibility());
        click(viewer, R.id.bt_document_download);
        Intent view = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The download opens the school domain's /upload/ path, where the server keeps the stored
        // file.
        assertTrue(view.getData().toString().startsWith("https://" + session.school.domain() + "/upload/"));
    }

    @Test
    public void listThatFailsToLoadClosesBeforeItCanBeSavedOver() throws Exception {
        // For this test, every getWareAttachList request answers with a 500 failure.
        session.server.on("/api/common/getWareAttachList", req -> {
            throw new StandInServer.Fail("500", "系统繁忙", null);
        });
        AttachListNewActivity list = openList(session.ware("初中数学直播课").courseWareId);
        // On a failed load the screen finishes, so no empty list is left open to be saved over the
        // stored attachments.
        waitFor(list::isFinishing);
        assertEquals("附件加载失败", ShadowToast.getTextOfLatestToast());
    }
}
