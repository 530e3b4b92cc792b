/*
 * Shows the learner's works as cards and forwards every tap to one listener. Each bind sets the
 * title and detail and shows the edit/delete bar only when the item's isopen flag is true. It
 * attaches one shared click handler to the function, edit and delete buttons and to the card, and
 * the handler tells them apart by view id. The adapter keeps no open or closed state of its own,
 * so for a card to open or close, its item's flag must change and the list must be redrawn.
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
import com.pelrevan.camera.employees.entity.AudioVideoWorksEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the learner's works: title and detail; the function button opens or closes the card's
 * edit and delete buttons (the item's isopen).
 */
public class AudioVideoWorksListAdapter extends RecyclerView.Adapter<AudioVideoWorksListAdapter.ViewHolder> {
    /**
     * The backing list; getDatas hands out this same object, so changes made through it appear
     * after the next notify.
     */
    protected List<AudioVideoWorksEntity.DataBean.ListBean> datas = new ArrayList<>();
    private final Context context;
    private OnClickListener onClickListener;

    public AudioVideoWorksListAdapter(Context context) {
        this.context = context;
    }

    public List<AudioVideoWorksEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void setDatas(List<AudioVideoWorksEntity.DataBean.ListBean> datas) {
        this.datas = datas == null ? new ArrayList<AudioVideoWorksEntity.DataBean.ListBean>() : datas;
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items and redraws the whole list; for example, 10 cards plus 5
     * added gives 15.
     */
    public void addDatas(List<AudioVideoWorksEntity.DataBean.ListBean> addData) {
        datas.addAll(addData);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at that index and redraws everything. Later cards move up by one and are
     * rebound, so their handlers report their new positions.
     */
    public void removeposition(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Each callback receives the position the card was bound at.
     */
    public interface OnClickListener {
        void onfunctionClickListener(int postion);

        void oneditClickListener(int postion);

        void ondeleteClickListener(int postion);

        void onitemClickListener(int postion);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audiovideo_works, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AudioVideoWorksEntity.DataBean.ListBean bean = datas.get(position);
        holder.tv_works_title.setText(bean.getTitle());
        holder.tv_works_detail.setText(bean.getDetail());
        // Visibility is set both ways on every bind because holders are reused, and a recycled
        // card may come from an open one.
        holder.ll_works_function.setVisibility(bean.isIsopen() ? View.VISIBLE : View.GONE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onClickListener == null) {
                    return;
                }
                if (v.getId() == R.id.tv_works_function) {
                    onClickListener.onfunctionClickListener(position);
                } else if (v.getId() == R.id.tv_works_edit) {
                    onClickListener.oneditClickListener(position);
                } else if (v.getId() == R.id.tv_works_delete) {
                    onClickListener.ondeleteClickListener(position);
                } else {
                    // Any other view, which here can only be the card itself, counts as an item
                    // tap.
                    onClickListener.onitemClickListener(position);
                }
            }
        };
        holder.tv_works_function.setOnClickListener(click);
        holder.tv_works_edit.setOnClickListener(click);
        holder.tv_works_delete.setOnClickListener(click);
        // The buttons inside the card consume their own clicks, so tapping one does not also fire
        // the card's item callback.
        holder.itemView.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_works_title;
        TextView tv_works_detail;
        TextView tv_works_function;
        View ll_works_function;
        TextView tv_works_edit;
        TextView tv_works_delete;

        /**
         * The views are looked up once per holder, so binding does not search the view tree again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_works_title = itemView.findViewById(R.id.tv_works_title);
            tv_works_detail = itemView.findViewById(R.id.tv_works_detail);
            tv_works_function = itemView.findViewById(R.id.tv_works_function);
            ll_works_function = itemView.findViewById(R.id.ll_works_function);
            tv_works_edit = itemView.findViewById(R.id.tv_works_edit);
            tv_works_delete = itemView.findViewById(R.id.tv_works_delete);
        }
    }
}
