/*
 * Lists pool clues as visitor rows with avatar, sex, name, last visit, visit count, labels and a
 * level badge. From each row the user can claim the clue or open its detail page. setLists
 * replaces the list, addLists appends a page and announces only the new range, and removeItem
 * drops one row. Each bind resets the action views, builds a MarketDataBaseEntity from the row's
 * ids and visitor fields, and gives the labels their own nested adapter. Claiming is handed to
 * OnItemGetClueListener, while opening the detail page is done here directly.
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
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.databinding.ItemMarketClueBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索池
 */
public class TheCluePoolAdapter extends RecyclerView
        .Adapter<TheCluePoolAdapter.ViewHolder> {

    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    Context mContext;

    public TheCluePoolAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size; with 10 rows and a page of 5, the range (10, 5)
     * is notified.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Positions at or beyond the size are ignored. After removal, the rows from that index to the
     * end are rebound so their click handlers capture current positions. With 8 rows, removing
     * index 3 leaves 7 rows and rebinds indexes 3 to 6.
     */
    public void removeItem(int position) {
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size() - position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_clue, viewGroup, false);
        return new ViewHolder(view);
    }

    OnItemGetClueListener mOnItemGetClueListener;

    public void setOnItemGetClueListener(OnItemGetClueListener onItemGetClueListener) {
        mOnItemGetClueListener = onItemGetClueListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // In this list only TvTofollow is shown, and the other four action views of the layout are
        // hidden again on every bind.
        viewHolder.binding.TvTofollow.setVisibility(View.VISIBLE);
        viewHolder.binding.TvFollowUp.setVisibility(View.GONE);
        viewHolder.binding.TvLabel.setVisibility(View.GONE);
        viewHolder.binding.TvToHighseas.setVisibility(View.GONE);
        viewHolder.binding.TvToClues.setVisibility(View.GONE);
        TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        // Carries only clue id, traffic id, visitor name and visitor type to the detail screen; it
        // is built per bind and captured by the row click below.
        MarketDataBaseEntity entity = new MarketDataBaseEntity();
        entity.setClueId(bean.getClueId());
        entity.setTrafficId(bean.getTrafficId());
        entity.setVisitorName(bean.getVisitorName());
        entity.setVisitorType(bean.getVisitorType());
        // A new label adapter is created on each bind and filled with this row's label list.
        CustomerListLabelAdapter adapter = new CustomerListLabelAdapter(mContext);
        viewHolder.binding.RvLabel.setAdapter(adapter);
        adapter.setLists(bean.getLabelList());

        // An avatar ending in "svg" is loaded by SvgUtils from the base URL plus the path. One
        // ending in "gif" is loaded as an animation from the same base URL. Any other path
        // starting with "http" is used as is, otherwise it is prefixed with the base URL. For
        // example, "/img/a.png" becomes the base URL followed by "/img/a.png". Failed gif and
        // bitmap loads fall back to the default portrait.
        if (bean.getVisitorAvatar().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl()
                    + bean.getVisitorAvatar(), viewHolder.binding.ImgVisitorAvatar);
        } else if (bean.getVisitorAvatar().endsWith("gif")) {
            GlideUtils.load(mContext, EasyHttp.getBaseUrl()
                    + bean.getVisitorAvatar())
                    .asGif()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(viewHolder.binding.ImgVisitorAvatar);
        } else {
            GlideUtils.load(mContext, bean.getVisitorAvatar().startsWith("http")
                    ? bean.getVisitorAvatar()
                    : EasyHttp.getBaseUrl()
                    + bean.getVisitorAvatar())
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(viewHolder.binding.ImgVisitorAvatar);
        }
        // Same mapping as elsewhere: "0" shows the woman icon, "1" the man icon, and anything else
        // hides it.
        if ("0".equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            viewHolder.binding.ImgSex.setVisibility(View.GONE);
        }
        viewHolder.binding.TvVisitorName.setText(bean.getVisitorName());
        // Html.fromHtml is what lets the visit count render in blue inside the sentence; the last
        // visit time is formatted by DateTimeUtils.
        viewHolder.binding.TvGmtVisitCount.setText(Html.fromHtml(String.format("最后访问 %s（累计访问<font color=\"#4F91FF\">%s</font>次）", DateTimeUtils.formatDateTime(bean.getGmtVisit()), bean.getVisitCount())));

        // Claiming is only delegated; the adapter itself does not remove or change the row here.
        viewHolder.binding.TvTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemGetClueListener != null) {
                    mOnItemGetClueListener.getClue(position,bean);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the entity built for this bind, without going
                // through any listener.
                RadarCustomerDetailActivity.start(mContext,entity);
            }
        });

        // Clue levels "0" to "3" map to the a to d level badges, and any other level hides the
        // badge; a null level throws NullPointerException in this String switch.
        switch (bean.getClueLevel()) {
            case "0":
                viewHolder.binding.ImgLevel.setVisibility(View.VISIBLE);
                viewHolder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_a);
                break;
            case "1":
                viewHolder.binding.ImgLevel.setVisibility(View.VISIBLE);
                viewHolder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_b);
                break;
            case "2":
                viewHolder.binding.ImgLevel.setVisibility(View.VISIBLE);
                viewHolder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_c);
                break;
            case "3":
                viewHolder.binding.ImgLevel.setVisibility(View.VISIBLE);
                viewHolder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_d);
                break;
            default:
                viewHolder.binding.ImgLevel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketClueBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemGetClueListener {
        void getClue(int position, TrafficPageListEntity.DataBean.ListBean bean);
    }
}
