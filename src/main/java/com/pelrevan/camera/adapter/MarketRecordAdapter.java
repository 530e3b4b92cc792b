/*
 * Turns a list of share records into RecyclerView rows, picking one of seven row layouts from each
 * record's busType code string. getItemViewType maps the code to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the holder back to that type to fill
 * it. Every row type shows the share time, the visitor, view and share counts, and a share-path
 * link, so each layout must bind these views. Rows are driven by mLists, which setLists replaces
 * and addLists appends to.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.Html;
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
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.marketing.MarketShareRecordDetailActivity;
import com.pelrevan.camera.databinding.ItemMarketRecordDefaultBinding;
import com.pelrevan.camera.databinding.ItemMarketRecordFormBinding;
import com.pelrevan.camera.databinding.ItemMarketRecordGoodsBinding;
import com.pelrevan.camera.databinding.ItemMarketRecordPicBinding;
import com.pelrevan.camera.databinding.ItemMarketRecordPropagandaBinding;
import com.pelrevan.camera.databinding.ItemMarketRecordVcardBinding;
import com.pelrevan.camera.databinding.ItemMarketRecordWebBinding;
import com.pelrevan.camera.entity.AllShareMarketRecordEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders come in seven types, so the adapter is typed on the plain RecyclerView.ViewHolder and
 * onBindViewHolder casts each one back to the concrete holder that onCreateViewHolder made for
 * that view type.
 */
