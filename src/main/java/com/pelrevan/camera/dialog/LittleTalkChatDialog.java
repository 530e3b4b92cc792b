/*
 * Shows a bottom-anchored chat panel for a small-group talk, split by a two-tab bar into a message
 * list and a student list. Both lists' adapters are built in the constructor, so the public
 * setters can be called before the dialog is shown. Outgoing data goes through a WebSocket the
 * caller must supply with setWebSocket; without it, sendMsg and singleFunction silently do
 * nothing. Incoming chat JSON arrives through setMsg. Student joins, leaves and camera states
 * arrive through addItem, setLeave, setCam and setStudents. Tapping a student opens a confirm
 * dialog whose callback sends a camera toggle for that student.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jmessage.support.google.gson.Gson;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.LittleTalkChatAdapter;
import com.pelrevan.camera.adapter.LittleTalkStudentAdapter;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkSendMsgEntity;
import com.pelrevan.camera.entity.ws.GroupMsgEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.WebSocket;

public class LittleTalkChatDialog extends Dialog {

    /**
     * Shared by the parsing of incoming messages and the building of the camera command.
     */
    Gson mGson = new Gson();
    private View customView;
    /**
     * 聊天Rv
     */
    @BindView(R.id.Rv_littleChat)
    RecyclerView mRvLittleChat;

    /**
     * 学生Rv
     */
    @BindView(R.id.Rv_littleStudent)
    RecyclerView mRvLittleStudent;
    @BindView(R.id.Et_content)
    EditText mEtContent;

    LittleTalkChatAdapter mLittleTalkChatAdapter;

    /**
     * context
     */
    Context mContext;

    /**
     * 聊天室的学生适配器
     */
    LittleTalkStudentAdapter mStudentAdapter;

    /**
     * WebSocket
     */
    WebSocket mWebSocket;

    @BindView(R.id.Tab_little)
    XTabLayout mTabLittle;

    @BindView(R.id.Re_chat)
    RelativeLayout mReChat;

    /**
     * Created on the first student tap and reused after that.
     */
    InviteStudentStageDialog mInviteStudentStageDialog;

    Unbinder unbinder;

    public LittleTalkChatDialog(@NonNull Context context) {
        //去除系统样式（窗口样式）
        super(context, R.style.MyDialog);

        mContext = context;

        customView = LayoutInflater.from(context).inflate(R.layout.dialog_littletalk_chat, null);
        ButterKnife.bind(this, customView);
        //设置一些基本参数
        setView();

        // initView uses the fields bound above, so it must follow ButterKnife.bind.
        initView();
    }

    /**
     * 将对应uid的学生断开
     */
    public void setLeave(int uid) {
        mStudentAdapter.setLeave(uid);

    }

    /**
     * 添加新的学生
     */
    public void addItem(TalkInitEntity.ClientListBean clientListBean) {
        mStudentAdapter.addItem(clientListBean);

    }


    /**
     * Sets the first window layout: full width, wrapped height, pinned to the bottom. onStart
     * reapplies most of this on every show.
     */
    private void setView() {
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottomDialog);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
    }

    public void setWebSocket(WebSocket webSocket) {
        mWebSocket = webSocket;
    }

    public void setMsg(String msg) {

        if (mLittleTalkChatAdapter == null) {
            return;
        }

        // Parses the raw JSON into a GroupMsgEntity. Malformed JSON makes Gson throw here, and
        // nothing catches it.
        mLittleTalkChatAdapter.setItem(mGson.fromJson(msg, GroupMsgEntity.class));
    }

    private void initView() {

        //消息
        mLittleTalkChatAdapter = new LittleTalkChatAdapter(mContext);
        mRvLittleChat.setAdapter(mLittleTalkChatAdapter);

        //学生列表
        mStudentAdapter = new LittleTalkStudentAdapter(getContext());
        mRvLittleStudent.setAdapter(mStudentAdapter);

        //这是点击学生设置相应的权限按钮。
        mStudentAdapter.setOnItemClickListener(new LittleTalkStudentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, TalkInitEntity.ClientListBean clientListBean) {
                // One confirm dialog instance serves every tap.
                if (mInviteStudentStageDialog == null) {
                    mInviteStudentStageDialog = new InviteStudentStageDialog(mContext);
                }
                // The listener is replaced on every tap, so the callback captures the student just
                // tapped and not an earlier one.
                mInviteStudentStageDialog.setOnClickListener(new InviteStudentStageDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        mInviteStudentStageDialog.dismiss();
                        // Passes the student's current stage flag, which singleFunction inverts.
                        // For example, a student with isStage true gets openCam false.
                        singleFunction(clientListBean.isStage(), clientListBean.getUid());
                    }
                });
                mInviteStudentStageDialog.setTxt(clientListBean.getName(), clientListBean.isStage());

                mInviteStudentStageDialog.show();
            }
        });

        //发送消息
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Whitespace-only input counts as empty and shows a toast instead of sending.
                    // Input of "  hi " is sent as "hi".
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        ToastCenter.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                    } else {
                        sendMsg(v.getText().toString().trim());
                        // The box is cleared only after a send, so rejected input stays in it.
                        mEtContent.setText("");
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        //底部按钮切换
        mTabLittle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 shows the chat area and hides the student list, and position 1 does
                // the reverse. Any other position changes nothing.
                switch (tab.getPosition()) {
                    //切换到消息
                    case 0:
                        mReChat.setVisibility(View.VISIBLE);
                        mRvLittleStudent.setVisibility(View.GONE);
                        break;
                    //切换到学生列表
                    case 1:
                        mReChat.setVisibility(View.GONE);
                        mRvLittleStudent.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    /**
     * 根据uid选择相应的学生，设置这名学生的开关摄像头按钮
     *
     * @param uid
     * @param isCam
     */
    public void setCam(int uid, boolean isCam) {
        if (mStudentAdapter != null)
            mStudentAdapter.setState(uid, isCam);
    }

    /**
     * 单人学生权限的gson组装
     *
     * @param stage
     * @param Uid
     */
    public void singleFunction(boolean stage, int Uid) {
        // With no socket, the method returns before the adapter changes too, so the list never
        // shows a toggle that was not sent.
        if (mWebSocket == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("type", "singlefunction");
        map.put("uid", Uid);
        // The new camera state is the inverse of stage. The same value updates the student row
        // before the command is sent, so the list shows the change without waiting for a reply.
        map.put("openCam", !stage);
        mStudentAdapter.setState(Uid, !stage);
        // Sends the map as JSON. For example, uid 12 with stage false sends type singlefunction,
        // uid 12 and openCam true.
        mWebSocket.send(mGson.toJson(map));
    }

    /**
     * 设置学生
     *
     * @param bean
     */
    public void setStudents(TalkInitEntity bean) {
        // A null bean leaves the current student list as it is.
        if (bean != null)
            mStudentAdapter.setList(bean.getClient_list());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    /**
     * 发送消息
     *
     * @param content
     */
    public void sendMsg(String content) {
        if (mWebSocket == null) {
            return;
        }
        TalkSendMsgEntity entity = new TalkSendMsgEntity(content);

        // TalkSendMsgEntity serializes the message, and the result goes out as one text frame.
        mWebSocket.send(entity.toJSONObj().toString());
    }

    @Override
    public void onStart() {
        // Runs on every show. It reapplies bottom gravity and full width, and adds keyboard pan
        // mode and a transparent background.
        super.onStart();
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottomDialog);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度持平
        // Pan mode shifts the window so the focused input box stays visible above the soft
        // keyboard.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        win.setAttributes(lp);
        // A fully transparent window background.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


}
