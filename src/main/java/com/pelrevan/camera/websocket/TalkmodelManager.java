/*
 * Drives the chat panel inside superContainer. It finds the notice, history, list, new-message and
 * login views, and attaches a TalkCourseRvAdapter to the RecyclerView. Incoming messages go
 * through refreshMessages into msgEntities, and refreshTalksListView pushes that whole list to the
 * adapter. Tapping another user's groupMsg row opens an action sheet that can copy the text or
 * send take_off and add/del_black_list JSON over webSocket. The history link sends a chatlist
 * request through the WebView page and the socket. Callers must assign webSocket and call
 * setWebview before those sends happen; until then each send is skipped.
 */
package com.pelrevan.camera.websocket;

import android.app.Activity;
import android.content.ClipboardManager;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.dialog.myDialog.ActionSheetDialog;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.myapplication.MyApplication;

import java.util.ArrayList;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天模块
 */

public class TalkmodelManager implements View.OnClickListener {

	/**
	 * Overwritten by every refreshMessages call with that entity's sender uid, even when the call
	 * then returns early.
	 */
	private int currentUid; //当前聊天记录用户信息的id

	/**
	 * Set by initTalk. ListViewOnItemClickListener logs its userinfo groupid, so initTalk must run
	 * before a click reaches that listener.
	 */
	public TalkInitEntity talkInitEntity; //初始化的模块

	public TalkCourseRvAdapter talkCourseAdapter; //定义adapter

	private final Activity context;

	public final LinearLayout superContainer; //聊天类下面的根节点

	/**
	 * The list that refreshTalksListView hands to the adapter. refreshMessages appends to it, and
	 * the scroll listener removes new_message entries from it.
	 */
	public ArrayList<TalkMsgEntity> msgEntities = new ArrayList<>();

	//通知
	private final LinearLayout ll_talk_notice_container;
	private final ImageView iv_talk_hide_notice;
	private final ImageView iv_talk_show_notice;
	private final TextView tv_talk_notice;

	//展示历史记录和缺省提示
	private final LinearLayout tv_talk_history_msg;
	public final TextView tv_talk_no_history_msg;

	//聊天列表
	private final FrameLayout ll_talk_content_container;
	public final RecyclerView lv_talk_chats;

	//新消息提示
	private final LinearLayout ll_talk_float_view;
	private final TextView tv_talk_message_count;  //新消息条数
	private final ImageView iv_talk_close_message_tip;  //点击关闭消息提醒
	private WebView web_modular_webview;

	//登录信息显示
	public final LinearLayout ll_talk_login_msg;
	public final TextView tv_talk_login_msg;

	/**
	 * Set back to 0 when the list is cleared past its size limit and when scrolling reaches the
	 * last row.
	 */
	public int DIVIDER_HOR_LOCATION_NUM = 0;
	private int newMessageNum;

	private static final int ON_EMOJI_CHANGE = 0xc1;
	/**
	 * Bound to the main looper, so any message posted to it is handled on the UI thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case ON_EMOJI_CHANGE:
					break;

				default:
					break;
			}
		}
	};

	/**
	 * 长连接,底层
	 */
	public WebSocket webSocket;

