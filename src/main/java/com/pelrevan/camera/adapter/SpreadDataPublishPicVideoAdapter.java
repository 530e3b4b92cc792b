/*
 * Shows a list of published media records in a RecyclerView, picking one of three row layouts per
 * item: a video row when the adapter was built with info type "1", otherwise a multi-picture row
 * for records with more than one picture path, and a single-picture row for the rest.
 * getItemViewType makes that choice, onCreateViewHolder inflates the matching layout and
 * data-binding holder, and onBindViewHolder works out the type again to cast the holder and fill
 * in title, avatar, time, media name, pictures and counters. The record list is shared state:
 * setLists swaps it out whole and addLists appends to it in place, and each then sends the
 * matching RecyclerView notification.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemSpreadDataMorePicBinding;
import com.pelrevan.camera.databinding.ItemSpreadDataOnePicBinding;
import com.pelrevan.camera.databinding.ItemSpreadDataOneVideoBinding;
import com.pelrevan.camera.entity.ReleaseMediaRecordEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataPublishPicVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Fixed for the adapter's lifetime; when it equals "1", every row uses the video layout,
     * whatever its picture count.
     */
    private final String mInfoType;
    /**
     * Rows in display order; the position in every callback indexes straight into this list.
     */
    List<ReleaseMediaRecordEntity.DataBean.ListBean> mLists;

    /**
     * View-type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so all three places must agree on them.
     */
    static final int ONE_PIC = 1;
    static final int MORE_PIC = 2;
    static final int ONE_VIDEO = 3;

    public SpreadDataPublishPicVideoAdapter(Context context, String InfoType) {
        this.mContext = context;
        mInfoType = InfoType;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later addLists calls append
     * into that same list; every row is redrawn.
     */
    public void setLists(List<ReleaseMediaRecordEntity.DataBean.ListBean> temp) {
        this.mLists = temp;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, then reports only the new tail: with 10 rows and 5 added, the size becomes
     * 15 and the inserted range starts at 15 - 5 = 10 with count 5; an empty list reports a
     * zero-length range.
     */
    public void addLists(List<ReleaseMediaRecordEntity.DataBean.ListBean> temp) {
        mLists.addAll(temp);
        notifyItemRangeInserted(mLists.size() - temp.size(), temp.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own layout; any id outside the three falls through to the
        // single-picture layout below.
        switch (viewType) {
            case ONE_PIC:
                return new OnePicHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_one_pic, parent, false));
            case MORE_PIC:
                return new MorePicHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_more_pic, parent, false));
            case ONE_VIDEO:
                return new OneVideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_one_video, parent, false));
        }
        return new OnePicHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_one_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again here rather than read from the holder, so it must give the
        // same answer as when the holder was created, or the casts below fail.
        final ReleaseMediaRecordEntity.DataBean.ListBean temp = mLists.get(position);
        switch (getItemViewType(position)) {
            case ONE_PIC: {
                OnePicHolder viewHolder = (OnePicHolder) holder;
                // A single-picture row can hold zero pictures, because getItemViewType sends zero
                // and one alike here; with none the image view is hidden, and with one it shows
                // the first path, prefixed with the base URL and cropped to fill.
                if (temp.getPicPaths().size() > 0){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl()+ temp.getPicPaths().get(0).getSourcePath()).centerCrop().into(viewHolder.binding.ImgPic);
                    viewHolder.binding.ImgPic.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.binding.ImgPic.setVisibility(View.GONE);
                }
                viewHolder.binding.TvTitle.setText(temp.getTitle());
                // Unlike the other two row types, this one hands the avatar string to
                // GlideUtils.loadHeaderIcon as it is, with no base-URL prefix check.
                GlideUtils.loadHeaderIcon(mContext,temp.getAvatar(), viewHolder.binding.ImgAvatar);
                // The stored creation time is integer-divided by 1000 before formatting, so any
                // remainder below a thousand is dropped.
                viewHolder.binding.TvCreateTime.setText(DateTimeUtils.convertTimeToFormat(temp.getCreateTime()/1000));
                // Each counter below is shown raw up to 1000, and above that as whole thousands
                // with a "k", truncated rather than rounded: 1000 shows "1000", 1001 shows "1k"
                // and 2999 shows "2k".
                viewHolder.binding.TvMediaName.setText(temp.getMediaName());
                //浏览量
                viewHolder.binding.layout.TvViewCount.setText(temp.getViewCount() > 1000 ? temp.getViewCount() / 1000 + "k" : String.valueOf(temp.getViewCount()));
                //点赞数
                viewHolder.binding.layout.TvLikeCount.setText(temp.getPraiseCount() > 1000 ? temp.getPraiseCount() / 1000 + "k" : String.valueOf(temp.getPraiseCount()));
                //分享数
                viewHolder.binding.layout.TvShareCount.setText(temp.getShareCount() > 1000 ? temp.getShareCount() / 1000 + "k" : String.valueOf(temp.getShareCount()));
                break;
            }
            case MORE_PIC: {
                MorePicHolder viewHolder = (MorePicHolder) holder;
                // This case is only reached with two or more pictures, so Img1 and Img2 always
                // load and Img3 loads only from three pictures on; otherwise its load is cleared.
                if (temp.getPicPaths().size() > 0){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl()+ temp.getPicPaths().get(0).getSourcePath()).centerCrop().into(viewHolder.binding.Img1);
                }
                if (temp.getPicPaths().size() > 1){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl()+ temp.getPicPaths().get(1).getSourcePath()).centerCrop().into(viewHolder.binding.Img2);
                }
                if (temp.getPicPaths().size() > 2){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl()+ temp.getPicPaths().get(2).getSourcePath()).centerCrop().into(viewHolder.binding.Img3);
                } else {
                    // Without this clear, a recycled holder that last showed a three-picture
                    // record would keep that record's third image.
                    Glide.clear(viewHolder.binding.Img3);
                }
                viewHolder.binding.TvTitle.setText(temp.getTitle());
                // Avatars that already start with "http" are used as given, and others get the
                // base URL put in front, so "/a.png" becomes the base URL followed by "/a.png";
                // the default portrait shows while loading and if the load fails.
                GlideUtils.load(mContext,temp.getAvatar().startsWith("http") ? temp.getAvatar() : EasyHttp.getBaseUrl()+temp.getAvatar()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(viewHolder.binding.ImgAvatar);
                viewHolder.binding.TvCreateTime.setText(DateTimeUtils.convertTimeToFormat(temp.getCreateTime()/1000));
                // The counters below use the same truncating "k" format as the single-picture row.
                viewHolder.binding.TvMediaName.setText(temp.getMediaName());

                //浏览量
                viewHolder.binding.layout.TvViewCount.setText(temp.getViewCount() > 1000 ? temp.getViewCount() / 1000 + "k" : String.valueOf(temp.getViewCount()));
                //点赞数
                viewHolder.binding.layout.TvLikeCount.setText(temp.getPraiseCount() > 1000 ? temp.getPraiseCount() / 1000 + "k" : String.valueOf(temp.getPraiseCount()));
                //分享数
                viewHolder.binding.layout.TvShareCount.setText(temp.getShareCount() > 1000 ? temp.getShareCount() / 1000 + "k" : String.valueOf(temp.getShareCount()));
                break;
            }
            case ONE_VIDEO: {
                OneVideoHolder viewHolder = (OneVideoHolder) holder;
                // The video cover is the first picture path; with none, any earlier load on the
                // recycled view is cleared so that no stale cover remains.
                if (temp.getPicPaths().size() > 0){
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl()+ temp.getPicPaths().get(0).getSourcePath()).centerCrop().into(viewHolder.binding.ImgVideoCover);
                } else {
                    Glide.clear(viewHolder.binding.ImgVideoCover);
                }
                viewHolder.binding.TvTitle.setText(temp.getTitle());
                GlideUtils.load(mContext,temp.getAvatar().startsWith("http") ? temp.getAvatar() : EasyHttp.getBaseUrl()+temp.getAvatar()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(viewHolder.binding.ImgAvatar);
                viewHolder.binding.TvCreateTime.setText(DateTimeUtils.convertTimeToFormat(temp.getCreateTime()/1000));
                viewHolder.binding.TvMediaName.setText(temp.getMediaName());
                //浏览量
                viewHolder.binding.layout.TvViewCount.setText(temp.getViewCount() > 1000 ? temp.getViewCount() / 1000 + "k" : String.valueOf(temp.getViewCount()));
                //点赞数
                viewHolder.binding.layout.TvLikeCount.setText(temp.getPraiseCount() > 1000 ? temp.getPraiseCount() / 1000 + "k" : String.valueOf(temp.getPraiseCount()));
                //分享数
                viewHolder.binding.layout.TvShareCount.setText(temp.getShareCount() > 1000 ? temp.getShareCount() / 1000 + "k" : String.valueOf(temp.getShareCount()));
                break;
            }
        }
    }

    /**
     * The info-type check comes first, so in video mode the picture counts are never looked at;
     * otherwise 3 pictures give MORE_PIC, while 1 or 0 give ONE_PIC.
     */
    @Override
    public int getItemViewType(int position) {
        if ("1".equals(mInfoType))   //视频
            return ONE_VIDEO;
        else if (mLists.get(position).getPicPaths().size() > 1)//图文 > 1
            return MORE_PIC;
        else                                                //图文  <=1
            return ONE_PIC;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Each holder binds its inflated view once, at creation, and keeps the generated binding,
     * through which onBindViewHolder reaches the row's views.
     */
    class OnePicHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataOnePicBinding binding;

        public OnePicHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class MorePicHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataMorePicBinding binding;

        public MorePicHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //视频
    class OneVideoHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataOneVideoBinding binding;

        public OneVideoHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
