/*
 * Shows a scrolling list of clue records and opens a detail screen for the tapped clue. Each row
 * shows an avatar, name, creation time, title and company, description and source. The owner
 * replaces the whole list with setLists or appends a page with addLists. getItemCount and
 * onBindViewHolder both read the one list field, so a swap or append through these methods keeps
 * them in step.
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
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.share.ShareCluesDetailsActivity;
import com.pelrevan.camera.databinding.ItemCluesBusinessBinding;
import com.pelrevan.camera.entity.FindCluePageDataEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CluesBusinessAdapter extends RecyclerView.Adapter<CluesBusinessAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. setLists keeps
     * the caller's list object itself, so later addLists calls append to that same list.
     */
    List<FindCluePageDataEntity.DataBean.ListBean> mLists;

    public CluesBusinessAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<FindCluePageDataEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<FindCluePageDataEntity.DataBean.ListBean> data) {
        mLists.addAll(data);
        // The start index is the old size. With 10 rows and 5 new ones, the size becomes 15 and
        // rows 10 to 14 are announced as inserted, so rows already on screen are not rebound.
        notifyItemRangeInserted(mLists.size() - data.size(), data.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clues_business, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FindCluePageDataEntity.DataBean.ListBean bean = mLists.get(position);

        // Paths ending in svg go through SvgUtils with the HTTP base URL prepended. Other avatars
        // go through Glide, which uses the value as it is when it starts with http and prefixes
        // the base URL otherwise; the default portrait shows while loading and on error.
        if(bean.getClueAvatar().endsWith("svg")){
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl()+bean.getClueAvatar(), holder.binding.ImgClueAvatar);
        }else {
            GlideUtils.load(mContext, bean.getClueAvatar().startsWith("http")?bean.getClueAvatar() : EasyHttp.getBaseUrl()+bean.getClueAvatar()).centerCrop()
                    .placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(holder.binding.ImgClueAvatar);
        }
        holder.binding.TvName.setText(bean.getClueName());
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(),"yyyy-MM-dd HH:mm:ss"));

        // With no title, only the company is shown. Otherwise title and company are joined by one
        // space, so title X and company Y give "X Y".
        if(TextUtils.isEmpty(bean.getCluePosition())){
            holder.binding.TvPosition.setText(bean.getClueEnterprise());
        }else {
            holder.binding.TvPosition.setText(String.format("%s %s",bean.getCluePosition(),bean.getClueEnterprise()));
        }

        holder.binding.TvClueDescription.setText(bean.getClueDescription());
        // The source text is shown after a fixed label.
        holder.binding.TvSourceDescription.setText(String.format("来源:%s",bean.getSourceDescription()));

        // The listener is set again on every bind, so a recycled row opens the clue it currently
        // shows. The clue id is passed to the detail screen as a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareCluesDetailsActivity.start(mContext, String.valueOf(bean.getClueId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCluesBusinessBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
