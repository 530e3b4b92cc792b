/*
 * Inflates the portrait goods panel, full width and 400 dp tall, and exposes its SpringView and
 * RecyclerView so the caller can fill the list. show then places the panel at the bottom of the
 * parent's window.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.PUtil;

/**
 * The live room's goods list (portrait, rises from the bottom). The screen fills its list and shows it.
 */
public class PopupBuyGoodsVartical extends PopupWindow {
    private SpringView myspringview;
    private RecyclerView recyc_goods;

    public PopupBuyGoodsVartical(Context context) {
        // The last argument makes the popup focusable, so it takes key and touch input while it is
        // open.
        super(LayoutInflater.from(context).inflate(R.layout.popup_buy_goods_vartical, null, false), ViewGroup.LayoutParams.MATCH_PARENT, PUtil.dip2px(context, 400), true);
        View view = getContentView();
        myspringview = view.findViewById(R.id.myspringview);
        recyc_goods = view.findViewById(R.id.recyc_goods);
        setOutsideTouchable(true);
        // A fully transparent background adds nothing visible while outside touches still close
        // the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public SpringView getMyspringview() {
        return myspringview;
    }

    public RecyclerView getRecyc_goods() {
        return recyc_goods;
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
