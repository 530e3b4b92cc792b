/*
 * Bottom dialog for picking one course classification. The constructor binds the views, styles the
 * window and fetches the list from /api/course/getClassifyList with needShare=1, passing it to the
 * adapter on success. The list is fetched once per dialog instance, not on each show. Close only
 * dismisses. Done dismisses and, if the adapter reports a checked item and a listener is set,
 * hands that item to the listener.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MainClassifyAdapter;
import com.pelrevan.camera.entity.MainClassifyEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MainClassifyDialog extends Dialog {

    @BindView(R.id.Img_close)
    ImageView    mImgClose;
    @BindView(R.id.Rv_mainclassify)
    RecyclerView mRvMainclassify;
    @BindView(R.id.Tv_done)
    TextView     mTvDone;
    Context context;
    private View customView;
    MainClassifyAdapter mMainClassifyAdapter;
    /**
     * Optional; while it is null, Done only closes the dialog.
     */
    OnDoneListener mOnDoneListener;

    public MainClassifyDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_mainclassify, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    private void initView() {
        // The adapter is attached before the request, so a later reply only has to set the
        // adapter's list.
        mMainClassifyAdapter = new MainClassifyAdapter(context);
        mRvMainclassify.setAdapter(mMainClassifyAdapter);

        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "1")
                .execute(new SimpleCallBack<MainClassifyEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged, and the list stays as it was.
                        Log.d("initView", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(MainClassifyEntity classifyEntity) {
                        // The list is used only when the code is "200" and the success flag is
                        // set; the log below runs either way.
                        if ("200".equals(classifyEntity.getCode()) && classifyEntity.isSuccess()){
                            mMainClassifyAdapter.setList(classifyEntity.getData());
                        }
                        Log.d("initView", "onSuccess: " + classifyEntity.toString());
                    }
                });
    }

    private void setView() {
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        // Removes the default padding so the full-width window reaches the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        mOnDoneListener = onDoneListener;
    }

    @OnClick({R.id.Img_close, R.id.Tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_close:
                dismiss();
                break;
            case R.id.Tv_done:
                // Dismissing first closes the dialog even when nothing is selected.
                dismiss();

                // With no checked item, the method returns and the listener is not called.
                if (mMainClassifyAdapter.getCheckItem() == null) return;
                if (mOnDoneListener != null) {
                    mOnDoneListener.onDone(mMainClassifyAdapter.getCheckItem());
                }

                break;
        }
    }

    public interface OnDoneListener {
        void onDone(MainClassifyEntity.DataBean Item);
    }
}
