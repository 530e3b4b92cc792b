/*
 * Places a single close icon on the player and raises its tap as a receiver event through
 * notifyReceiverEvent. It ignores player, error and receiver events. The icon is bound in
 * onReceiverBind and released in onReceiverUnBind, so taps only reach onViewClick between the two
 * calls.
 */
package com.pelrevan.camera.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.pelrevan.camera.R;

/**
 * A close button over the picture: it asks the controller to stop playing (event -111).
 */
public class CloseCover extends BaseCover {
    protected Unbinder unbinder;

    @BindView(R.id.iv_close)
    ImageView mCloseIcon;

    public CloseCover(Context context) {
        super(context);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Binding needs the view from onCreateCoverView; it fills mCloseIcon and routes clicks on
        // it to onViewClick.
        unbinder = ButterKnife.bind(this, getView());
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Needs onReceiverBind to have run first, because the unbinder is only set there.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_close)
    public void onViewClick(View view) {
        notifyReceiverEvent(-111, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_close_cover, null);
    }

    @Override
    public int getCoverLevel() {
        // Ranks this cover in the high group, above the controller, which uses a low level.
        return levelHigh(2);
    }
}
