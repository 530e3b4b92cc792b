/*
 * Shows a feed of shared posts in a RecyclerView, choosing one of four row layouts per item from
 * its info type and picture count. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching layout into a data-bound holder, and onBindViewHolder fills in title, author, time,
 * counters and images and wires up the clicks. A row tap opens a web page or the in-app detail
 * screen, the edit and share buttons report to an optional callback, and the form button opens the
 * form screen. setDatas or setRes replace the list, addDatas grows it, and removeItem shrinks it,
 * each followed by the matching notify call.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.FormFillersActivity;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.databinding.ItemShareTypeFourBinding;
import com.pelrevan.camera.databinding.ItemShareTypeOneBinding;
import com.pelrevan.camera.databinding.ItemShareTypeThreeBinding;
import com.pelrevan.camera.databinding.ItemShareTypeTwoBinding;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareFragmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Being final
     * with constant values, they can serve as case labels even though they are instance fields, so
     * a new type needs both a constant here and a case there.
     */
    public final int SHARE_TYPE_ONE = 1;//文章单张图
    public final int SHARE_TYPE_TWO = 2;//视频
    public final int SHARE_TYPE_THREE = 3;//文章多张图
    public final int SHARE_TYPE_FOUR = 4;//文章无图

    /**
     * Rows in display order. setDatas and setRes store the caller's list itself rather than a
     * copy, so later changes the caller makes to that list show up here and need a notify call to
     * be drawn.
     */
    protected List<ShareDataHomePageEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public ShareFragmentListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    //点击事件
    public void setOnItemCliclListener(OnTopItemCliclListener mOnTopItemCliclListener){
        this.mOnTopItemCliclListener = mOnTopItemCliclListener;
    }
    /**
     * Optional receiver for edit and share taps. Each tap checks it for null, so when it is unset
     * those buttons do nothing.
     */
    OnTopItemCliclListener mOnTopItemCliclListener;
    /**
     * Edit and share calls receive the adapter position captured when the row was bound, plus the
     * bean shown in that row.
     */
    public interface OnTopItemCliclListener{
        void OnItem(int pos,ShareDataHomePageEntity.DataBean.ListBean item);
        void OnEditItem(int pos,ShareDataHomePageEntity.DataBean.ListBean item);
        void OnShareItem(int pos,ShareDataHomePageEntity.DataBean.ListBean item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("ClassOneAdapter","onCreateViewHolder: ");
        // Each view type maps to its own layout and holder class. Any other value throws, so
        // getItemViewType must return only the four constants.
        switch (viewType){
            case SHARE_TYPE_ONE:
                View view1 = inflater.inflate(R.layout.item_share_type_one, parent,false);
                return new ViewHolderOne(view1 );
            case SHARE_TYPE_TWO:
                View view2 = inflater.inflate(R.layout.item_share_type_two, parent,false);
                return new ViewHolderTwo(view2 );
            case SHARE_TYPE_THREE:
                View view3 = inflater.inflate(R.layout.item_share_type_three, parent,false);
                return new ViewHolderThree(view3 );
            case SHARE_TYPE_FOUR:
                View view4 = inflater.inflate(R.layout.item_share_type_four, parent,false);
                return new ViewHolderFour(view4 );
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    /**
     * Replaces the whole list and redraws every row, in the same way as setDatas.
     */
    public void setRes(List<ShareDataHomePageEntity.DataBean.ListBean> resEntities){
        this.datas =  resEntities;
        notifyDataSetChanged();
    }

    public void setDatas(List<ShareDataHomePageEntity.DataBean.ListBean> sendProtectEntities){
        this.datas =  sendProtectEntities;
        notifyDataSetChanged();
    }
    /**
     * 移除项
     * @param position
     */
    public void removeItem(int position) {
        // The position must be in range, otherwise List.remove throws IndexOutOfBoundsException
        // before anything is notified.
        datas.remove(position);
        notifyItemRemoved(position);
        // Later rows shift up one place, and their click listeners hold the position captured at
        // bind time, so they are marked changed to be rebound. Example: with 5 rows and position
        // 2, the list drops to 4 and rows 2 and 3 are rebound (start 2, count 4 - 2 = 2).
        notifyItemRangeChanged(position, datas.size() - position);
    }

    //加载更多添加新数据
    public void addDatas(List<ShareDataHomePageEntity.DataBean.ListBean> sendProtectEntities){
        // The insert range starts at the old size. Example: 10 rows plus 5 new ones gives size 15,
        // so rows starting at 15 - 5 = 10 are reported inserted, 5 of them.
        datas.addAll(sendProtectEntities);
        notifyItemRangeInserted(datas.size()-sendProtectEntities.size(),sendProtectEntities.size());
    }

    /**
     * Info type "1" always gets the video row, whatever pictures it has. Otherwise exactly one
     * picture path gives type one, two or more give type three, and none gives type four. A
     * position past the end of the list falls back to type four instead of throwing.
     */
    @Override
    public int getItemViewType(int position) {
        //1单张图，2视频，3多张图，4无图
        if (datas.size()>position){
            if ("1".equals(datas.get(position).getInfoType())){
                return SHARE_TYPE_TWO;
            }else {
                if (datas.get(position).getComputerPicPaths().size() == 1){
                    return SHARE_TYPE_ONE;
                }else if (datas.get(position).getComputerPicPaths().size() > 1){
                    return SHARE_TYPE_THREE;
                }else {
                    return SHARE_TYPE_FOUR;
                }
            }
        }else {
           return SHARE_TYPE_FOUR;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ShareDataHomePageEntity.DataBean.ListBean bean = datas.get(position);
        String viewCount = "";
        // Counts of 1000 and up are shown in whole thousands, rounded down by long division: 2500
        // becomes "访问2K+", while 999 stays "访问999".
        if (bean.getViewCount()>=1000){
            long temp = bean.getViewCount()/1000;
            viewCount = String.format("访问%sK+",String.valueOf(temp));
        }else {
            viewCount = String.format("访问%s",String.valueOf(bean.getViewCount()));
        }

        String shareCount = "";
        // The share counter follows the same thousand rule, so 1000 to 1999 shares show "分发1K+".
        if (bean.getShareCount()>=1000){
            long temp = bean.getShareCount()/1000;
            shareCount = String.format("分发%sK+",String.valueOf(temp));
        }else {
            shareCount = String.format("分发%s",String.valueOf(bean.getShareCount()));
        }
        String finalShareCount = shareCount;
        String finalViewCount = viewCount;
        // The row tap is set for every view type. Items with isUrlInfo equal to 1 open their info
        // URL in the web view screen; any other value opens the detail screen with the bean and
        // the "information" tag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsUrlInfo() == 1){
                    MyWebViewActivity.startToActivity(context,bean.getInfoUrl());
                }else {
                    ShareInformationActivity.startToActivity(context, "information", bean,"");
                }
            }
        });

        // For a single-picture row, the cover is loaded from the HTTP base URL plus the first
        // path, with a default image on load error. With no paths, no request is made.
        if (holder instanceof ViewHolderOne){
            ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
            viewHolderOne.binding.TvTitle.setText(bean.getTitle());
            viewHolderOne.binding.layout.TvName.setText(bean.getRealName());
            if (bean.getComputerPicPaths().size()>0) {
                GlideUtils.load(context, EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate()
                        .error(R.drawable.icon_img_default).into(viewHolderOne.binding.TvCover);
            }
            // gmtModified is divided by 1000 with long division before formatting, which drops the
            // remainder; for example, 1234567 becomes 1234.
            viewHolderOne.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
            // The edit and share buttons sit in the included layout shared by all four row types,
            // and they report the position as it was when this row was bound.
            viewHolderOne.binding.layout.ImgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnEditItem(position,bean);
                    }
                }
            });
            viewHolderOne.binding.layout.LLShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnShareItem(position,bean);
                    }
                }
            });
            viewHolderOne.binding.layout.TvViewCount.setText(finalViewCount);
            viewHolderOne.binding.layout.TvShareCount.setText(finalShareCount);
            // clickForm runs on every bind because holders are reused. It sets the form button's
            // visibility each time, so a recycled row never keeps the state of the item it showed
            // before.
            clickForm(viewHolderOne.binding.layout.TvForm,bean);
        }else if (holder instanceof ViewHolderTwo){
            ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
            viewHolderTwo.binding.TvTitle.setText(bean.getTitle());
            viewHolderTwo.binding.layout.TvName.setText(bean.getRealName());
            // The video cover prefix comes from the stored domain preference, not from the HTTP
            // base URL used by the picture rows. With no picture entry the default video cover
            // is shown.
            if (bean.getComputerPicPaths().size()>0) {
                GlideUtils.load(context,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"") +bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate()
                        .error(R.drawable.icon_video_default).into(viewHolderTwo.binding.ImgVideoCover);
            }else {
                // Setting the default cover explicitly on every bind keeps a recycled holder from
                // showing the previous item's cover.
                viewHolderTwo.binding.ImgVideoCover.setImageResource(R.drawable.icon_video_default);
            }
            viewHolderTwo.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
            viewHolderTwo.binding.layout.ImgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnEditItem(position,bean);
                    }
                }
            });
            viewHolderTwo.binding.layout.LLShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnShareItem(position,bean);
                    }
                }
            });
            clickForm(viewHolderTwo.binding.layout.TvForm,bean);
            viewHolderTwo.binding.layout.TvViewCount.setText(finalViewCount);
            viewHolderTwo.binding.layout.TvShareCount.setText(finalShareCount);
        }else if (holder instanceof ViewHolderThree){
            ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
            viewHolderThree.binding.TvTitle.setText(bean.getTitle());
            viewHolderThree.binding.layout.TvName.setText(bean.getRealName());
            viewHolderThree.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
            // Up to three thumbnails are shown. Each slot loads only if a path exists at its index
            // and is hidden otherwise. The second slot's prefix comes from the stored domain
            // preference, while the first and third use the HTTP base URL.
            if (bean.getComputerPicPaths().size()>0) {
                GlideUtils.load(context, EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate()
                        .error(R.drawable.icon_img_default).into(viewHolderThree.binding.ImgOne);
            }else {
                viewHolderThree.binding.ImgOne.setVisibility(View.INVISIBLE);
            }
            if (bean.getComputerPicPaths().size()>1) {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")+bean.getComputerPicPaths().get(1).getSourcePath()).dontAnimate()
                        .error(R.drawable.icon_img_default).into(viewHolderThree.binding.ImgTwo);
            }else {
                viewHolderThree.binding.ImgTwo.setVisibility(View.INVISIBLE);
            }
            if (bean.getComputerPicPaths().size()>2) {
                // The third slot is made visible again when it is used, because a recycled holder
                // may have hidden it on an earlier bind.
                viewHolderThree.binding.ImgThree.setVisibility(View.VISIBLE);
                GlideUtils.load(context, EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(2).getSourcePath()).dontAnimate()
                        .error(R.drawable.icon_img_default).into(viewHolderThree.binding.ImgThree);
            }else {
                viewHolderThree.binding.ImgThree.setVisibility(View.INVISIBLE);
            }
            viewHolderThree.binding.layout.ImgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnEditItem(position,bean);
                    }
                }
            });
            viewHolderThree.binding.layout.LLShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnShareItem(position,bean);
                    }
                }
            });
            clickForm(viewHolderThree.binding.layout.TvForm,bean);
            viewHolderThree.binding.layout.TvViewCount.setText(finalViewCount);
            viewHolderThree.binding.layout.TvShareCount.setText(finalShareCount);
        }else if (holder instanceof ViewHolderFour){
            // The text-only row touches no image views, only the title, author, time, buttons and
            // counters.
            ViewHolderFour viewHolderFour = (ViewHolderFour) holder;
            viewHolderFour.binding.TvTitle.setText(bean.getTitle());
            viewHolderFour.binding.layout.TvName.setText(bean.getRealName());
            viewHolderFour.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));

            viewHolderFour.binding.layout.ImgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnEditItem(position,bean);
                    }
                }
            });
            viewHolderFour.binding.layout.LLShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopItemCliclListener!=null){
                        mOnTopItemCliclListener.OnShareItem(position,bean);
                    }
                }
            });
            clickForm(viewHolderFour.binding.layout.TvForm,bean);
            viewHolderFour.binding.layout.TvViewCount.setText(finalViewCount);
            viewHolderFour.binding.layout.TvShareCount.setText(finalShareCount);
        }
    }

    /**
     * Shows the form button only when the related business id is not 0, then opens the form screen
     * with that id, the homepage info id, and "2" for info type "1" or "1" for any other type.
     * Example: id 57 with type "1" starts the screen with "57", the info id and "2".
     */
    public void clickForm(View TvForm,ShareDataHomePageEntity.DataBean.ListBean bean){
        if (0 == bean.getRelationBusId()){
            TvForm.setVisibility(View.GONE);
        }else {
            TvForm.setVisibility(View.VISIBLE);
            // The listener is replaced on each visible bind so it always refers to the current
            // bean. When the button is hidden, its old listener stays attached, but a GONE view
            // cannot be tapped.
            TvForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(bean.getInfoType())){
                        FormFillersActivity.start(context,String.valueOf(bean.getRelationBusId()),String.valueOf(bean.getCommonHomepageInfoId()),"2");
                    }else {
                        FormFillersActivity.start(context,String.valueOf(bean.getRelationBusId()),String.valueOf(bean.getCommonHomepageInfoId()),"1");
                    }
                }
            });
        }
    }



    /**
     * Returns 0 for both a null and an empty list.
     */
    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Each holder binds its inflated view once through DataBindingUtil and keeps the generated
     * binding, so onBindViewHolder reaches views by field, including those in the shared include.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder{

        ItemShareTypeOneBinding binding;
        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class ViewHolderTwo extends RecyclerView.ViewHolder{

        ItemShareTypeTwoBinding binding;
        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    public class ViewHolderThree extends RecyclerView.ViewHolder{

        ItemShareTypeThreeBinding binding;
        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    public class ViewHolderFour extends RecyclerView.ViewHolder{

        ItemShareTypeFourBinding binding;
        public ViewHolderFour(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
