package com.pelrevan.camera.ijkplayer.cover;

import android.content.Context;
import android.view.View;

import com.pelrevan.camera.ijkplayer.listener.SpeedRateListener;

/**
 * The learner player's controls, plus a speed button that steps through the rates and the
 * teacher side's hide calls.
 */
public class ControllerCover extends com.pelrevan.camera.employees.ijkplayer.cover.ControllerCover {
    private static final double[] SPEED_RATES = {1.0, 1.25, 1.5, 2.0};
    private final boolean showTopRight;
    private SpeedRateListener speedRateListener;
    private int speedIndex;

    public ControllerCover(Context context) {
        this(context, true);
    }

    /** showTopRight false keeps the collect and share buttons hidden. */
    public ControllerCover(Context context, boolean showTopRight) {
        super(context);
        this.showTopRight = showTopRight;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        if (!showTopRight) hiddenRightTopAll(true);
        mSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedIndex = (speedIndex + 1) % SPEED_RATES.length;
                if (speedRateListener != null) speedRateListener.onToggleSpeed(SPEED_RATES[speedIndex]);
            }
        });
    }

    public void setSpeedRateListener(SpeedRateListener speedRateListener) {
        this.speedRateListener = speedRateListener;
    }

    @Override
    public void setControllerState(boolean show) {
        super.setControllerState(show);
    }

    /** hidden true hides the collect and share buttons. */
    public void hiddenRightTopAll(boolean hidden) {
        mCollect.setVisibility(hidden ? View.GONE : View.VISIBLE);
        mShare.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public void hiddenbottomall() {
        mBottomContainer.setVisibility(View.GONE);
    }
}
