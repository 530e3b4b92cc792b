/*
 * Drives the contacts flow from a full learner login against a StandInServer, whose base URL is
 * stored in AppConstant.BASE_URL before MainActivity opens. The contacts fragment's private views,
 * read through ReflectionHelpers, show one pending request. Accepting it marks the server's first
 * apply as dealt. The new friend appears in the contact list, and their profile opens a private
 * chat in which a sent message is shown. Two requests are then sent: one to an existing friend is
 * refused with a toast, and one to s2_student02 is stored as the third apply. Finally
 * VideoChatActivity must register user 103 alone in channel 3209. The server is started inside the
 * test and stopped in tearDown after pending looper work.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LearnerLoginTest;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ui.fragment.IMFriendListFragment;
import com.pelrevan.camera.im.activity.IM_PrivateConversationActivity;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInServer;

/** From the login, the contacts tab counts the friend requests; one is accepted and the new friend is chatted with; a request is sent, one to a friend refused; a video chat takes its token. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    private StandInServer server;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void acceptAndSendFriendRequests() throws Exception {
        server = StandInServer.start();
        // BASE_URL is a static field, so it must point at this server before the home screen makes
        // any request.
        AppConstant.BASE_URL = server.baseUrl();
        MainActivity home = LearnerLoginTest.openLearnerHome(server);
        home.switchTab(MainActivity.TAB_IM);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up by type among the fragments the home's manager holds after
        // switching to the IM tab.
        Fragment contacts = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof IMFriendListFragment).findFirst().get();
        // tv_addnum is a private field of the fragment, read by reflection.
        TextView count = ReflectionHelpers.getField(contacts, "tv_addnum");
        waitUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());

        ((View) ReflectionHelpers.getField(contacts, "ll_addfriend")).performClick();
        IM_FriendAddListActivity requests = Robolectric.buildActivity(IM_FriendAddListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = requests.findViewById(R.id.recyc_friendaddlist);
        // The row is bound asynchronously, so the test waits until the single row's tv_add button
        // exists before clicking it.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewById(R.id.tv_add) != null);
        list.findViewById(R.id.tv_add).performClick();
        // dealresult 1 on the server's first apply shows the acceptance was recorded; the label
        // update is checked separately because it may arrive later.
        waitUntil(() -> server.data.friendApplies.get(0).dealresult == 1);
        waitUntil(() -> "已添加".contentEquals(((TextView) list.findViewById(R.id.tv_add)).getText()));

        // The new friend is in the contacts list (the home's IM login); a message to them shows in the chat.
        RecyclerView friends = ReflectionHelpers.getField(contacts, "recyc_friend");
        waitUntil(() -> friends.findViewById(R.id.tv_contact_name) != null);
        ((View) friends.findViewById(R.id.tv_contact_name).getParent()).performClick();
        IM_PersonalDataActivity person = Robolectric.buildActivity(IM_PersonalDataActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("s1_teacher01", ((TextView) person.findViewById(R.id.tv_person_name)).getText().toString());
        person.findViewById(R.id.btn_send_message).performClick();
        IM_PrivateConversationActivity chat = Robolectric.buildActivity(IM_PrivateConversationActivity.class, shadowOf(person).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.et_message)).setText("王老师好");
        chat.findViewById(R.id.tv_send).performClick();
        // Each chat item is the sender's realName, a colon and a space, then the text.
        assertEquals(server.data.account("student01").realName + ": 王老师好", ((ListView) chat.findViewById(R.id.lv_messages)).getAdapter().getItem(0));

        IM_FriendVerifyActivity verify = Robolectric.buildActivity(IM_FriendVerifyActivity.class,
                new Intent().putExtra("UserName", "s1_manager01")).setup().get();
        // s1_manager01 is already a friend, so the send must be refused with that toast.
        verify.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> "你们已经是好友了".equals(ShadowToast.getTextOfLatestToast()));
        verify = Robolectric.buildActivity(IM_FriendVerifyActivity.class, new Intent().putExtra("UserName", "s2_student02")).setup().get();
        verify.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> "好友申请发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 2 is the third apply on the server: two existed before this test sent one, and the
        // new one goes to user 104.
        assertEquals(104, server.data.friendApplies.get(2).toUserId);

        // A video chat takes the user's token for its channel.
        Robolectric.buildActivity(VideoChatActivity.class).setup();
        // The stand-in makes the channel's entry before it adds the user to it: wait for the user.
        waitUntil(() -> {
            // server.data is read under its own lock because the server fills chatChannels on
            // another thread; checking equality with a set holding only 103 also rules out a
            // channel that exists but is still empty.
            synchronized (server.data) {
                return java.util.Collections.singleton(103).equals(server.data.chatChannels.get("3209"));
            }
        });
    }
}
