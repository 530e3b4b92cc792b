/*
 * Lists a clue's labels as removable tags followed by one trailing add tile, all from a single
 * item layout whose label part or add part is shown according to view type. The add tile sits at
 * the position equal to the label count, and getItemCount caps the rows at 20. Delete and add
 * clicks go out through OnItemClickListener, and this adapter never removes or adds labels itself.
 */
package com.pelrevan.camera.adapter.shareclue;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.LayoutCluesDetailItemLabelItemBinding;
import com.pelrevan.camera.entity.ClueLabelEntity;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailLabelAdapter extends RecyclerView.Adapter<ShareClueDetailLabelAdapter.ViewHolder> {
     Context mContext;
     OnItemClickListener mOnItemClickListener;
     /**
      * Starts empty so counting works before setLists. setLists stores the given reference, so
      * changes the owner makes to that list show on the next bind.
      */
     List<ClueLabelEntity.DataBean.ListBean> mLists;
     /**
      * View types: a label tag, or the single add tile.
      */
     public static final int TYPE_LABEL = 1;
     public static final int TYPE_ADD = 2;
     private String contact="";
     public ShareClueDetailLabelAdapter(Context context) {
          this.mContext = context;
          mLists = new ArrayList<>();
     }

     public void setLists(List<ClueLabelEntity.DataBean.ListBean> lists) {
          this.mLists = lists;
          notifyDataSetChanged();
     }

     @Override
     public int getItemViewType(int position) {
          if (isShowAddItem(position)) {
               return TYPE_ADD;
          } else {
               return TYPE_LABEL;
          }
     }

     /**
      * True only for the slot just past the last label. For example, with 3 labels, positions 0 to
      * 2 are labels and 3 is the add tile; with none, position 0 is the add tile.
      */
     private boolean isShowAddItem(int position) {
          int size = mLists.size() == 0 ? 0 : mLists.size();
          return position == size;
     }

     @NonNull
     @Override
     public ShareClueDetailLabelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          // Both view types share one layout. onBindViewHolder sets the visibility of both LLLabel
          // and LLAdd in each branch.
          View itemview = LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_label_item, parent, false);
          return new ShareClueDetailLabelAdapter.ViewHolder(itemview);
     }

     public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
          this.mOnItemClickListener = onItemClickListener;
     }
     @Override
     public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
          if (getItemViewType(position) == TYPE_LABEL) {
               holder.binding.LLLabel.setVisibility(View.VISIBLE);
               holder.binding.LLAdd.setVisibility(View.GONE);
               ClueLabelEntity.DataBean.ListBean bean=mLists.get(position);
               holder.binding.TvLabel.setText(bean.getLabel());
               // Cycles three sets of background, delete icon and text color by position.
               // Positions 0 and 3 use set 1, positions 1 and 4 use set 2, and positions 2 and 5
               // use set 3.
               int ylposition=position%3;
               switch (ylposition){
                    case 0:
                         holder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_1);
                         holder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_1);
                         holder.binding.TvLabel.setTextColor(Color.parseColor("#4F91FF"));
                         break;
                    case 1:
                         holder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_2);
                         holder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_2);
                         holder.binding.TvLabel.setTextColor(Color.parseColor("#894FFF"));
                         break;
                    default:
                         holder.binding.LLLabel.setBackgroundResource(R.drawable.icon_clue_detail_bg_3);
                         holder.binding.ImgDel.setImageResource(R.drawable.icon_clues_detail_close_3);
                         holder.binding.TvLabel.setTextColor(Color.parseColor("#0ABF81"));
                         break;
               }
               // The click passes the position and bean captured at bind time, so it stays correct
               // only until the owner rebinds after a removal.
               holder.binding.ImgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener!=null){
                           mOnItemClickListener.OnItemDel(position,bean);
                        }
                    }
               });
          } else {
               holder.binding.LLLabel.setVisibility(View.GONE);
               holder.binding.LLAdd.setVisibility(View.VISIBLE);
               holder.binding.LLAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener!=null){
                           mOnItemClickListener.OnAddItem();
                        }
                    }
               });
          }
     }
     @Override
     public int getItemCount() {
          // Below 20 labels the count is the labels plus the add tile, so 19 labels give 20 rows.
          // At 20 or more labels the count stays 20, so the add tile's position falls outside the
          // range and only the first 20 labels show.
          if (mLists.size()<20){//限制长度为20
               return mLists.size()+1;
          }else{
               return 20;
          }
     }
     static class ViewHolder extends RecyclerView.ViewHolder {
          LayoutCluesDetailItemLabelItemBinding binding;
          ViewHolder(View view) {
               super(view);
               binding=DataBindingUtil.bind(view);
          }
     }

     /**
      * Delete reports the label's index in mLists together with the bean. Add carries no data.
      */
     public interface OnItemClickListener {
          void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean item);
          void OnAddItem();
     }
}
