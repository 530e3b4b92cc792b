/*
 * Lists the visitors of one shared item, one row each, showing avatar, name, time spent viewing
 * and event time. setLists replaces the backing list and addLists appends a page of records to it.
 * Each bind resolves the avatar URL and sends SVG files and other images to different loaders.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.Html;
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
import com.pelrevan.camera.databinding.ItemMarketShareRecordDetailBinding;
import com.pelrevan.camera.entity.ShareRecordListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MarketShareRecordDetailAdapter extends RecyclerView.Adapter<MarketShareRecordDetailAdapter.ViewHolder>{
    Context mContext;
    List<ShareRecordListEntity.DataBean.ListBean> mLists;

    public MarketShareRecordDetailAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * The passed list is kept as is, not copied, and addLists later appends into it, so it must be
     * mutable.
     */
    public void setLists(List<ShareRecordListEntity.DataBean.ListBean> Lists){
        mLists = Lists;
        notifyDataSetChanged();
    }

    /**
     * Announces only the new tail; with 15 rows and 5 added, positions 15 to 19 are inserted.
     */
    public void addLists(List<ShareRecordListEntity.DataBean.ListBean> moreLists){
        mLists.addAll(moreLists);
        notifyItemRangeInserted(mLists.size() - moreLists.size(),moreLists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_share_record_detail,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Avatar paths that start with "http" are used unchanged; other paths get the EasyHttp
        // base URL prepended. A failed Glide load shows the default portrait.
        ShareRecordListEntity.DataBean.ListBean bean = mLists.get(position);

        // SVG avatars bypass Glide and get the base URL prepended only when relative. A
        // null visitorAvatar throws here.
        if(bean.getVisitorAvatar().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(bean.getVisitorAvatar().startsWith("http")?bean.getVisitorAvatar(): EasyHttp.getBaseUrl()+bean.getVisitorAvatar(),holder.binding.ImgCover);
        }else
            GlideUtils.load(mContext, bean.getVisitorAvatar().startsWith("http")?bean.getVisitorAvatar(): EasyHttp.getBaseUrl()+bean.getVisitorAvatar()).centerCrop().error(R.drawable.bg_default_portrait).into( holder.binding.ImgCover);
        holder.binding.TvName.setText(bean.getVisitorName());
        // The stay length is placed after a "viewing duration" label and passed through
        // Html.fromHtml, so any markup in that value is rendered.
        holder.binding.TvActionLength.setText(Html.fromHtml(String.format("浏览时长%s",bean.getStayLength())));
        holder.binding.TvTime.setText(DateTimeUtils.formatDateTime(bean.getGmtEvent()));

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemMarketShareRecordDetailBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
