// Stand-in for playerbase's receiver.BaseCover: a view laid over the player that hears its events and sends requests back.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;

public abstract class BaseCover {

    /** What a cover is attached to: the player that hands its requests on and holds the group values. */
    public interface Host {
        void onCoverEvent(BaseCover from, int eventCode, Bundle bundle);

        GroupValue getGroupValue();
    }

    private final Context mContext;
    private final View mCoverView;
    private Host mHost;

    public BaseCover(Context context) {
        mContext = context;
        mCoverView = onCreateCoverView(context);
    }

    public final void bindHost(Host host) {
        mHost = host;
    }

    public Context getContext() {
        return mContext;
    }

    public View getView() {
        return mCoverView;
    }

    public void setCoverVisibility(int visibility) {
        mCoverView.setVisibility(visibility);
    }

    public GroupValue getGroupValue() {
        return mHost != null ? mHost.getGroupValue() : null;
    }

    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (mHost != null) mHost.onCoverEvent(this, eventCode, bundle);
    }

    protected final void requestPause(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_PAUSE, bundle);
    }

    protected final void requestResume(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_RESUME, bundle);
    }

    /** The position in ms is the bundle's "int_data". */
    protected final void requestSeek(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_SEEK, bundle);
    }

    protected final void requestStop(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_STOP, bundle);
    }

    protected final void requestRetry(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_RETRY, bundle);
    }

    protected final void requestReplay(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_REPLAY, bundle);
    }

    public void onReceiverBind() {
    }

    public void onReceiverUnBind() {
    }

    public abstract void onPlayerEvent(int eventCode, Bundle bundle);

    public abstract void onErrorEvent(int eventCode, Bundle bundle);

    public abstract void onReceiverEvent(int eventCode, Bundle bundle);

    public abstract View onCreateCoverView(Context context);

    public int getCoverLevel() {
        return levelLow(0);
    }

    protected final int levelLow(int priority) {
        return priority;
    }

    protected final int levelMedium(int priority) {
        return 32 + priority;
    }

    protected final int levelHigh(int priority) {
        return 64 + priority;
    }
}
