/*
 * Shows visitor search results as rows with an optional category header, an avatar, a name and a
 * mobile number. Tapping a row opens a detail screen picked by the visitor type. setLists replaces
 * the whole backing list and redraws every row. The caller decides which rows start a group by
 * setting each bean's showHeader flag. The avatar is loaded by one of three paths, chosen by the
 * path's suffix.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.activity.marketing.RadarDetailActivity;
import com.pelrevan.camera.databinding.ItemCustomerSearchBinding;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.TrafficPageListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchAdapter extends RecyclerView.Adapter<CustomerSearchAdapter.ViewHolder> {

    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    long visitorType = -1;

    public CustomerSearchAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the given list object itself rather than a copy, so the caller's later edits show up
     * after the next notify. A null list would make getItemCount throw.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter position indexes mLists directly, so the list must not change without a
        // matching notify call.
        final TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        LLog.d("onBindViewHolder " + position + "  " + bean.isShowHeader());

        // Visibility is set on every bind because holders are recycled, and a header left visible
        // from an earlier row would otherwise stay.
        holder.binding.TvTitle.setVisibility(
                bean.isShowHeader() ?
                        View.VISIBLE : View.GONE);


        // The listener is replaced on each bind so it captures this row's bean. Type 0 goes to
        // RadarDetailActivity and types 1 and 2 go to RadarCustomerDetailActivity. Any other type
        // does nothing on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getVisitorType() == 0) {
                    // The entity carries the visitor type twice: once as a number and once as a
                    // string in actionType. The mobile number is passed as actionVal.
                    MarketDataBaseEntity dataBaseEntity = new MarketDataBaseEntity();
                    dataBaseEntity.setVisitorName(bean.getVisitorName());
                    dataBaseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                    dataBaseEntity.setActionVal(bean.getMobile());
                    dataBaseEntity.setVisitorType(bean.getVisitorType());
                    dataBaseEntity.setTrafficId(bean.getTrafficId());
                    dataBaseEntity.setClueId(bean.getClueId());
                    RadarDetailActivity.start(mContext, dataBaseEntity);
                } else if (bean.getVisitorType() == 1 || bean.getVisitorType() == 2) {
                    MarketDataBaseEntity dataBaseEntity = new MarketDataBaseEntity();
                    dataBaseEntity.setVisitorName(bean.getVisitorName());
                    dataBaseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                    dataBaseEntity.setActionVal(bean.getMobile());
                    dataBaseEntity.setVisitorType(bean.getVisitorType());
                    dataBaseEntity.setTrafficId(bean.getTrafficId());
                    dataBaseEntity.setClueId(bean.getClueId());
                    RadarCustomerDetailActivity.start(mContext, dataBaseEntity);
                }
            }
        });

        // The header label follows the visitor type. For any other type the title text is left as
        // it was.
        if (bean.getVisitorType() == 0) {
            holder.binding.TvTitle.setText("精准流量");
        } else if (bean.getVisitorType() == 1) {
            holder.binding.TvTitle.setText("线索");
        } else if (bean.getVisitorType() == 2) {
            holder.binding.TvTitle.setText("客户");
        }

        //头像
        if (bean.getVisitorAvatar().endsWith("svg")) {
            // The avatar path must not be null, since endsWith is called on it directly. GIF paths
            // are always treated as relative and prefixed with the base URL; SVG paths only when
            // they don't start with "http".
            SvgUtils.getdownloadsvgstr(bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar(), holder.binding.ImgAvatar);
        } else if (bean.getVisitorAvatar().endsWith("gif")) {
            // Unlike the SVG and bitmap branches, an absolute URL here would still get the base
            // URL prepended.
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getVisitorAvatar())
                    .asGif()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(holder.binding.ImgAvatar);
        } else {
            // A relative path such as "/upload/a.png" becomes the base URL followed by that path,
            // while a value starting with "http" is used unchanged.
            String avatarStr = bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar();
            GlideUtils.load(mContext, avatarStr)
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait).into(holder.binding.ImgAvatar);
        }

        // TextUtils.isEmpty treats null and "" alike, so the name is hidden in both cases. Setting
        // visibility both ways keeps recycled rows correct.
        if (!TextUtils.isEmpty(bean.getVisitorName())) {
            holder.binding.TvName.setText(bean.getVisitorName());
            holder.binding.TvName.setVisibility(View.VISIBLE);
        } else {
            holder.binding.TvName.setVisibility(View.GONE);
        }

        // This follows the same show-or-hide rule as the name, applied to the mobile number.
        if (!TextUtils.isEmpty(bean.getMobile())) {
            holder.binding.TvMobile.setText(bean.getMobile());
            holder.binding.TvMobile.setVisibility(View.VISIBLE);
        } else {
            holder.binding.TvMobile.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCustomerSearchBinding binding;

        /**
         * Wraps the inflated item_customer_search view in its generated binding, so
         * onBindViewHolder reaches views through binding fields.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
