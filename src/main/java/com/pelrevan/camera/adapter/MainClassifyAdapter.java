/*
 * Shows classification names as a single-choice list in which the checked row gets a light grey
 * background. lastIndex remembers the checked position, and each DataBean's check flag drives its
 * background. A row click goes through refreItem to move the check before lastIndex is updated and
 * the listener is told. getCheckItem reads the selection back for the caller.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.MainClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class MainClassifyAdapter extends RecyclerView.Adapter<MainClassifyAdapter.ViewHolder> {

    List<MainClassifyEntity.DataBean> mList;
    Context mContext;
    /**
     * Position of the checked row, or -1 when nothing is checked.
     */
    int lastIndex = -1;

    public MainClassifyAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public MainClassifyEntity.DataBean getCheckItem() {
        if (-1 == lastIndex) return null;
        return mList.get(lastIndex);
    }

    public void setList(List<MainClassifyEntity.DataBean> list) {
        this.mList = list;
        // Replacing the list resets lastIndex, but check flags already set on the new beans still
        // colour their rows.
        lastIndex = -1;
        notifyDataSetChanged();
    }

    public void addList(List<MainClassifyEntity.DataBean> list) {
        mList.addAll(list);
        // Notifies only the appended range: with 5 rows and 3 added, positions 5 to 7 are reported
        // as inserted.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Checks the row at position and unchecks the one at lastIndex, so it must run before
     * lastIndex is overwritten; an out-of-range position or lastIndex is skipped.
     */
    public void refreItem(int position) {
        if( mList.size() > position) {
            mList.get(position).setCheck(true);
            notifyItemChanged(position);
        }
        if(-1 == lastIndex) return;
        if( mList.size() > lastIndex) {
            mList.get(lastIndex).setCheck(false);
            notifyItemChanged(lastIndex);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_signibyclass, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The arrow is hidden on every bind, so this list never shows it.
        holder.mImgRightarrow.setVisibility(View.GONE);//mImgRightarrow箭头隐藏
        final MainClassifyEntity.DataBean bean = mList.get(position);
        holder.mTvClassName.setText(bean.getClassifyName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already checked does nothing; the listener fires only
                // when the selection changes.
                if (lastIndex != position) {
                    refreItem(position);
                    lastIndex = position;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(bean);
                    }
                }
            }
        });
        // The background follows the bean's check flag, so refreItem's notifyItemChanged calls
        // repaint both the old and the new row.
        holder.itemView.setBackgroundColor(bean.isCheck() ? Color.parseColor("#1A000000") : Color.WHITE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_className)
        TextView mTvClassName;
        @BindView(R.id.Img_rightarrow)
        ImageView mImgRightarrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // MainClassifyAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(MainClassifyEntity.DataBean dataBean);
    }
}
