/*
 * Runs the IM contacts screen: a friend list whose header holds the current school's group chats,
 * entries for the group list and for pending friend requests, and a stack of up to three requester
 * avatars. onCreateView inflates the root view once, registers with EventBus and wires the header
 * and adapters in initview. It then starts three independent asynchronous loads: friends from
 * ContactManager, requests from an HTTP endpoint and groups from JMessageClient. The finished
 * group list and each downloaded SVG avatar go through the shared handler, which updates the
 * views. Login, logout and refresh events posted elsewhere rerun these loads, or hide and disable
 * the lists.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.IMGroupDescEntity;
import com.pelrevan.camera.employees.entity.IM_FriendAddEntity;
import com.pelrevan.camera.employees.ui.activity.IM_FriendAddListActivity;
import com.pelrevan.camera.im.activity.IM_GroupConversationActivity;
import com.pelrevan.camera.employees.ui.activity.IM_GroupListActivity;
import com.pelrevan.camera.employees.ui.activity.IM_PersonalDataActivity;
import com.pelrevan.camera.employees.ui.adapter.IM_ClassListAdapter;
import com.pelrevan.camera.employees.ui.adapter.ImFriendListAdapter;
import com.pelrevan.camera.employees.ui.listener.IM_ChangeInfoNumEvent;
import com.pelrevan.camera.employees.ui.listener.IM_GetFriendAddEvent;
import com.pelrevan.camera.employees.ui.listener.IM_LoginOutEvent;
import com.pelrevan.camera.employees.ui.listener.IM_LoginSucceedEvent;
import com.pelrevan.camera.employees.ui.listener.IM_ReflashDealFriendEvent;
import com.pelrevan.camera.employees.ui.listener.IM_ReflashInnerClassEvent;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.widget.PileLayout;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMFriendListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view inflated on an earlier call, so the layout and its header view outlive a
        // recreation of the fragment's view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_imfriendlist, container, false);
        }
        // Guarded because onCreateView can run many times while the fragment lives, and EventBus
        // throws when the same subscriber registers twice; unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Kept for initpilelayout, which builds its inflater from this activity.
        mActivity = getActivity();
        initview(rootView);
        // Each load updates only its own part of the screen when its callback fires, so the three
        // can finish in any order.
        getfriendlist();
        getfriendaddlist();
        getclasslist();
        return rootView;
    }

    XRecyclerView recyc_friend;
    ImFriendListAdapter imFriendListAdapter;
    /**
     * School ID read from preferences, default 0; getclasslist keeps only groups whose description
     * carries the same ID.
     */
    int IntentSchoolId;
    View imfriendlistheader;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyc_class;
    LinearLayout ll_mygroup, ll_addfriend;
    LinearLayoutManager classlinearLayoutManager;
    IM_ClassListAdapter im_classListAdapter;
    PileLayout view_avatarlist;
    LinearLayout all_item;
    TextView tv_addnum;
    /**
     * Last successful request response, handed as JSON to the request list screen; it stays null
     * until a response arrives.
     */
    IM_FriendAddEntity im_friendAddEntity;

    /**
     * Builds the header only on the first call, but creates a new friend adapter and layout
     * manager on every call, so the friend list is empty until getfriendlist refills it.
     */
    private void initview(View rootView) {
        all_item = rootView.findViewById(R.id.all_item);
        recyc_friend = rootView.findViewById(R.id.recyc_friend);
        // Without this guard each view recreation would add another header to recyc_friend.
        if (null == imfriendlistheader) {
            imfriendlistheader = LayoutInflater.from(getActivity()).inflate(R.layout.employees_header_im_friendlist, all_item, false);
            recyc_class = imfriendlistheader.findViewById(R.id.recyc_class);
            ll_mygroup = imfriendlistheader.findViewById(R.id.ll_mygroup);
            ll_addfriend = imfriendlistheader.findViewById(R.id.ll_addfriend);
            view_avatarlist = imfriendlistheader.findViewById(R.id.view_avatarlist);
            tv_addnum = imfriendlistheader.findViewById(R.id.tv_addnum);
            classlinearLayoutManager = new LinearLayoutManager(getActivity());
            classlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            im_classListAdapter = new IM_ClassListAdapter(getActivity());
            recyc_class.setLayoutManager(classlinearLayoutManager);
            recyc_class.setAdapter(im_classListAdapter);
            recyc_friend.addHeaderView(imfriendlistheader);
        }
        // Reread on each call, so a changed school ID takes effect from the next view creation
        // onward.
        IntentSchoolId = (int) SharePreUtil.getData(getActivity(), AppConstant.schoolId, 0);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        imFriendListAdapter = new ImFriendListAdapter(getActivity());
        recyc_friend.setLayoutManager(linearLayoutManager);
        recyc_friend.setAdapter(imFriendListAdapter);
        // Both gestures are off; the list changes only through onCreateView and the event
        // handlers.
        recyc_friend.setLoadingMoreEnabled(false);
        recyc_friend.setPullRefreshEnabled(false);
        imFriendListAdapter.setOnClickListener(new ImFriendListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {

                // Passes the chosen friend's user name and the "ut" extra read from that UserInfo,
                // and sets cansendmessage to true.
                startActivity(new Intent(getActivity(), IM_PersonalDataActivity.class)
                        .putExtra("imusername", imFriendListAdapter.getDatas().get(position).getUserName())
                        .putExtra("cansendmessage", true)
                        .putExtra("UserType", imFriendListAdapter.getDatas().get(position).getExtra("ut")));
            }
        });

        im_classListAdapter.setOnClickListener(new IM_ClassListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Opens the chosen group's conversation by its ID, with the unread count given as
                // 0.
                startActivity(new Intent(getActivity(), IM_GroupConversationActivity.class)
                        .putExtra("groupID", im_classListAdapter.getDatas().get(position).getGroupID())
                        .putExtra("UnreadNum", 0));
            }
        });
        ll_mygroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IM_GroupListActivity.class));
            }
        });
        ll_addfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the latest request response serialized by Gson, so the next screen works
                // from the same data as the badge.
                startActivity(new Intent(getActivity(), IM_FriendAddListActivity.class).putExtra("friendaddlist", new Gson().toJson(im_friendAddEntity)));
            }
        });
    }

    /**
     * Avatar URLs for the pile, at most three, rebuilt from scratch on each response.
     */
    ArrayList<String> myaddfriendlist = new ArrayList<>();

    /**
     * 获取申请好友列表
     */
    private void getfriendaddlist() {
        // onError is empty, so after a failed request the badge, avatars and stored count keep
        // their previous values.
        EasyHttp.get("/api/user/im/myApplierList").execute(new SimpleCallBack<IM_FriendAddEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(IM_FriendAddEntity friendaddEntity) {
                im_friendAddEntity = friendaddEntity;
                myaddfriendlist.clear();
                if (friendaddEntity.getData() != null) {
                    if (friendaddEntity.getData().getList() != null && friendaddEntity.getData().getList().size() > 0) {
                        // The badge shows the server total, capped for display: a total of 150
                        // shows "99+", a total of 7 shows "7".
                        if (friendaddEntity.getData().getTotal() > 99) {
                            tv_addnum.setText("99+");
                        } else {
                            tv_addnum.setText(friendaddEntity.getData().getTotal() + "");
                        }
                        // Keeps at most the first three requesters: a list of 5 adds indices 0, 1
                        // and 2, a list of 2 adds both; each URL is the base URL plus the head
                        // portrait path.
                        if (friendaddEntity.getData().getList().size() < 4) {
                            for (int i = 0; i < friendaddEntity.getData().getList().size(); i++) {
                                myaddfriendlist.add(AppConstant.getBaseUrl(getActivity()) + friendaddEntity.getData().getList().get(i).getHeadPortrait());
                            }
                        } else {
                            for (int i = 0; i < 3; i++) {
                                myaddfriendlist.add(AppConstant.getBaseUrl(getActivity()) + friendaddEntity.getData().getList().get(i).getHeadPortrait());
                            }
                        }
                        initpilelayout(myaddfriendlist);
                        tv_addnum.setVisibility(View.VISIBLE);
                    } else {
                        // Called with the cleared list so the avatars of an earlier response are
                        // removed.
                        initpilelayout(myaddfriendlist);
                        tv_addnum.setVisibility(View.GONE);
                    }
                    // The application-wide count uses the size of the returned list, not the total
                    // shown on the badge.
                    MyApplication.getInstance().setFriendaddnum(friendaddEntity.getData().getList() != null ? friendaddEntity.getData().getList().size() : 0);
                } else {
                    initpilelayout(myaddfriendlist);
                    tv_addnum.setVisibility(View.GONE);
                    MyApplication.getInstance().setFriendaddnum(0);
                }
                // Posted after the count is stored, so subscribers that read MyApplication see the
                // new number.
                EventBus.getDefault().post(new IM_ChangeInfoNumEvent());

            }
        });
    }


    /**
     * Clears the pile, then handles each URL longer than three characters: one ending in "svg" is
     * downloaded on a background thread and added later by the handler, any other is loaded by
     * Glide and added at once. SVG avatars can therefore end up after the others, in the order
     * their downloads finish. Null URLs and URLs of three characters or fewer add no view.
     */
    public void initpilelayout(List<String> strlist) {
        view_avatarlist.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (int i = 0; i < strlist.size(); i++) {
            RoundImageView itemlayout = (RoundImageView) inflater.inflate(R.layout.item_pileroundimageview, view_avatarlist, false);
            if (strlist.get(i) != null && strlist.get(i).length() > 3) {
                Log.i("Lin", "我的叠加头像strlist.get(i): " + strlist.get(i));
                // Takes the last three characters, so ".../a.svg" gives "svg"; the match is
                // case-sensitive, so "SVG" goes to Glide.
                String strsvg = strlist.get(i).substring(strlist.get(i).length() - 3, strlist.get(i).length());
                if (strsvg.equals("svg")) {
                    getdownloadsvgstr(strlist.get(i), itemlayout, view_avatarlist);
                } else {
                    GlideUtils.load(getActivity(), strlist.get(i)).dontAnimate().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(itemlayout);
                    view_avatarlist.addView(itemlayout);
                }
            }
        }
    }

    /**
     * Holds the view most recently delivered by message 293.
     */
    private ImageView littleimageview;

    /**
     * Starts one new thread per SVG URL; the thread fetches the text, has Sharp render it into the
     * view and passes the view to the handler as message 293. If any step throws, the error is
     * logged and the view is never added to the pile.
     */
    private void getdownloadsvgstr(String svgimgurl, RoundImageView mImageView, PileLayout view_avatarlist) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 在子线程中下载svg内容，加载完成后通知主线程添加头像
                try {
                    Sharp.loadString(getFromUrl(svgimgurl)).into(mImageView);
                    handler.obtainMessage(293, mImageView).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Lin", "我的叠加头像下载: " + e.getMessage());
                }

            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * Blocking network read, so it must run off the main thread, where Android rejects network
     * calls. Each line is appended with "\n", so the result ends with a newline. The nested
     * finally blocks close the reader and then disconnect, even when reading throws.
     * InputStreamReader decodes with the platform default charset.
     */
    public String getFromUrl(String url) throws Exception {
        URL imgurl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) imgurl.openConnection();
        try {
            InputStream nis = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(nis));
            try {
                StringBuilder st = new StringBuilder();
                String tmp;
                while ((tmp = br.readLine()) != null) {
                    st.append(tmp).append("\n");
                }
                return st.toString();
            } finally {
                br.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Shared between the group callbacks and the handler; cleared at the start of every
     * getclasslist round.
     */
    List<GroupInfo> grouplist = new ArrayList<GroupInfo>();
    List<UserInfo> myfriendlist = new ArrayList<UserInfo>();

    /**
     * On a nonzero response code nothing changes; on success the same myfriendlist instance is
     * refilled and handed to the adapter.
     */
    private void getfriendlist() {
                ContactManager.getFriendList(new GetUserInfoListCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseDesc, List<UserInfo> userInfos) {
                        if (responseCode == 0) {
                            myfriendlist.clear();
                            myfriendlist.addAll(userInfos);
                            imFriendListAdapter.setDatas(myfriendlist);
                        }
                    }
                });

    }


    /**
     * allgroupnum is the number of group IDs in the current round, and groupnum counts the lookups
     * finished so far.
     */
    int allgroupnum, groupnum;

    // 获取所有群聊id,再根据id获取群信息
    private void getclasslist() {
        // Reset before the request so the new round starts counting from zero.
        grouplist.clear();
        groupnum = 0;
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int i, String s, List<Long> list) {
                // When the call fails or returns no IDs, no message 292 is sent, so the adapter is
                // not given the cleared list.
                if (i == 0) {
                    if (list != null && list.size() > 0) {
                        allgroupnum = list.size();
                        for (int j = 0; j < list.size(); j++) {
                            JMessageClient.getGroupInfo(list.get(j), new GetGroupInfoCallback() {
                                @Override
                                public void gotResult(int i, String s, GroupInfo groupInfo) {
                                    if (i == 0) {
                                        // Only descriptions containing "{" are parsed as JSON; a
                                        // parse failure counts as no description and the group is
                                        // skipped.
                                        if (groupInfo.getGroupDescription() != null && groupInfo.getGroupDescription().contains("{")) {
                                            IMGroupDescEntity description;
                                            try {
                                                description = new Gson().fromJson(groupInfo.getGroupDescription(), IMGroupDescEntity.class);
                                            } catch (JsonParseException e) {
                                                description = null;
                                            }
                                            if (description != null) {

                                                // With IntentSchoolId 12, a group whose parsed
                                                // description gives getSId() 12 and whose flag is 1
                                                // is kept; flag 2 or getSId() 13 skips it.
                                                if (IntentSchoolId == description.getSId() && groupInfo.getGroupFlag() != 2) {//群聊在当前学校中
                                                    // Checks by group ID, so a group returned twice in
                                                    // one round is added only once.
                                                    if (grouplist != null && grouplist.size() > 0) {
                                                        boolean flag = false;
                                                        for (int y = 0; y < grouplist.size(); y++) {
                                                            if (grouplist.get(y).getGroupID() == groupInfo.getGroupID()) {
                                                                flag = true;
                                                            }
                                                        }
                                                        if (!flag) {
                                                            grouplist.add(groupInfo);
                                                        }
                                                    } else {
                                                        grouplist.add(groupInfo);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Counts every finished lookup, whether it returned 0 or not.
                                    groupnum++;
                                    // With 5 IDs the fifth finished lookup sends 292, and only
                                    // then does the adapter receive the whole list.
                                    if (groupnum == allgroupnum) {
                                        handler.sendEmptyMessage(292);
                                    }
                                }
                            });
                        }

                    }
                }
            }
        });
    }

    /**
     * The handler is bound to the looper of the thread that constructs the fragment. Message 292
     * publishes the group list, and message 293 attaches the downloaded SVG avatar it carries.
     */
    private Handler handler = new Handler() {
        // Runs on the handler's looper, so the view updates below are not made from the SDK
        // callback or the download threads.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 292) {
                im_classListAdapter.setDatas(grouplist);
            } else if (msg.what == 293) {
                littleimageview = (ImageView) msg.obj;
                // A view that already has a parent cannot be added again, so the view is attached
                // only once.
                if (littleimageview.getParent() == null) {
                    view_avatarlist.addView(littleimageview);
                }
            }
        }
    };

    /**
     * 登录成功事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEventMainThread(IM_LoginSucceedEvent event) {
        // As a sticky subscriber it also receives the last posted login event at registration
        // time; with POSTING mode it runs on the posting thread.
        getfriendlist();
        getclasslist();
        // The header views are null until initview has run, so the views are only shown and
        // enabled once they exist.
        if (null != ll_mygroup) {
            recyc_class.setVisibility(View.VISIBLE);
            ll_mygroup.setEnabled(true);
            ll_addfriend.setEnabled(true);
            recyc_friend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理加好友页面改变好友申请数量
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_ReflashDealFriendEvent event) {
        // Both the request list and the friend list are reloaded.
        getfriendaddlist();
        getfriendlist();
    }

    /**
     * 处理加好友页面改变好友申请数量
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_GetFriendAddEvent event) {
        // Reloads only the request list and the badge.
        getfriendaddlist();
        Log.i("Lin", "在页面中的好友申请: ");
    }

    /**
     * 登出事件
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_LoginOutEvent event) {
        // Hides both lists and disables the header entries; the adapters keep their data until the
        // next load.
        recyc_class.setVisibility(View.GONE);
        ll_mygroup.setEnabled(false);
        ll_addfriend.setEnabled(false);
        recyc_friend.setVisibility(View.GONE);
    }


    /**
     * 刷新班级列表
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_ReflashInnerClassEvent event) {
        // Reloads only the group list in the header.
        getclasslist();
    }


    /**
     * Kept across onCreateView calls together with the header view.
     */
    private View rootView;
    private FragmentActivity mActivity;

    @Override
    public void onDestroy() {
        // Registration lasts until the fragment is destroyed, so events that arrive while its view
        // is gone still reach these handlers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
