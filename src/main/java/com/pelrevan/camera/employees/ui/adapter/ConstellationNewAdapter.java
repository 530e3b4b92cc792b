/*
 * Renders each string of a list as a centred TextView row in a RecyclerView. The row at
 * checkItemPosition gets the highlight colour and every other row gets dark grey. The caller
 * supplies the strings through setDatas and moves the highlight through setCheckItem, and both
 * rebind every row. A tap only reports the row's position to the listener. The adapter never moves
 * the highlight itself, so the caller has to call setCheckItem for a chosen cell to turn blue.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a drop-down filter grid in a RecyclerView; the checked cell is shown in blue and a
 * tap is handed to the listener.
 */
public class ConstellationNewAdapter extends RecyclerView.Adapter<ConstellationNewAdapter.ViewHolder> {
    private final Context context;
    private List<String> datas = new ArrayList<>();
    /**
     * Starts at 0, so the first cell is highlighted until setCheckItem is called. A value outside
     * 0..size-1 matches no position, so no cell is highlighted.
     */
    private int checkItemPosition = 0;
    private OnClickListener onClickListener;

    public ConstellationNewAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<String> datas) {
        // The list is held by reference. A null list is allowed, and getItemCount then reports
        // zero rows.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // These values are raw pixels, not dp, so the row height changes with screen density.
        text.setPadding(0, 24, 0, 24);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text.setText(datas.get(position));
        holder.text.setTextColor(position == checkItemPosition ? Color.parseColor("#269AF8") : Color.parseColor("#333333"));
        // A fresh listener is attached on each bind, so a reused TextView reports the position it
        // was last bound to and not an old one.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnClickListener {
        void onClickListener(int i);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
