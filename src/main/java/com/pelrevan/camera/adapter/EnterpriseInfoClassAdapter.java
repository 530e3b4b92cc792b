/*
 * Shows one level of class units in a RecyclerView, using the same row layout as
 * EnterpriseInfoAdapter. Each row shows the class name and its student count. A click is forwarded
 * to the listener in the order name, id, sequence. EnterpriseItemAdapter uses this class for its
 * "class" rows and relays the listener calls outward.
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

public class EnterpriseInfoClassAdapter extends RecyclerView.Adapter<EnterpriseInfoClassAdapter.ViewHolder> {
    Context mContext;
    List<OrganizationBean> mLists;
    OnItemClickListener mOnItemClickListener;

    public EnterpriseInfoClassAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<OrganizationBean> mLists) {
        // The whole list is replaced and fully redrawn. This adapter has no append method.
        this.mLists = mLists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enterpriseinfo, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrganizationBean bean = mLists.get(position);
        // The text format is "name(count)". For example, a class named "A" with 12 students is
        // shown as "A(12)".
        holder.binding.TvName.setText(String.format("%s(%d)", bean.getClassName(), bean.getStudentCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called only if one is set and the class has at least one
                // student. Otherwise the tap does nothing.
                if (mOnItemClickListener != null && bean.getStudentCount() > 0) {
                    mOnItemClickListener.OnItem(bean.getClassName(), String.valueOf(bean.getClassId()), bean.getClassSequence());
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
         * The class id is converted to a String before the call. The sequence and name are passed
         * unchanged.
         */
        void OnItem(String className, String classId, String classSequence);
    }
}
