/*
 * Hosts the group-chat input bar of a pager page and sends typed text over a WebSocket.
 * onCreateView inflates the layout once and reuses it on later calls. A separately inflated
 * message container, handed to a TalkmodelManager, is moved into the page's frame. The emoji panel
 * is built as an EmojiWidget; messages with ON_EMOJI_CHANGE reach it through the main-thread
 * handler. Outside callers set the gag, blacklist and disconnect flags and the socket through
 * setters, which sendChartMsg checks before each send.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.customview.EmojiWidget;
import com.pelrevan.camera.customview.GlideEngine;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.TalkSendMsgEntity;
import com.pelrevan.camera.websocket.TalkmodelManager;

import io.reactivex.annotations.Nullable;

import okhttp3.WebSocket;

public class VpGroupchatFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and cleared in onDestroy; used for toasts, the keyboard helper, the album
     * picker and building the manager.
     */
    private Activity mCtx;

    //-------------表情部分-----------
    private static final int ON_EMOJI_CHANGE = 193;

    ImageView iv_talk_msg_picture;

    EditText et_talk_msg_content;

    ViewPager emoji_viewpage;

    ImageView iv_talk_msg_send;
    ImageView iv_talk_msg_emjo;
    LinearLayout emoji_cursor;

    LinearLayout ll_emoji;

    FrameLayout fl_frag_summary_container;
    private EmojiWidget emojiWidget;

    View view_blank;

    //-------------表情部分-----------


    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any message with another what value is ignored.
            switch (msg.what) {
                case ON_EMOJI_CHANGE:
                    emojiWidget.refreshWidgetUI(msg);
                    break;
            }
        }
    };


    /**
     * Inflated once with no parent and kept across view recreations, then moved between parents by
     * detachSuperContainer and attachContainer.
     */
    private LinearLayout superContainer;
    /**
     * Used both for the creation arguments and for saved instance state, so init can read either
     * source.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    private String mValue;

    private LiveHelper liveHelper;
    private View rootView;

    /**
     * Checked first in sendChartMsg; when true, sending is refused with a toast.
     */
    public boolean bool_isGag;
    public boolean bool_InblackList;

    public TalkmodelManager talkmodelManager;
    private WebSocket webSocket;
    /**
     * When true, sendChartMsg refuses to send and shows the disconnected toast.
     */
    private boolean be_Force_Godown;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resize mode lets the layout shrink so the input bar stays above the soft keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The cached view is reused on later calls, which is why it must be detached from any old
        // parent below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_talks, container, false);
        }

        iv_talk_msg_send = rootView.findViewById(R.id.iv_talk_msg_send);

        fl_frag_summary_container = rootView.findViewById(R.id.fl_frag_summary_container);
        et_talk_msg_content = rootView.findViewById(R.id.et_talk_msg_content);
        emoji_viewpage = rootView.findViewById(R.id.emoji_viewpage);
        emoji_cursor = rootView.findViewById(R.id.emoji_cursor);
        ll_emoji = rootView.findViewById(R.id.ll_emoji);

        view_blank = rootView.findViewById(R.id.view_blank);

        iv_talk_msg_emjo = rootView.findViewById(R.id.iv_talk_msg_emjo);
        iv_talk_msg_picture = rootView.findViewById(R.id.iv_talk_msg_picture);

        iv_talk_msg_emjo.setOnClickListener(this);
        et_talk_msg_content.setOnClickListener(this);
        iv_talk_msg_picture.setOnClickListener(this);
        et_talk_msg_content.setOnClickListener(this);
        view_blank.setOnClickListener(this);
        iv_talk_msg_send.setOnClickListener(this);

        try {
            // A reused rootView may still sit in its previous container; returning a view that
            // already has a parent would make the framework's addView throw IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            et_talk_msg_content.clearFocus();

            // Inflated with a null root, so its own layout params are not applied; attachContainer
            // supplies MATCH_PARENT for both sides.
            if (superContainer == null) {
                superContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_live_talk_model1, null);
            }
            // The manager is built only once; it copies any socket that setWebSocket stored before
            // the view existed.
            if (talkmodelManager == null) {
                talkmodelManager = new TalkmodelManager(mCtx, superContainer);
                talkmodelManager.webSocket = webSocket;
            }

            // Removal must come first: the container may still be inside the old frame, and adding
            // a view that has a parent throws.
            detachSuperContainer();
            attachContainer(fl_frag_summary_container);

            // A new widget is built on each view creation so it is bound to the current edit text
            // and root view.
            emojiWidget = new EmojiWidget(rootView, mCtx, ON_EMOJI_CHANGE, mHandler, et_talk_msg_content);

        } catch (Exception e) {
            // Any failure in this setup is only printed; the view is still returned, possibly
            // without the message container or emoji widget.
            e.printStackTrace();
        }
        return rootView;
    }


    public void setBool_InblackList(boolean bool) {
        this.bool_InblackList = bool;
    }

    public void setBool_isGag(boolean bool) {
        this.bool_isGag = bool;
    }


    /**
     * 移除 superContainer
     */
    public void detachSuperContainer() {
        // Null until the first onCreateView has run.
        if (superContainer == null) {
            return;
        }
        ViewParent parent = superContainer.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(superContainer);
        }

    }

    /**
     * 把 superContainer 添加到容器中
     */
    public void attachContainer(ViewGroup fl_frag_summary_container) {
        // Same as the no-argument overload below, but with a caller-chosen target instead of the
        // field.
        if (fl_frag_summary_container != null && superContainer != null) {
            fl_frag_summary_container.addView(superContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void attachContainer() {
        if (fl_frag_summary_container != null && superContainer != null) {
            fl_frag_summary_container.addView(superContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    protected void requestAlbums(Activity activity) {

        // Lets the user pick up to nine images with the puzzle menu hidden; 23 is the request code
        // the host must match when the result returns.
        EasyPhotos.createAlbum(activity, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9).setPuzzleMenu(false).start(23);

    }


    /**
     * 发送按钮置灰并禁用 5 秒
     */
    public void banSendMessage() {
        // Disables the send button for 5000 ms; the re-enable runnable is posted to mHandler, so
        // onDestroy's removeCallbacksAndMessages cancels it.
        if (mHandler == null) {
            return;
        }
        try {
            iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send_gray));
            iv_talk_msg_send.setClickable(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-checks the button because the runnable runs five seconds later.
                    if (iv_talk_msg_send != null) {
                        iv_talk_msg_send.setClickable(true);
                        iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send));
                    }
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setBe_Force_Godown(boolean needReconnect) {
        this.be_Force_Godown = needReconnect;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes hidden, the emoji panel, keyboard and focus are dropped; the null
        // checks cover calls made before onCreateView.
        if (!isVisibleToUser) {
            if (ll_emoji != null && et_talk_msg_content != null) {
                ll_emoji.setVisibility(View.GONE);
                try {
                    if (et_talk_msg_content.hasFocus()) {
                        KeyBoardUtils.closeKeybord(et_talk_msg_content, mCtx);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                et_talk_msg_content.clearFocus();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Same reset as when the page is hidden, so the page always reopens with the panel closed.
        if (ll_emoji != null && et_talk_msg_content != null) {
            ll_emoji.setVisibility(View.GONE);
            try {
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, mCtx);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            et_talk_msg_content.clearFocus();
        }
    }


    public void setLiveHelper(LiveHelper liveHelper) {
        this.liveHelper = liveHelper;
    }

    /**
     * Time of the last accepted send; starting at 0 lets the first send pass, since the current
     * time minus 0 far exceeds 5000.
     */
    private long firstClickTime = 0;

    private void sendChartMsg(String sendMsg) {

        // Sending needs both the manager's init entity and a socket; otherwise only the
        // init-failure toast is shown.
        if (talkmodelManager.talkInitEntity != null && talkmodelManager.webSocket != null) {
            // Checks run in order: gag, blacklist, disconnect, empty text, throttle; each one
            // returns without sending.
            if (bool_isGag) {
                ToastMySystem.makeText(mCtx, mCtx, "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();
                return;
            } else if (bool_InblackList) {
                ToastMySystem.makeText(mCtx, mCtx, "您已被助教禁言", Toast.LENGTH_LONG).show();
                return;
            } else if (be_Force_Godown) {
                ToastMySystem.makeText(mCtx, mCtx, "您已和聊天服务器断开，无法发送", Toast.LENGTH_LONG).show();
                return;
            }
            // Whitespace-only text is rejected, but accepted text is sent untrimmed.
            if (TextUtils.isEmpty(sendMsg.trim())) {
                ToastMySystem.makeText(mCtx, mCtx, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
                return;
            }

            long currentTime = System.currentTimeMillis();
            // Example: a send at 10000 ms sets firstClickTime to 10000; a try at 13000 (gap 3000)
            // is dropped with no toast; one at 15000 is accepted.
            if ((currentTime - firstClickTime) < 5000) {
                return;
            }
            firstClickTime = currentTime;

            TalkSendMsgEntity talkSendMsgEntity = new TalkSendMsgEntity(sendMsg);
            // The entity is serialized to a JSON string and sent as one text frame.
            talkmodelManager.webSocket.send(talkSendMsgEntity.toJSONObj().toString());
        } else {
            ToastMySystem.makeText(mCtx, mCtx, "聊天室初始化失败", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * May be called before or after onCreateView: the socket is stored for the manager's creation
     * and also pushed into an existing manager.
     */
    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
        if (talkmodelManager != null) {
            talkmodelManager.webSocket = webSocket;
        }
    }


    @Override
    public void onDestroy() {
        this.mCtx = null;
        // Drops pending handler work, including banSendMessage's delayed re-enable, so nothing
        // touches the views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 外部的Activity创建该fragment时，调用该get方法，以使传参正确
    public VpGroupchatFragment newInstance(String value) {
        // 创建一个Bundle对象，用于存放所有该Fragment需要的数据
        Bundle bundle = new Bundle();
        // init reads this value back under the same key through getArguments.
        bundle.putString(BUNDLE_KEY, value);

        // 创建该Fragment本身
        VpGroupchatFragment fragment = new VpGroupchatFragment();
        // 将bundle对象传递给该fragment
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the view-setup code cannot see mValue yet.
        init(savedInstanceState);
    }

    // 在init方法中我们获取了保存在Bundle中的数据，以此再进行一些初始化
    protected void init(Bundle savedInstanceState) {
        // Saved state is preferred; on a first creation it is null, so the arguments are read
        // instead.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps mValue so init can restore it when the fragment is recreated.
        outState.putString(BUNDLE_KEY, mValue);
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.mCtx = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_talk_msg_content:
                ll_emoji.setVisibility(View.GONE);
                break;
            case R.id.view_blank:
                // A tap on the blank area closes the emoji panel only when it is showing, then
                // hides the blank area again.
                if (ll_emoji.getVisibility() == View.VISIBLE) {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_talk_msg_picture:
                requestAlbums(mCtx);
                break;
            case R.id.iv_talk_msg_emjo:
                // The keyboard is closed first, then the panel is toggled; opening it keeps the
                // edit text focused and shows the blank area for tap-to-dismiss.
                if (et_talk_msg_content.hasFocus())
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, mCtx);
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                    view_blank.setVisibility(View.VISIBLE);
                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_talk_msg_send:
                String btnContent = et_talk_msg_content.getText().toString();
                String send_msg;
                // 达到 100 字时去掉末尾可能被截断的表情
                if (btnContent.length() == 100 && btnContent.lastIndexOf("[") > btnContent.lastIndexOf("]")) {
                    int i = btnContent.lastIndexOf("[");
                    send_msg = btnContent.substring(0, i);
                } else {
                    send_msg = btnContent;
                }
                // The box is cleared before sendChartMsg runs, so text that is refused or
                // throttled is not put back.
                et_talk_msg_content.setText("");
                sendChartMsg(send_msg);

                break;
        }
    }
}
