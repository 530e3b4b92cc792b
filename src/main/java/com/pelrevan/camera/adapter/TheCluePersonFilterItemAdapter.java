/*
 * Shows a list of sections, each holding either a block of classes or a block of students, and
 * every section row hosts its own nested RecyclerView. getItemViewType maps each entry's type
 * string to CLASS or STUDENT. onBindViewHolder then creates a fresh child adapter, fills it with
 * that entry's class or student list, and relays the child's clicks to this adapter's listener.
 * OnItem carries a chosen class and OnItemUser a chosen person, so one listener handles both kinds
 * of selection.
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
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.databinding.ItemRecyclerviewBinding;
import com.pelrevan.camera.entity.ClassTreeAndStudentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索筛选(人群)适配器
 */
public class TheCluePersonFilterItemAdapter extends RecyclerView
        .Adapter<TheCluePersonFilterItemAdapter.ViewHolder> {

    /**
     * 班级
     */
    public final static int CLASS = 1;
    /**
     * 学生
     */
    public final static int STUDENT = 2;
    List<ClassTreeAndStudentEntity> mLists;
    Context mContext;

    public TheCluePersonFilterItemAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ClassTreeAndStudentEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends one section and announces only that row; with 2 sections already present, the new
     * one lands at index 2 and the range (2, 1) is notified.
     */
    public void addLists(ClassTreeAndStudentEntity item) {
        mLists.add(item);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, viewGroup, false);
        return new ViewHolder(view);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both cases use the same item_recyclerview layout, and the view type only picks which
        // child adapter fills it. An entry whose type is neither "class" nor "student" maps to the
        // default type 0, and its row gets no adapter here.
        switch (getItemViewType(i)) {
            case CLASS:
                // A new child adapter is built on every bind, so a reused row drops the previous
                // section's adapter together with its listener.
                EnterpriseInfoClassAdapter adapter = new EnterpriseInfoClassAdapter(mContext);
                viewHolder.binding.RvData.setAdapter(adapter);
                adapter.setLists(mLists.get(i).getClassList());
                adapter.setOnItemClickListener(new EnterpriseInfoClassAdapter.OnItemClickListener() {
                    @Override
                    public void OnItem(String classId, String fullName, String shortsName) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItem(classId, fullName, shortsName);
                        }
                    }
                });
                break;
            case STUDENT:
                // The listener is set before the adapter is attached and filled; this order is
                // harmless because the listener is only read when a row is clicked.
                TheCluePersonFilterStudentAdapter adapter1 = new TheCluePersonFilterStudentAdapter(mContext);
                adapter1.setOnItemClickListener(new TheCluePersonFilterStudentAdapter.OnItemClickListener() {
                    @Override
                    public void onUserItemListener(int position, ColleaguesBean bean) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemUser(position, bean);
                        }
                    }
                });
                viewHolder.binding.RvData.setAdapter(adapter1);
                adapter1.setLists(mLists.get(i).getStudentList());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Switching on a String needs a non-null value, so an entry with a null type throws
        // NullPointerException here.
        String type = mLists.get(position).getType();
        switch (type) {
            case "class":
                return CLASS;
            case "student":
                return STUDENT;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * One holder type serves both section kinds because they share a layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItem(String classId, String fullName, String shortsName);

        void OnItemUser(int position, ColleaguesBean bean);
    }
}
