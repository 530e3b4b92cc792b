/*
 * Shows incoming friend requests in a vertical list and lets the user accept one by tapping it.
 * onCreate first parses the JSON passed in the "friendaddlist" intent extra. If that yields an
 * entity, its list fills the upper adapter directly; otherwise the list is fetched from the
 * server. Either path toggles the no-data image. A row tap posts that row's sender id to the
 * confirm endpoint behind a modal waiting dialog. On success the row is marked handled, the
 * app-wide pending-request count drops by one, and two EventBus events are posted for other
 * screens.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.IM_FriendAddEntity;
import com.pelrevan.camera.employees.ui.adapter.IM_AddPersonAdapter;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.ui.listener.IM_ChangeInfoNumEvent;
import com.pelrevan.camera.employees.ui.listener.IM_ReflashDealFriendEvent;
import com.pelrevan.camera.Util.IMCacheActivityListUtil;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IM_FriendAddListActivity extends AppCompatActivity {
    ImageView iv_back;
    RecyclerView recyc_friendaddlist,recyc_resultfriendaddlist;

    LinearLayoutManager linearLayoutManager,resultlinearLayoutManager;
    IM_AddPersonAdapter im_addPersonAdapter,im_resultaddPersonAdapter;
    /**
     * Holds the parsed request list; it is null when the extra is absent, because Gson returns
     * null for a null string, and it is replaced by the server response after a fetch.
     */
    IM_FriendAddEntity getim_friendAddEntity;

    ImageView iv_nodata;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_friendaddlist);

        // The contains check keeps this instance from being added twice to the shared activity
        // list.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);//将Activity添加到Activity堆栈中
        }

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        // Order matters: getintentdata must fill getim_friendAddEntity before initview decides
        // between intent data and a network fetch. dialoginit may run last because dealfriend,
        // which shows the dialog, is only reached from a row tap after onCreate.
        getintentdata();
        initview();
        dialoginit();
    }
    private void getintentdata() {
        Gson gson=new Gson();
        String getstring=getIntent().getStringExtra("friendaddlist");
        getim_friendAddEntity=gson.fromJson(getstring,IM_FriendAddEntity.class);
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        recyc_friendaddlist = findViewById(R.id.recyc_friendaddlist);
        recyc_resultfriendaddlist = findViewById(R.id.recyc_resultfriendaddlist);
        iv_nodata = findViewById(R.id.iv_nodata);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        im_addPersonAdapter = new IM_AddPersonAdapter(this);
        recyc_friendaddlist.setLayoutManager(linearLayoutManager);
        recyc_friendaddlist.setAdapter(im_addPersonAdapter);

        resultlinearLayoutManager = new LinearLayoutManager(this);
        resultlinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        im_resultaddPersonAdapter = new IM_AddPersonAdapter(this);
        recyc_resultfriendaddlist.setLayoutManager(resultlinearLayoutManager);
        recyc_resultfriendaddlist.setAdapter(im_resultaddPersonAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getim_friendAddEntity!=null){
            // A non-empty list fills the upper adapter and hides the placeholder. A null or empty
            // list shows the placeholder, and no network fetch is made in that case, since the
            // entity itself arrived.
            if (getim_friendAddEntity.getData().getList()!=null&&getim_friendAddEntity.getData().getList().size()>0){
                im_addPersonAdapter.setDatas(getim_friendAddEntity.getData().getList());

                iv_nodata.setVisibility(View.GONE);
            }else {
                iv_nodata.setVisibility(View.VISIBLE);
            }
        }else {
            // No usable extra, so the list is loaded asynchronously; the screen stays empty until
            // the callback runs.
            getfriendaddlist();
        }

        // Only the upper list gets a tap handler, and it receives the adapter position of the
        // tapped row.
        im_addPersonAdapter.setOnClickListener(new IM_AddPersonAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                dealfriend(position);
            }
        });
    }

    private void dialoginit() {
        dialog_waitingbuilder=new Dialog_waiting.Builder(this);
        dialog_waiting=dialog_waitingbuilder.create();
        // Touching outside cannot close the dialog, so it stays up until the request callback
        // dismisses it.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * 获取好友申请列表
     */
    private void getfriendaddlist() {
        // On failure the placeholder is shown and the list is left as it was; on success the same
        // checks as in initview are applied to the response.
        EasyHttp.get("/api/user/im/myApplierList")
                .execute(new SimpleCallBack<IM_FriendAddEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("李", "获取好友申请列表: "+e.getMessage());
                        iv_nodata.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(IM_FriendAddEntity getim_friendAddEntity) {
                        // The response is stored in the field, so later reads see the server data
                        // rather than the intent data.
                        IM_FriendAddListActivity.this.getim_friendAddEntity=getim_friendAddEntity;

                        if (getim_friendAddEntity!=null){
                            if (IM_FriendAddListActivity.this.getim_friendAddEntity.getData().getList()!=null&&IM_FriendAddListActivity.this.getim_friendAddEntity.getData().getList().size()>0){
                                im_addPersonAdapter.setDatas(IM_FriendAddListActivity.this.getim_friendAddEntity.getData().getList());

                                iv_nodata.setVisibility(View.GONE);
                            }else {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        }else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 请求处理好友申请
     */
    private void dealfriend(int position) {
        dialog_waiting.show();
        // friendUid is the getFromUserId of the row at the tapped position, read from the
        // adapter's current list.
        EasyHttp.post("/api/user/im/confirmFriendApply")
                .json("friendUid",im_addPersonAdapter.getDatas().get(position).getFromUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("李", "同意好友申请: "+e.getMessage());
                        // On failure only the dialog is closed; the row keeps its state and the
                        // user can tap again.
                        dialog_waiting.dismiss();
                    }

                    @Override
                    public void onSuccess(String o) {
                        dialog_waiting.dismiss();
                        Log.i("李", "同意好友申请: "+o);
                        // The tapped row gets deal result 1, and the same list is passed back
                        // through setDatas for the adapter to show the change.
                        List<IM_FriendAddEntity.DataBean.ListBean> rslist=im_addPersonAdapter.getDatas();
                        rslist.get(position).setDealresult(1);
                        im_addPersonAdapter.setDatas(rslist);
                        // The shared pending count drops by one per accepted request, for example
                        // from 3 to 2. The events that follow let listeners re-read it and
                        // refresh.
                        MyApplication.getInstance().setFriendaddnum(MyApplication.getInstance().getFriendaddnum()-1);
                        EventBus.getDefault().post(new IM_ChangeInfoNumEvent());
                        EventBus.getDefault().post(new IM_ReflashDealFriendEvent());
                    }
                });
    }
}
