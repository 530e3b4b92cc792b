/*
 * Shows a page of visitor records as rows, each with an avatar, name, last-visit line, phone and
 * an action button, and routes taps out of the row. The list starts empty, is replaced by setLists
 * and grown by addLists, and every bind reads from it by position. Avatar loading picks SvgUtils
 * or Glide from the URL suffix. Follow-up and label taps, and a successful convert in the popup,
 * go to the one listener set through setOnItemFollowUpListener, which may stay null; dial and
 * detail taps act directly through mContext.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.databinding.ItemCustomerCluesBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.pelrevan.camera.popupwindows.PopupSupplementToCustomer;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CustomerCluesAdapter extends RecyclerView.Adapter<CustomerCluesAdapter.ViewHolder> {

    Context mContext;
    /**
     * Backing rows; after setLists it is the caller's own list object, so later addLists calls
     * append into that same list.
     */
    List<TrafficPageListEntity.DataBean.ListBean> mLists;

    public CustomerCluesAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Swaps the whole list and redraws every row, so it suits a first page or a refresh.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The new block starts at the old end: with 10 rows and 5 added, size becomes 15 and the
        // insert starts at 15 - 5 = 10 with a count of 5.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_clues, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is captured by the click listeners set below, so each bind re-registers them
        // for the row's current record; getVisitorAvatar must not be null, because the suffix
        // checks call methods on it.
        TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        // The suffix checks run in order: svg, then gif, then everything else. The gif path
        // always gets the base URL prefixed. The svg and bitmap branches keep a value starting
        // with "http" as it is.
        if (bean.getVisitorAvatar().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar(), holder.binding.ImgVisitorAvatar);
        } else if (bean.getVisitorAvatar().endsWith("gif")) {
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getVisitorAvatar())
                    .asGif()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(holder.binding.ImgVisitorAvatar);
        } else {
            GlideUtils.load(mContext, bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar())
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(holder.binding.ImgVisitorAvatar);
        }

        holder.binding.TvToCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 rows hand the record back through followUp; any other type, including 1,
                // opens the convert popup keyed by the traffic id.
                if (bean.getVisitorType() == 2) {
                    if (mOnItemFollowUpListener != null) mOnItemFollowUpListener.followUp(bean);
                } else {
                    // A new popup and state listener are built on each tap, so nothing from an
                    // earlier tap carries over.
                    PopupSupplementToCustomer supplementToCustomer = new PopupSupplementToCustomer(mContext, bean.getTrafficId());
                    supplementToCustomer.setOnStateListener(new PopupSupplementToCustomer.OnStateListener() {
                        @Override
                        public void onSuccess() {
                            // Only success is reported, as onResult(true); a failure calls nothing
                            // on the listener.
                            if (mOnItemFollowUpListener != null) mOnItemFollowUpListener.onResult(true);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    new XPopup.Builder(mContext)
                            .asCustom(supplementToCustomer).show();
                }

            }
        });

        holder.binding.TvVisitorName.setText(bean.getVisitorName());
        // The two %s slots take, in order, the time from DateTimeUtils.formatDateTime and the
        // visit count.
        holder.binding.TvGmtVisitCount.setText(String.format("最后访问 %s（累计访问%s次）", DateTimeUtils.formatDateTime(bean.getGmtVisit()), bean.getVisitCount()));
        holder.binding.TvMobile.setText(bean.getMobile());
        // Types other than 1 and 2 set no text here, so a recycled view keeps the button label it
        // showed for its previous row.
        if (bean.getVisitorType() == 2) {
            holder.binding.TvToCustomer.setText("写跟进");
        } else if (bean.getVisitorType() == 1) {
            holder.binding.TvToCustomer.setText("转客户");
        }
        holder.binding.TvMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; an empty mobile gives a bare "tel:" URI.
                intent.setData(Uri.parse("tel:" + bean.getMobile()));
                mContext.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the visitor type both as a number and, as a string, in
                // the action type, with the mobile as the action value.
                MarketDataBaseEntity baseEntity = new MarketDataBaseEntity();
                baseEntity.setVisitorName(bean.getVisitorName());
                baseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                baseEntity.setActionVal(bean.getMobile());
                baseEntity.setVisitorType(bean.getVisitorType());
                baseEntity.setTrafficId(bean.getTrafficId());
                baseEntity.setClueId(bean.getClueId());
                RadarCustomerDetailActivity.start(mContext, baseEntity);
            }
        });
        // Tapping the label area passes the row's record to the listener's label callback; nothing
        // happens when no listener is set.
        holder.binding.LLLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketDataBaseEntity baseEntity = new MarketDataBaseEntity();
                baseEntity.setVisitorName(bean.getVisitorName());
                baseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                baseEntity.setActionVal(bean.getMobile());
                baseEntity.setVisitorType(bean.getVisitorType());
                baseEntity.setTrafficId(bean.getTrafficId());
                baseEntity.setClueId(bean.getClueId());
                if (mOnItemFollowUpListener != null) mOnItemFollowUpListener.label(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCustomerCluesBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches to the view already inflated in onCreateViewHolder, so
            // item_customer_clues has to be a data-binding layout for binding to be usable.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * One listener shared by every row; each click checks it for null at tap time, so setting it
     * after binding still takes effect.
     */
    OnItemFollowUpListener mOnItemFollowUpListener;

    public void setOnItemFollowUpListener(OnItemFollowUpListener onItemFollowUpListener) {
        mOnItemFollowUpListener = onItemFollowUpListener;
    }

    /**
     * followUp fires for type 2 rows, label for taps on the label area, and onResult(true) after
     * the popup reports success.
     */
    public interface OnItemFollowUpListener {
        void followUp(TrafficPageListEntity.DataBean.ListBean bean);

        void label(TrafficPageListEntity.DataBean.ListBean bean);

        void onResult(boolean isSuccess);
    }
}
