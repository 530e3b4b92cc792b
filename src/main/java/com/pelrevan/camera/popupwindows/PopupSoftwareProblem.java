/*
 * Shows a bottom popup listing eleven software-problem categories plus cancel and confirm buttons,
 * wrapping an inner PopupWindow rather than extending one. The constructor inflates
 * popup_softwareproblem, finds each row and its ImageView, makes this object the click listener
 * for all rows and both buttons, and configures the popup. show anchors it at the bottom and dims
 * the host activity to half opacity, and the popup's dismiss listener restores full opacity. Each
 * row click passes a fixed label string to that row's own method on OnMyClickListener. Among the
 * rows and buttons, only cancel closes the popup from here.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.R;

public class PopupSoftwareProblem  implements View.OnClickListener {

    private final LayoutInflater layoutInflater;

    /**
     * Held as an Activity because setBackgroundAlpha changes this activity's window attributes.
     */
    private Activity context;

    private  PopupWindow popupWindow;

    /**
     * Clickable rows; row N is reported through onMyClickN.
     */
    LinearLayout rl_feedback_0,rl_feedback_1,rl_feedback_2,rl_feedback_3,
            rl_feedback_4,rl_feedback_5,rl_feedback_6,rl_feedback_7,rl_feedback_8,rl_feedback_9,rl_feedback_10;
    /**
     * Found in the layout but never changed by this class; they are only reachable through the
     * getters and setters below.
     */
    ImageView iv_feedback_0,iv_feedback_1,iv_feedback_2,iv_feedback_3,iv_feedback_4,iv_feedback_5,iv_feedback_6,iv_feedback_7,iv_feedback_8,iv_feedback_9,iv_feedback_10;
    TextView tv_feedback_cancel,tv_feedback_ensure;
    private OnMyClickListener onMyClickListener;

    /**
     * Each row has its own method and also receives its label string. Cancel and confirm take no
     * argument.
     */
    public interface OnMyClickListener {
        void onMyClick0(String  s);
        void onMyClick1(String  s);
        void onMyClick2(String  s);
        void onMyClick3(String  s);
        void onMyClick4(String  s);
        void onMyClick5(String  s);
        void onMyClick6(String  s);
        void onMyClick7(String  s);
        void onMyClick8(String  s);
        void onMyClick9(String  s);
        void onMyClick10(String  s);
        void onMyCanelClick();
        void onMyEnsureClick();
    }



    /**
     * The cast throws ClassCastException unless the context is an Activity. The inflater is made
     * before popupUpWindowsInit because that method inflates with it.
     */
    public PopupSoftwareProblem(Context context) {
        this.context = (Activity)context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    /**
     * The animation style set here replaces the AnimBottom style set in popupUpWindowsInit.
     * Gravity.BOTTOM with zero offsets pins the popup to the bottom edge of the window that holds
     * the given view.
     */
    public void show(View view){
        //显示PopupUpWindow
        /*在底部显示*/
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Only the dismiss listener undoes this dimming, so whichever path closes the popup brings
        // the window back to full opacity.
        setBackgroundAlpha(0.5f);
    }




    /**
     * 初始化控件
     */
    private void popupUpWindowsInit() {
        View view = layoutInflater.inflate(R.layout.popup_softwareproblem, null);

        rl_feedback_0 = view.findViewById(R.id.rl_feedback_0);
        iv_feedback_0 = view.findViewById(R.id.iv_feedback_0);
        rl_feedback_1 = view.findViewById(R.id.rl_feedback_1);
        iv_feedback_1 = view.findViewById(R.id.iv_feedback_1);

        rl_feedback_2 = view.findViewById(R.id.rl_feedback_2);
        iv_feedback_2 = view.findViewById(R.id.iv_feedback_2);
        rl_feedback_3 = view.findViewById(R.id.rl_feedback_3);
        iv_feedback_3 = view.findViewById(R.id.iv_feedback_3);

        rl_feedback_4 = view.findViewById(R.id.rl_feedback_4);
        iv_feedback_4 = view.findViewById(R.id.iv_feedback_4);
        rl_feedback_5 = view.findViewById(R.id.rl_feedback_5);
        iv_feedback_5 = view.findViewById(R.id.iv_feedback_5);

        rl_feedback_6 = view.findViewById(R.id.rl_feedback_6);
        iv_feedback_6 = view.findViewById(R.id.iv_feedback_6);
        rl_feedback_7 = view.findViewById(R.id.rl_feedback_7);
        iv_feedback_7 = view.findViewById(R.id.iv_feedback_7);

        rl_feedback_8 = view.findViewById(R.id.rl_feedback_8);
        iv_feedback_8 = view.findViewById(R.id.iv_feedback_8);
        rl_feedback_9 = view.findViewById(R.id.rl_feedback_9);
        iv_feedback_9 = view.findViewById(R.id.iv_feedback_9);
        rl_feedback_10 = view.findViewById(R.id.rl_feedback_10);
        iv_feedback_10 = view.findViewById(R.id.iv_feedback_10);

        tv_feedback_cancel = view.findViewById( R.id.tv_feedback_cancel );
        tv_feedback_ensure = view.findViewById( R.id.tv_feedback_ensure );


        rl_feedback_0.setOnClickListener(this);
        rl_feedback_1.setOnClickListener(this);
        rl_feedback_2.setOnClickListener(this);
        rl_feedback_3.setOnClickListener(this);
        rl_feedback_4.setOnClickListener(this);
        rl_feedback_5.setOnClickListener(this);
        rl_feedback_6.setOnClickListener(this);
        rl_feedback_7.setOnClickListener(this);
        rl_feedback_8.setOnClickListener(this);
        rl_feedback_9.setOnClickListener(this);
        rl_feedback_10.setOnClickListener(this);

        tv_feedback_cancel.setOnClickListener(this);
        tv_feedback_ensure.setOnClickListener(this);

        // Full width, with the height taken from the layout's content.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupUpWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置触摸外面时消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The listener runs on every dismissal, including outside touches, so alpha is restored
        // without the caller's help.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * popupWindow  设置界面的背景的透明度
     */
    private void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not only the area behind the popup: 0.5
        // makes it half transparent and 1 restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }


    //    搜索无法使用
    //    弹出程序
    //    黑屏
    //    没声音
    //    听课卡顿
    //    互动交流卡顿
    //    音像不同步
    //    没图像
    //    无法支付
    //    无法进入课堂
    //    其他
    @Override
    public void onClick(View v) {
        // Every row and button shares this handler and is told apart by id. With no listener set,
        // row and confirm clicks do nothing.
        switch (v.getId()) {
            case R.id.rl_feedback_0:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick0("搜索无法使用");
                }
                break;

            case R.id.rl_feedback_1:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick1("弹出程序");
                }
                break;
            case R.id.rl_feedback_2:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick2("黑屏");
                }
                break;
            case R.id.rl_feedback_3:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick3("没声音");
                }
                break;

            case R.id.rl_feedback_4:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick4("听课卡顿");
                }
                break;
            case R.id.rl_feedback_5:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick5("互动交流卡顿");
                }
                break;
            case R.id.rl_feedback_6:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick6("音像不同步");
                }
                break;

            case R.id.rl_feedback_7:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick7("没图像");
                }
                break;
            case R.id.rl_feedback_8:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick8("无法支付");
                }
                break;
            case R.id.rl_feedback_9:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick9("无法进入课堂");
                }
                break;
            case R.id.rl_feedback_10:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyClick10("其他");
                }
                break;

            case R.id.tv_feedback_cancel:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyCanelClick();
                }
                // Dismisses after the callback, which also restores the background alpha through
                // the dismiss listener.
                popupWindow.dismiss();
                break;
            case R.id.tv_feedback_ensure:
                if (onMyClickListener != null) {
                    onMyClickListener.onMyEnsureClick();
                }
                // Confirm leaves the popup open; it closes only through cancel, an outside touch,
                // Back, or a dismiss on the window returned by getPopupWindow.
                break;

            default:
                break;
        }
    }


    public OnMyClickListener getOnMyClickListener() {
        return onMyClickListener;
    }

    /**
     * With a null listener every click is ignored except cancel, which still dismisses.
     */
    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    public ImageView getIv_feedback_0() {
        return iv_feedback_0;
    }

    /**
     * Replaces only the field; the layout still shows the view found when the popup was built. The
     * same holds for the other ImageView setters.
     */
    public void setIv_feedback_0(ImageView iv_feedback_0) {
        this.iv_feedback_0 = iv_feedback_0;
    }

    public ImageView getIv_feedback_1() {
        return iv_feedback_1;
    }

    public void setIv_feedback_1(ImageView iv_feedback_1) {
        this.iv_feedback_1 = iv_feedback_1;
    }

    public ImageView getIv_feedback_2() {
        return iv_feedback_2;
    }

    public void setIv_feedback_2(ImageView iv_feedback_2) {
        this.iv_feedback_2 = iv_feedback_2;
    }

    public ImageView getIv_feedback_3() {
        return iv_feedback_3;
    }

    public void setIv_feedback_3(ImageView iv_feedback_3) {
        this.iv_feedback_3 = iv_feedback_3;
    }

    public ImageView getIv_feedback_4() {
        return iv_feedback_4;
    }

    public void setIv_feedback_4(ImageView iv_feedback_4) {
        this.iv_feedback_4 = iv_feedback_4;
    }

    public ImageView getIv_feedback_5() {
        return iv_feedback_5;
    }

    public void setIv_feedback_5(ImageView iv_feedback_5) {
        this.iv_feedback_5 = iv_feedback_5;
    }

    public ImageView getIv_feedback_6() {
        return iv_feedback_6;
    }

    public void setIv_feedback_6(ImageView iv_feedback_6) {
        this.iv_feedback_6 = iv_feedback_6;
    }

    public ImageView getIv_feedback_7() {
        return iv_feedback_7;
    }

    public void setIv_feedback_7(ImageView iv_feedback_7) {
        this.iv_feedback_7 = iv_feedback_7;
    }

    public ImageView getIv_feedback_8() {
        return iv_feedback_8;
    }

    public void setIv_feedback_8(ImageView iv_feedback_8) {
        this.iv_feedback_8 = iv_feedback_8;
    }

    public ImageView getIv_feedback_9() {
        return iv_feedback_9;
    }

    public void setIv_feedback_9(ImageView iv_feedback_9) {
        this.iv_feedback_9 = iv_feedback_9;
    }

    public ImageView getIv_feedback_10() {
        return iv_feedback_10;
    }

    public void setIv_feedback_10(ImageView iv_feedback_10) {
        this.iv_feedback_10 = iv_feedback_10;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * After a replacement, show and cancel act on the new window. That window has no dismiss
     * listener from popupUpWindowsInit, so closing it leaves the activity dimmed unless the caller
     * restores the alpha.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
