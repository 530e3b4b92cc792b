package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ui.fragment.IMFriendListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/** Job 75: the contacts tab counts the friend requests; one is accepted; a request is sent, one to a friend refused; a video chat takes its token. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void acceptAndSendFriendRequests() throws Exception {
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.switchTab(MainActivity.TAB_IM);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment contacts = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof IMFriendListFragment).findFirst().get();
        TextView count = ReflectionHelpers.getField(contacts, "tv_addnum");
        waitUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());

        ((View) ReflectionHelpers.getField(contacts, "ll_addfriend")).performClick();
        IM_FriendAddListActivity requests = Robolectric.buildActivity(IM_FriendAddListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = requests.findViewById(R.id.recyc_friendaddlist);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewById(R.id.tv_add) != null);
        list.findViewById(R.id.tv_add).performClick();
        waitUntil(() -> session.server.data.friendApplies.get(0).dealresult == 1);
        waitUntil(() -> "已添加".contentEquals(((TextView) list.findViewById(R.id.tv_add)).getText()));

        JMessageClient.login("s1_student01", "im", new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        });
        IM_FriendVerifyActivity verify = Robolectric.buildActivity(IM_FriendVerifyActivity.class,
                new Intent().putExtra("UserName", "s1_manager01")).setup().get();
        verify.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> "你们已经是好友了".equals(ShadowToast.getTextOfLatestToast()));
        verify = Robolectric.buildActivity(IM_FriendVerifyActivity.class, new Intent().putExtra("UserName", "s2_student02")).setup().get();
        verify.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> "好友申请发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(104, session.server.data.friendApplies.get(2).toUserId);

        // A video chat takes the user's token for its channel.
        Robolectric.buildActivity(VideoChatActivity.class).setup();
        // The stand-in makes the channel's entry before it adds the user to it: wait for the user.
        waitUntil(() -> {
            synchronized (session.server.data) {
                return java.util.Collections.singleton(103).equals(session.server.data.chatChannels.get("3209"));
            }
        });
    }
}
