/*
 * Robolectric tests of the teacher's group messaging and notice screens, run against a MineSession
 * logged in as "teacher01" at school 1. The first test picks two class groups in the picker and
 * builds the send screen from the intent the picker started. It then sends an empty and then a
 * real text, and checks the toast, the list, the cleared input and the private "sends" list read
 * by reflection. The second test opens a notice detail by id and checks its title and unconfirmed
 * count. Both tests set the session field that stop() shuts down afterwards.
 */
package com.pelrevan.camera.im.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.TeacherMainTest;
import com.pelrevan.camera.entity.IM_LaunchMuchInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;

/** A message sent to the IM groups of the classes chosen on the class picker, listed with the ones sent before. */
@RunWith(RobolectricTestRunner.class)
public class LaunchMuchInfoTest {
    /**
     * Set by each test's first step and stopped by stop().
     */
    private MineSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMessageGoesToTheChosenGroups() throws Exception {
        session = MineSession.login("teacher01", 1);
        // The school as choosing it stores it: the picker lists the class groups of this school.
        MyApplication.getInstance().getEditor().putInt(AppConstant.schoolId, session.school.id).commit();
        TeacherMainTest.openMain(session);
        waitUntil(() -> JMessageClient.getMyInfo() != null);
        // Nothing starts the class picker: by its intent.
        IM_LaunchMuchInfoChooseClassActivity picker = Robolectric.buildActivity(IM_LaunchMuchInfoChooseClassActivity.class).setup().get();
        RecyclerView classes = picker.findViewById(R.id.recyc_choosefriend);
        // The expected row count comes from the server's own class data for school 1, so the
        // picker must list exactly that school's classes.
        long schoolClasses = session.server.data.schoolClasses.stream().filter(c -> c.schoolId == 1).count();
        waitUntil(() -> classes.getAdapter().getItemCount() == schoolClasses);
        // The picks are made in this order, and the send later records target groups "2,3".
        for (String name : new String[] {"初三(1)班", "初三(2)班"}) {
            // A tap rebinds the rows: the next row is tapped once they are laid out again.
            View[] row = new View[1];
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the
            // scan is repeated until a bound row shows the name.
            waitUntil(() -> {
                for (int i = 0; i < schoolClasses; i++) {
                    RecyclerView.ViewHolder holder = classes.findViewHolderForAdapterPosition(i);
                    if (holder != null && name.equals(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString())) {
                        // The row is returned through a one-element array, because the lambda
                        // itself can only return a boolean.
                        row[0] = holder.itemView;
                        return true;
                    }
                }
                return false;
            });
            row[0].performClick();
        }
        assertEquals("已选择:2", ((TextView) picker.findViewById(R.id.tv_personnum)).getText().toString());
        // The chosen classes reach the send screen only through the intent the picker starts,
        // which the next line reuses.
        picker.findViewById(R.id.tv_btn_startchat).performClick();
        IM_LaunchMuchInfoActivity launch = Robolectric.buildActivity(IM_LaunchMuchInfoActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        RecyclerView list = launch.findViewById(R.id.recyc_launchinfo);

        launch.findViewById(R.id.tv_send).performClick();
        // With empty content, sending only shows this toast.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) launch.findViewById(R.id.et_content)).setText("明天上午停课一天");
        launch.findViewById(R.id.tv_send).performClick();
        // The screen's first read of the list runs beside the send and may already hold the message.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the input is cleared.
        assertEquals("", ((EditText) launch.findViewById(R.id.et_content)).getText().toString());
        // Reads the private field "sends" by name; renaming that field makes this throw
        // NoSuchFieldException.
        Field sends = IM_LaunchMuchInfoActivity.class.getDeclaredField("sends");
        sends.setAccessible(true);
        // The first entity's target groups are the two picked class groups, joined by a comma.
        assertEquals("2,3", ((List<IM_LaunchMuchInfoEntity>) sends.get(launch)).get(0).getTargetGroups());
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
        // "未确认(2)" counts two recipients of notice 1 who have not confirmed it.
        assertEquals("未确认(2)", ((TextView) notice.findViewById(R.id.tv_noget_title)).getText().toString());
    }
}
