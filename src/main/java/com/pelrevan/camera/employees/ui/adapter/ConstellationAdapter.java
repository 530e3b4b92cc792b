/*
 * Shows a list of strings as centered text cells, coloring the cell at checkItemPosition blue and
 * every other cell dark gray. setData swaps the strings, setCheckItem moves the check, and each
 * call redraws the list.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The cells of a drop-down filter grid; the checked cell is shown in blue.
 */
public class ConstellationAdapter extends BaseAdapter {
    private final Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first cell shows as checked until setCheckItem is called; a position
     * outside the list checks no cell.
     */
    private int checkItemPosition = 0;

    public ConstellationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null check, so the list given to the constructor or to setData must not be
        // null.
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; only new cells get the centering, padding and
        // full-width layout params, which are the same for every cell.
        TextView text = (TextView) convertView;
        if (text == null) {
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 24, 0, 24);
            text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        text.setText(list.get(position));
        // The color is set on every cell, checked or not, since a recycled cell may still carry
        // the blue of an earlier one.
        text.setTextColor(position == checkItemPosition ? Color.parseColor("#269AF8") : Color.parseColor("#333333"));
        return text;
    }
}
