/*
 * Shows a centered, full-width dialog holding one image and cancel and done buttons; each button
 * closes the dialog and then runs the callback the caller set for it. The layout is inflated and
 * its views are bound in the constructor, so setImg, setBitmap and setDone work before show(). The
 * view is attached as content only when onCreate runs on first show. A static helper scales a
 * bitmap by one factor on both axes.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.GlideUtils;

import io.reactivex.annotations.NonNull;

public class BaiduFaceImgDialog extends Dialog {
    Context context;
    private View customView;
    @BindView(R.id.Img_userImg)
    ImageView mImgUserImg;
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    private View.OnClickListener mCancelClickListener;
    private View.OnClickListener mDoneClickListener;

    public BaiduFaceImgDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_baidu_face, null);
        setCanceledOnTouchOutside(false);
        // Binding against customView rather than the window is what lets the image and buttons be
        // set before the dialog is shown.
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setImg(String img) {
        GlideUtils.load(context,img).into(mImgUserImg);
    }

    public void setBitmap(Bitmap bitmap) {
        mImgUserImg.setImageBitmap(bitmap);
    }
    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.mCancelClickListener = cancelClickListener;
    }

    /**
     * Null or empty text keeps the layout's label and a color of 0 keeps the current color, so 0
     * cannot be applied as a color; a null listener makes done only dismiss.
     */
    public void setDone(String mDone, int doneColor, View.OnClickListener doneClickListener) {

        if (mDone != null && !"".equals(mDone)) {
            mTvDone.setText(mDone);
        }
        if (doneColor != 0) {
            mTvDone.setTextColor(doneColor);
        }
        this.mDoneClickListener = doneClickListener;
    }


    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    @OnClick({R.id.Tv_cancel, R.id.Tv_done})
    public void onViewClicked(View view) {
        // Dismiss runs first, so each callback is invoked with the dialog already dismissed.
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(view);
                }
                break;
            case R.id.Tv_done:
                dismiss();
                if (mDoneClickListener != null) {
                    mDoneClickListener.onClick(view);
                }
                break;
        }
    }

    /**
     * Scales both axes by the same factor with filtering, e.g. a 400x300 bitmap with scale 0.5
     * comes back as 200x150; the source bitmap is not recycled here.
     */
    public static Bitmap bitMapScale(Bitmap bitmap, float scale) {

        // 图片源
        Bitmap bmp = bitmap;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        //缩放图像 压缩
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
        Log.i("Lin", "resizeBmp.getWidth(): " + resizeBmp.getWidth());
        Log.i("Lin", "resizeBmp.getHeight(): " + resizeBmp.getHeight());
        return resizeBmp;
    }
}
