// Stand-in for com.hb.dialog.myDialog.ActionSheetDialog (dialog library): a sheet of choices along the bottom, with a cancel row.
package com.hb.dialog.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        /** which counts the items from 1, in the order they were added. */
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mItems;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);
        mItems = new LinearLayout(mContext);
        mItems.setOrientation(LinearLayout.VERTICAL);
        root.addView(mItems);
        TextView cancel = newRow("取消", Color.BLACK);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        root.addView(cancel);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        TextView row = newRow(text, color == null ? SheetItemColor.Blue.color : color.color);
        final int which = mItems.getChildCount() + 1;
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        if (mItems.getChildCount() > 0) {
            ((LinearLayout.LayoutParams) row.getLayoutParams()).topMargin = 1;
        }
        mItems.addView(row);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    private TextView newRow(String text, int color) {
        TextView row = new TextView(mContext);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return row;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