	/**
	 * 初始化的动作
	 * @param context
	 * @param superContainer
	 */
	public TalkmodelManager(final Activity context, LinearLayout superContainer) {
		this.context = context;
		this.superContainer = superContainer;

		// Each lookup needs the id to exist under superContainer; a missing id gives null, and the
		// setOnClickListener calls at the end of the constructor would then throw.
		ll_talk_notice_container = superContainer.findViewById(R.id.ll_talk_notice_container);
		iv_talk_hide_notice = superContainer.findViewById(R.id.iv_talk_hide_notice);
		iv_talk_show_notice = superContainer.findViewById(R.id.iv_talk_show_notice);
		tv_talk_notice = superContainer.findViewById(R.id.tv_talk_notice);
		tv_talk_history_msg = superContainer.findViewById(R.id.tv_talk_history_msg);
		tv_talk_no_history_msg = superContainer.findViewById(R.id.tv_talk_no_history_msg);
		ll_talk_content_container = superContainer.findViewById(R.id.ll_talk_content_container);

		//实现展示聊天记录的adapter
		lv_talk_chats = superContainer.findViewById(R.id.lv_talk_chats);
		talkCourseAdapter = new TalkCourseRvAdapter(context);
		// Created in the constructor, so talkCourseAdapter is non-null from the start; the null
		// branch in refreshTalksListView runs only if a caller clears this public field.
		lv_talk_chats.setAdapter(talkCourseAdapter);

		talkCourseAdapter.setOnItemClickListener(new TalkCourseRvAdapter.OnItemClickListener() {

			@Override
			public void OnItemListener(int position, TalkMsgEntity userSendMsg) {
				/** 自己的消息不能操作 */
				if (userSendMsg.getUserOnline().getUid() == MyApplication.getInstance().getMyUserId()) {
					return;
				}

				/**
				 * 咨询和各个频道的消息不可以进行点击操作
				 */
				if (!userSendMsg.getType().equals("groupMsg")) {
					return;
				}

				if (context == null) {
					return;
				}
				// Items are added in this order: copy, then take-off, then the ban toggle. A
				// message whose content starts with audio[ from a sender whose groupid is not "6"
				// gets a sheet with no items.
				final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();

				//聊天记录文字不以audio[开头的消息才可以进行复制
				if (!userSendMsg.getContent().startsWith("audio[")){
					actionSheetDialog.addSheetItem("复制内容", null,new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							ClipboardManager clip=(ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
							clip.setText(userSendMsg.getContent());
							ToastMySystem.makeText(context, context, "复制成功", Toast.LENGTH_LONG).show();
						}
					});
				}

				if (msgEntities != null && userSendMsg.getUserOnline() != null) {
					// Only senders whose groupid equals "6" get the take-off and ban items.
					if (userSendMsg.getUserOnline().getGroupid().equals("6")) {
						actionSheetDialog.addSheetItem("请出房间", null,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										JSONObject jsonObject = new JSONObject();
										try {
											// Sends for example {"type":"take_off","uid":42}. The
											// toast follows the send call whatever send returns,
											// so it does not confirm any server reply.
											jsonObject.put("type", "take_off");
											jsonObject.put("uid", userSendMsg.getUserOnline().getUid());

											if (webSocket != null) {
												webSocket.send(jsonObject.toString()); //请出房间
												ToastMySystem.makeText(context, context, "请出成功", Toast.LENGTH_LONG)
														.show();
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								});
						//黑名单
						actionSheetDialog.addSheetItem(
								userSendMsg.getUserOnline().isIs_black_list() ? "取消禁言" : "禁言", null,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										JSONObject jsonObject = new JSONObject();
										try {
											// The flag is read again when the item is tapped: true
											// sends {"type":"del_black_list","uid":42}, false
											// sends add_black_list.
											jsonObject.put("type", userSendMsg.getUserOnline().isIs_black_list() ? "del_black_list" : "add_black_list");
											jsonObject.put("uid", userSendMsg.getUserOnline().getUid());
											if (webSocket != null) {
												Log.d("mWebSocket发送", "mWebSocket: " + jsonObject.toString());
												webSocket.send(jsonObject.toString()); //添加或取消禁言
											}
										} catch (JSONException e) {
											e.printStackTrace();
											Log.d("mWebSocket发送", e.getMessage() + " ");
										}


									}
								});
					}
				}

				actionSheetDialog.show();
			}

			@Override
			public void OnAudioPlayer(int position, TalkMsgEntity userSendMsg) {
			}
		});
		ll_talk_float_view = superContainer.findViewById(R.id.ll_talk_float_view);
		tv_talk_message_count = superContainer.findViewById(R.id.tv_talk_message_count);
		iv_talk_close_message_tip = superContainer.findViewById(R.id.iv_talk_close_message_tip);
		
		ll_talk_login_msg = superContainer.findViewById(R.id.ll_talk_login_msg);
		tv_talk_login_msg = superContainer.findViewById(R.id.tv_talk_login_msg);
		//绑定监听器
		tv_talk_history_msg.setOnClickListener(this);
		tv_talk_message_count.setOnClickListener(this);
		iv_talk_close_message_tip.setOnClickListener(this);
	}

	/**
	 * Goes straight to the adapter; msgEntities is left unchanged.
	 */
	public void addDataHistory(ArrayList<TalkMsgEntity> data){
		talkCourseAdapter.addHistory(data);
	}

	/**
	 * 隐藏历史记录插入
	 */
	public void hiddenHistory(){
		if (tv_talk_history_msg != null) {
			tv_talk_history_msg.setVisibility(View.GONE);
		}
	}

	public void setOnItemClickListener() {
	}

	/**
	 * Turns on the WebView path used by liveObjWSend; passing null turns it off again.
	 */
	public void setWebview(WebView webView){
		web_modular_webview = webView;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_talk_history_msg:
			// Hidden first so the link cannot be tapped again. If both the WebView and the socket
			// are set, the chatlist request goes out twice, once per channel.
			tv_talk_history_msg.setVisibility(View.GONE);

			// 网页长链接发送历史数据获取命令
			if(web_modular_webview != null){
				// getChatlist().toString() gives {"type":"chatlist"}.
				liveObjWSend(getChatlist().toString());
			}

			if (webSocket != null){
				webSocket.send(getChatlist().toString());
			}

			break;
		case R.id.tv_talk_message_count: // 清零新消息数并关闭提示
			newMessageNum = 0;
			ll_talk_float_view.setVisibility(View.GONE);

			break;
		case R.id.iv_talk_close_message_tip:
			// Unlike the count tap, this hides the float view without resetting newMessageNum.
			ll_talk_float_view.setVisibility(View.GONE);

			break;

		default:
			break;
		}
	}

	/**
	 * 发送数据给网页
	 * @param msg
	 */
	private void liveObjWSend(String msg){
		if(web_modular_webview != null){
			// Builds a javascript: URL that calls liveObj.ws.send inside the page, with msg in
			// single quotes. For example, {"type":"chatlist"} becomes
			// javascript:liveObj.ws.send('{"type":"chatlist"}'). The page must define liveObj.ws
			// for the call to work.
			String json = "javascript:" + "liveObj.ws.send('"+msg+"')";
			LLog.w("json:  "+json);
			web_modular_webview.loadUrl(json);
		}
	}

	private JSONObject getChatlist(){
		// A new object is built on every call, so each sender gets its own instance.
		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("type", "chatlist");
		}catch (Exception e){
			e.printStackTrace();
		}
		return jsonObject;
	}
	/**
	 * 刷新聊天列表
	 */
	public void refreshTalksListView() {
		if (talkCourseAdapter == null) {
			// On this branch msgEntities is not passed in; it reaches the adapter only on the next
			// call.
			talkCourseAdapter = new TalkCourseRvAdapter(context);
			lv_talk_chats.setAdapter(talkCourseAdapter);
			lv_talk_chats.setVerticalScrollBarEnabled(false);
		}else{
			talkCourseAdapter.setDataRefresh(msgEntities);
		}

	}

	/**
	 * 黑名单发言刷新
	 */
	public void refreshBlackTalksListView(int position,boolean isBlack) {

		// Delegates to the adapter only; the matching entry in msgEntities keeps its old flag.
		talkCourseAdapter.setItemDataRefresh(position,isBlack);
	}

	/**
	 * 添加一条信息至adapter的底部
	 * @param talkMsgEntity
	 */
	public void addMsg(TalkMsgEntity talkMsgEntity){
		// Bypasses msgEntities and gives the RecyclerView to the adapter together with the entity.
		talkCourseAdapter.addData(talkMsgEntity,lv_talk_chats);
	}

	/**
	 * 刷新信息
	 * @param entity
	 */
	public void refreshMessages(TalkMsgEntity entity) {

		LLog.w("---------refreshMessages-------");

		currentUid = entity.getUserOnline().getUid();

		if (talkCourseAdapter == null){
			return;
		}

		//如果信息数量超过50000，直接清空
		int msgCount = msgEntities.size();
		// A count above 50000 clears the list and then adds the incoming entity. For example, at
		// 50000 entries a message is added, making 50001, and the next message empties the list
		// and becomes its only entry.
		if (msgCount > 50000) {
			msgEntities.clear();
			msgEntities.add(entity);
			DIVIDER_HOR_LOCATION_NUM = 0;
			newMessageNum = 0;
			refreshTalksListView();
			ll_talk_float_view.setVisibility(View.GONE);
			return;
		}
		// Usual path: append, push the whole list to the adapter again and hide the new-message
		// float view.
		msgEntities.add(entity);
		refreshTalksListView();
		ll_talk_float_view.setVisibility(View.GONE);
	}

	/** 初始化聊天 */
	public void initTalk(TalkInitEntity talkInitEntity) {
		// Stores the entity and refreshes the list; no view here is filled from it.
		this.talkInitEntity = talkInitEntity;
		LLog.w("------initTalk----");

		refreshTalksListView();
	}

	/**
	 * Builds the same action sheet as the constructor's adapter listener, but it looks up the
	 * entry by position in msgEntities. It does not skip the user's own messages, and it always
	 * offers copy. Each item calls msgEntities.get(position) again when tapped, so a list change
	 * between opening the sheet and tapping changes which entry is used.
	 */
	public class ListViewOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
			// Reads talkInitEntity before the empty check, so initTalk must have run first.
			LLog.w("getGroupid:  "+talkInitEntity.getUserinfo().getGroupid());

			if (msgEntities == null || msgEntities.size() == 0) {
				return;
			}

			/**
			 * 咨询和各个频道的消息不可以进行点击操作
			 */
			if (!msgEntities.get(position).getType().equals("groupMsg")) {
				return;
			}

			if (context == null) {
				return;
			}

			final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();

			actionSheetDialog.addSheetItem("复制内容", null,new ActionSheetDialog.OnSheetItemClickListener() {
				@Override
				public void onClick(int which) {
					ClipboardManager clip=(ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
					clip.setText(msgEntities.get(position).getContent());
					ToastMySystem.makeText(context, context, "复制成功", Toast.LENGTH_LONG).show();
				}
			});


			if (msgEntities != null && msgEntities.get(position).getUserOnline() != null) {
				if (msgEntities.get(position).getUserOnline().getGroupid().equals("6")) {
					actionSheetDialog.addSheetItem("请出房间", null,
							new ActionSheetDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									JSONObject jsonObject = new JSONObject();
									try {
										jsonObject.put("type", "take_off");
										jsonObject.put("uid", msgEntities.get(position).getUserOnline().getUid());

										if (webSocket != null) {
											webSocket.send(jsonObject.toString()); //请出房间
											ToastMySystem.makeText(context, context, "请出成功", Toast.LENGTH_LONG)
													.show();
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							});
					//黑名单
					actionSheetDialog.addSheetItem(
							msgEntities.get(position).getUserOnline().isIs_black_list() ? "取消禁言" : "禁言", null,
							new ActionSheetDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									JSONObject jsonObject = new JSONObject();
									try {
										jsonObject.put("type", msgEntities.get(position).getUserOnline().isIs_black_list() ? "del_black_list" : "add_black_list");
										jsonObject.put("uid", msgEntities.get(position).getUserOnline().getUid());
										if (webSocket != null) {
											Log.d("mWebSocket发送", "mWebSocket: " + jsonObject.toString());
											webSocket.send(jsonObject.toString()); //添加或取消禁言
										}
									} catch (JSONException e) {
										e.printStackTrace();
										Log.d("mWebSocket发送", e.getMessage() + " ");
									}


								}
							});
				}
			}

			actionSheetDialog.show();
		}

	}

	/**
	 * Acts only when scrolling stops at the last row: it hides the float view, resets both
	 * counters and removes every new_message entry.
	 */
	private class OnScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				if (view.getLastVisiblePosition() == view.getCount() - 1) { // 已经到达最底部
					if (ll_talk_float_view != null && ll_talk_float_view.getVisibility() == View.VISIBLE) {
						ll_talk_float_view.setVisibility(View.GONE);
					}
					DIVIDER_HOR_LOCATION_NUM = 0;
					newMessageNum = 0;
					// i-- after each removal keeps the index on the element that moved into the
					// freed slot. Example: [a, new_message, b] removes index 1, then i returns to
					// 1 and checks b. The list is refreshed once per removal.
					for (int i = 0; i < msgEntities.size(); i++) {
						TalkMsgEntity talkMsgEntity = msgEntities.get(i);
						if (talkMsgEntity.getType().equals("new_message")) {
							msgEntities.remove(talkMsgEntity);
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

}
