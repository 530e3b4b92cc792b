// The device kit's observer (missing from the sources): shows a loading dialog while a device call runs and the error if it fails; the dialog is shown and closed on the main thread, whichever thread subscribes.
package com.wj.uikit.subscribe;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoadingObserver<T> implements Observer<T> {
    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private ProgressDialog mDialog;

    public LoadingObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mContext != null) {
                    mDialog = ProgressDialog.show(mContext, null, "加载中...");
                }
            }
        });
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
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }
}
