/*
 * Robolectric test of one-to-one IM chat between a learner and a teacher, where each
 * JMessageClient sign-in stands for a different device using the same client. The teacher's
 * session and main screen are opened first, and the IM user name and stored IM password are read
 * from them. After that, the login helper switches accounts, the chat helper opens a conversation
 * screen and can send a text, and the line helper reads back the rendered rows. The session field
 * is set at the start of the test and stopped after it by the @After hook.
 */
package com.pelrevan.camera.im.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.enlarge.CommonUtils;
import com.pelrevan.camera.Util.enlarge.EnlargeIMImageDetailActivity;
import com.pelrevan.camera.activity.TeacherMainTest;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/** A learner's message reaches the teacher's main screen count and chat, and the teacher's answer and picture the learner's. */
@RunWith(RobolectricTestRunner.class)
public class IMConversationTest {
    /**
     * Assigned by the test's first step and stopped by stop() after each test.
     */
    private MineSession session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Blocks until the callback reports code 0; a non-zero code leaves done false, so a failed
     * login never ends the wait.
     */
    private static void login(String userName, String password) throws Exception {
        // A one-element array, because a local captured by the anonymous callback must be
        // effectively final, but its element can still change.
        boolean[] done = {false};
        JMessageClient.login(userName, password, new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                done[0] = code == 0;
            }
        });
        waitUntil(() -> done[0]);
    }

    /**
     * Runs the activity through its setup lifecycle with the peer under "UserName"; a null text
     * only opens the chat, which is how the final part reads received messages without sending
     * any.
     */
    private static IM_PrivateConversationActivity chat(String userName, String text) {
        IM_PrivateConversationActivity chat = Robolectric.buildActivity(IM_PrivateConversationActivity.class,
                new Intent().putExtra("UserName", userName)).setup().get();
        if (text != null) {
            ((EditText) chat.findViewById(R.id.et_message)).setText(text);
            chat.findViewById(R.id.tv_send).performClick();
        }
        return chat;
    }

    /**
     * Assumes the list's adapter holds String rows formatted as "sender: text", for example "王老师:
     * 收到，明天讲评".
     */
    private static String line(IM_PrivateConversationActivity chat, int i) {
        return (String) ((ListView) chat.findViewById(R.id.lv_messages)).getAdapter().getItem(i);
    }

    @Test
    public void messagesGoBothWays() throws Exception {
        session = MineSession.login("teacher01", 1);
        TeacherMainTest.openMain(session);
        // openMain is expected to sign the teacher into JMessage, so the wait holds until
        // getMyInfo can be read.
        waitUntil(() -> JMessageClient.getMyInfo() != null);
        String teacher = JMessageClient.getMyInfo().getUserName();
        // The teacher's IM password as the app stored it, reused later to sign the teacher back
        // in; a missing value reads as an empty string.
        String password = MyApplication.getInstance().getPref().getString(AppConstant.IMPASSWORD, "");

        // The learner, on another device, writes while the teacher is away; an empty text sends nothing.
        login("s1_student01", "im");
        // Whitespace-only text: the row count of 0 checks that it was not sent.
        IM_PrivateConversationActivity learnerChat = chat(teacher, " ");
        assertEquals(0, ((ListView) learnerChat.findViewById(R.id.lv_messages)).getAdapter().getCount());
        chat(teacher, "老师好，作业交了");

        // Back online, the teacher's main screen counts the unread message.
        login(teacher, password);
        // The main screen's unread counter reaching 1 shows that the learner's single message
        // arrived while the teacher was signed out.
        waitUntil(() -> MyApplication.getInstance().getInfofragmentnum() == 1);
        IM_PrivateConversationActivity teacherChat = chat("s1_student01", "收到，明天讲评");
        // Rows are oldest first: the learner's message at 0 and the teacher's reply at 1.
        assertEquals("s1_student01: 老师好，作业交了", line(teacherChat, 0));
        assertEquals("王老师: 收到，明天讲评", line(teacherChat, 1));
        ListView lines = teacherChat.findViewById(R.id.lv_messages);
        // Calls the long-click listener directly for row 0 with a throwaway view; the first child
        // of the resulting dialog's content is taken as the copy action. The clipboard must then
        // hold the bare text, without the "sender: " prefix.
        lines.getOnItemLongClickListener().onItemLongClick(lines, new View(teacherChat), 0, 0);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("老师好，作业交了", ((ClipboardManager) teacherChat.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // A picture from the album goes too, and opens in the image viewer.
        File picture = new File(teacherChat.getCacheDir(), "board.png");
        // Three bytes are enough for the file to exist; the test checks only the path that reaches
        // the viewer.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        teacherChat.findViewById(R.id.tv_picture).performClick();
        // Answers the album request the picture button started with RESULT_OK and the picked path
        // under "keyOfEasyPhotosResultPaths".
        shadowOf(teacherChat).receiveResult(shadowOf(teacherChat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", new ArrayList<>(Collections.singletonList(picture.getPath()))));

        login("s1_student01", "im");
        IM_PrivateConversationActivity again = chat(teacher, null);
        ListView received = again.findViewById(R.id.lv_messages);
        // Three rows: the learner's own message, the reply, and the picture, which is shown as
        // "[图片]".
        assertEquals(3, received.getAdapter().getCount());
        assertEquals("王老师: 收到，明天讲评", line(again, 1));
        assertEquals("王老师: [图片]", line(again, 2));
        received.performItemClick(null, 2, 0);
        Intent viewer = shadowOf(again).getNextStartedActivity();
        // getPath and getAbsolutePath agree here because the cache directory is absolute.
        assertEquals(picture.getAbsolutePath(), viewer.getStringExtra(CommonUtils.SpaceImageDetail.IMAGEURL));
        // Runs the viewer on the received intent, so the test fails if it cannot start with that
        // path.
        Robolectric.buildActivity(EnlargeIMImageDetailActivity.class, viewer).setup();
    }
}
