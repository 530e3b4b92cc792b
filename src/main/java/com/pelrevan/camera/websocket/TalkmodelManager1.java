/*
 * Drives a live chat panel: it binds the chat views inside a container layout, keeps the message
 * list in memory and pushes it to a list adapter, and sends JSON requests over a WebSocket or
 * through a page loaded in a WebView. The expected call order is initTalk first, which creates the
 * adapter, then refreshMessages for each incoming message; messages that arrive before initTalk
 * are dropped. When the user has scrolled up, incoming messages from other users get a "new
 * messages" divider row and a floating counter, both cleared when the list is scrolled back to the
 * bottom. Tapping a chat message opens an action sheet whose items copy text or send take_off and
 * black-list requests.
 */
package com.pelrevan.camera.websocket;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.dialog.myDialog.ActionSheetDialog;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;

import java.util.ArrayList;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on the history button, the new-message counter and its close icon, all wired
 * in the constructor.
 */
public class TalkmodelManager1 implements View.OnClickListener{

    /**
     * Root layout that every view below is looked up in, so it must be inflated with those ids
     * before construction.
     */
    public final LinearLayout superContainer;

    private final Activity context;

    /**
     * 通告容器
     */
    private final LinearLayout ll_talk_notice_container;

    /**
     * 隐藏通告图标
     */
    private final ImageView iv_talk_hide_notice;

    /**
     * 显示通告图标
     */
    private final ImageView iv_talk_show_notice;

    /**
     * 通告
     */
    private final TextView tv_talk_notice;

    /**
     * 历史消息
     */
    private final LinearLayout tv_talk_history_msg;

    /**
     * 评论容器
     */
    private final FrameLayout ll_talk_content_container;

    /**
     * 消息列表
     */
    public final ListView lv_talk_chats;

    /**
     * 底部消息浮动
     */
    private final LinearLayout ll_talk_float_view;

    /**
     * 消息数量
     */
    private final TextView tv_talk_message_count;

    /**
     * 关闭底部消息浮动
     */
    private final ImageView iv_talk_close_message_tip;

    /**
     * 登录提示容器
     */
    public final LinearLayout ll_talk_login_msg;

    /**
     * 登录提示
     */
    public final TextView tv_talk_login_msg;


    /**
     * 评论聊天
     */
    public ArrayList<TalkMsgEntity> msgEntities = new ArrayList<TalkMsgEntity>();

    /**
     * 新消息分割线位置
     */
    public int DIVIDER_HOR_LOCATION_NUM = 0;

    /**
     * 聊天适配器
     */
    public TalkCourseAdapter talkCourseAdapter;

    /**
     * Room and current-user data passed to initTalk; refreshMessages and item clicks read the
     * current user from it, so it must be set before either runs.
     */
    public TalkInitEntity talkInitEntity;

    /**
     * Assigned from outside; while it is null every WebSocket send in this class is skipped.
     */
    public WebSocket webSocket;

    /**
     * 新消息数量
     */
    private int newMessageNum;

    /**
     * 无消息
     */
    public final TextView tv_talk_no_history_msg;
    /**
     * Uid of the sender of the latest message, compared with the current user's uid to decide
     * whether to scroll.
     */
    private int currentUid;

    /**
     * Finds each child view by id in superContainer and attaches the click and scroll listeners.
     * The item click listener is not attached here; call setOnItemClickListener to enable the
     * message menu.
     */
    public TalkmodelManager1(Activity context, LinearLayout superContainer) {
        this.context = context;
        this.superContainer = superContainer;

        ll_talk_notice_container = superContainer.findViewById(R.id.ll_talk_notice_container);
        iv_talk_hide_notice = superContainer.findViewById(R.id.iv_talk_hide_notice);
        iv_talk_show_notice = superContainer.findViewById(R.id.iv_talk_show_notice);
        tv_talk_notice = superContainer.findViewById(R.id.tv_talk_notice);
        tv_talk_history_msg = superContainer.findViewById(R.id.tv_talk_history_msg);
        tv_talk_no_history_msg = superContainer.findViewById(R.id.tv_talk_no_history_msg);
        ll_talk_content_container = superContainer.findViewById(R.id.ll_talk_content_container);
        lv_talk_chats = superContainer.findViewById(R.id.lv_talk_chats);
        ll_talk_float_view = superContainer.findViewById(R.id.ll_talk_float_view);
        tv_talk_message_count = superContainer.findViewById(R.id.tv_talk_message_count);
        iv_talk_close_message_tip = superContainer.findViewById(R.id.iv_talk_close_message_tip);
        ll_talk_login_msg = superContainer.findViewById(R.id.ll_talk_login_msg);
        tv_talk_login_msg = superContainer.findViewById(R.id.tv_talk_login_msg);

        tv_talk_history_msg.setOnClickListener(this);
        tv_talk_message_count.setOnClickListener(this);
        iv_talk_close_message_tip.setOnClickListener(this);

        lv_talk_chats.setOnScrollListener(new OnScrollListener());
    }

