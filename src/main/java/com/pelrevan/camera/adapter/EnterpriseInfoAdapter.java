/*
 * Lists organisation units in a RecyclerView, one row per OrganizationBean. Each row shows the
 * class name with its student count. A row click is reported to an outside OnItemClickListener.
 * setLists replaces the list and addLists appends to it.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;
import com.pelrevan.camera.databinding.ItemEnterpriseinfoBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoAdapter extends RecyclerView.Adapter<EnterpriseInfoAdapter.ViewHolder> {
    Context mContext;
    List<OrganizationBean> mLists;
    OnItemClickListener mOnItemClickListener;
    public static final int STUDENT = 1;
    public static final int CLASS = 1;

    public EnterpriseInfoAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<OrganizationBean> mLists) {
        // Keeps the caller's list by reference. addLists later adds to this same object.
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void addLists(List<OrganizationBean> list) {
        mLists.addAll(list);
        // Notifies only the new tail. For example, with 4 rows plus 3 new ones, the inserted range
        // starts at 4 and has 3 rows.
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enterpriseinfo, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrganizationBean bean = mLists.get(position);
        // The row text is the name followed by the count in brackets, for example "A(30)".
        holder.binding.TvName.setText(String.format("%s(%d)", bean.getClassName(), bean.getStudentCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                classId 班级id    classSequence 层级码      className 班级名称
                if (mOnItemClickListener != null && bean.getStudentCount() > 0) {
                    mOnItemClickListener.OnClick(bean.getClassSequence(), String.valueOf(bean.getClassId()), bean.getClassName());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseinfoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * The arguments arrive in the order sequence, id, name. This differs from the order used
         * by EnterpriseInfoClassAdapter's listener.
         */
        void OnClick(String classSequence, String classId, String className);
    }
}
