/*
 * Shows a ranked list of information and short-video items in a RecyclerView, one row per
 * DataBean. setLists swaps in the data and triggers a full rebind. onBindViewHolder then fills
 * each row through its data-binding object with a 1-based rank, a title that starts with a styled
 * type tag, and four counters shortened from 10000 up.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemInformationVideoRankingBinding;
import com.pelrevan.camera.entity.InfoVideoRankListEntity;

import java.util.ArrayList;
import java.util.List;

public class InformationVideoRankingAdapter extends RecyclerView.Adapter<InformationVideoRankingAdapter.ViewHolder>{
    /**
     * Used only to inflate row layouts in onCreateViewHolder.
     */
    Context mContext;
    /**
     * Starts empty so getItemCount works before setLists is called. It then holds the caller's
     * list itself, not a copy, and must not be null because getItemCount calls size on it.
     */
    List<InfoVideoRankListEntity.DataBean> mLists;

    public InformationVideoRankingAdapter(Context context){
        this.mContext=context;
        mLists=new ArrayList<>();
    }

    /**
     * Replaces the whole list and asks for a full rebind, since no per-item change information is
     * tracked.
     */
    public void setLists(List<InfoVideoRankListEntity.DataBean> lists){
        this.mLists=lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InformationVideoRankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_information_video_ranking,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationVideoRankingAdapter.ViewHolder holder, int position) {
        InfoVideoRankListEntity.DataBean entity=mLists.get(position);
        // The rank is position plus one, so the first row shows 1.
        holder.binding.TvNum.setText(String.valueOf(position+1));

        // The tag is chosen by info type: "0" gives a 2-character tag and "1" a 3-character tag.
        // Any other value leaves the title text empty and applies no spans.
        String s="";
        if ("0".equals(entity.getInfoType())){
            s=String.format("%s %s","资讯",entity.getTitle());
        }else if ("1".equals(entity.getInfoType())){
            s=String.format("%s %s","短视频",entity.getTitle());
        }

        SpannableString msp = new SpannableString(s);

        StyleSpan sb = new StyleSpan(android.graphics.Typeface.BOLD);
        StyleSpan sb1 = new StyleSpan(Typeface.ITALIC);

        // Span ends 2 and 3 equal the lengths of the two tags, so only the tag gets the color,
        // bold and italic, not the space and title after it. This type test must stay in step with
        // the one above, or the range could run past a shorter string.
        if ("0".equals(entity.getInfoType())){
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#3CACFD")),0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msp.setSpan(sb,0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msp.setSpan(sb1,0,2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if ("1".equals(entity.getInfoType())){
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9422")),0,3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msp.setSpan(sb,0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msp.setSpan(sb1,0,3,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        holder.binding.TvTitle.setText(msp);
        // Each counter is shown as-is below 10000. From 10000 up it is divided by 10000 and
        // suffixed with w, so 9999 shows as 9999 while larger values show in units of ten
        // thousand.
        holder.binding.TvClueCount.setText(entity.getClueCount()>=10000 ? String.format("%sw",String.valueOf(entity.getClueCount()/10000)) : String.valueOf(entity.getClueCount()));
        holder.binding.TvShareCount.setText(entity.getShareCount()>=10000 ? String.format("%sw",String.valueOf(entity.getShareCount()/10000)) : String.valueOf(entity.getShareCount()));
        holder.binding.TvExposureCount.setText(entity.getExposureCount()>=10000 ? String.format("%sw",String.valueOf(entity.getExposureCount()/10000)) : String.valueOf(entity.getExposureCount()));
        holder.binding.TvPraiseCount.setText(entity.getPraiseCount()>=10000 ? String.format("%sw",String.valueOf(entity.getPraiseCount()/10000)) : String.valueOf(entity.getPraiseCount()));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemInformationVideoRankingBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches to the row view that is already inflated, so the row
            // layout must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
