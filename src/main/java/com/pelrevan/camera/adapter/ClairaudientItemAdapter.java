/*
 * Builds an information feed whose rows take one of several layouts chosen by getItemViewType:
 * video when infoType is "2", title-only when the picture path is empty, and one picture
 * otherwise. onCreateViewHolder inflates the matching data-bound layout. onBindViewHolder sets the
 * bean on the binding, fills the visitor count and avatar strip through setUser, and wires two
 * taps: the whole row opens a screen picked from accessBusType, and the visitor area opens the
 * visitor list for that item. Pages are replaced with setLists or appended with addLists.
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
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.marketing.ViewRadarUserActivity;
import com.pelrevan.camera.activity.share.PropagandaActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.databinding.ItemClairaudientOnePicBinding;
import com.pelrevan.camera.databinding.ItemClairaudientThreePicBinding;
import com.pelrevan.camera.databinding.ItemClairaudientTitleBinding;
import com.pelrevan.camera.databinding.ItemClairaudientVideoBinding;
import com.pelrevan.camera.entity.ClairaudientDataEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * description 资讯中心整合数据
 */
public class ClairaudientItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;

    /**
     * Starts empty; setLists replaces it with the caller's list, which addLists then appends to.
     */
    List<ClairaudientDataEntity.DataBean.ListBean> mLists;

    private final LayoutInflater mInflater;

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders; they are case labels, so they must differ from each other.
     */
    public static final int TYPE_ONE_PIC = 17;
    public static final int TYPE_THREE_PIC = 18;
    public static final int TYPE_ONE_VIDEO = 19;
    public static final int TYPE_ONE_TITLE = 20;

    public ClairaudientItemAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLists = new ArrayList<>();
    }

    public void setLists(List<ClairaudientDataEntity.DataBean.ListBean> lists) {
        mLists = lists;
        // A full replacement, so every row is redrawn.
        notifyDataSetChanged();
    }

    public void addLists(List<ClairaudientDataEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // Announces only the new tail: with 10 rows and 5 added, the size becomes 15 and the range
        // starts at 15 - 5 = 10 for 5 rows, so the existing rows keep their views.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ONE_PIC:
                return new OnePicViewHolder(mInflater.inflate(R.layout.item_clairaudient_one_pic, parent, false));
            case TYPE_THREE_PIC:
                return new ThreePicViewHolder(mInflater.inflate(R.layout.item_clairaudient_three_pic, parent, false));
            case TYPE_ONE_VIDEO:
                return new OneVideoViewHolder(mInflater.inflate(R.layout.item_clairaudient_video, parent, false));
            case TYPE_ONE_TITLE:
                return new OneTitleViewHolder(mInflater.inflate(R.layout.item_clairaudient_title, parent, false));
            // Any unknown code falls back to the one-picture layout.
            default:
                return new OnePicViewHolder(mInflater.inflate(R.layout.item_clairaudient_one_pic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so both click listeners act on the bean bound here; binding the holder again
        // replaces both listeners.
        final ClairaudientDataEntity.DataBean.ListBean bean = mLists.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = bean.getAccessBusType();
                // Routes on the business type code; codes not listed, including any new ones, make
                // the tap do nothing.
                switch (type) {
                    //001002 标准 跳转文章
                    case "001002":
                        ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "information", bean.getBusTitle());
                        break;
                    //003 转发通用
                    case "003":
                    //004 国播转发
                    case "004":
                    //005 公播转发
                    case "005":
                    //006 外播转发
                    case "006":
                    //007 语图转发
                    case "007":
                        // Five codes share this branch: busId 42 opens
                        // "<base>/information/42.shtml", and the id is also passed on its own.
                        MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml",
                            EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                        break;
                    case "014":
                        PropagandaActivity.start(mContext);
                        break;
                    case "305"://商品
                        // A static field in AppConstant, overwritten with this item's picture path
                        // on every 305 or 307 tap before the web screen starts.
                        AppConstant.goodsImg = bean.getBusPicPath();
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d",
                            EasyHttp.getBaseUrl(), bean.getBusId()), bean.getBusTitle());
                        break;
                    //307 活动
                    case "307":
                        AppConstant.goodsImg = bean.getBusPicPath();
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                        break;
                    default:
                        break;
                }
            }
        });


        //holder中的赋值
        switch (getItemViewType(position)) {
            case TYPE_ONE_PIC:
                OnePicViewHolder onePicViewHolder = (OnePicViewHolder) holder;
                // The visitor count is parsed as HTML, so markup in the string is shown as styled
                // text rather than as raw tags.
                onePicViewHolder.binding.layout.TvViewCount.setText(Html.fromHtml(bean.getVisitorCount()));
                setUser(bean.getVisitorAvatars(), onePicViewHolder.binding.layout.RvIcon);
                onePicViewHolder.binding.setBean(bean);
                onePicViewHolder.binding.layout.LLUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewRadarUserActivity.startBus(mContext, bean.getAccessBusType(), String.valueOf(bean.getBusId()), bean.getViewTitle());
                    }
                });
                break;
            case TYPE_THREE_PIC:
                // Three-picture holders get only the row tap; none of their fields are filled
                // here.
                ThreePicViewHolder threePicViewHolder = (ThreePicViewHolder) holder;
                break;
            case TYPE_ONE_VIDEO:
                OneVideoViewHolder oneVideoViewHolder = (OneVideoViewHolder) holder;
                oneVideoViewHolder.binding.layout.TvViewCount.setText(Html.fromHtml(bean.getVisitorCount()));
                setUser(bean.getVisitorAvatars(), oneVideoViewHolder.binding.layout.RvIcon);
                oneVideoViewHolder.binding.setBean(bean);
                oneVideoViewHolder.binding.layout.LLUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewRadarUserActivity.startBus(mContext, bean.getAccessBusType(), String.valueOf(bean.getBusId()), bean.getViewTitle());
                    }
                });
                break;
            case TYPE_ONE_TITLE:
                OneTitleViewHolder oneTitleViewHolder = (OneTitleViewHolder) holder;
                oneTitleViewHolder.binding.layout.TvViewCount.setText(Html.fromHtml(bean.getVisitorCount()));
                setUser(bean.getVisitorAvatars(), oneTitleViewHolder.binding.layout.RvIcon);
                oneTitleViewHolder.binding.setBean(bean);
                oneTitleViewHolder.binding.layout.LLUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewRadarUserActivity.startBus(mContext, bean.getAccessBusType(), String.valueOf(bean.getBusId()), bean.getViewTitle());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Turns a comma-separated avatar string into icons. The list is filled only when the string
     * contains a comma, so "a.png,b.png" shows two icons, while a single "a.png" or an empty
     * string hides the strip. icons must not be null, since contains is called on it directly.
     */
    public void setUser(String icons, EmptyRecyclerView emptyRecyclerView) {
        List<String> imgs = new ArrayList<>();
        if (icons.contains(",")) {
            String[] ImgStrings = icons.split(",");
            for (String s : ImgStrings) {
                imgs.add(s);
            }
        }

        // A new adapter is made on every bind, so the strip never shows icons left from the row
        // the holder displayed before; GONE likewise clears a strip that a recycled holder had
        // made visible.
        if (imgs.size() > 0) {
            ViewRadarFilterIconAdapter viewRadarFilterIconAdapter = new ViewRadarFilterIconAdapter(mContext, imgs);
            emptyRecyclerView.setAdapter(viewRadarFilterIconAdapter);
            emptyRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyRecyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemViewType(int position) {
        ClairaudientDataEntity.DataBean.ListBean bean = mLists.get(position);
        // Video is tested first, so a video item that also has a picture still gets the video
        // layout; calling equals on the constant lets a null infoType fall through.
        if ("2".equals(bean.getInfoType())) {
            //视频
            return TYPE_ONE_VIDEO;
        }
        // TextUtils.isEmpty treats null and "" alike, and both give the title-only layout.
        if (TextUtils.isEmpty(bean.getBusPicPath())) {
            return TYPE_ONE_TITLE;
        } else {
            return TYPE_ONE_PIC;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class OnePicViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientOnePicBinding binding;

        public OnePicViewHolder(@NonNull View itemView) {
            super(itemView);
            // The generated binding exposes the item fields and, through binding.layout, the
            // visitor count, avatar strip and visitor area used in onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ThreePicViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientThreePicBinding binding;

        public ThreePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    class OneVideoViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientVideoBinding binding;

        public OneVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    class OneTitleViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientTitleBinding binding;

        public OneTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
