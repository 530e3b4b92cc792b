/*
 * Drives the courseware detail into the cloud-video course screen under Robolectric and checks its
 * tabs against the data held by the HomeSession's server. Each test logs in, opens the detail of
 * courseware 3 and clicks its enter button. It then builds the recorded next activity by hand and
 * waits for the two first fragments before reading views inside a tab. The helpers read a
 * RecyclerView's adapter data directly or force a layout pass, so rows exist to click. The session
 * is set inside each test and stopped after it.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.CloudCommentOneAdapter;
import com.pelrevan.camera.employees.entity.AudioCommentBean;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.fragment.VpAnswerFragment;
import com.pelrevan.camera.fragment.VpHomworkFragment;
import com.pelrevan.camera.fragment.CloudVideoCommentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Data;

/** The courseware detail plays a cloud video; its comment tab lists, adds and praises comments; its Q&A and material tabs list the questions asked on it and its files. */
@RunWith(RobolectricTestRunner.class)
public class CloudVideoCourseTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Reads the comment texts from the adapter's data list rather than from bound rows, so it also
     * counts items that have no view yet.
     */
    static List<String> comments(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        List<AudioCommentBean> datas = ((CloudCommentOneAdapter) list.getAdapter()).getDatas();
        // A null data list, as before the first load arrives, counts as no comments, which lets
        // waitFor poll this from the start.
        for (AudioCommentBean c : datas == null ? new ArrayList<AudioCommentBean>() : datas) {
            texts.add(c.getDetail());
        }
        return texts;
    }

    /** The row at this position, after laying the list out as a screen would. */
    public static android.view.View row(RecyclerView list, int position) {
        // Without a measure and layout pass no view holders are bound and
        // findViewHolderForAdapterPosition returns null. The 1000x3000 bounds must be large enough
        // for the asked position to get a row, or itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void detailPlaysTheCloudVideoAndItsCommentsTabWorks() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        ClassDetailActivity detail = CoursewareHomeTest.openDetail(3);
        // Robolectric records the started intent instead of launching it, so the test reads it
        // back with getNextStartedActivity and builds the activity from it itself.
        HomeSession.click(detail, R.id.btn_two);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(CloudVideoCourseActivity.class.getName(), play.getComponent().getClassName());

        CloudVideoCourseActivity course = Robolectric.buildActivity(CloudVideoCourseActivity.class, play).setup().get();
        // Index 1 is used as the comment tab below, so this relies on the order in which the
        // activity adds its two fragments.
        waitFor(() -> course.getSupportFragmentManager().getFragments().size() == 2);
        assertEquals("课堂导入技巧", HomeSession.text(course, R.id.tv_title));
        Fragment tab = course.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = tab.getView().findViewById(R.id.recyc_evaluation);
        waitFor(() -> comments(list).size() == 2);
        assertEquals("第二段的例题已更新", comments(list).get(0));

        EditText input = tab.getView().findViewById(R.id.et_evaluation);
        input.setText("下节课讲提问技巧");
        // The send action on the editor posts the comment. The new one is expected at index 0 of
        // the adapter and as the fourth stored comment, carrying the poster's real name.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> comments(list).size() == 3);
        assertEquals("下节课讲提问技巧", comments(list).get(0));
        assertEquals("王老师", session.server.data.comments.get(3).realName);

        // Praise the principal's comment, then the same after someone else deleted it.
        android.view.View row = row(list, 2);
        // With the new comment at the top, position 2 is the principal's comment, which is stored
        // first on the server. After the click the wait expects its praisedBy set to be empty and
        // its praise count to be 0.
        row.findViewById(R.id.ll_praise).performClick();
        Data.Comment principal = session.server.data.comments.get(0);
        waitFor(() -> principal.praisedBy.isEmpty() && ((CloudCommentOneAdapter) list.getAdapter()).getDatas().get(2).getPraiseCount() == 0);
        // Holding the data object's monitor keeps the removal from interleaving with any other
        // code that synchronizes on that same object.
        synchronized (session.server.data) {
            session.server.data.comments.remove(principal);
        }
        // The same row's praise button is clicked after the comment is gone. The expected outcome
        // is the not-found toast, which ShadowToast records.
        row.findViewById(R.id.ll_praise).performClick();
        waitFor(() -> "该评论不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Drains the main looper so posted work runs before the @After stop.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theQuestionsAndMaterialTabsListTheCoursewaresOwn() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        // A 2048-byte file of zeros in the cache directory gives the attachment screen a real path
        // to read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "导入案例.pdf");
        Files.write(file.toPath(), new byte[2048]);
        AttachListNewActivity attach = Robolectric.buildActivity(AttachListNewActivity.class, new Intent().putExtra("coursewareId", 3)).setup().get();
        // Calling onActivityResult directly with request code 234 and a SELECTED_DOCS list of one
        // path hands the screen a chosen file without opening a picker.
        attach.onActivityResult(234, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS",
                new ArrayList<>(Collections.singletonList(file.getAbsolutePath()))));
        shadowOf(Looper.getMainLooper()).idle();
        HomeSession.click(attach, R.id.stv_save);
        // Saving completes asynchronously. The wait passes once the stored courseware has exactly
        // one attachment id.
        waitFor(() -> session.ware("课堂导入技巧").attachmentIds.size() == 1);

        ClassDetailActivity detail = CoursewareHomeTest.openDetail(3);
        HomeSession.click(detail, R.id.btn_two);
        CloudVideoCourseActivity course = Robolectric.buildActivity(CloudVideoCourseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> course.getSupportFragmentManager().getFragments().size() == 2);
        ((TabLayout) course.findViewById(R.id.tab_cloud)).getTabAt(2).select();
        // Idling lets the pager create the selected tab's fragment. It is then found by type, not
        // by index, because the fragment list has grown.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = course.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VpAnswerFragment).findFirst().get();
        ListView list = tab.getView().findViewById(R.id.lv_ccwithpage_list);
        // The adapter is null until the first answer arrives. Two questions are expected, and the
        // first one's title is checked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("被动语态", ((ListCCWithPageEntity.DataBean.ListBean) list.getAdapter().getItem(0)).getTitle());

        ((TabLayout) course.findViewById(R.id.tab_cloud)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment material = course.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VpHomworkFragment).findFirst().get();
        ListView files = material.getView().findViewById(R.id.listView_attachment);
        // The material tab must list the single attachment saved at the start of this test.
        waitFor(() -> files.getAdapter() != null && files.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, files.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
    }
}