public class MarketRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context mContext;
    /**
     * Backs every position; getItemCount, getItemViewType and onBindViewHolder all read it by
     * index, so it must not change without a matching notify call.
     */
    List<AllShareMarketRecordEntity.DataBean.ListBean> mLists;

    public MarketRecordAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later addLists appends into the
     * caller's list, which must therefore be mutable.
     */
    public void setLists(List<AllShareMarketRecordEntity.DataBean.ListBean> Lists){
        mLists = Lists;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size; with 20 rows and 10 more, the size becomes 30 and
     * positions 20 to 29 are announced as new.
     */
    public void addLists(List<AllShareMarketRecordEntity.DataBean.ListBean> moreLists){
        mLists.addAll(moreLists);
        notifyItemRangeInserted(mLists.size() - moreLists.size(),moreLists.size());
    }

    /**
     * These are view types, not busType codes. They only need to be distinct from one another, and
     * getItemViewType is what links a code to one of them.
     */
    public static final int TYPE_default = 17;//默认
    public static final int TYPE_form = 18;//表单
    public static final int TYPE_pic = 19;//海报
    public static final int TYPE_propaganda = 20;//宣传资料
    public static final int TYPE_vcard = 21;//V卡
    public static final int TYPE_web = 22;//H5
    public static final int TYPE_goods = 23;//商品


    /**
     * The layout inflated here must match the holder class, because each holder binds to its own
     * data-binding class and onBindViewHolder casts by the same view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_default:
                return new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_default,parent,false));
            case TYPE_form:
                return new FormViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_form,parent,false));
            case TYPE_pic:
                return new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_pic,parent,false));
            case TYPE_propaganda:
                return new PropagandaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_propaganda,parent,false));
            case TYPE_vcard:
                return new VCardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_vcard,parent,false));
            case TYPE_web:
                return new WebViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_web,parent,false));
            case TYPE_goods:
                return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_goods,parent,false));
        }
        // Any view type not listed above gets the default layout.
        return new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_default,parent,false));
    }

    /**
     * Sets a click listener on the given view that opens the share-route page in the in-app web
     * view. The page address is the EasyHttp base URL plus a query carrying the share id. Calling
     * it again on a recycled row replaces the earlier listener, so the link always follows the
     * current record.
     */
    public void toSharePath(View view,String sharepathId) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看分享路径
                MyWebViewActivity.startToActivity(mContext, String.format("%s/business/shareRoute.html?logShareId=%s", EasyHttp.getBaseUrl(), sharepathId));
            }
        });
    }

    /**
     * Builds the counts text and the time text once, then fills only the views that the row's
     * layout has. Each branch sets every view it shows on every bind, so a recycled holder never
     * keeps text or images from an earlier record.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllShareMarketRecordEntity.DataBean.ListBean bean = mLists.get(position);
        // The listener is set again on every bind so that a recycled row opens the detail page for
        // its current bean, not for one shown before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // busType "7" is the code getItemViewType sends to the V-card row, so taps on
                // those rows do nothing.
                if(!"7".equals(bean.getBusType()))//V卡不要跳转
                    MarketShareRecordDetailActivity.start(mContext, bean);
            }
        });

        // The three counts go in as uvCount, then viewCount, then shareCount, matching the labels
        // for customers gained, views and shares. Each number sits in a dark font tag that
        // Html.fromHtml turns into coloured text.
        String shareCountText = String.format("获客<font color=\"#333333\">%s</font> · 浏览<font color=\"#333333\">%s</font> · 分享<font color=\"#333333\">%s</font>", bean.getUvCount(),bean.getViewCount(),bean.getShareCount());
        String timeText = DateTimeUtils.convertTimeToFormat2(bean.getGmtShare());
        // Stays empty unless the default branch below sets it, so in the V-card branch an empty
        // busName leaves the title blank.
        String busTypeStr = "";

        // The cast in each case relies on this value equalling the view type the holder was
        // created for; both come from the same busType, so they agree.
        switch (getItemViewType(position)){
            case TYPE_default:
                DefaultViewHolder holder1 = ((DefaultViewHolder) holder);
                // Hidden first because a recycled holder may still show the play icon from an
                // earlier video row; only busType "2" turns it back on.
                holder1.binding.ImgPlay.setVisibility(View.GONE);

                // A switch on a null String throws, so busType must be non-null. A code that has
                // no case here leaves the type label empty.
                switch (bean.getBusType()){
                    case "0":
                        busTypeStr = "其他";
                        break;
                    case "1":
                        busTypeStr = "分享资讯";
                        break;
                    case "2":
                        busTypeStr = "分享视频";
                        holder1.binding.ImgPlay.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        busTypeStr = "分享课程";
                        break;
                    case "8":
                        busTypeStr = "分享招聘";
                        break;
                    case "9":
                        busTypeStr = "分享案例";
                        break;
                    case "10":
                        busTypeStr = "分享产品";
                        break;
                    case "11":
                        busTypeStr = "分享百科";
                        break;
                    case "12":
                        busTypeStr = "分享问答";
                        break;
                    case "15":
                        busTypeStr = "分享课件";
                        break;
                    case "17":
                        busTypeStr = "分享企业资质";
                        break;
                    case "18":
                        busTypeStr = "分享企业荣誉";
                        break;
                    case "19":
                        busTypeStr = "合作伙伴";
                        break;
                }


                // Both visibility states are set because a recycled holder may have hidden or
                // shown the cover for its last record.
                if(TextUtils.isEmpty(bean.getCover())){
                    holder1.binding.ImgCover.setVisibility(View.GONE);
                }else{
                    holder1.binding.ImgCover.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, bean.getCover().startsWith("http")?bean.getCover():EasyHttp.getBaseUrl()+bean.getCover()).asBitmap().centerCrop().error(R.drawable.ic_course_default1).into(holder1.binding.ImgCover);
                }
                holder1.binding.TvTitle.setText(bean.getBusName());
                holder1.binding.TvName.setText(busTypeStr);
                holder1.binding.TvTime.setText(timeText);
                holder1.binding.TvCount.setText(Html.fromHtml(shareCountText));
                // The share id is passed as its String.valueOf form, so it is appended to the
                // share-route URL as decimal text.
                toSharePath(holder1.binding.TvSharePath,String.valueOf(bean.getLogShareId()));
                break;


            case TYPE_form:
                FormViewHolder holder2 = ((FormViewHolder) holder);
                holder2.binding.TvTime.setText(timeText);
                holder2.binding.TvTitle.setText(bean.getBusName());
                holder2.binding.TvCount.setText(Html.fromHtml(shareCountText));
                toSharePath(holder2.binding.TvSharePath,String.valueOf(bean.getLogShareId()));
                break;


            case TYPE_pic:
                PicViewHolder holder3 = ((PicViewHolder) holder);
                holder3.binding.TvTime.setText(timeText);
                holder3.binding.TvCount.setText(Html.fromHtml(shareCountText));
                // Poster rows show only the cover, time and counts, with no title; the cover URL
                // is resolved the same way as in the default row.
                if(TextUtils.isEmpty(bean.getCover())){
                    holder3.binding.ImgCover.setVisibility(View.GONE);
                }else{
                    holder3.binding.ImgCover.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, bean.getCover().startsWith("http")?bean.getCover():EasyHttp.getBaseUrl()+bean.getCover()).asBitmap().centerCrop().error(R.drawable.ic_course_default1).into(holder3.binding.ImgCover);
                }
                toSharePath(holder3.binding.TvSharePath,String.valueOf(bean.getLogShareId()));
                break;

            case TYPE_propaganda:
                PropagandaViewHolder holder4 = ((PropagandaViewHolder) holder);
                holder4.binding.TvTime.setText(timeText);
                holder4.binding.TvTitle.setText(bean.getBusName());
                holder4.binding.TvCount.setText(Html.fromHtml(shareCountText));
                // Matching is exact and case-sensitive, so "PDF" does not match "pdf" and falls to
                // the default; a null suffix throws.
                switch (bean.getSourceSuffix()){
                    case "excel":
                    case "xlsx":
                    case "xls":
                        holder4.binding.ImgIcon.setImageResource(R.drawable.icon_share_xls);
                        break;
                    case "doc":
                    case "docx":
                    case "wps":
                    // The default shares a branch with the word-document types, so any suffix not
                    // listed, including an empty one, gets the word icon.
                    default:
                        holder4.binding.ImgIcon.setImageResource(R.drawable.icon_share_word);
                        break;
                    case "ppt":
                    case "pptx":
                        holder4.binding.ImgIcon.setImageResource(R.drawable.icon_share_ppt);
                        break;
                    case "pdf":
                        holder4.binding.ImgIcon.setImageResource(R.drawable.icon_share_pdf);
                        break;
                    case "png":
                    case "jpg":
                    case "jpeg":
                    case "gif":
                        holder4.binding.ImgIcon.setImageResource(R.drawable.icon_share_jpeg);
                        break;
                    case "rar":
                    case "zip":
                        holder4.binding.ImgIcon.setImageResource(R.drawable.icon_share_zip);
                        break;
                }
                toSharePath(holder4.binding.TvSharePath,String.valueOf(bean.getLogShareId()));
                break;


            case TYPE_vcard:
                VCardViewHolder holder5 = ((VCardViewHolder) holder);
                holder5.binding.TvTime.setText(timeText);
                // A non-empty busName becomes a "name's business card" title; otherwise the title
                // is busTypeStr, which this branch never fills.
                holder5.binding.TvTitle.setText(!TextUtils.isEmpty(bean.getBusName())?String.format("%s的名片",bean.getBusName()):busTypeStr);
                holder5.binding.TvCount.setText(Html.fromHtml(shareCountText));

                if(TextUtils.isEmpty(bean.getCover())){
                    holder5.binding.ImgAvatar.setVisibility(View.GONE);
                }else{
                    holder5.binding.ImgAvatar.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, bean.getCover().startsWith("http")?bean.getCover():EasyHttp.getBaseUrl()+bean.getCover()).asBitmap().centerCrop().error(R.drawable.ic_course_default1).into(holder5.binding.ImgAvatar);
                }

                toSharePath(holder5.binding.TvSharePath,String.valueOf(bean.getLogShareId()));
                break;

            case TYPE_web:
                WebViewHolder holder6 = ((WebViewHolder) holder);
                holder6.binding.TvTime.setText(timeText);
                holder6.binding.TvTitle.setText(bean.getBusName());
                holder6.binding.TvCount.setText(Html.fromHtml(shareCountText));
                toSharePath(holder6.binding.TvSharePath,String.valueOf(bean.getLogShareId()));
                break;

            case TYPE_goods:
                // getItemViewType sends only "4" and "6" here, so one of the two labels always
                // applies and a recycled row's old label is always overwritten.
                GoodsViewHolder holder7 = ((GoodsViewHolder) holder);
                //4:商品；6:海报；
                switch(bean.getBusType()){
                    case "4":
                        holder7.binding.TvName.setText("分享商品");
                        break;
                    case "6":
                        holder7.binding.TvName.setText("分享海报");
                        break;
                }

                holder7.binding.TvTime.setText(timeText);
                holder7.binding.TvTitle.setText(bean.getBusName());
                holder7.binding.TvCount.setText(Html.fromHtml(shareCountText));
                if(TextUtils.isEmpty(bean.getCover())){
                    holder7.binding.ImgCover.setVisibility(View.GONE);
                }else{
                    holder7.binding.ImgCover.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, bean.getCover().startsWith("http")?bean.getCover():EasyHttp.getBaseUrl()+bean.getCover()).asBitmap().centerCrop().error(R.drawable.ic_course_default1).into(holder7.binding.ImgCover);
                }

                toSharePath(holder7.binding.TvSharePath,String.valueOf(bean.getLogShareId()));
                break;
        }

    }

    /**
     * Groups busType codes: thirteen content codes go to the default row, "4" and "6" to goods,
     * and "5", "7", "13", "14" and "16" each to their own layout. As in onBindViewHolder, a null
     * busType throws in the switch.
     */
    @Override
    public int getItemViewType(int position) {
        //4、6:商品/海报；5:表单；7:名片；13:图片；14:H5；16:宣传资料；
        switch (mLists.get(position).getBusType()){
            case "1":
            case "2"://视频
            case "3":
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
            case "15":
            case "17":
            case "18":
            case "19":
            case "0"://其他
                return TYPE_default;
            case "14":
                return TYPE_web;
            case "4"://商品
            case "6"://海报
                return TYPE_goods;
            case "5":
                return TYPE_form;
            case "13":
                return TYPE_pic;
            case "16":
                return TYPE_propaganda;
            case "7":
                return TYPE_vcard;
        }

        // Any busType not listed above (a coupon's "20", say) is shown on the default row.
        return TYPE_default;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Each holder binds its inflated view once, at creation, and keeps the binding so
     * onBindViewHolder reaches child views without looking them up again.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordDefaultBinding binding;
        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class FormViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordFormBinding binding;
        public FormViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordPicBinding binding;
        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class PropagandaViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordPropagandaBinding binding;
        public PropagandaViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class VCardViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordVcardBinding binding;
        public VCardViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class WebViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordWebBinding binding;
        public WebViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordGoodsBinding binding;
        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
