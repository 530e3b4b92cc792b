/*
 * Shows a list of call-on records, each row with its detail text, its creation time formatted as
 * year/month/day, and an edit button. Pressing edit hands the row's position and record to an
 * OnItemEditListener set by the host, which does any editing; the adapter itself only reads the
 * list.
 */
package com.pelrevan.camera.adapter.shareclue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemInfoRecordItemBinding;
import com.pelrevan.camera.entity.ClueCallOnEntity;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailCallOnAdapter extends RecyclerView.Adapter<ShareClueDetailCallOnAdapter.ViewHolder> {

    Context mContext;
    /**
     * Records to show. The list starts empty and setLists replaces it by reference, then redraws
     * all rows.
     */
    List<ClueCallOnEntity.DataBean.ListBean> mLists;

    public ShareClueDetailCallOnAdapter(Context context) {
        mContext=context;

        mLists = new ArrayList<>();
    }

    public void setLists(List<ClueCallOnEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Receives edit clicks. When it is null, pressing the edit button does nothing.
     */
    OnItemEditListener mOnItemEditListener;

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        mOnItemEditListener = onItemEditListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_info_record_item, viewGroup, false);
        return new ViewHolder(view);
    }

    private String contact = "";

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ClueCallOnEntity.DataBean.ListBean listBean = mLists.get(i);
        viewHolder.binding.TvDetail.setText(listBean.getDetail());
        // The pattern yyyy/MM/dd gives a four-digit year and a zero-padded month and day, such as
        // 03 for March.
        viewHolder.binding.TvRecordTime.setText(DateTimeUtils.format(listBean.getGmtCreate(),"yyyy/MM/dd"));

        // A new listener is set on each bind, so a recycled view reports the position and record
        // it was last bound to, not an earlier one.
        viewHolder.binding.ImgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEditListener != null) {
                    mOnItemEditListener.OnItemEdit(i,listBean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCluesDetailItemInfoRecordItemBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    /**
     * Callback for the edit button, given the bound position and the record shown there.
     */
    public interface OnItemEditListener{
        void OnItemEdit(int i,ClueCallOnEntity.DataBean.ListBean listBean);
    }
}
