package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.employees.constant.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.WebSocketHub;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The answer sheet a teacher publishes in the live's room shows its choices to a learner; a pick is
 * needed, the answer sent is counted in the room, and the ended sheet shows the right answer and the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnswerSheetTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void aPublishedSheetIsAnsweredAndItsResultShown() throws Exception {
        session = MineSession.login("student01", 1);
        AppConstant.websocketHost = WebSocketHub.url();
        List<String> heard = new CopyOnWriteArrayList<>();
        String teacherToken = session.server.data.login(session.server.data.account("teacher01"), session.school).token;
        WebSocket teacher = new OkHttpClient().newWebSocket(new Request.Builder().url(WebSocketHub.url() + "teacher/1").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        heard.add(text);
                    }
                });
        teacher.send("{\"type\":\"login\",\"token\":\"" + teacherToken + "\"}");
        waitUntil(() -> heard.stream().anyMatch(m -> m.contains("\"init\"")));
        teacher.send("{\"type\":\"answersheetinfo\",\"step\":1,\"choicecount\":4,\"choicetype\":1,\"trueanswer\":\"B\"}");

        LiveDialogAnswerSheetActivity sheet = Robolectric.buildActivity(LiveDialogAnswerSheetActivity.class,
                new Intent().putExtra("cwid", 1)).setup().get();
        waitUntil(() -> sheet.ll_answer_single.getChildCount() == 4);
        assertEquals("单选题", sheet.title.getText().toString());
        sheet.btnCommint.performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        CheckBox a = (CheckBox) sheet.ll_answer_single.getChildAt(0);
        a.setChecked(true);
        ((CheckBox) sheet.ll_answer_single.getChildAt(1)).setChecked(true);
        assertFalse(a.isChecked());
        sheet.btnCommint.performClick();
        waitUntil(() -> heard.stream().anyMatch(m -> m.contains("\"answercount\":1")));

        teacher.send("{\"type\":\"answersheetinfo\",\"step\":2}");
        waitUntil(() -> sheet.pie_chart.getVisibility() == View.VISIBLE);
        assertEquals("正确答案：B", sheet.title.getText().toString());
        assertEquals("B  1人  100%", ((TextView) sheet.ll_vertical_mulans_container.getChildAt(1)).getText().toString());
        assertEquals("未作答  0人  0%", ((TextView) sheet.ll_vertical_mulans_null.getChildAt(0)).getText().toString());
        teacher.close(1000, null);
    }

    /** A learner who answered one sheet can answer the next one the teacher publishes in the same live. */
    @Test
    public void aSheetPublishedAfterAnAnsweredOneCanBeAnswered() throws Exception {
        session = MineSession.login("student01", 1);
        AppConstant.websocketHost = WebSocketHub.url();
        List<String> heard = new CopyOnWriteArrayList<>();
        String teacherToken = session.server.data.login(session.server.data.account("teacher01"), session.school).token;
        WebSocket teacher = new OkHttpClient().newWebSocket(new Request.Builder().url(WebSocketHub.url() + "teacher/1").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        heard.add(text);
                    }
                });
        teacher.send("{\"type\":\"login\",\"token\":\"" + teacherToken + "\"}");
        waitUntil(() -> heard.stream().anyMatch(m -> m.contains("\"init\"")));
        teacher.send("{\"type\":\"answersheetinfo\",\"step\":1,\"choicecount\":4,\"choicetype\":1,\"trueanswer\":\"B\"}");
        LiveDialogAnswerSheetActivity sheet = Robolectric.buildActivity(LiveDialogAnswerSheetActivity.class,
                new Intent().putExtra("cwid", 1)).setup().get();
        waitUntil(() -> sheet.ll_answer_single.getChildCount() == 4);
        ((CheckBox) sheet.ll_answer_single.getChildAt(1)).setChecked(true);
        sheet.btnCommint.performClick();
        waitUntil(() -> heard.stream().anyMatch(m -> m.contains("\"answercount\":1")));
        teacher.send("{\"type\":\"answersheetinfo\",\"step\":2}");
        waitUntil(() -> sheet.pie_chart.getVisibility() == View.VISIBLE);

        teacher.send("{\"type\":\"answersheetinfo\",\"step\":1,\"choicecount\":3,\"choicetype\":2,\"trueanswer\":\"AC\"}");
        waitUntil(() -> sheet.ll_answer_single.getChildCount() == 3);
        assertEquals("多选题", sheet.title.getText().toString());
        assertEquals(View.GONE, sheet.ll_vertical_mulans_containers.getVisibility());
        ((CheckBox) sheet.ll_answer_single.getChildAt(0)).setChecked(true);
        ((CheckBox) sheet.ll_answer_single.getChildAt(2)).setChecked(true);
        sheet.btnCommint.performClick();
        waitUntil(() -> heard.stream().anyMatch(m -> m.contains("\"choicecount\":3") && m.contains("\"answercount\":1")));
        teacher.close(1000, null);
    }
}
