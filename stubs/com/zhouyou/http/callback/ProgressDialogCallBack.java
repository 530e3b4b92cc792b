// Stand-in for RxEasyHttp's ProgressDialogCallBack (com.zhouyou.http, not served): shows the given dialog while the request runs.
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final Dialog dialog;
    private final boolean isShowProgress;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.dialog = progressDialog == null ? null : progressDialog.getDialog();
        this.isShowProgress = isShowProgress;
        if (dialog != null) {
            dialog.setCancelable(isCancel);
        }
    }

    @Override
    public void onStart() {
        if (isShowProgress && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The dialog closes in onCompleted, which follows every answer. */
    @Override
    public void onError(ApiException e) {
    }
}
