/*
 * Holds a full-width drop-down with two lists and two buttons, built once in the constructor and
 * shown below an anchor by the method named like the class. Showing dims the host Activity's whole
 * window to half opacity, and the dismiss listener restores full opacity, so the dimming ends
 * however the popup closes. The context must be an Activity, because the constructor casts it and
 * the dimming acts on that Activity's window.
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
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrevan.camera.R;

/**
 * Drop-down filter of the question list: two classify lists and two buttons; callers attach handlers through the getters.
 */
public class PopUpWindowAnswer {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    /**
     * Kept as the callers give it; every caller passes 4.
     */
    private final int type;
    RecyclerView recyc_classifyone;
    RecyclerView recyc_classifytwo;
    TextView btn_one;
    TextView btn_two;

    public PopUpWindowAnswer(Context context, int type) {
        // A context that is not an Activity throws ClassCastException here, before anything is
        // inflated.
        this.context = (Activity) context;
        this.type = type;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void PopUpWindowAnswer(View view) {
        // The popup opens below the view's lower-left corner, and the dimming is applied right
        // after.
        popupWindow.showAsDropDown(view);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_answer, null);
        recyc_classifyone = contentView.findViewById(R.id.recyc_classifyone);
        recyc_classifytwo = contentView.findViewById(R.id.recyc_classifytwo);
        btn_one = contentView.findViewById(R.id.btn_one);
        btn_two = contentView.findViewById(R.id.btn_two);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Because the popup is focusable and has a background, outside touches and the back key
        // dismiss it, and every one of these routes ends here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    private void setBackgroundAlpha(final float alpha) {
        // Changes the alpha on the Activity window's own attributes and writes them back, since
        // setAttributes is the call that applies the change.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public RecyclerView getRecyc_classifyone() {
        return recyc_classifyone;
    }

    public RecyclerView getRecyc_classifytwo() {
        return recyc_classifytwo;
    }

    public TextView getBtn_one() {
        return btn_one;
    }

    public TextView getBtn_two() {
        return btn_two;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
