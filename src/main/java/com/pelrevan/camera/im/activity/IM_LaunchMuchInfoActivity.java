/*
 * Holds a text box and a list of earlier group sends. On opening, and again on each
 * IM_ReflashLaunchMuchInfoEvent from EventBus, the whole list is fetched and replaces the old one.
 * A successful send clears the box and fetches the list again. The target class ids are read from
 * MyApplication at send time, so they must be set before the send button is pressed.
 */
package com.pelrevan.camera.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.IMCacheActivityListUtil;
import com.pelrevan.camera.entity.IM_LaunchMuchInfoEntity;
import com.pelrevan.camera.eventbus.IM_ReflashLaunchMuchInfoEvent;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Sends one message to the IM groups of the classes chosen on IM_LaunchMuchInfoChooseClassActivity
 * (user/im/createGroupSend) and lists the messages sent so (user/im/groupSendList).
 */
public class IM_LaunchMuchInfoActivity extends AppCompatActivity {
    private EditText et_content;
    /**
     * Rows of the list, replaced as a whole by each fetch; the adapter reads it by position.
     */
    private final List<IM_LaunchMuchInfoEntity> sends = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_launchmuchinfo);
        // The contains check keeps the same screen from being added twice to the shared IM
        // activity list.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        et_content = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // Each row shows a send's text and its creation time as formatted by DateTimeUtils.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass is enough, because rows are filled by looking up
                // views on itemView at bind time.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_im_launchmuchinfo, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                IM_LaunchMuchInfoEntity send = sends.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(send.getContent());
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(DateTimeUtils.convertTimeToFormat(send.getGmtCreate()));
            }

            @Override
            public int getItemCount() {
                return sends.size();
            }
        };
        RecyclerView list = findViewById(R.id.recyc_launchinfo);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Registration comes before any event can arrive and is undone in onDestroy; without the
        // unregister, the bus would keep a reference to the closed screen.
        EventBus.getDefault().register(this);
        getSends();
    }

    /**
     * Runs on the main thread, so reloading from here may touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(IM_ReflashLaunchMuchInfoEvent event) {
        getSends();
    }

    private void getSends() {
        EasyHttp.get(Interface.getIMLaunchInfoList.PATH)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(IM_LaunchMuchInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The server's answer is parsed as a JSON array of sends; clearing first
                        // keeps a refetch from adding duplicates.
                        sends.clear();
                        sends.addAll(Arrays.asList(new Gson().fromJson(data, IM_LaunchMuchInfoEntity[].class)));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void send() {
        // Leading and trailing spaces are trimmed, so a text of only spaces counts as empty and
        // nothing is sent.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The chosen class ids become one comma-joined string; for example, ids 12 and 34 give
        // "12,34".
        String groups = TextUtils.join(",", MyApplication.getInstance().getLaunchinfoclassidlist());
        // Both values go into a JSON body under the field names that Interface.postIMLaunchInfo
        // defines.
        EasyHttp.post(Interface.postIMLaunchInfo.PATH)
                .json(Interface.postIMLaunchInfo.targetGroups, groups)
                .json(Interface.postIMLaunchInfo.content, content)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(IM_LaunchMuchInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Toast.makeText(IM_LaunchMuchInfoActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                        // Clearing the box only after success keeps the text for a retry when the
                        // request fails.
                        et_content.setText("");
                        // Refetching shows the new send with the time the server gave it.
                        getSends();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
