/*
 * Lets the user tick classes (IM groups) of the current school and hands their group IDs to
 * IM_LaunchMuchInfoActivity through MyApplication's launch-info class list. initview wires the
 * handlers, and getdata fills the adapter asynchronously: it fetches the user's group IDs from
 * JMessageClient, then each group's info, and keeps groups whose JSON description carries the
 * stored school ID and whose flag is not 2. Row taps and select-all keep chooselist in step with
 * the adapter's flags and redraw the counter through reflashview. onDestroy empties the shared
 * list again.
 */
package com.pelrevan.camera.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.IMCacheActivityListUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.entity.IMGroupDescEntity;
import com.pelrevan.camera.im.adapter.IM_ChooseClassAdapter;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class IM_LaunchMuchInfoChooseClassActivity extends AppCompatActivity {
    RecyclerView recyc_choosefriend;
    List<GroupInfo> grouplist = new ArrayList<>();
    /**
     * Per-row tick flags aligned with the adapter's rows; empty until the first row tap adopts the
     * adapter's flag list or select-all builds a new one.
     */
    List<Boolean> chooselist = new ArrayList<>();
    IM_ChooseClassAdapter im_chooseClassAdapter;
    LinearLayoutManager linearLayoutManager;
    TextView tv_personnum, tv_btn_startchat;
    ImageView iv_allchoose, iv_back;
    LinearLayout ll_allchoose;
    /**
     * School ID from preferences, 0 if unset; compared with each group's parsed SId.
     */
    int IntentSchoolId;

    /**
     * Group IDs checked against each loaded group to decide whether its row starts ticked.
     */
    private List<Long> launchinfoclassidlist = new ArrayList<>();//通知班级

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_launchmuchinfochooseclass);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // initview must run first: it creates the adapter and reads IntentSchoolId, both used by
        // getdata's callbacks.
        initview();
        getdata();
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        ll_allchoose = findViewById(R.id.ll_allchoose);
        iv_allchoose = findViewById(R.id.iv_allchoose);
        recyc_choosefriend = findViewById(R.id.recyc_choosefriend);
        tv_personnum = findViewById(R.id.tv_personnum);
        tv_btn_startchat = findViewById(R.id.tv_btn_startchat);
        IntentSchoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
        im_chooseClassAdapter = new IM_ChooseClassAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_choosefriend.setAdapter(im_chooseClassAdapter);
        recyc_choosefriend.setLayoutManager(linearLayoutManager);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Row tap flips the flag at position in the adapter's own list, redraws the counter, and
        // stores the list back in the adapter.
        im_chooseClassAdapter.setOnClickListener(new IM_ChooseClassAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                chooselist = im_chooseClassAdapter.getBooleanchoose();
                if (im_chooseClassAdapter.getBooleanchoose().get(position)) {
                    chooselist.set(position, false);
                } else {
                    chooselist.set(position, true);
                }
                reflashview(chooselist);
                //保存选择
                im_chooseClassAdapter.setchooseDatas(chooselist);
            }
        });
        // If every row is ticked, clears all flags; otherwise ticks all. With chooselist still
        // empty, the number of loaded groups sizes the new list, e.g. 4 groups give four true
        // flags.
        ll_allchoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allchoosen()) {
                    if (chooselist != null && chooselist.size() > 0) {
                        List<Boolean> chooselisttemp = new ArrayList<>();
                        for (int i = 0; i < chooselist.size(); i++) {
                            chooselisttemp.add(false);
                        }
                        chooselist = chooselisttemp;
                        reflashview(chooselist);
                        //保存选择
                        im_chooseClassAdapter.setchooseDatas(chooselist);
                    }
                } else {
                    if (chooselist != null && chooselist.size() > 0) {
                        List<Boolean> chooselisttemp = new ArrayList<>();
                        for (int i = 0; i < chooselist.size(); i++) {
                            chooselisttemp.add(true);
                        }
                        chooselist = chooselisttemp;
                        reflashview(chooselist);
                        //保存选择
                        im_chooseClassAdapter.setchooseDatas(chooselist);
                    } else {
                        List<Boolean> chooselisttemp = new ArrayList<>();
                        for (int i = 0; i < im_chooseClassAdapter.getDatas().size(); i++) {
                            chooselisttemp.add(true);
                        }
                        chooselist = chooselisttemp;
                        reflashview(chooselist);
                        //保存选择
                        im_chooseClassAdapter.setchooseDatas(chooselist);
                    }
                }
            }
        });
        tv_btn_startchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the group ID of each row whose adapter flag is true, in row order.
                List<Long> choosellist = new ArrayList<>();
                if (im_chooseClassAdapter != null) {
                    if (im_chooseClassAdapter.getDatas().size() > 0) {
                        for (int i = 0; i < im_chooseClassAdapter.getDatas().size(); i++) {
                            if (im_chooseClassAdapter.getBooleanchoose().get(i)) {
                                choosellist.add(im_chooseClassAdapter.getDatas().get(i).getGroupID());
                            }
                        }
                    }
                }
                // With no class ticked nothing happens; this check is the only guard, since
                // reflashview changes just the button's background. No finish call follows, so
                // this screen stays open behind the next one.
                if (choosellist.size() > 0) {
                    MyApplication.getInstance().setLaunchinfoclassidlist(choosellist);
                    startActivity(new Intent(IM_LaunchMuchInfoChooseClassActivity.this, IM_LaunchMuchInfoActivity.class));
                }
            }
        });

    }

    /**
     * Same two-stage load as the notice chooser: list the IDs, then request each group's info and
     * append matching groups to the adapter from that request's callback.
     */
    private void getdata() {
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int i, String s, List<Long> list) {
                // A non-zero result code, a null list or an empty list adds no rows.
                if (i == 0) {
                    if (list != null) {
                        if (list.size() > 0) {
                            for (int k = 0; k < list.size(); k++) {
                                // Copy of k for the callback, used to read this group's ID from
                                // list.
                                int finalK = k;
                                JMessageClient.getGroupInfo(list.get(k).longValue(), new GetGroupInfoCallback() {

                                            @Override
                                            public void gotResult(int failcode, String f, GroupInfo groupInfo) {
                                                if (failcode == 0) {
                                                    if (groupInfo.getGroupDescription() != null) {
                                                        // Only descriptions containing "{" are parsed as
                                                        // IMGroupDescEntity; all others are skipped.
                                                        if (groupInfo.getGroupDescription().contains("{")) {
                                                            Gson gson = new Gson();
                                                            IMGroupDescEntity imGroupDescEntity;
                                                            try {
                                                                imGroupDescEntity = gson.fromJson(groupInfo.getGroupDescription(), IMGroupDescEntity.class);
                                                            } catch (JsonParseException e) {
                                                                // A malformed description becomes null and is
                                                                // dropped by the check below, skipping just this
                                                                // group.
                                                                imGroupDescEntity = null;
                                                            }
                                                            //判断school一致
                                                            if (imGroupDescEntity != null) {
                                                                if (IntentSchoolId == imGroupDescEntity.getSId()) {
                                                                    if (groupInfo.getGroupFlag() != 2) {//判断groupInfo是否被解散
                                                                        boolean ischoose = false;
                                                                        if (launchinfoclassidlist != null && launchinfoclassidlist.size() > 0) {
                                                                            for (int h = 0; h < launchinfoclassidlist.size(); h++) {
                                                                                if (list.get(finalK).equals(launchinfoclassidlist.get(h))) {
                                                                                    ischoose = true;
                                                                                }
                                                                            }
                                                                        }

                                                                        // Adds the row with its initial tick; the tap
                                                                        // handlers and the confirm button read these adapter
                                                                        // flags.
                                                                        im_chooseClassAdapter.addDatas(groupInfo, ischoose);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                );

                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * Counts ticked flags to set the counter text, the button background and the select-all icon,
     * e.g. [true, true] gives 已选择:2 and the filled circle. The button's enabled state is left
     * unchanged; the confirm handler checks the count itself. A null or empty list changes
     * nothing.
     */
    private void reflashview(List<Boolean> chooselist) {
        if (chooselist != null) {
            if (chooselist.size() > 0) {
                int num = 0;
                for (int i = 0; i < chooselist.size(); i++) {
                    if (chooselist.get(i)) {
                        num++;
                    }
                }
                if (num > 0) {
                    tv_btn_startchat.setBackground(getResources().getDrawable(R.drawable.bg_im_chooseperson_yes));
                    tv_personnum.setText("已选择:" + num);
                } else {
                    tv_btn_startchat.setBackground(getResources().getDrawable(R.drawable.bg_im_chooseperson_no));
                    tv_personnum.setText("已选择");
                }
                if (num == chooselist.size()) {
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_blue);
                } else {
                    iv_allchoose.setImageResource(R.drawable.ic_im_circle_no);
                }
            }

        }
    }

    /**
     * True only for a non-empty list with every flag true, so before any tap select-all takes its
     * tick-everything branch.
     */
    private boolean allchoosen() {
        if (chooselist != null) {
            if (chooselist.size() > 0) {
                boolean allchoosen = true;
                for (int i = 0; i < chooselist.size(); i++) {
                    if (!chooselist.get(i)) {
                        allchoosen = false;
                    }
                }
                return allchoosen;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        List<Long> templist = new ArrayList<>();
        MyApplication.getInstance().setLaunchinfoclassidlist(templist);
        super.onDestroy();
    }
}
