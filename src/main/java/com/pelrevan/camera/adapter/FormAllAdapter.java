/*
 * Stacks statistic sections, one per FormStatisticalAllEntity added through addDatas. Each
 * entity's type string maps to one of three view types, and each view type uses its own section
 * layout whose root is a LinearLayout. On bind, the section is emptied and refilled with one
 * inflated ranking row per element of the entity's matching list: statistics for the header,
 * channels for the channel section, sources for the ranking section.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemFormStatisticalRankingBinding;
import com.pelrevan.camera.entity.FormStatisticalAllEntity;
import com.pelrevan.camera.entity.FormSummaryChannelEntity;
import com.pelrevan.camera.entity.FormSummarySourceEntity;
import com.pelrevan.camera.entity.FormSummaryStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections of the form statistics screen. The entity's type ("header", "channel" or "ranking")
 * picks the section layout, and each list item becomes one plain row of it.
 */
public class FormAllAdapter extends RecyclerView.Adapter<FormAllAdapter.ViewHolder> {

    private static final int HEADER = 1;
    private static final int CHANNEL = 2;
    private static final int RANKING = 3;

    Context mContext;
    List<FormStatisticalAllEntity> mLists;

    public FormAllAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void addDatas(FormStatisticalAllEntity entity) {
        this.mLists.add(entity);
        // Only the new last item is announced, so sections already on screen are not rebound.
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than "header" or "channel" falls into the ranking layout.
        switch (mLists.get(position).getType()) {
            case "header":
                return HEADER;
            case "channel":
                return CHANNEL;
            default:
                return RANKING;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == HEADER ? R.layout.layout_form_statistical_header
                : viewType == CHANNEL ? R.layout.layout_form_statistical_channel : R.layout.layout_form_statistical_ranking;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FormStatisticalAllEntity entity = mLists.get(position);
        // The holder may be recycled from another section of the same type, so old rows are
        // removed before new ones are added.
        holder.mRows.removeAllViews();
        // The channel and ranking rows are numbered from 1 in list order; the header rows do not
        // use this counter.
        int num = 1;
        switch (getItemViewType(position)) {
            case HEADER:
                for (FormSummaryStatisticsEntity.DataBean.ListBean bean : entity.getStaticsList()) {
                    // Header rows put the conversion rate in the number column, with an empty
                    // string when it is null.
                    addRow(holder.mRows, bean.getConversionRate() == null ? "" : bean.getConversionRate(), bean.getName(), bean.getCount());
                }
                break;
            case CHANNEL:
                for (FormSummaryChannelEntity.DataBean.ListBean bean : entity.getChannelList()) {
                    addRow(holder.mRows, String.valueOf(num++), bean.getChannelName(), bean.getCount());
                }
                break;
            case RANKING:
                for (FormSummarySourceEntity.DataBean.ListBean bean : entity.getSourseList()) {
                    addRow(holder.mRows, String.valueOf(num++), bean.getSourceName(), bean.getCount());
                }
                break;
        }
    }

    private void addRow(LinearLayout rows, String num, String title, long count) {
        // Inflating with attachToRoot true adds the row to rows straight away, so no addView call
        // is needed.
        ItemFormStatisticalRankingBinding binding = ItemFormStatisticalRankingBinding.inflate(LayoutInflater.from(mContext), rows, true);
        binding.TvNum.setText(num);
        binding.TvTitle.setText(title);
        binding.TvAnswerCount.setText(String.valueOf(count));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mRows;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires every section layout's root to be a LinearLayout.
            mRows = (LinearLayout) itemView;
        }
    }
}
