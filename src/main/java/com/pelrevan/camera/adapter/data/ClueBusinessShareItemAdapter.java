/*
 * Each entry becomes one row that holds a nested RecyclerView from the item_recyclerview binding.
 * getItemViewType turns the entry's type string into CLASS or STUDENT. onBindViewHolder then
 * installs a new EnterpriseInfoClassAdapter or ClueBusinessShareStudentAdapter filled with that
 * entry's class or student list. A class tap and a student check change are both forwarded to the
 * one OnItemClickListener set here.
 */
package com.pelrevan.camera.adapter.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.EnterpriseInfoClassAdapter;
import com.pelrevan.camera.databinding.ItemRecyclerviewBinding;
import com.pelrevan.camera.entity.ClassTreeAndStudentEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the clue share-user picker: a "class" entry lists the sub-classes, a "student" entry the
 * colleagues with a checkbox. The selection is kept in the static collections, so it outlives the
 * pages and levels the picker goes through.
 */
public class ClueBusinessShareItemAdapter extends RecyclerView.Adapter<ClueBusinessShareItemAdapter.ViewHolder> {

    /**
     * These are the view types getItemViewType returns for "class" and "student" entries. Any
     * other type gets the super value, which is 0.
     */
    public final static int CLASS = 1;
    public final static int STUDENT = 2;

    /**
     * Selected user ids, as strings.
     */
    public static Set<String> selectSet = new HashSet<>();
    /**
     * Selected card account ids.
     */
    public static List<String> accountIdStrlist = new ArrayList<>();

    List<ClassTreeAndStudentEntity> mLists;
    Context mContext;
    OnItemClickListener mOnItemClickListener;

    public ClueBusinessShareItemAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ClassTreeAndStudentEntity> lists) {
        // Keeps the caller's list by reference, so the caller's later edits show only after a
        // notify.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(ClassTreeAndStudentEntity item) {
        mLists.add(item);
        // Announces a range of one at the new last index. For example, a third entry is inserted
        // at position 2.
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A row whose type is neither "class" nor "student" has nothing bound, so its nested list
        // keeps any adapter a recycled view already had.
        switch (getItemViewType(i)) {
            case CLASS:
                // A new inner adapter is made on every bind, so a recycled row never shows another
                // entry's classes.
                EnterpriseInfoClassAdapter adapter = new EnterpriseInfoClassAdapter(mContext);
                viewHolder.binding.RvData.setAdapter(adapter);
                adapter.setLists(mLists.get(i).getClassList());
                adapter.setOnItemClickListener(new EnterpriseInfoClassAdapter.OnItemClickListener() {
                    @Override
                    public void OnItem(String className, String classId, String classSequence) {
                        if (mOnItemClickListener != null) {
                            // The three strings pass through in order. The inner adapter's
                            // (className, classId, classSequence) become the listener's (name,
                            // classSequence, sequence), so the second argument holds the class id.
                            mOnItemClickListener.OnItem(className, classId, classSequence);
                        }
                    }
                });
                break;
            case STUDENT:
                // A new student adapter is made on every bind. Its check callback carries no data,
                // so the listener learns only that the selection changed.
                ClueBusinessShareStudentAdapter adapter1 = new ClueBusinessShareStudentAdapter(mContext);
                viewHolder.binding.RvData.setAdapter(adapter1);
                adapter1.setLists(mLists.get(i).getStudentList());
                adapter1.setOnItemCheckListener(new ClueBusinessShareStudentAdapter.OnItemCheckListener() {
                    @Override
                    public void check() {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnCheck();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because this is a switch on a String, an entry with a null type throws a
        // NullPointerException here.
        switch (mLists.get(position).getType()) {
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

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Gets the generated binding for a view inflated from item_recyclerview; RvData is the
            // nested list used by both row types.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * OnItem opens a class (its name, its id as the parent for the next level, its sequence for
     * the student list); OnCheck reports a change of the selection.
     */
    public interface OnItemClickListener {
        /**
         * The names are positional only: the second argument holds the class id and the third
         * holds the class sequence.
         */
        void OnItem(String name, String classSequence, String sequence);

        void OnCheck();
    }
}
