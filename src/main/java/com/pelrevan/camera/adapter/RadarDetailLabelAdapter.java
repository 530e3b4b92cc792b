/*
 * Shows a clue's labels as coloured chips, plus one entry flagged by isAdd that renders as the add
 * button. getItemViewType reads that flag, onCreateViewHolder picks the layout for it and
 * onBindViewHolder fills the row. Taps go to a ShareClueDetailLabelAdapter.OnItemClickListener: a
 * chip's delete icon reports its position and bean, and the add entry reports an add request. The
 * caller edits the list through setLists, addItem and refreshLabel, and each of them notifies the
 * RecyclerView.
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
import com.pelrevan.camera.adapter.shareclue.ShareClueDetailLabelAdapter;
import com.pelrevan.camera.databinding.ItemRadarDetailLabelAddBinding;
import com.pelrevan.camera.databinding.ItemRadarDetailLabelBinding;
import com.pelrevan.camera.entity.ClueLabelEntity;

import java.util.ArrayList;

/**
 * note   雷达详情 标签
 */
public class RadarDetailLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    public static final int TYPE_label = 17;
    public static final int TYPE_add = 18;
    ArrayList<ClueLabelEntity.DataBean.ListBean> mLists;

    private String mClueId = "";

    ShareClueDetailLabelAdapter.OnItemClickListener mOnItemClickListener;

    public RadarDetailLabelAdapter(Context context, String clueId) {
        mContext = context;
        mClueId = clueId;
        mLists = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that edits it must also call a
     * notify method itself.
     */
    public ArrayList<ClueLabelEntity.DataBean.ListBean> getLists() {
        return mLists;
    }

    /**
     * @param pos 单个刷新
     */
    public void refreshLabel(int pos) {
        // Positions at or past the end are ignored instead of throwing.
        if (mLists.size() <= pos) {
            return;
        }
        mLists.remove(pos);
        notifyItemRemoved(pos);
        // Rows after the removed one move down by one, and both their colour (position % 3) and
        // the position their delete listener captured depend on position, so they are rebound;
        // e.g. with 5 items, removing position 1 rebinds positions 1 to 3.
        notifyItemRangeChanged(pos, mLists.size() - pos);
    }

    public void setLists(ArrayList<ClueLabelEntity.DataBean.ListBean> lists) {
        // Keeps the caller's list object itself, so later edits made through getLists show up
        // here.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addItem(ClueLabelEntity.DataBean.ListBean item) {
        // Inserts just before the last element, which keeps the add entry at the end; the list
        // must already hold that entry, since on an empty list the index is -1 and add throws.
        mLists.add(mLists.size() - 1, item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the two constants falls back to the label layout.
        if (viewType == TYPE_label) {
            return new LabelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_label, parent, false));
        } else if (viewType == TYPE_add) {
            return new AddViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_label_add, parent, false));
        } else {
            return new LabelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_label, parent, false));
        }
    }

    public void setOnItemClickListener(ShareClueDetailLabelAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The listeners below capture position, so they hold the index from bind time;
        // refreshLabel's range notify rebinds the later rows to keep it current.
        final ClueLabelEntity.DataBean.ListBean clueLabelEntity = mLists.get(position);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_label:
                LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
                labelViewHolder.binding.TvLabel.setText(clueLabelEntity.getLabel());
                // Colours cycle through three sets of background, close icon and text colour by
                // position; e.g. position 4 gives 4 % 3 = 1 and so the second set.
                int i = position % 3;
                if (i == 0) {
                    labelViewHolder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_1);
                    labelViewHolder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_1);
                    labelViewHolder.binding.TvLabel.setTextColor(Color.parseColor("#4F91FF"));
                } else if (i == 1) {
                    labelViewHolder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_2);
                    labelViewHolder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_2);
                    labelViewHolder.binding.TvLabel.setTextColor(Color.parseColor("#894FFF"));
                } else {
                    labelViewHolder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_3);
                    labelViewHolder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_3);
                    labelViewHolder.binding.TvLabel.setTextColor(Color.parseColor("#0ABF81"));
                }
                // Every bind sets a new listener, which replaces the one left from the row this
                // holder showed before.
                labelViewHolder.binding.ImgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemDel(position, clueLabelEntity);
                        }
                    }
                });
                break;
            case TYPE_add:
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                addViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnAddItem();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's isAdd flag decides the row type, not the bean's place in the list.
        ClueLabelEntity.DataBean.ListBean clueLabelEntity = mLists.get(position);
        if (clueLabelEntity.isAdd()) {
            return TYPE_add;
        }
        return TYPE_label;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    public interface OnItemClickListener {

        void OnAddItem();

        void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean bean);

    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        ItemRadarDetailLabelAddBinding binding;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        ItemRadarDetailLabelBinding binding;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
