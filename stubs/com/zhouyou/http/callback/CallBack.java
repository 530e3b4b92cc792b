// Stand-in for RxEasyHttp's CallBack (com.zhouyou.http, not served): the answer's type is the subclass's type argument.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
