/*
 * Binds marketing clue rows, each showing the visitor's avatar, sex, name, visit summary, level
 * badge and labels, with action buttons. For each row, onBindViewHolder copies ids and names from
 * the bean into a MarketDataBaseEntity shared by the follow-up and detail screens. It also builds
 * a fresh CustomerListLabelAdapter for the label strip. Some actions open another screen directly.
 * The supplement popup and the TvToHighseas button report back through OnItemResultListener with
 * the position captured at bind time.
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

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.card.CardTagActivity;
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.activity.marketing.WriteFollowUpActivity;
import com.pelrevan.camera.databinding.ItemMarketClueBinding;
import com.pelrevan.camera.entity.ClueLabelEntity;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.RadarVisitorInfoEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.pelrevan.camera.popupwindows.PopupSupplementToCustomer;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MarketClueAdapter extends RecyclerView.Adapter<MarketClueAdapter.ViewHolder> {
    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    OnItemResultListener mOnItemResultListener;

    public MarketClueAdapter(Context context) {
        mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list and rebinds all rows; addLists and removeItem later modify that same
     * list.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range. With 10 rows and 5 added, the size becomes 15 and the
     * insert starts at 15 - 5 = 10 for 5 items. The argument must not be null.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    //删除item
    public void removeItem(int position) {
        // Positions at or beyond the current size are ignored.
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row after the removed one so their click handlers capture the new
            // positions. Removing index 2 from 6 rows leaves 5 and refreshes indexes 2 to 4, a
            // count of 5 - 2 = 3.
            notifyItemRangeChanged(position, mLists.size() - position);
        }
    }

    public void setOnItemResultListener(OnItemResultListener onItemResultListener) {
        mOnItemResultListener = onItemResultListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_clue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        // Built once per bind and captured by the follow-up and item-detail handlers, so both
        // screens get the same clue id, traffic id, visitor name and visitor type.
        final MarketDataBaseEntity entity = new MarketDataBaseEntity();
        entity.setClueId(bean.getClueId());
        entity.setTrafficId(bean.getTrafficId());
        entity.setVisitorName(bean.getVisitorName());
        entity.setVisitorType(bean.getVisitorType());
        // A new label adapter is created on every bind, so a recycled row never shows labels from
        // another clue.
        CustomerListLabelAdapter customerListLabelAdapter = new CustomerListLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(customerListLabelAdapter);
        customerListLabelAdapter.setLists(bean.getLabelList());
        // getVisitorAvatar must be non-null. GIF paths always get the base URL prepended. SVG and
        // other avatars keep an absolute http URL as is.
        if (bean.getVisitorAvatar().endsWith("svg")) {
            // SVG avatars are downloaded and drawn by SvgUtils rather than loaded through Glide.
            SvgUtils.getdownloadsvgstr(bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar(), holder.binding.ImgVisitorAvatar);
        } else if (bean.getVisitorAvatar().endsWith("gif")) {
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getVisitorAvatar()).asGif().centerCrop().error(R.drawable.bg_default_portrait).into(holder.binding.ImgVisitorAvatar);
        } else {
            String picUrl = bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar();
            GlideUtils.load(mContext, picUrl).asBitmap().centerCrop().error(R.drawable.bg_default_portrait).into(holder.binding.ImgVisitorAvatar);
        }
        //0女，1男
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            // Any value other than "0" or "1", including null, hides the icon.
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        holder.binding.TvVisitorName.setText(bean.getVisitorName());
        // The visit count is wrapped in a font tag that Html.fromHtml renders in color. The
        // last-visit time is formatted by DateTimeUtils.formatDateTime.
        String content = String.format("最后访问 %s（累计访问<font color=\"#4F91FF\">%s</font>次）", DateTimeUtils.formatDateTime(bean.getGmtVisit()), bean.getVisitCount());
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(content));
        //补充信息到客户
        holder.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on each tap for this row's traffic id. Its success callback
                // reports the position captured at bind time, and its failure callback passes no
                // position.
                PopupSupplementToCustomer popupSupplementToCustomer = new PopupSupplementToCustomer(mContext, bean.getTrafficId());
                popupSupplementToCustomer.setOnStateListener(new PopupSupplementToCustomer.OnStateListener() {
                    @Override
                    public void onSuccess() {
                        if (mOnItemResultListener != null) {
                            mOnItemResultListener.onSuccess(position);
                        }
                    }

                    @Override
                    public void onFail() {
                        if (mOnItemResultListener != null) {
                            mOnItemResultListener.onFail();
                        }
                    }
                });
                // XPopup shows the custom popup; results come back only through the listener set
                // above.
                new XPopup.Builder(mContext)
                        .asCustom(popupSupplementToCustomer)
                        .show();
            }
        });
        //添加跟进
        holder.binding.TvFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteFollowUpActivity.start(mContext, entity);
            }
        });
        holder.binding.TvToHighseas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemResultListener != null) {
                    // Hands both the bind-time position and the bean to the owner; nothing happens
                    // if no listener is set.
                    mOnItemResultListener.toHigh(position, bean);
                }
            }
        });
        //线索标签
        holder.binding.TvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CardTagActivity takes a visitor info bean and ClueLabelEntity items. The avatar,
                // names and mobile are copied over, as are each label's text and id. getLabelList
                // must be non-null for the loop.
                RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean = new RadarVisitorInfoEntity.DataBean.VisitorInfoBean();
                visitorInfoBean.setVisitorAvatar(bean.getVisitorAvatar());
                visitorInfoBean.setClueName(bean.getClueName());
                visitorInfoBean.setVisitorName(bean.getVisitorName());
                visitorInfoBean.setMobile(bean.getMobile());
                ArrayList<ClueLabelEntity.DataBean.ListBean> labelLists = new ArrayList<>();
                for (TrafficPageListEntity.DataBean.ListBean.LabelListBean Bean : bean.getLabelList()) {
                    ClueLabelEntity.DataBean.ListBean listBean = new ClueLabelEntity.DataBean.ListBean();
                    listBean.setLabel(Bean.getLabel());
                    listBean.setCommonClueLabelId(Bean.getCommonClueLabelId());
                    labelLists.add(listBean);
                }
                // The clue id is passed in its string form.
                CardTagActivity.start(mContext, labelLists, String.valueOf(bean.getClueId()), visitorInfoBean);
            }
        });
        //客户详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadarCustomerDetailActivity.start(mContext, entity);
            }
        });
        //0A 1B 2C 3D
        switch (bean.getClueLevel()) {
            // Switching on a String throws if getClueLevel returns null; values other than "0" to
            // "3" hide the badge.
            case "0":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_a);
                break;
            case "1":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_b);
                break;
            case "2":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_c);
                break;
            case "3":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_d);
                break;
            default:
                holder.binding.ImgLevel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for item_market_clue, obtained from the already inflated row by
         * DataBindingUtil.bind.
         */
        ItemMarketClueBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Implemented by the owner to hear the outcome of row actions; every call site checks for null
     * first.
     */
    public interface OnItemResultListener {
        void onSuccess(int position);

        void onFail();

        void toHigh(int postion, TrafficPageListEntity.DataBean.ListBean bean);
    }

}
