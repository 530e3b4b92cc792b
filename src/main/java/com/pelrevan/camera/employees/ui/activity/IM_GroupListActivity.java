/*
 * Builds the learner's group list in two asynchronous steps through JMessageClient. It first
 * fetches the id list, then fetches each group's info separately. Each group is added to groups as
 * its answer arrives, and the growing list is handed to the adapter each time. A tap looks up the
 * group by position in the adapter's data and opens the group chat with its groupID.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.ui.adapter.IM_ClassListAdapter;
import com.pelrevan.camera.im.activity.IM_GroupConversationActivity;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

/**
 * All IM groups of the learner (我的群组); a tap opens the group's chat.
 */
public class IM_GroupListActivity extends BaseEyeActivity {
    /**
     * Shared by every info callback; entries follow the order in which answers arrive, not the
     * order of the id list.
     */
    private final List<GroupInfo> groups = new ArrayList<>();
    private IM_ClassListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_im_group_list);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        TitleBar titleBar = findViewById(R.id.tb_title_bar);
        titleBar.setTitle("我的群组");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyc_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IM_ClassListAdapter(this);
        adapter.setOnClickListener(new IM_ClassListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // position indexes the adapter's data, which is the list passed through setDatas.
                startActivity(new Intent(IM_GroupListActivity.this, IM_GroupConversationActivity.class)
                        .putExtra("groupID", adapter.getDatas().get(position).getGroupID()));
            }
        });
        recyclerView.setAdapter(adapter);
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int code, String desc, List<Long> ids) {
                // A non-zero code or a null list ends here silently, leaving the screen empty.
                if (code != 0 || ids == null) {
                    return;
                }
                for (Long id : ids) {
                    // One request per id, so n groups cost n + 1 calls; a failed lookup just
                    // leaves that group out.
                    JMessageClient.getGroupInfo(id, new GetGroupInfoCallback() {
                        @Override
                        public void gotResult(int code, String desc, GroupInfo groupInfo) {
                            if (code == 0 && groupInfo != null) {
                                groups.add(groupInfo);
                                // The whole list is handed over after every addition. Three groups
                                // mean three setDatas calls, holding 1, 2 and then 3 entries.
                                adapter.setDatas(groups);
                            }
                        }
                    });
                }
            }
        });
    }
}
