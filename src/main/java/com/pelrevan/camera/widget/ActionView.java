package com.pelrevan.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A floating action menu: its last child opens and closes it, the children before it are the
 * menu's items, numbered from 0 in layout order. A tap on an item reports it and closes the menu.
 */
public class ActionView extends LinearLayout {

    public interface OnItemClickListener {
        void onOpen(Boolean isOpen);

        void onItemClick(View view, int index);
    }

    private OnItemClickListener onItemClickListener;
    private boolean open;

    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int last = getChildCount() - 1;
        for (int i = 0; i < last; i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close(0);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, index);
                    }
                }
            });
        }
        if (last >= 0) {
            getChildAt(last).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (open) {
                        close(0);
                    } else {
                        setItemsVisible(true);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onOpen(open);
                    }
                }
            });
        }
        setItemsVisible(false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Closes the menu; the items go at once, whatever the duration.
     */
    public void close(int duration) {
        setItemsVisible(false);
    }

    private void setItemsVisible(boolean visible) {
        open = visible;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
