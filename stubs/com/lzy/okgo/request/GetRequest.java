// Stand-in for OkGo's GetRequest: a GET of one URL, run on OkHttp's dispatcher.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Call newCall(long rangeStart) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (rangeStart > 0) builder.header("Range", "bytes=" + rangeStart + "-");
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /** Downloads into the callback's file; every callback runs on the main thread, none once the call is cancelled. */
    public void execute(final FileCallback callback) {
        // Only onSuccess or onError reach the callback here; OkGo's own request also calls onStart
        // before the request goes out and onFinish after either outcome.
        Call call;
        try {
            call = newCall(0);
        } catch (final IllegalArgumentException e) {
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onError(Response.<File>error(e));
                }
            });
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (call.isCanceled()) return;
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(Response.<File>error(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    final File file = callback.convertResponse(response, url);
                    if (call.isCanceled()) return;
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(file));
                        }
                    });
                } catch (final Throwable e) {
                    if (call.isCanceled()) return;
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(Response.<File>error(e));
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
