package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrevan.camera.R;

/**
 * Drop-down of the exam-paper state filter; callers fill its list through the getter.
 */
public class PopUpWindowClassifyTwo {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    /**
     * Kept as the callers give it; every caller passes 4.
     */
    private final int type;
    RecyclerView recyc_classifyone;

    public PopUpWindowClassifyTwo(Context context, int type) {
        this.context = (Activity) context;
        this.type = type;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void PopUpWindowClassifyTwo(View view) {
        popupWindow.showAsDropDown(view);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_classify_one, null);
        recyc_classifyone = contentView.findViewById(R.id.recyc_classifyone);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    private void setBackgroundAlpha(final float alpha) {
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public RecyclerView getRecyc_classifyone() {
        return recyc_classifyone;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
