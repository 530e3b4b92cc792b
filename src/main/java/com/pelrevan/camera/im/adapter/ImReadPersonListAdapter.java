/*
 * Binds a list of users, held by reference, to reused name rows and reports taps to one listener;
 * setDatas() swaps in a whole new list and redraws.
 */
package com.pelrevan.camera.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.UnReadUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Who has read a class notice, or who has not yet: one name a row.
 */
public class ImReadPersonListAdapter extends RecyclerView.Adapter<ImReadPersonListAdapter.ViewHolder> {
    private Context context;
    /**
     * May be replaced by null through setDatas(); the row count is then zero.
     */
    private List<UnReadUserBean> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public ImReadPersonListAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<UnReadUserBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Despite the parameter name, this receives the tapped row's adapter position, not a user
         * id.
         */
        void onClickListener(int id);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teachlive_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        UnReadUserBean bean = datas.get(position);
        // TextUtils.isEmpty treats a null and an empty real name alike, so either one falls back
        // to the nickname.
        holder.tv_name.setText(TextUtils.isEmpty(bean.getRealName()) ? bean.getNickname() : bean.getRealName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position is read at click time rather than captured at binding, so it
                    // stays right after the list changes.
                    onClickListener.onClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
