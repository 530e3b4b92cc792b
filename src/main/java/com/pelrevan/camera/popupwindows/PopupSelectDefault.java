/*
 * A PopupWindow whose content is a LinearLayout filled at run time with one TextView per string
 * passed to setList. Each tap dismisses the menu and reports the item's position and text. When
 * the menu is selectable, the tap first records the position and rebuilds the rows, so the
 * highlight moves to the tapped item. The rows built here come only from setList, so it has to be
 * called before the menu is shown.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu of plain text items. With selectable, the last chosen item stays highlighted
 * (selectIndex is the one highlighted at first, -1 for none).
 */
public class PopupSelectDefault extends PopupWindow {

    private final Context mContext;
    private final boolean mSelectable;
    private int mSelectIndex;
    private final LinearLayout mListLayout;
    private List<String> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public PopupSelectDefault(Context context, boolean selectable) {
        // Passes 0 as the starting index, so when selectable the first item starts highlighted.
        this(context, selectable, 0);
    }

    public PopupSelectDefault(Context context, boolean selectable, int selectIndex) {
        super(context);
        mContext = context;
        mSelectable = selectable;
        // An index that matches no row, such as -1 or one past the end, leaves every row in the
        // plain colour.
        mSelectIndex = selectIndex;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_default, null);
        mListLayout = view.findViewById(R.id.LL_list);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Keeps the list the caller gave and rebuilds every row from it. removeAllViews comes first so
     * that repeated calls replace the rows and do not stack duplicates; an empty list leaves the
     * menu with no rows.
     */
    public void setList(List<String> list) {
        mList = list;
        mListLayout.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            // Copied into final locals so that each row's click listener reports its own index and
            // text.
            final int position = i;
            final String text = mList.get(i);
            TextView item = new TextView(mContext);
            item.setText(text);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            // Converts 100 dp to pixels. At density 2.0 that is 200 px, and the int cast
            // truncates, so 12 dp of padding at density 1.5 comes to 18 px.
            item.setMinWidth((int) (mContext.getResources().getDisplayMetrics().density * 100));
            int padding = (int) (mContext.getResources().getDisplayMetrics().density * 12);
            item.setPadding(padding, padding, padding, padding);
            // The highlight colour is used only when selectable and this row is the current index;
            // every other row is dark grey.
            item.setTextColor(mSelectable && position == mSelectIndex ? Color.parseColor("#4F91FF") : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectable) {
                        mSelectIndex = position;
                        // Rebuilds all rows from the same list, so the old highlight clears and
                        // the tapped row becomes the one highlighted the next time the menu shows.
                        setList(mList);
                    }
                    // The menu closes before the callback runs, and it closes even when no
                    // listener is set.
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItem(position, text);
                    }
                }
            });
            mListLayout.addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItem(int position, String text);
    }
}
