/*
 * Renders accurate-traffic visitor cards with an avatar, smart labels, a sex icon, a dialable
 * mobile number and a last-visit summary. Each card also has buttons to convert the visitor to a
 * clue or to share a card. The backing list can be replaced, extended page by page, or shrunk one
 * row at a time, each with its own RecyclerView notification. The convert popup's result is passed
 * to the host through OnResultListener together with the row position, which lets the host react,
 * for example by calling removeItem. Tapping a card opens RadarDetailActivity.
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

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.marketing.RadarDetailActivity;
import com.pelrevan.camera.databinding.ItemCustomerAccurateTrafficBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.pelrevan.camera.popupwindows.PopupSupplementToClues;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CustomerTrafficAdapter extends RecyclerView.Adapter<CustomerTrafficAdapter.ViewHolder> {

    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean> mLists;

    public CustomerTrafficAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, and addLists later appends to that same object. Any list
     * passed here must therefore support addAll; an unmodifiable one would throw
     * UnsupportedOperationException on the next page.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> mLists) {
        this.mLists.addAll(mLists);
        // The start index is taken after the append. With 10 rows and 5 new ones, size becomes 15,
        // so the inserted range starts at 10 with a count of 5.
        notifyItemRangeInserted(this.mLists.size() - mLists.size(), mLists.size());
    }

    public void removeItem(int position) {
        // Positions at or beyond the end are ignored. A negative position is not guarded and must
        // not be passed.
        if (mLists.size() > position) {
            this.mLists.remove(position);
            notifyItemRemoved(position);
            //范围更新
            notifyItemRangeChanged(position, mLists.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_accurate_traffic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        //头像
        if (bean.getVisitorAvatar().endsWith("svg")) {
            // SVG paths are always prefixed with the base URL here, so an absolute SVG URL would
            // not resolve correctly.
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() +
                            bean.getVisitorAvatar(),
                    holder.binding.ImgVisitorAvatar);
        } else if (bean.getVisitorAvatar().endsWith("gif")) {
            GlideUtils.load(mContext,
                            EasyHttp.getBaseUrl() +
                                    bean.getVisitorAvatar())
                    .asGif()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(holder.binding.ImgVisitorAvatar);
        } else {
            // Only this branch keeps values starting with "http" unchanged. Anything else is
            // treated as relative to the base URL.
            String AvatarStr = bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() :
                    EasyHttp.getBaseUrl() +
                            bean.getVisitorAvatar();
            GlideUtils.load(mContext,
                            AvatarStr)
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(holder.binding.ImgVisitorAvatar);
        }

        // A fresh label adapter is created on every bind, so labels never carry over from a
        // recycled row.
        ClueTrafficLabelAdapter adapter = new ClueTrafficLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(adapter);
        adapter.setLists(bean.getSmartLabelList());

        // Comparing from the literal side means a null sex simply falls through to the else
        // branch, hiding the icon.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getMobile())) {
            holder.binding.ImgMobile.setImageResource(R.drawable.icon_myinfo_header_mobile);
            holder.binding.TvMobile.setText(bean.getMobile());
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            holder.binding.TvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + bean.getMobile()));
                    mContext.startActivity(intent);
                }
            });
        } else {
            // The text and listener are cleared so a recycled row cannot show or dial the previous
            // visitor's number.
            holder.binding.TvMobile.setText("");
            holder.binding.TvMobile.setOnClickListener(null);
        }

        holder.binding.TvVisitorName.setText(bean.getVisitorName());
        // Html.fromHtml renders the font tag, so the visit count appears in the highlight color.
        // With a count of 3, the text ends in "累计访问" followed by a colored 3 and then "次）".
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(String.format("最后访问 %s（累计访问" +
                        "<font color=\"#4F91FF\">%s</font>次）",
                DateTimeUtils.formatDateTime(bean.getGmtVisit()),
                bean.getVisitCount())));

        holder.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup gets this row's trafficId. Its result is forwarded with the position
                // captured at bind time, together with the close flag.
                PopupSupplementToClues popupSupplementToClues = new
                        PopupSupplementToClues(mContext, bean.getTrafficId());
                popupSupplementToClues.setOnResultListener(new PopupSupplementToClues.OnResultListener() {
                    @Override
                    public void onResult(boolean close) {
                        if (mOnResultListener != null) {
                            mOnResultListener.onResult(position, close);
                        }
                    }
                });

                new XPopup.Builder(mContext)
                        .asCustom(popupSupplementToClues)
                        .show();
            }
        });

        holder.binding.TvShareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared page URL is built from the base URL and the current card id in
                // AppConstant.vCardInfo, so every row opens the same card.
                MyWebViewActivity.startToActivity(mContext,
                        String.format("%s/vscard/views.html?vcardId=%s",
                                EasyHttp.getBaseUrl(),
                                AppConstant.vCardInfo.getVisitingCardIdStr()));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the search adapter, no clueId is set here. The entity carries only the
                // name, type, mobile number and trafficId.
                MarketDataBaseEntity dataBaseEntity = new MarketDataBaseEntity();
                dataBaseEntity.setVisitorName(bean.getVisitorName());
                dataBaseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                dataBaseEntity.setActionVal(bean.getMobile());
                dataBaseEntity.setTrafficId(bean.getTrafficId());
                dataBaseEntity.setVisitorType(bean.getVisitorType());
                RadarDetailActivity.start(mContext, dataBaseEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Receives the bound row position and the popup's close flag after the convert-to-clue popup
     * reports a result.
     */
    public interface OnResultListener {
        void onResult(int position, boolean close);
    }

    public void setOnResultListener(OnResultListener resultListener) {
        this.mOnResultListener = resultListener;
    }

    /**
     * Stays null until setOnResultListener is called; the popup callback checks for null before
     * using it.
     */
    OnResultListener mOnResultListener;

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCustomerAccurateTrafficBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Wraps the inflated item_customer_accurate_traffic view in its generated binding for
            // onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
