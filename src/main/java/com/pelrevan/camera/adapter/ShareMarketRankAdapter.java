/*
 * Shows a share ranking where each row has an avatar, a display name, a rank number with a medal
 * for the top three, and counts arranged by ranking type. setLists swaps the rows and the type
 * together and redraws every row, because each bind reads mType. Avatars ending in svg go through
 * SvgUtils, and the rest are loaded with Glide and a default portrait.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.ItemMarketRankBinding;
import com.pelrevan.camera.entity.ShareRankingListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareMarketRankAdapter extends RecyclerView.Adapter<ShareMarketRankAdapter.ViewHolder> {

    Context mContext;
    List<ShareRankingListEntity.DataBean> mLists;
    /**
     * The ranking type code, "1" to "4", picks which count is the headline; it changes only
     * through setLists.
     */
    private String mType;

    public ShareMarketRankAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShareRankingListEntity.DataBean> lists,String type){
        mLists = lists;
        mType = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_rank,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareRankingListEntity.DataBean bean = mLists.get(position);
        // SVG avatars are always joined to the base URL, with no check for an absolute http path.
        if(bean.getHeadPortrait().endsWith("svg")){
            String url = EasyHttp.getBaseUrl() + bean.getHeadPortrait();
            SvgUtils.getdownloadsvgstr(url, holder.binding.ImgHeadPortrait);
        }else{
            // Absolute http paths are used as they are and the others get the base URL. The
            // default portrait shows while the image loads and if loading fails.
            GlideUtils.load(mContext, bean.getHeadPortrait().startsWith("http") ? bean.getHeadPortrait() : EasyHttp.getBaseUrl() + bean.getHeadPortrait())
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(holder.binding.ImgHeadPortrait);
        }
        // Shows the real name, or the nickname when the real name is null or empty.
        holder.binding.TvName.setText(TextUtils.isEmpty(bean.getRealName())?bean.getNickname():bean.getRealName());
        // Each top-three branch sets both the medal and VISIBLE, because a recycled holder may
        // still be GONE from a lower-ranked row.
        if (bean.getRank()==1){
            holder.binding.ImgRank.setImageResource(R.drawable.icon_share_center_ranking_1);
            holder.binding.ImgRank.setVisibility(View.VISIBLE);
        }else if (bean.getRank()==2){
            holder.binding.ImgRank.setImageResource(R.drawable.icon_share_ranking_2);
            holder.binding.ImgRank.setVisibility(View.VISIBLE);
        }else if (bean.getRank()==3){
            holder.binding.ImgRank.setImageResource(R.drawable.icon_share_ranking_3);
            holder.binding.ImgRank.setVisibility(View.VISIBLE);
        }else {
            holder.binding.ImgRank.setVisibility(View.GONE);
        }
        // The numeric rank is shown for every row, including the three with medals.
        holder.binding.TvRank.setText(String.valueOf(bean.getRank()));
        // The headline count depends on the ranking type; the remaining three are listed in TvCount
        switch (mType){
            case "1":
                // Type 1 makes the share count the headline and lists visitors, visits and clues.
                // Type 3, for example, makes visits the headline and lists shares, visitors and
                // clues.
                holder.binding.TvCount.setText(String.format("访客%s　访问%s　线索%s",bean.getUvCount(),bean.getViewCount(),bean.getClueCount()));
                holder.binding.TvShareCount.setText(bean.getShareCount());
                break;
            case "2":
                holder.binding.TvCount.setText(String.format("分享%s　访问%s　线索%s",bean.getShareCount(),bean.getViewCount(),bean.getClueCount()));
                holder.binding.TvShareCount.setText(bean.getUvCount());
                break;
            case "3":
                holder.binding.TvCount.setText(String.format("分享%s　访客%s　线索%s",bean.getShareCount(),bean.getUvCount(),bean.getClueCount()));
                holder.binding.TvShareCount.setText(bean.getViewCount());
                break;
            case "4":
                holder.binding.TvCount.setText(String.format("分享%s　访客%s　访问%s",bean.getShareCount(),bean.getUvCount(),bean.getViewCount()));
                holder.binding.TvShareCount.setText(bean.getClueCount());
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemMarketRankBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
