package com.pelrevan.camera.im.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.TeacherMainTest;
import com.pelrevan.camera.myapplication.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.jpush.im.android.api.JMessageClient;

/** Job 31: a message sent to the IM groups of the classes chosen, listed with the ones sent before. */
@RunWith(RobolectricTestRunner.class)
public class LaunchMuchInfoTest {
    private MineSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void aMessageGoesToTheChosenGroups() throws Exception {
        session = MineSession.login("teacher01", 1);
        // What the class picker hands on: the chosen groups' ids.
        MyApplication.getInstance().setLaunchinfoclassidlist(Arrays.asList(9001L, 9002L));
        IM_LaunchMuchInfoActivity launch = Robolectric.buildActivity(IM_LaunchMuchInfoActivity.class).setup().get();
        RecyclerView list = launch.findViewById(R.id.recyc_launchinfo);

        launch.findViewById(R.id.tv_send).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) launch.findViewById(R.id.et_content)).setText("明天上午停课一天");
        launch.findViewById(R.id.tv_send).performClick();
        // The screen's first read of the list runs beside the send and may already hold the message.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) launch.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void anImNoticeShowsATeacherWhoHasNotReadIt() throws Exception {
        session = MineSession.login("teacher01", 1);
        TeacherMainTest.openMain(session);
        waitUntil(() -> JMessageClient.getMyInfo() != null);
        IM_NoticeDetailActivity notice = Robolectric.buildActivity(IM_NoticeDetailActivity.class,
                new Intent().putExtra("noticeId", 1)).setup().get();
        waitUntil(() -> "期中考试安排".equals(((TextView) notice.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.ll_get).getVisibility());
        assertEquals("未确认(2)", ((TextView) notice.findViewById(R.id.tv_noget_title)).getText().toString());
    }
}
