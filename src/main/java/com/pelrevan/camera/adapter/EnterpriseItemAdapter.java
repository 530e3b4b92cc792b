/*
 * Shows a vertical list of sections. Each section row holds its own nested RecyclerView, either of
 * class units or of students. getItemViewType maps each entity's type string to CLASS or STUDENT,
 * and onBindViewHolder then creates a fresh EnterpriseInfoClassAdapter or
 * EnterpriseInfoStudentAdapter for that row's nested list. Class clicks from the nested adapter
 * are relayed to this adapter's own listener. Student rows do not raise any click.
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
import com.pelrevan.camera.databinding.ItemRecyclerviewBinding;
import com.pelrevan.camera.entity.ClassTreeAndStudentEntity;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseItemAdapter extends RecyclerView.Adapter<EnterpriseItemAdapter.ViewHolder> {
    Context mContext;
    List<ClassTreeAndStudentEntity> mLists;
    OnItemClickListener mOnItemClickListener;
    public static final int STUDENT = 2;
    /**
     * These values are returned from getItemViewType and also select the branch in
     * onBindViewHolder, so they must stay distinct from each other.
     */
    public static final int CLASS = 1;

    public EnterpriseItemAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ClassTreeAndStudentEntity> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void addLists(ClassTreeAndStudentEntity entity) {
        mLists.add(entity);
        // One entity is appended, and only its new last position is announced as inserted.
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case STUDENT:
                // A new nested adapter is built on every bind. Because of this, a recycled row
                // never shows the previous section's data.
                EnterpriseInfoStudentAdapter studentAdapter = new EnterpriseInfoStudentAdapter(mContext);
                holder.binding.RvData.setAdapter(studentAdapter);
                studentAdapter.setLists(mLists.get(position).getStudentList());
                break;
            case CLASS:
                EnterpriseInfoClassAdapter classAdapter = new EnterpriseInfoClassAdapter(mContext);
                holder.binding.RvData.setAdapter(classAdapter);
                classAdapter.setLists(mLists.get(position).getClassList());
                // The listener is read from the field when the click happens, not when the row is
                // bound. A listener set after binding therefore still receives clicks.
                classAdapter.setOnItemClickListener(new EnterpriseInfoClassAdapter.OnItemClickListener() {
                    @Override
                    public void OnItem(String className, String classId, String classSequence) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItem(className, classId, classSequence);
                        }
                    }
                });
                break;

        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type string decides the view type: "class" gives CLASS and "student" gives STUDENT.
        // Any other string falls back to the base value, which matches neither case in
        // onBindViewHolder, so the row's nested list is left as it was.
        switch (mLists.get(position).getType()) {
            case "class":
                return CLASS;
            case "student":
                return STUDENT;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItem(String className, String classId, String classSequence);
    }
}
