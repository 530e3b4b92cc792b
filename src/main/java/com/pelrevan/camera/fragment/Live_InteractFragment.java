/*
 * Builds the teaching-interaction panel for a live class. It is a grid of buttons that open H5
 * pages in a popup, open a live-goods dialog, or send room-control messages over a WebSocket. The
 * host supplies state through setters: setCourseDetailEntity and setIsLiveFinish before
 * onCreateView, and setWebSocket and setLiveInfoEntity or setCwid before buttons are tapped.
 * onCreateView binds views and prunes buttons by course type and shop flag, and setIsLiveShop and
 * setIsLiveFinish later add or remove those same views. onClick reads liveInfoEntity and webSocket
 * at tap time, so late-arriving values still take effect.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.dialog.LiveWithGoodsDialog;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.LiveInfoEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.H5PopupWindow;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public class Live_InteractFragment extends Fragment implements View.OnClickListener {

    public LinearLayout ll_teach_sign;
    public TextView Tv_control2;
    public LinearLayout ll_teach_questionnaire;
    public LinearLayout ll_teach_card;
    public LinearLayout ll_teach_answer;
    public ImageView iv_teach_gag;
    public ImageView iv_teach_ban_raise;
    public TextView tv_teach_ban_raise;
    public ImageView iv_teach_ban_sock;
    public TextView tv_teach_ban_sock;
    public ImageView iv_live_private_chat;
    public TextView tv_teach_private_chat;
    public LinearLayout LL_LiveWithGoods;
    public LinearLayout LL_LiveWithGoods2;
    public LinearLayout LL_topControl;
    public TextView tv_teach_gag;
    private View rootView;
    Toast mToast;
    /**
     * Holds the H5 entries for each feature button. It comes from setLiveInfoEntity or,
     * asynchronously, from liveInfo. While it is null, the H5 buttons open the popup without
     * setting new content.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;
    /**
     * Set only by setCwid and passed as a string to LiveWithGoodsDialog when that dialog is first
     * built.
     */
    private int mCourseWareId;
    /**
     * Records whether the goods entry is meant to be shown. setIsLiveShop reads it so
     * LL_LiveWithGoods is only re-added after a removal, because adding a view that already has a
     * parent throws IllegalStateException.
     */
    boolean isShow = false;
    /**
     * Read again in onCreateView, so a view created after class ends also drops the sign,
     * questionnaire and card buttons.
     */
    public boolean isLiveFinish = false;

    private View v_line;
    private H5PopupWindow h5PopupWindow;
    /**
     * Comes from the constructor or from onAttach. It is used to build the H5 popup and the goods
     * dialog.
     */
    private Activity mCtx;
    public GridLayout mGridLayout;
    LiveWithGoodsDialog mGoodsDialog;
    /**
     * Stays 0 until setDialogHeight is called. It is read only when the goods dialog is first
     * created, so later changes do not reach an existing dialog.
     */
    private int mDialogHeight;
    ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mShareBean;
    private CourseWareInfoEntity mCourseDetailEntity;

    public void setShareBean(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean) {
        mShareBean = bean;
    }

    public void setCourseDetailEntity(CourseWareInfoEntity courseDetailEntity) {
        mCourseDetailEntity = courseDetailEntity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * While this is null, the four room-control buttons build their message but send nothing.
     */
    private WebSocket webSocket;

    /**
     * Needed when the framework recreates the fragment. mCtx is then filled in by onAttach.
     */
    public Live_InteractFragment() {

    }

    public Live_InteractFragment(Activity ctx) {
        this.mCtx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_interact, container, false);
        // The inflated grid holds LL_LiveWithGoods.
        isShow = true;
        try {
            tv_teach_gag = rootView.findViewById(R.id.tv_teach_gag);
            LL_topControl = rootView.findViewById(R.id.LL_topControl);
            Tv_control2 = rootView.findViewById(R.id.Tv_control2);
            mGridLayout = rootView.findViewById(R.id.grid);

            iv_teach_gag = rootView.findViewById(R.id.iv_teach_gag);
            tv_teach_ban_raise = rootView.findViewById(R.id.tv_teach_ban_raise);
            iv_teach_ban_raise = rootView.findViewById(R.id.iv_teach_ban_raise);
            tv_teach_ban_sock = rootView.findViewById(R.id.tv_teach_ban_sock);
            iv_teach_ban_sock = rootView.findViewById(R.id.iv_teach_ban_sock);
            ll_teach_sign = rootView.findViewById(R.id.ll_teach_sign);
            ll_teach_questionnaire = rootView.findViewById(R.id.ll_teach_questionnaire);
            LL_LiveWithGoods = rootView.findViewById(R.id.LL_LiveWithGoods);
            LL_LiveWithGoods2 = rootView.findViewById(R.id.LL_LiveWithGoods2);
            ll_teach_card = rootView.findViewById(R.id.ll_teach_card);
            ll_teach_answer = rootView.findViewById(R.id.ll_teach_answer);
            iv_live_private_chat = rootView.findViewById(R.id.iv_live_private_chat);
            tv_teach_private_chat = rootView.findViewById(R.id.tv_teach_private_chat);
            v_line = rootView.findViewById(R.id.v_line);

            rootView.findViewById(R.id.ll_teach_sign).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_attachment).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_homework).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_questionnaire).setOnClickListener(this);
            rootView.findViewById(R.id.LL_LiveWithGoods).setOnClickListener(this);
            rootView.findViewById(R.id.LL_LiveWithGoods2).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_answer).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_card).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_ban_raise).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_ban_talks).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_ban_sock).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_private_chat).setOnClickListener(this);

            // This repeats the removal in setIsLiveFinish for the case where class ended before
            // this view existed.
            if (isLiveFinish) {//下课后移除点名、问卷和答题卡按钮
                if (ll_teach_sign != null)
                    mGridLayout.removeView(ll_teach_sign);
                if (ll_teach_questionnaire != null)
                    mGridLayout.removeView(ll_teach_questionnaire);
                if (ll_teach_card != null)
                    mGridLayout.removeView(ll_teach_card);
            }

            // A single popup is created per view creation, and every H5 case in onClick reuses it.
            h5PopupWindow = new H5PopupWindow(mCtx);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //默认关闭 双师直播 商品
        if (LL_LiveWithGoods != null && mCourseDetailEntity != null) {
            // The grid keeps the goods entry only when the course-ware type is "1", "3" or "4" and
            // isLiveShop is 1. For example, type "2" with isLiveShop 1 still removes it.
            if (("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "4".equals(mCourseDetailEntity.getData().getCourseWareType()))
                    && 1 == mCourseDetailEntity.getData().getIsLiveShop()) {
                isShow = true;
            } else {
                if (mGridLayout != null) {
                    isShow = false;
                    mGridLayout.removeView(LL_LiveWithGoods);
                }
            }
        }
        // A course id of 0 with type "1", "3" or "4" hides the top control row and Tv_control2. It
        // then shows LL_LiveWithGoods2 instead, driven by the shop flag, and this overrides the
        // isShow value set just above.
        if (mCourseDetailEntity != null && (mCourseDetailEntity.getData().getCourseId() == 0)) {
            if ("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "4".equals(mCourseDetailEntity.getData().getCourseWareType())) {
                LL_topControl.setVisibility(View.GONE);
                Tv_control2.setVisibility(View.GONE);
                if (1 == mCourseDetailEntity.getData().getIsLiveShop()) {
                    LL_LiveWithGoods2.setVisibility(View.VISIBLE);
                    isShow = true;
                } else {
                    LL_LiveWithGoods2.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        }


        return rootView;
    }

    public void setDialogHeight(int i) {
        mDialogHeight = i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_teach_sign:
                // Each H5 case follows the same order: set the title, pass the matching entry if
                // liveInfo has loaded, then show the popup.
                h5PopupWindow.setTitle("点名");
                if (liveInfoEntity != null)
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getCheckin());
                showH5Popup();
                break;
            case R.id.ll_teach_attachment:
                h5PopupWindow.setTitle("附件");
                if (liveInfoEntity != null)
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getAttachment_push());
                showH5Popup();
                break;
            case R.id.ll_teach_homework:
                h5PopupWindow.setTitle("试卷");
                if (liveInfoEntity != null) {
                    Log.i("Dev", "试卷的h5地址: " + liveInfoEntity.getExam());
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getExam());
                }
                showH5Popup();
                break;
            case R.id.ll_teach_questionnaire:
                h5PopupWindow.setTitle("问卷");
                if (liveInfoEntity != null)
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getSurvey_push());
                showH5Popup();
                break;
            case R.id.LL_LiveWithGoods://直播商品
            // Both goods buttons share one lazily built dialog. The course-ware id and height are
            // captured when it is created, so later setCwid or setDialogHeight calls do not change
            // it.
            case R.id.LL_LiveWithGoods2:
                if (null == mGoodsDialog)
                    mGoodsDialog = new LiveWithGoodsDialog(mCtx, getActivity(), mCourseWareId + "", mDialogHeight);
                mGoodsDialog.show();
                break;
            case R.id.ll_teach_answer:
                h5PopupWindow.setTitle("问答");
                if (liveInfoEntity != null)
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getAsk());
                showH5Popup();
                break;
            case R.id.ll_teach_card:
                h5PopupWindow.setTitle("答题卡");
                if (liveInfoEntity != null)
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getAnswersheet());
                showH5Popup();
                break;
            case R.id.ll_teach_ban_raise:
                // When MyApplication reports isIsotherteacher, each of the four control buttons
                // only shows a toast and returns without building a message.
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                // The message carries only a type and no target state. Labels and icons change
                // only when initTalk is called again.
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("type", "allow_raise");
                    if (webSocket != null) {
                        webSocket.send(jsonObject1.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_teach_ban_talks:
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("type", "gag");
                    if (webSocket != null) {
                        webSocket.send(jsonObject2.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_teach_ban_sock:
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                JSONObject jsonObject3 = new JSONObject();
                try {
                    jsonObject3.put("type", "lock");
                    if (webSocket != null) {
                        webSocket.send(jsonObject3.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_teach_private_chat:
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                JSONObject jsonObject4 = new JSONObject();
                try {
                    // Sends the same "gag" type as ll_teach_ban_talks; gagType "1" is the only
                    // difference in the payload.
                    jsonObject4.put("type", "gag");
                    jsonObject4.put("gagType", "1");
                    if (webSocket != null) {
                        webSocket.send(jsonObject4.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Sizes the popup to the fragment root's measured height, so it needs the view to exist, since
     * getView() returns null before onCreateView. Below API 24 the popup drops down under v_line;
     * from API 24 on it is placed with bottom gravity in v_line's window.
     */
    private void showH5Popup() {
        if (Build.VERSION.SDK_INT < 24) {
            int h = getView().getMeasuredHeight();
            h5PopupWindow.setPopupWindowHeight(h);

            h5PopupWindow.showAsDropDown(v_line, 0, 0);
        } else {
            int h = getView().getMeasuredHeight();
            h5PopupWindow.setPopupWindowHeight(h);
            h5PopupWindow.showAtLocation(v_line, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Asynchronous GET keyed by the course-ware id with a fixed projectid. On success the response
     * data replaces liveInfoEntity. Errors are only logged, so whatever value was there before is
     * kept.
     */
    private void liveInfo(int courseWareId) {
        EasyHttp.get("/api/webchat/liveInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<LiveInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LiveInfoEntity response) {
                        liveInfoEntity = response.getData();
                        LLog.w("liveInfo  response  " + response);
                    }
                });
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public void setLiveInfoEntity(LiveInfoEntity.DataBean dataBean) {
        liveInfoEntity = dataBean;
    }


    /**
     * Needs the views bound by onCreateView and a non-null room config. Each of the four flags
     * picks a label and an icon; the icon variants differ only by the _ed suffix. For example,
     * isAllow_raise true selects ic_teach_ban_raise, while false selects ic_teach_ban_raise_ed.
     */
    public void initTalk(TalkInitEntity talkInitEntity) {
        if (talkInitEntity.getRoom_config().isAllow_raise()) {
            tv_teach_ban_raise.setText("允许举手");
            iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise);
        } else {
            tv_teach_ban_raise.setText("禁止举手");
            iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise_ed);
        }

        if (!talkInitEntity.getRoom_config().isGag()) {
            tv_teach_gag.setText("允许群聊");
            iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks);
        } else {
            tv_teach_gag.setText("禁止群聊");
            iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks_ed);
        }

        if (talkInitEntity.getRoom_config().isLock()) {
            iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock);
            tv_teach_ban_sock.setText("解锁");
        } else {
            tv_teach_ban_sock.setText("锁屏");
            iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock_ed);
        }

        if (talkInitEntity.getRoom_config().isFriendGag()) {
            tv_teach_private_chat.setText("禁止私聊");
            iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat_ed);
        } else {
            tv_teach_private_chat.setText("允许私聊");
            iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat);
        }
    }

    /**
     * Stores the id for the goods dialog and starts the liveInfo fetch. A dialog that already
     * exists keeps the id it was built with.
     */
    public void setCwid(int courseWareId) {
        mCourseWareId = courseWareId;
        liveInfo(courseWareId);
    }

    /**
     * Needs mGridLayout, so it can only run after onCreateView. A value of 0 removes the goods
     * entry and clears isShow. Any other value re-adds the entry only if isShow was false. For
     * example, after onCreateView with type "1" and shop 1, calling setIsLiveShop(1) does nothing.
     * Calling setIsLiveShop(0) removes the entry, and a later setIsLiveShop(1) appends it again as
     * the grid's last child.
     */
    public void setIsLiveShop(int isLiveShop) {

        if (0 == isLiveShop) {//关闭商品
            isShow = false;
            mGridLayout.removeView(LL_LiveWithGoods);
            // For a course id of 0 with type "1", "3" or "4", the standalone LL_LiveWithGoods2
            // button is hidden along with the top control row.
            if (mCourseDetailEntity != null && (mCourseDetailEntity.getData().getCourseId() == 0)) {
                if ("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                        || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                        || "4".equals(mCourseDetailEntity.getData().getCourseWareType())) {
                    LL_topControl.setVisibility(View.GONE);
                    LL_LiveWithGoods2.setVisibility(View.GONE);
                }
            }
        } else {
            // The guard stops a second addView of LL_LiveWithGoods while it already sits in the
            // grid.
            if (!isShow) {
                isShow = true;
                mGridLayout.addView(LL_LiveWithGoods);

                if (mCourseDetailEntity != null && (mCourseDetailEntity.getData().getCourseId() == 0)) {
                    if ("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                            || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                            || "4".equals(mCourseDetailEntity.getData().getCourseWareType())) {
                        LL_topControl.setVisibility(View.GONE);
                        LL_LiveWithGoods2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mCtx = context;
    }

    /**
     * Also sets the flag so that a view inflated later applies the same removal. Removing a view
     * that is no longer in the grid has no effect.
     */
    public void setIsLiveFinish() {
        isLiveFinish = true;
        if (ll_teach_sign != null)
            mGridLayout.removeView(ll_teach_sign);
        if (ll_teach_questionnaire != null)
            mGridLayout.removeView(ll_teach_questionnaire);
        if (ll_teach_card != null)
            mGridLayout.removeView(ll_teach_card);
    }

    //复用同一个Toast
    public void ShowToast(String text) {

        // The first call creates the toast from getActivity(). Later calls change its text and
        // show it again, so rapid taps update one toast instead of queueing several.
        if (mToast == null) {
            mToast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            mToast.setText(text);
            mToast.show();
        }
    }
}
