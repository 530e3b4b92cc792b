/*
 * Runs AudioVideo_AnswerActivity, the Q&A list of one courseware, as student01, using the answer,
 * next and title helpers from LearnerAnswerTest. The screen is built from an intent carrying the
 * cwId extra and a CourseWareInfoEntity holding courseId 2, courseWareId 3 and userId 103. It
 * first lists the two questions already on courseware 3. The plus button then opens
 * AnswerPutQuestionActivity, where a title is typed and sent. The list reloads with three rows,
 * the new one on top, and the stored question carries the courseware and course ids. Clicking that
 * row starts H5AnswerActivity with the question's commonCommentId.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.employees.ui.fragment.LearnerAnswerTest.answer;
import static com.pelrevan.camera.employees.ui.fragment.LearnerAnswerTest.next;
import static com.pelrevan.camera.employees.ui.fragment.LearnerAnswerTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.H5AnswerActivity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Data;

/** A courseware's Q&A (nothing starts the screen: started by its intent) lists the questions asked on it; one asked there joins them. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareAnswerTest {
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

    @Test
    public void theCoursewaresQuestionsAreListedAndOneIsAsked() throws Exception {
        CourseWareInfoEntity ware = new Gson().fromJson("{data: {courseId: 2, courseWareId: 3, courseWareName: '课堂导入技巧', userId: 103}}",
                CourseWareInfoEntity.class);
        AudioVideo_AnswerActivity screen = Robolectric.buildActivity(AudioVideo_AnswerActivity.class,
                new Intent().putExtra("cwId", 3).putExtra("courseDetailEntity", ware)).setup().get();
        ListView list = screen.findViewById(R.id.lv_ccwithpage_list);
        // The list fills asynchronously from the server, so the test polls for its two rows before
        // reading titles.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("被动语态", title(list, 0));
        assertEquals("现在完成时的用法", title(list, 1));

        screen.findViewById(R.id.iv_answer_plus).performClick();
        AnswerPutQuestionActivity ask = next(screen, AnswerPutQuestionActivity.class);
        ((EditText) ask.findViewById(R.id.et_answer_title)).setText("导入要用几分钟");
        ask.findViewById(R.id.tv_answer_put).performClick();
        // The ask screen closes itself once the server accepts the question, so the test waits for
        // isFinishing before returning to the list.
        waitUntil(ask::isFinishing);
        // The shared helper hands the finished ask screen back to the list screen, after which the
        // list is expected to reload.
        answer(screen, ask);
        // Three rows with the typed title at position 0 show the reload put the newest question
        // first.
        waitUntil(() -> list.getAdapter().getCount() == 3 && "导入要用几分钟".equals(title(list, 0)));
        // The new question is read at index 3 of the server's list, and its stored ids are checked
        // against the extra and the entity.
        Data.Question asked = session.server.data.questions.get(3);
        assertEquals(3, asked.courseWareId);
        assertEquals(2, asked.courseId);

        // Row 0 is the question just asked, so the H5 screen must receive its commonCommentId.
        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5AnswerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(asked.commonCommentId, opened.getIntExtra("commonCommentId", 0));
    }
}
