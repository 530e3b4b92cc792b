/*
 * The groups and their chosen flags live in two parallel lists, read by the same position.
 */
package com.pelrevan.camera.im.adapter;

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

import cn.jpush.im.android.api.model.GroupInfo;

/**
 * The teacher's class groups to send a notice to; each row shows whether it is chosen, and a tap is handed to
 * the screen, which flips the choice.
 */
public class IM_ChooseClassAdapter extends RecyclerView.Adapter<IM_ChooseClassAdapter.ViewHolder> {
    private Context context;
    private List<GroupInfo> datas = new ArrayList<>();
    /**
     * One flag per group in datas, in the same order; addDatas() appends to both lists so they
     * stay matched.
     */
    private List<Boolean> booleanchoose = new ArrayList<>();
    private OnClickListener onClickListener;

    public IM_ChooseClassAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy, so a caller can read or change it in place.
     */
    public List<GroupInfo> getDatas() {
        return datas;
    }

    public List<Boolean> getBooleanchoose() {
        return booleanchoose;
    }

    public void addDatas(GroupInfo groupInfo, boolean choose) {
        datas.add(groupInfo);
        booleanchoose.add(choose);
        notifyDataSetChanged();
    }

    /**
     * Replaces the flag list; it must hold one flag per group in datas, since binding reads it by
     * the row's position.
     */
    public void setchooseDatas(List<Boolean> booleanchoose) {
        this.booleanchoose = booleanchoose;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the tapped row's adapter position, which is an index into both lists.
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teachlive_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tv_name.setText(datas.get(position).getGroupName());
        // Marks the row as selected so its view's state drawables show the choice.
        holder.itemView.setSelected(booleanchoose.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position is read at click time, so it stays right after rows are added
                    // above this one.
                    onClickListener.onClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
