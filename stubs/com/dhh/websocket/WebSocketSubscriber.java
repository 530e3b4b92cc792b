// Stand-in for RxWebSocket's WebSocketSubscriber: an RxJava 1 Subscriber that hands each WebSocket event to onOpen / onMessage.
package com.dhh.websocket;

import okhttp3.WebSocket;
import okio.ByteString;
import rx.Subscriber;

public abstract class WebSocketSubscriber extends Subscriber<WebSocketInfo> {

    @Override
    public final void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.getString() != null) {
            onMessage(info.getString());
        } else if (info.getByteString() != null) {
            onMessage(info.getByteString());
        }
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onMessage(ByteString bytes) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onCompleted() {
    }
}
