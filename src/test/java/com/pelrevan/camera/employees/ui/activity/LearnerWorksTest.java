/*
 * Tests the screens for a courseware's works: the learner's list, the add-or-edit form, deletion
 * from a card and the detail view. works() opens the list for courseware 2 of course 2, and
 * submit() fills and sends the form. titles() reads the adapter's data so that rows not laid out
 * still count. After a form finishes, the list screen is paused and resumed so that it loads
 * again. Results are checked both on screen and in the server's opuses list.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static com.pelrevan.camera.employees.ui.activity.LearnerHomeworkTest.text;
import static com.pelrevan.camera.employees.ui.activity.LearnerNoticeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.AudioVideoWorksEntity;
import com.pelrevan.camera.employees.ui.adapter.AudioVideoWorksListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Data;

/** The works of a courseware: the learner's works listed, one uploaded, one edited, one deleted, one looked at. */
@RunWith(RobolectricTestRunner.class)
public class LearnerWorksTest {
    /**
     * Created per test by setUp and stopped by tearDown.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** The works screen of courseware 2 in course 2, started by its intent as nothing in the program starts it. */
    private static ActivityController<AudioVideo_WorksActivity> works() {
        // opusIsNeedDetail of 1 is what makes a description required, as the first test's toast
        // shows.
        Intent open = new Intent().putExtra("cwId", 2).putExtra("courseId", 2).putExtra("opusIsNeedDetail", 1);
        return Robolectric.buildActivity(AudioVideo_WorksActivity.class, open).setup();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's own list rather than its views, so every loaded work is counted
        // whether laid out or not.
        for (AudioVideoWorksEntity.DataBean.ListBean w : ((AudioVideoWorksListAdapter) list.getAdapter()).getDatas()) {
            titles.add(w.getTitle());
        }
        return titles;
    }

    private static AudioVideo_WorkAddEditActivity submit(Intent open, String title, String detail) throws Exception {
        AudioVideo_WorkAddEditActivity form = Robolectric.buildActivity(AudioVideo_WorkAddEditActivity.class, open).setup().get();
        EditText titleBox = form.findViewById(R.id.et_works_title);
        // An add form has no commentId and needs no wait. An edit form waits until its title has
        // loaded, so the test's text replaces the loaded one rather than being replaced by it.
        waitUntil(() -> open.getIntExtra("commentId", 0) == 0 || titleBox.length() > 0);
        titleBox.setText(title);
        ((EditText) form.findViewById(R.id.et_works_detail)).setText(detail);
        ((TitleBar) form.findViewById(R.id.tb_title_bar)).getChildAt(2).performClick();
        return form;
    }

    @Test
    public void theLearnersWorksAreListedUploadedEditedAndDeleted() throws Exception {
        ActivityController<AudioVideo_WorksActivity> controller = works();
        AudioVideo_WorksActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.listview_works);
        // Only the learner's own works on this courseware, newest first.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("语法笔记", "时态练习作文"), titles(list));

        // Upload one: the courseware needs a description.
        ((TitleBar) screen.findViewById(R.id.tb_title_bar)).getChildAt(2).performClick();
        // The add form is built from the intent the list screen started.
        Intent add = started(screen);
        // An empty description is refused before anything is sent.
        AudioVideo_WorkAddEditActivity form = submit(add, "情态动词造句", "");
        assertEquals("请输入作品描述", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_works_detail)).setText("can 和 must 各五句");
        ((TitleBar) form.findViewById(R.id.tb_title_bar)).getChildAt(2).performClick();
        // A form that finishes has had its work accepted.
        waitUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the screen makes it load its list again.
        controller.pause().resume();
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && "情态动词造句".equals(titles(list).get(0)));
        // Index 3 is the new work, after the three seeded opuses.
        Data.Opus stored = session.server.data.opuses.get(3);
        assertEquals(session.account.userId, stored.userId);
        assertEquals("can 和 must 各五句", stored.detail);

        // Edit the oldest: its card's function button shows edit and delete.
        row(list, 2).findViewById(R.id.tv_works_function).performClick();
        // The function button opens the card's edit and delete row.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ll_works_function).getVisibility());
        row(list, 2).findViewById(R.id.tv_works_edit).performClick();
        // The edit intent carries the work's commentId, so submit waits for the loaded title
        // before overwriting it.
        form = submit(started(screen), "时态练习作文（改）", "用三种时态写我的周末");
        waitUntil(form::isFinishing);
        // The oldest row is the first seeded opus.
        assertEquals("时态练习作文（改）", session.server.data.opuses.get(0).title);
        controller.pause().resume();
        waitUntil(() -> "时态练习作文（改）".equals(titles(list).get(2)));

        // Delete the middle one after the dialog asks.
        row(list, 1).findViewById(R.id.tv_works_function).performClick();
        row(list, 1).findViewById(R.id.tv_works_delete).performClick();
        // The delete is sent only after the dialog's delete button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("情态动词造句", "时态练习作文（改）"), titles(list));
        // The deleted work stays in the server list with state "3"; only the screen drops it.
        assertEquals("3", session.server.data.opuses.get(1).state);

        // A tap on a card shows the work.
        row(list, 0).performClick();
        // Tapping a card starts the detail screen, built here from that intent.
        AudioVideo_WorkDetailActivity detail = Robolectric.buildActivity(AudioVideo_WorkDetailActivity.class, started(screen)).setup().get();
        waitUntil(() -> "情态动词造句".equals(text(detail, R.id.tv_works_title)));
        assertEquals("can 和 must 各五句", text(detail, R.id.tv_works_detail));
    }

    @Test
    public void noMoreThanFiveWorksAreUploadedAndAWorkNeedsATitle() throws Exception {
        // Three more works on the same courseware bring this learner's count to five.
        synchronized (session.server.data) {
            for (int i = 0; i < 3; i++) {
                Data.Opus more = new Data.Opus();
                more.commentsId = 10 + i;
                more.courseWareId = 2;
                more.courseId = 2;
                more.userId = session.account.userId;
                more.title = "作品" + i;
                session.server.data.opuses.add(more);
            }
        }
        AudioVideo_WorksActivity screen = works().get();
        RecyclerView list = screen.findViewById(R.id.listview_works);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        ((TitleBar) screen.findViewById(R.id.tb_title_bar)).getChildAt(2).performClick();
        // At five works the add button shows a toast, and no form is started.
        assertEquals("作品上传超过限制", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A title of a single space is refused as empty. With no commentId in the intent, submit
        // does not wait.
        submit(new Intent().putExtra("cwId", 2).putExtra("courseId", 2), " ", "");
        assertEquals("请输入作品标题", ShadowToast.getTextOfLatestToast());
        // 3 seeded plus 3 added makes 6, so the blank-titled work was not stored.
        assertEquals(6, session.server.data.opuses.size());
    }
}
