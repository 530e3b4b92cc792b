/*
 * A bottom or side sheet of beauty controls for a live pusher, built as a DialogFragment. The
 * owning activity passes the pusher to the constructor, which also captures the activity's
 * display. onCreateView places the window by orientation, then inflates or reuses the layout, and
 * initView hands the same pusher to two tab pages in a ViewPager. A one-shot layout listener later
 * sets the window's cross dimension to the display's shorter side. The public static fields hold
 * values shared by every instance.
 */
package com.pelrevan.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.tencent.rtmp.TXLivePusher;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LiveCourse2Activity;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.fragment.Beauty1Fragment;
import com.pelrevan.camera.fragment.Beauty2Fragment;

import java.util.ArrayList;

public class TxBeautyDialog extends DialogFragment {

    /**
     * Null only on the system restore path; onCreate and onCreateView test it to tell that path
     * apart.
     */
    private final TXLivePusher mTXLivePusher;
    Context context;
    @BindView(R.id.Tab_dialog_beauty)
    XTabLayout mTabDialogBeauty;
    @BindView(R.id.Vp_dialog_beauty)
    ViewPager mVpDialogBeauty;
    @BindView(R.id.LL_content)
    LinearLayout mLLContent;

    MyViewPagerTitleAdapter mTitleAdapter;
    private View customView;

    /**
     * Read in onCreateView and in the layout listener to choose between the landscape and portrait
     * placements.
     */
    private final Display mDefaultDisplay;

    public TxBeautyDialog(@NonNull Context context, TXLivePusher mTXLivePusher) {
        this.context = context;
        this.mTXLivePusher = mTXLivePusher;
        // The context must be a LiveCourse2Activity, or this cast throws ClassCastException.
        this.mDefaultDisplay = ((LiveCourse2Activity) context).getWindowManager().getDefaultDisplay();
    }

    /**
     * The system restores a shown dialog through this constructor when it recreates the activity.
     * There is no pusher then, so neither are its tab pages restored, and the dialog closes itself.
     */
    public TxBeautyDialog() {
        this.mTXLivePusher = null;
        this.mDefaultDisplay = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(mTXLivePusher == null ? null : savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mTXLivePusher == null) {
            dismissAllowingStateLoss();
            return null;
        }
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The same params object is captured by the layout listener and edited again there, so
        // both passes act on one set of window attributes.
        final WindowManager.LayoutParams params = window.getAttributes();
        // Wider than tall counts as landscape: on a 1920x1080 display the sheet docks right at
        // full height, while on 1080x1920 it docks at the bottom at full width.
        if (mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight()) { // 横屏
            params.gravity = Gravity.RIGHT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(params);
        // A view kept from an earlier onCreateView is detached from its old parent before being
        // returned, since a view can have only one parent; otherwise it is inflated and bound
        // once.
        if (customView != null) {
            ViewGroup parent = (ViewGroup) customView.getParent();
            if (parent != null) {
                parent.removeView(customView);
            }
        } else {
            customView = inflater.inflate(R.layout.dialog_tx_beauty, container, false);
            ButterKnife.bind(this, customView);
        }
        //监听view第一次加载绘制 拿到它的宽高
        mLLContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //解除监听器
                mLLContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new ViewGroup.LayoutParams(mLLContent.getLayoutParams());
                Log.d("宽高", mLLContent.getWidth() + " " + mLLContent.getHeight());
                if (mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight()) { // 横屏
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The cross dimension becomes the shorter display side: in landscape 1920x1080
                    // the width is set to 1080, and in portrait 1080x1920 the height is set to
                    // 1080.
                    params.width = mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight() ? mDefaultDisplay.getHeight() : mDefaultDisplay.getWidth();
                } else {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight() ? mDefaultDisplay.getHeight() : mDefaultDisplay.getWidth();
                }
                window.setAttributes(params);
            }
        });
        // Runs on every onCreateView, so a reused view still gets a fresh adapter and fresh pages.
        initView();
        return customView;
    }

    private void initView() {
        ArrayList<Fragment> tableFragments = new ArrayList<>();
        Beauty1Fragment beauty1Fragment = Beauty1Fragment.newInstance();
        Beauty2Fragment beauty2Fragment = Beauty2Fragment.newInstance();
        beauty1Fragment.setPusher(mTXLivePusher);
        beauty2Fragment.setPusher(mTXLivePusher);
        tableFragments.add(beauty1Fragment);
        tableFragments.add(beauty2Fragment);
        // The pages live in the child fragment manager, so they belong to this dialog; the two
        // titles pair with the two pages by position.
        mTitleAdapter = new MyViewPagerTitleAdapter(getChildFragmentManager(), tableFragments, new String[]{"美颜", "滤镜"});
        mVpDialogBeauty.setAdapter(mTitleAdapter);
        mTabDialogBeauty.setupWithViewPager(mVpDialogBeauty);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Static, so any value assigned here outlives a single dialog and is seen by every instance;
     * the three grades start at 5 and both indexes at 0.
     */
    static public int GradeMB = 5;
    static public int GradeMP = 5;
    static public int GradeHR = 5;
    static public int FilterIndex = 0;
    static public int BeautyTypeIndex = 0;

}
