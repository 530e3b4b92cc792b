// Stand-in for RxWebSocket's RxWebSocketUtil: an OkHttp WebSocket as an RxJava 1 Observable, events delivered on the main thread.
package com.dhh.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class RxWebSocketUtil {
    private static final RxWebSocketUtil INSTANCE = new RxWebSocketUtil();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    public static RxWebSocketUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Opens a WebSocket to url when subscribed; unsubscribing closes it. onOpen, each message,
     * the failure and the close come to the subscriber on the main thread.
     */
    public Observable<WebSocketInfo> getWebSocketInfo(final String url, Context context) {
        // Each subscription opens its own socket, and a failure ends the stream with onError; the
        // library instead shares one connection per URL and reconnects after a failure.
        return Observable.create(new Observable.OnSubscribe<WebSocketInfo>() {
            @Override
            public void call(final Subscriber<? super WebSocketInfo> subscriber) {
                final Handler main = new Handler(Looper.getMainLooper());
                Request request;
                try {
                    request = new Request.Builder().url(url).build();
                } catch (IllegalArgumentException e) {
                    subscriber.onError(e);
                    return;
                }
                final WebSocket webSocket = client.newWebSocket(request, new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        deliver(new WebSocketInfo(webSocket, true, null, null));
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        deliver(new WebSocketInfo(webSocket, false, text, null));
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        deliver(new WebSocketInfo(webSocket, false, null, bytes));
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, reason);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                            }
                        });
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!subscriber.isUnsubscribed()) subscriber.onError(t);
                            }
                        });
                    }

                    private void deliver(final WebSocketInfo info) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!subscriber.isUnsubscribed()) subscriber.onNext(info);
                            }
                        });
                    }
                });
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        webSocket.close(1000, "unsubscribed");
                    }
                }));
            }
        });
    }
}
