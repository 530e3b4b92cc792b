/*
 * A centered XPopup tip that warns the user when a live-stream traffic, cloud-video traffic or
 * meeting-time balance is low or used up. The title, icon and message are chosen from mType (5, 6
 * or 7) and mTime. onCreate binds the views of the getImplLayoutId layout, installs the close
 * handler and then fills the texts. jumpTag is set only in a "low balance" branch, so closing
 * opens ShareCreateCouresLiveActivity only in that case; otherwise it just dismisses. Any other
 * mType keeps the layout's default texts.
 */
package com.pelrevan.camera.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.entity.CheckBalanceHintEntity;

public class DialogTipCreateShare extends CenterPopupView {

    private final Context mContext;

    ImageView mImgTip;
    TextView mTvTitle;
    TextView mTvTip;
    TextView mTvClose;
    /**
     * Selects which balance the message talks about; only 5, 6 and 7 have a branch in onCreate.
     */
    int mType = 0;
    /**
     * Remaining balance from the caller: zero or negative means used up, while any positive value
     * counts as low, whatever its size.
     */
    long mTime = 0L;
    /**
     * Stays 0 unless onCreate takes a "low balance" branch, in which case it becomes mType. The
     * listener reads it at click time, so setting it after the listener is installed still takes
     * effect.
     */
    int jumpTag = 0;

    private final CheckBalanceHintEntity mHintEntity;

    public DialogTipCreateShare(@NonNull Context context, CheckBalanceHintEntity mHintEntity, int mType, long mLiveTime) {
        super(context);
        this.mContext = context;
        this.mHintEntity = mHintEntity;
        this.mType = mType;
        this.mTime = mLiveTime;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mImgTip = findViewById(R.id.Img_tip);
        mTvTitle = findViewById(R.id.Tv_title);
        mTvTip = findViewById(R.id.Tv_tip);
        mTvClose = findViewById(R.id.Tv_close);
        mTvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before any jump. Example: mType 6 with mTime 30 gives
                // jumpTag 6, so the activity starts with "0". With mTime 0, jumpTag stays 0, no
                // case matches and the tap only closes.
                dismiss();
                switch (jumpTag) {
                    case 5:
                        ShareCreateCouresLiveActivity.startToActivity(mContext, "1");
                        break;
                    case 6:
                        ShareCreateCouresLiveActivity.startToActivity(mContext, "0");
                        break;
                    case 7:
                        ShareCreateCouresLiveActivity.startToActivity(mContext, "2");
                        break;
                }

            }
        });

        // Each case fills the same three views. Only the positive-time branch sets jumpTag, so a
        // used-up balance offers no purchase jump.
        switch (mType) {
            case 5:
                if (mTime <= 0) {
                    mTvTitle.setText("功能停用提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_error);
                    mTvTip.setText("您的直播流量已经用完，此功能将被暂时停用");
                } else {
                    mTvTitle.setText("余额不足提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_tip);
                    mTvTip.setText("您的直播流量不足50GB，请及时购买以免影响使用");
                    jumpTag = mType;
                }
                break;
            case 6:
                if (mTime <= 0) {
                    mTvTitle.setText("功能停用提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_error);
                    mTvTip.setText("您的云视频流量已经用完，此功能将被暂时停用");
                } else {
                    mTvTitle.setText("余额不足提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_tip);
                    mTvTip.setText("您的云视频流量不足50GB，请及时购买以免影响使用");
                    jumpTag = mType;
                }
                break;
            case 7:
                if (mTime <= 0) {
                    mTvTitle.setText("功能停用提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_error);
                    mTvTip.setText("您的会议时间已经用完，此功能将被暂时停用");
                } else {
                    mTvTitle.setText("余额不足提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_tip);
                    mTvTip.setText("您的会议时间已小于200分钟，请及时购买以免影响使用");
                    jumpTag = mType;
                }
                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        // onCreate looks up Img_tip, Tv_title, Tv_tip and Tv_close in this layout, so they must
        // exist in it.
        return R.layout.dialog_tip_create_share;
    }
}
