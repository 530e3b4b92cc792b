/*
 * Shows the classes of one level as one name per row, in the list given to setList. A tap passes
 * both the row's current position and the class at that position in the adapter's current list, so
 * the caller does not have to look it up.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Classes of one level of the attendance filter; a tap opens the class's children or picks it.
 */
public class SignInByClassAdapter extends RecyclerView.Adapter<SignInByClassAdapter.ViewHolder> {
    private Context context;
    protected List<OrganizationBean> datas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public SignInByClassAdapter(Context context) {
        this.context = context;
    }

    public List<OrganizationBean> getDatas() {
        return datas;
    }

    public void setList(List<OrganizationBean> datas) {
        // Keeps the caller's list by reference. A null list gives zero rows.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Gets the row's position and the class stored there.
         */
        void OnItemClick(int position, OrganizationBean bean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teachlive_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        OrganizationBean bean = datas.get(position);
        holder.tv_name.setText(bean.getClassName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The adapter position is read twice when the tap happens, and the class is
                    // taken from the current list at that index. A row no longer in the adapter
                    // gives -1, which is not a valid list index.
                    mOnItemClickListener.OnItemClick(holder.getAdapterPosition(), datas.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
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
