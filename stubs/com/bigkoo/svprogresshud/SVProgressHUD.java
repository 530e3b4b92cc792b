// Stand-in for com.bigkoo.svprogresshud.SVProgressHUD (SVProgressHUD library): a loading box with a spinner or progress bar and a status line, laid over the activity.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    /**
     * This stub has only three of the library's mask types, which also include Gradient and
     * variants that dismiss on a tap.
     */
    public enum SVProgressHUDMaskType {
        /** Touches reach the screen below. */
        None,
        /** Touches are blocked. */
        Clear,
        /** Touches are blocked and the screen below is dimmed. */
        Black
    }

    private final Context mContext;
    private final FrameLayout mRoot;
    private final ProgressBar mSpinner;
    private final ProgressBar mProgressBar;
    private final TextView mText;
    private SVProgressHUDMaskType mMaskType = SVProgressHUDMaskType.None;

    public SVProgressHUD(Context context) {
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        mRoot = new FrameLayout(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return mMaskType != SVProgressHUDMaskType.None;
            }
        };
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        mSpinner = new ProgressBar(context);
        box.addView(mSpinner);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        box.addView(mProgressBar, new LinearLayout.LayoutParams((int) (100 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setPadding(0, padding / 2, 0, 0);
        box.addView(mText);
        mRoot.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithStatus(String status) {
        show(status, SVProgressHUDMaskType.None, false);
    }

    public void showWithProgress(String status, SVProgressHUDMaskType maskType) {
        show(status, maskType, true);
    }

    private void show(String status, SVProgressHUDMaskType maskType, boolean withProgress) {
        mMaskType = maskType;
        mText.setText(status);
        mSpinner.setVisibility(withProgress ? View.GONE : View.VISIBLE);
        mProgressBar.setVisibility(withProgress ? View.VISIBLE : View.GONE);
        mRoot.setBackgroundColor(maskType == SVProgressHUDMaskType.Black ? 0x80000000 : 0x00000000);
        if (mRoot.getParent() == null) {
            Activity activity = findActivity(mContext);
            if (activity == null) {
                return;
            }
            ((ViewGroup) activity.getWindow().getDecorView()).addView(mRoot,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return mRoot.getParent() != null;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) mRoot.getParent();
        if (parent != null) {
            parent.removeView(mRoot);
        }
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
