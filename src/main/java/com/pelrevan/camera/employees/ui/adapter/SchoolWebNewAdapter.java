/*
 * Shows the opened school pages as full-width cards, one for each entry in a list the caller hands
 * in. setDatas keeps that list itself, and removeData removes from that same list, so the caller's
 * list and the cards stay in step. A tap on the address text or on the delete button is passed to
 * the listener with the holder's current position. The listener decides what happens next, for
 * example calling removeData.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The school pages opened so far, one page-wide card each: a tap on the card opens the page, its
 * close button removes it from the list handed in (the same list, not a copy).
 */
public class SchoolWebNewAdapter extends RecyclerView.Adapter<SchoolWebNewAdapter.PageHolder> {
    private final Context context;
    /**
     * Starts empty so getItemCount works before setDatas is called.
     */
    private List<Object> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onDeleteClickListener(int pos);

        void onAllClickListener(int pos);
    }

    public SchoolWebNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public void setDatas(List<Object> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void removeData(int pos) {
        // pos is an int, so this removes by index, not by object. The list has to support removal:
        // a fixed-size list such as one from Arrays.asList throws here.
        datas.remove(pos);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_web, parent, false);
        // Each card is sized to the RecyclerView's width as last laid out, so one card fills the
        // visible width.
        view.getLayoutParams().width = parent.getWidth();
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PageHolder holder, int position) {
        // String.valueOf prints each entry through its toString, and prints a null entry as
        // "null".
        holder.url.setText(String.valueOf(datas.get(position)));
        holder.url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position is read at tap time, so after removals the listener gets the
                    // card's current index. It is NO_POSITION (-1) while the holder is not bound
                    // to an item.
                    onClickListener.onAllClickListener(holder.getAdapterPosition());
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onDeleteClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final TextView url;
        final TextView delete;

        PageHolder(View itemView) {
            super(itemView);
            url = itemView.findViewById(R.id.tv_school_web_url);
            delete = itemView.findViewById(R.id.tv_school_web_delete);
        }
    }
}
