/*
 * Builds one tab of a bottom navigation bar: a borderless ripple background wrapping an inflated
 * layout with an icon, a title and a count badge. Every constructor ends in init, which creates
 * those views once, so setSelected, setTabPosition and changenum all depend on init having run.
 * Setting position 0 marks the tab selected, and selecting a tab recolors its title and passes the
 * same state to the icon.
 */
package com.pelrevan.camera.employees.ui.fragment.bottomBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.pelrevan.camera.R;

public class BottomBarTab extends FrameLayout {
    private ImageView mIcon;
    private TextView mTvTitle;
    private TextView bar_num;

    /**
     * Stays -1 until setTabPosition is called, so getTabPosition returns -1 for a tab that was
     * never given a position.
     */
    private int mTabPosition = -1;
    private Context mContext;

    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, @DrawableRes int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    private void init(Context context, int icon, CharSequence title) {
        mContext = context;
        // The attribute is resolved from the context's theme, and the array is recycled right
        // after the single drawable at index 0 is read.
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();

        // Inflated without a parent, so the root's layout params are dropped and addView attaches
        // it with default params.
        View view = LayoutInflater.from(context).inflate(R.layout.bottombar_item, null, false);
        mIcon = view.findViewById(R.id.mIcon);
        bar_num = view.findViewById(R.id.bar_num);
        mTvTitle = view.findViewById(R.id.mTvTitle);

        mIcon.setImageResource(icon);
        mTvTitle.setText(title);
        addView(view);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mIcon.setSelected(selected);
        // The title switches between two color resources, while the icon only receives the
        // selected flag.
        if (selected) {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_269));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textColor333));
        }
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 selects the tab, and other positions leave the current state as it is,
        // so the first tab starts selected.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public void changenum(int num){
        // The badge hides at 0, shows the plain number up to 99, and caps above that: 5 shows "5",
        // 150 shows "99+", and -3 shows "-3".
        if (num==0){
            bar_num.setVisibility(GONE);
        }else {
            bar_num.setVisibility(VISIBLE);
            if (num>99){
                bar_num.setText("99+");
            }else {
                bar_num.setText(""+num);
            }
        }
    }
}