    /**
     * 隐藏历史消息按钮
     */
    public void hiddenHistory() {
        if (tv_talk_history_msg != null) {
            tv_talk_history_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Opt-in step that makes tapping a message open the action sheet built by
     * ListViewOnItemClickListener.
     */
    public void setOnItemClickListener() {
        if (lv_talk_chats != null) {

            lv_talk_chats.setOnItemClickListener(new ListViewOnItemClickListener());
        }
    }

    //WebView
    private WebView web_modular_webview;

    /**
     * Once a WebView is set, the history request is also sent through the page's script as well as
     * over the WebSocket.
     */
    public void setWebview(WebView web_modular_webview) {
        this.web_modular_webview = web_modular_webview;
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // The history request can go out twice, once through the WebView script and once over the
        // socket, when both are present.
        switch (v.getId()) {
            //点击历史消息
            case R.id.tv_talk_history_msg:
                tv_talk_history_msg.setVisibility(View.GONE);
                if (web_modular_webview != null) {
                    liveObjWSend(getChatlist().toString());
                }
                if (webSocket != null) {
                    webSocket.send(getChatlist().toString());
                }
                break;
            //点击新消息
            case R.id.tv_talk_message_count:
                // Jumping to the divider resets the counter so the next unseen message starts
                // counting from one again.
                newMessageNum = 0;
                ll_talk_float_view.setVisibility(View.GONE);
                lv_talk_chats.setSelection(DIVIDER_HOR_LOCATION_NUM);
                break;
            case R.id.iv_talk_close_message_tip:
                ll_talk_float_view.setVisibility(View.GONE);
                break;
        }
    }

    private static final int ON_EMOJI_CHANGE = 193;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_EMOJI_CHANGE:

                    break;
            }
        }
    };

    /**
     * Wraps the JSON in a javascript: URL that calls liveObj.ws.send on the loaded page, so the
     * send only works if that page defines liveObj.ws.
     */
    private void liveObjWSend(String json) {
        if (web_modular_webview != null) {
            json = "javascript:liveObj.ws.send('" + json + "')";
            LLog.w("json:  " + json);
            web_modular_webview.loadUrl(json);
        }
    }

    /**
     * Builds the request {"type":"chatlist"}; if put fails, the empty object is still returned and
     * sent.
     */
    private JSONObject getChatlist() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "chatlist");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 刷新列表
     */
    public void refreshTalksListView() {
        // The first call creates the adapter over msgEntities and talkInitEntity and binds it.
        // Later calls only hand the same list back to the adapter to redraw.
        if (talkCourseAdapter == null) {
            talkCourseAdapter = new TalkCourseAdapter(context, msgEntities, talkInitEntity);
            lv_talk_chats.setAdapter(talkCourseAdapter);
            lv_talk_chats.setVerticalScrollBarEnabled(false);
            lv_talk_chats.setFastScrollEnabled(false);
        } else {
            talkCourseAdapter.setDataRefresh(msgEntities);
        }

    }

    /**
     * 更新用户的黑名单
     */
    public void refreshBlackTalksListView(int uid, boolean is_black_list) {
        // While the adapter does not exist yet, this only creates it and no black-list flag is
        // changed.
        if (talkCourseAdapter == null) {
            talkCourseAdapter = new TalkCourseAdapter(context, msgEntities, talkInitEntity);
            lv_talk_chats.setAdapter(talkCourseAdapter);
            lv_talk_chats.setVerticalScrollBarEnabled(false);
            lv_talk_chats.setFastScrollEnabled(false);
        } else {

            // Only "groupMsg" entries carry a sender, so the flag is set on every such message
            // from the given uid, and all of that user's rows redraw together.
            for (TalkMsgEntity talkMsgEntity : msgEntities) {
                if ("groupMsg".equals(talkMsgEntity.getType())) {
                    if (talkMsgEntity.getUserOnline().getUid() == uid) {
                        talkMsgEntity.getUserOnline().setIs_black_list(is_black_list);
                    }
                }
            }
            talkCourseAdapter.setDataRefresh(msgEntities);
        }

    }

    /**
     * 收到新消息
     *
     * @param talkMsgEntity
     */
    public void refreshMessages(TalkMsgEntity talkMsgEntity) {
        LLog.w("---------refreshMessages-------");
        // Recorded before the adapter check, so it changes even when the message is then dropped.
        currentUid = talkMsgEntity.getUserOnline().getUid();
        if (talkCourseAdapter == null) {
            return;
        }
        // Past 50000 entries the history is thrown away and only the new message is kept, with the
        // divider, counter and floating tip reset as if the chat had just started.
        if (msgEntities.size() > 50000) {
            msgEntities.clear();
            msgEntities.add(talkMsgEntity);
            lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            DIVIDER_HOR_LOCATION_NUM = 0;
            newMessageNum = 0;
            refreshTalksListView();
            ll_talk_float_view.setVisibility(View.GONE);
            return;
        }
        //判断是否未滑到底部
        if ((lv_talk_chats.getLastVisiblePosition() + 2) <= (talkCourseAdapter.getCount() - 1)) {
            //是否自己消息
            if (currentUid != talkInitEntity.getUserinfo().getUid()) {
                // A value of 0 means no divider is placed yet, so one divider is added per stretch
                // of unseen messages rather than one per message.
                if (DIVIDER_HOR_LOCATION_NUM == 0) {
                    // 删除其他的分割线
                    for (int i = 0; i < msgEntities.size(); i++) {
                        TalkMsgEntity talkMsgEntity2 = msgEntities.get(i);
                        if (talkMsgEntity2.getType().equals("new_message")) {
                            msgEntities.remove(talkMsgEntity2);
                            // Stepping the index back after a removal stops the loop from skipping
                            // the entry that shifted into the removed slot.
                            i--;
                            refreshTalksListView();
                        }
                    }
                    TalkMsgEntity newMessages = new TalkMsgEntity();
                    newMessages.setType("new_message");
                    newMessages.setContent("以下为最新消息");
                    msgEntities.add(newMessages);
                    // The divider's index becomes the target for the counter click; with 10
                    // messages already listed it sits at 10 and the new message at 11.
                    DIVIDER_HOR_LOCATION_NUM = msgEntities.size() - 1;
                }

                // Normal transcript mode keeps the list from jumping to the bottom while the user
                // reads older messages.
                lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                msgEntities.add(talkMsgEntity);
                refreshTalksListView();

                if (ll_talk_float_view.getVisibility() != View.VISIBLE) {
                    ll_talk_float_view.setVisibility(View.VISIBLE);
                }

                newMessageNum++;
                // The label is capped at 99+ once more than 99 unseen messages have arrived; below
                // that it shows the exact count.
                if (newMessageNum > 99) {
                    tv_talk_message_count.setText("99+新消息");
                } else {
                    tv_talk_message_count.setText(newMessageNum + "条新消息");
                }
            } else {
                msgEntities.add(talkMsgEntity);
                //强制滚到底部
                lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                refreshTalksListView();
                ll_talk_float_view.setVisibility(View.GONE);

            }
        } else {
            // At or near the bottom the message is appended and the list is forced to follow it,
            // with no divider or tip.
            msgEntities.add(talkMsgEntity);
            lv_talk_chats.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            refreshTalksListView();
            ll_talk_float_view.setVisibility(View.GONE);

        }
    }

    /**
     * 初始化聊天
     */
    public void initTalk(TalkInitEntity talkInitEntity) {
        // Must run before refreshMessages or item clicks, since both read the user info from this
        // entity.
        this.talkInitEntity = talkInitEntity;
        LLog.w("------initTalk----");
        refreshTalksListView();
    }

    private class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //判断是滚动到底部
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Reaching the last row counts as having read everything: the tip is hidden, the
                // counters reset and all divider rows are removed, so the next unseen message
                // starts a new divider.
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (ll_talk_float_view != null && ll_talk_float_view.getVisibility() == View.VISIBLE) {
                        ll_talk_float_view.setVisibility(View.GONE);
                    }
                    DIVIDER_HOR_LOCATION_NUM = 0;
                    newMessageNum = 0;
                    for (int i = 0; i < msgEntities.size(); i++) {
                        TalkMsgEntity talkMsgEntity2 = msgEntities.get(i);
                        if (talkMsgEntity2.getType().equals("new_message")) {
                            msgEntities.remove(talkMsgEntity2);
                            i--;
                            refreshTalksListView();
                        }
                    }
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * 点击消息弹出操作菜单
     */
    public class ListViewOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // Reads the current user's info first, so a tap before initTalk fails here before any
            // of the checks below run.
            LLog.w("getGroupid:  " + talkInitEntity.getUserinfo().getGroupid());

            if (msgEntities == null || msgEntities.size() == 0)
                return;
            // Only "groupMsg" rows open the menu, so divider rows and other entry types ignore
            // taps. The position is used as an index into msgEntities, relying on the adapter
            // showing that list in the same order.
            if (!msgEntities.get(position).getType().equals("groupMsg")) {
                return;
            }
            if (context == null)//context为null时
                return;
            // The copy item is always added; the other items depend on the tapped message's
            // sender.
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();
            actionSheetDialog.addSheetItem("复制内容", null,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            ClipboardManager cm = (ClipboardManager) context
                                    .getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setText(msgEntities.get(position).getContent());
                            ToastMySystem.makeText(context, context, "复制成功", Toast.LENGTH_LONG).show();
                        }
                    });
            if (msgEntities != null && msgEntities.get(position).getUserOnline() != null) {
                // Kick and mute items are added only when the tapped message's sender has group id
                // "6".
                if (msgEntities.get(position).getUserOnline().getGroupid().equals("6")) {//管理员操作
                    actionSheetDialog.addSheetItem("请出房间", null,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    JSONObject jsonObject = new JSONObject();

                                    try {
                                        // Sends {"type":"take_off","uid":…} for the message's
                                        // sender; the toast appears only if a socket was there to
                                        // send on.
                                        jsonObject.put("type", "take_off");
                                        jsonObject.put("uid", msgEntities.get(position).getUserOnline().getUid());
                                        if (webSocket != null) {
                                            webSocket.send(jsonObject.toString());
                                            ToastMySystem.makeText(context, context, "请出成功", Toast.LENGTH_LONG).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    // The label is chosen when the menu is built, while the request type is
                    // re-read from the flag at click time.
                    boolean isText = msgEntities.get(position).getUserOnline().isIs_black_list();
                    actionSheetDialog.addSheetItem(isText ? "取消禁言" : "禁言", null,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    JSONObject jsonObject = new JSONObject();

                                    try {
                                        // Sends del_black_list when the sender is already
                                        // black-listed and add_black_list otherwise. The local
                                        // flag is not changed here; refreshBlackTalksListView is
                                        // the method that updates it.
                                        jsonObject.put("type", msgEntities.get(position).getUserOnline().isIs_black_list() ? "del_black_list" : "add_black_list");
                                        jsonObject.put("uid", msgEntities.get(position).getUserOnline().getUid());
                                        if (webSocket != null) {
                                            Log.d("mWebSocket发送", "mWebSocket: " + jsonObject.toString());
                                            webSocket.send(jsonObject.toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Log.d("mWebSocket发送", e.getMessage() + " ");
                                    }
                                }
                            });
                }
            }

            // The sheet is shown with whichever items the checks above added.
            actionSheetDialog.show();
        }
    }
}
