/*
 * Drives a single-choice list of goods classifications in a RecyclerView, showing each entry's
 * name and highlighting the selected one. selectIndex records the highlighted row: a click moves
 * it and repaints only the old and new rows through payload binds, while a full bind colours any
 * row from selectIndex. The click is then passed to OnItemClickListener along with whether the
 * entry has children. Until a listener is set, clicks neither change the highlight nor report
 * anything.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemInformationClassificationBinding;
import com.pelrevan.camera.entity.GoodsChildrenFilter;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassIficationAdapter extends RecyclerView.Adapter<GoodsClassIficationAdapter.ViewHolder>{

    Context mContext;
    List<GoodsChildrenFilter> mLists;
    /**
     * -1 means no row is selected; setLists resets to it because an old index would point into a
     * different list.
     */
    int selectIndex = -1;

    OnItemClickListener mOnItemClickListener;
    public GoodsClassIficationAdapter(Context context ) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }
    public void setLists(List<GoodsChildrenFilter> lists) {
        // The caller's list is kept as is, not copied, so any later change the caller makes to it
        // is read on the next bind.
        this. mLists = lists;
        selectIndex = -1;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener =listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from (mContext).inflate(R.layout.item_information_classification, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i, @NonNull List<Object> payloads) {
            // A payload bind only recolours the text: "1" restores the plain #333333 of an
            // unselected row and "2" applies default_color for the selected one, while any other
            // payload leaves the row untouched. With no payloads the call goes to super, which
            // runs the full bind below.
            if (payloads != null && !payloads.isEmpty())
            {
                if ("1".equals(payloads.get(0))) {
                    viewHolder.binding.TvName.setTextColor(Color.parseColor("#333333"));
                } else if ("2".equals(payloads.get(0))) {
                    viewHolder.binding.TvName.setTextColor(mContext.getResources().getColor(R.color.default_color));
                }
            }else{
                super.onBindViewHolder(viewHolder, i, payloads);
            }
    }

    /**
     * Either index may be -1 to skip that row. Example: with row 2 highlighted, clicking row 5
     * sends payload "1" to row 2 and "2" to row 5, so only those two rows rebind.
     */
    public void refreshItem(int oldIndex, int currentIndex) {
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex, "1");
        }
        if (currentIndex != -1) {
            notifyItemChanged(currentIndex, "2");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        GoodsChildrenFilter bean = mLists.get(i);
        viewHolder.binding.TvName.setText(bean.getClassifyName());
        // A full bind draws the highlight when this row is selectIndex. Clicks update it through
        // payloads "1" and "2".
        viewHolder.binding.TvName.setTextColor(i == selectIndex ? mContext.getResources().getColor(R.color.default_color) : Color.parseColor("#333333"));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Clicking the row that is already selected sends no refresh but still reaches
                    // the listener.
                    if (selectIndex != i) {
                        refreshItem(selectIndex, i);
                        selectIndex = i;
                    }
                    // hasNextLevel is true exactly when the entry's children list is non-empty.
                    mOnItemClickListener.OnItem(bean,bean.getChildren().size()!=0?true:false);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemInformationClassificationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Data binding exposes TvName as a field of the binding object, so no findViewById
            // lookups are needed.
            binding = DataBindingUtil.bind(itemView);// 自动绑定
        }
    }

    public interface OnItemClickListener {
        void OnItem( GoodsChildrenFilter bean, boolean hasNextLevel);
    }


}
