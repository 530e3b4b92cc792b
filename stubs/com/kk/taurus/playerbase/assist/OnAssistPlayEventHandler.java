// Stand-in for playerbase's assist.OnAssistPlayEventHandler: carries out the covers' play requests; apps extend it for their own events.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

public class OnAssistPlayEventHandler {
    public static final int CODE_REQUEST_PAUSE = -66001;
    public static final int CODE_REQUEST_RESUME = -66003;
    public static final int CODE_REQUEST_SEEK = -66005;
    public static final int CODE_REQUEST_STOP = -66007;
    public static final int CODE_REQUEST_RETRY = -66011;
    public static final int CODE_REQUEST_REPLAY = -66013;

    public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case CODE_REQUEST_PAUSE:
                assist.pause();
                break;
            case CODE_REQUEST_RESUME:
                assist.resume();
                break;
            case CODE_REQUEST_SEEK:
                if (bundle != null) assist.seekTo(bundle.getInt("int_data"));
                break;
            case CODE_REQUEST_STOP:
                assist.stop();
                break;
            case CODE_REQUEST_RETRY:
                assist.rePlay(bundle != null ? bundle.getInt("int_data") : assist.getCurrentPosition());
                break;
            case CODE_REQUEST_REPLAY:
                assist.rePlay(0);
                break;
            default:
                break;
        }
    }
}
