/*
 * Shows the search history words in a RecyclerView. A tap on a word's text calls
 * onTextClickListener, and a tap on its delete view calls onClickListener. Both pass only the
 * position. The adapter never removes a word itself, so the caller changes the list from getDatas
 * and then calls setDatas or notifies for the row to go.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history words: a tap on a word searches it again, the cross deletes it.
 */
public class NewSearchHistoryAdapter extends RecyclerView.Adapter<NewSearchHistoryAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Never null: the initial list and setDatas(null) both leave an empty list, so getItemCount
     * can call size directly.
     */
    private List<String> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public NewSearchHistoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<String> getDatas() {
        // Returns the held list, so a position passed to the listener indexes it directly.
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas == null ? new ArrayList<String>() : datas;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_employees_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_history.setText(datas.get(position));
        // Separate listeners on the text and on the delete view keep a tap on one from triggering
        // the other's callback.
        holder.tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onTextClickListener(position);
                }
            }
        });
        // The position is captured at bind time. After a word is removed, the remaining rows
        // report correct positions only once they are rebound by a notify.
        holder.tv_history_delete.setOnClickListener(new View.OnClickListener() {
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
        return datas.size();
    }

    public interface OnClickListener {
        void onClickListener(int position);

        void onTextClickListener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_history;
        final TextView tv_history_delete;

        ViewHolder(View itemView) {
            super(itemView);
            tv_history = itemView.findViewById(R.id.tv_history);
            tv_history_delete = itemView.findViewById(R.id.tv_history_delete);
        }
    }
}
