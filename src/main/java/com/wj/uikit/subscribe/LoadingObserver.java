// The device kit's observer (missing from the sources): shows a loading dialog while a device call runs and the error if it fails.
package com.wj.uikit.subscribe;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoadingObserver<T> implements Observer<T> {
    private final Context mContext;
    private ProgressDialog mDialog;

    public LoadingObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mContext != null) {
            mDialog = ProgressDialog.show(mContext, null, "加载中...");
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (mContext != null) {
            Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
