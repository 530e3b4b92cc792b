/*
 * Shows visitor traffic records in a RecyclerView, one row per visitor with avatar, label chips,
 * sex icon, phone number, name and a last-visit summary. The list is replaced by setLists,
 * extended page by page with addLists and shortened with removeItem, and each change sends the
 * matching RecyclerView notification. Tapping a row opens RadarDetailActivity with a
 * MarketDataBaseEntity built from that row's bean. The follow button passes the row to the
 * listener set through setOnItemGetClueListener. The share button opens a web page for the card id
 * held in AppConstant.vCardInfo, and tapping the phone number opens the dialer.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.pelrevan.camera.activity.marketing.RadarDetailActivity;
import com.pelrevan.camera.databinding.ItemCustomerAccurateTrafficBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 精准人群
 */
public class TheTrafficPoolAdapter extends RecyclerView.Adapter<TheTrafficPoolAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives. After setLists
     * it is the caller's own list, so addLists and removeItem change that list in place.
     */
    List<TrafficPageListEntity.DataBean.ListBean> mLists;

    /**
     * Stays null until a listener is registered. The follow click checks for null and does nothing
     * until then.
     */
    OnItemGetTrafficListener mOnItemGetTrafficListener;

    public TheTrafficPoolAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The start index is computed after addAll. With 10 rows and 5 new ones, the size becomes
        // 15 and the start is 15 - 5 = 10, with a count of 5.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void removeItem(int position) {
        // A position at or past the end is ignored, so a second removal of the last row does
        // nothing.
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            // The follow button passes the position captured at bind time. Rows after the removed
            // one must be rebound so their listeners get the shifted positions. Removing index 2
            // of 6 leaves 5 rows and rebinds indexes 2 to 4, which is a count of 3.
            notifyItemRangeChanged(position, mLists.size() - position);
        }
    }


    /**
     * Keeps a single listener and replaces any earlier one. Passing null turns off the follow
     * callback.
     */
    public void setOnItemGetClueListener(OnItemGetTrafficListener listener) {
        this.mOnItemGetTrafficListener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_accurate_traffic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);

        GlideUtils.loadHeaderIcon(mContext, bean.getVisitorAvatar(), holder.binding.ImgVisitorAvatar);

        // Each bind creates a fresh label adapter, so a recycled row never shows the chips of its
        // previous visitor.
        ClueTrafficLabelAdapter clueTrafficLabelAdapter = new ClueTrafficLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(clueTrafficLabelAdapter);
        // These views are reset on every bind because holders are reused. The arrow is shown, the
        // operation bar is hidden and the follow text is fixed.
        holder.binding.ImgRight.setVisibility(View.VISIBLE);
        holder.binding.LLOpera.setVisibility(View.GONE);
        holder.binding.TvToClues.setText("我来跟");
        clueTrafficLabelAdapter.setLists(bean.getSmartLabelList());

        // Calling equals on the literal keeps a null sex from throwing. Any value other than "0"
        // or "1" hides the icon.
        if ("0".equals(bean.getSex())) {//0:女 1:男
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        // The else branch clears both the text and the click listener. Without it, a recycled row
        // would still show and dial the previous visitor's number.
        if (!TextUtils.isEmpty(bean.getMobile())) {
            holder.binding.ImgMobile.setImageResource(R.drawable.icon_myinfo_header_mobile);
            holder.binding.TvMobile.setText(bean.getMobile());
            holder.binding.TvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still has to place the call.
                    Intent sms = new Intent(Intent.ACTION_DIAL);
                    sms.setData(Uri.parse("tel:" + bean.getMobile()));
                    mContext.startActivity(sms);
                }
            });
        } else {
            holder.binding.TvMobile.setText("");
            holder.binding.TvMobile.setOnClickListener(null);
        }

        holder.binding.TvVisitorName.setText(bean.getVisitorName());
        // Html.fromHtml renders the font tag, so only the visit count is coloured. For example, a
        // count of 3 appears as a coloured "3" inside the brackets.
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(String.format("最后访问 %s（累计访问<font color=\"#4F91FF\">%s</font>次）",
                DateTimeUtils.formatDateTime(bean.getGmtVisit()),
                bean.getVisitCount()
        )));

        holder.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemGetTrafficListener != null) {
                    mOnItemGetTrafficListener.getTraffic(position, bean);
                }
            }
        });

        holder.binding.TvShareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL uses only the EasyHttp base URL and the app-wide card id, so every row
                // opens the same page whatever its bean.
                MyWebViewActivity.startToActivity(mContext,
                        String.format("%s/vscard/views.html?vcardId=%s",
                                EasyHttp.getBaseUrl(),
                                AppConstant.vCardInfo.getVisitingCardIdStr()));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The visitor type is copied twice: once as a string action type and once as
                // visitorType. The mobile number becomes the action value.
                MarketDataBaseEntity marketDataBaseEntity = new MarketDataBaseEntity();
                marketDataBaseEntity.setVisitorName(bean.getVisitorName());
                marketDataBaseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                marketDataBaseEntity.setActionVal(bean.getMobile());
                marketDataBaseEntity.setTrafficId(bean.getTrafficId());
                marketDataBaseEntity.setVisitorType(bean.getVisitorType());

                RadarDetailActivity.start(mContext, marketDataBaseEntity);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding is attached to the already-inflated row once, when the holder is
         * created. Later binds reuse it instead of looking up views again.
         */
        ItemCustomerAccurateTrafficBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callback for the follow button. It receives the position from the last bind and that row's
     * bean.
     */
    public interface OnItemGetTrafficListener {
        void getTraffic(int position, TrafficPageListEntity.DataBean.ListBean trafficBean);
    }
}
