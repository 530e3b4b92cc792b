/*
 * Binds a list of share coupons into rows of item_share_coupons and opens a detail screen or a
 * share popup from each row. setLists swaps the whole list and addLists appends a page, and both
 * clear showOverdue. onBindViewHolder first styles a row by coupon state, then lets expiry and
 * then a zero remaining count override that styling, so the last matching rule decides the state
 * label. The first expired row in list order also shows the FrOverdue banner, found by
 * isFirstOverdue scanning the rows above it.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.share.coupon.CouponsDetailActivity;
import com.pelrevan.camera.databinding.ItemShareCouponsBinding;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareCoupon;

import java.util.ArrayList;
import java.util.List;

public class ShareCouponsAdapter extends RecyclerView.Adapter<ShareCouponsAdapter.ViewHolder> {


    /**
     * Held as an Activity and passed both to CouponsDetailActivity.start and to the XPopup builder
     * and popup.
     */
    Activity mContext;
    List<CouponListBeanEntity> mLists;

    public ShareCouponsAdapter(Activity context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Becomes true once an expired row has shown the FrOverdue banner. It is reset on every list
     * change.
     */
    boolean showOverdue = false;

    /**
     * Keeps the caller's list as the backing list, so a later addLists appends into that same list
     * object.
     */
    public void setLists(List<CouponListBeanEntity> lists) {
        mLists = lists;
        showOverdue = false;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size: with 10 rows and 5 added, the size becomes 15 and
     * rows 10 to 14 are reported as new.
     */
    public void addLists(List<CouponListBeanEntity> lists) {

        mLists.addAll(lists);
        showOverdue = false;
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_coupons, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CouponListBeanEntity dataBean = mLists.get(position);
        holder.binding.TvCouponName.setText(dataBean.getCouponName());


        // Price is divided by 100 and discount by 10, so a price of 1250 shows "12.50元代金券" and a
        // discount of 85 shows "8.5折". Any other type leaves TvCouponType as it was.
        switch (dataBean.getCouponType()) {
            case "1":
                holder.binding.TvCouponType.setText(String.format("%.2f元代金券", dataBean.getPrice() / 100f));
                break;
            case "2":
                holder.binding.TvCouponType.setText(String.format("%.1f折", (dataBean.getDiscount() / 10f)));
                break;
            case "3":
                holder.binding.TvCouponType.setText(dataBean.getPrivilege());
                break;
        }
        // State styling runs first. The expiry and remaining-count blocks below may overwrite its
        // text, colours and background.
        switch (dataBean.getState()) {
            case "1":
                holder.binding.TvState.setText("递出");
                holder.binding.TvState.setTextColor(mContext.getResources().getColor(R.color.default_color));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_bg);

                holder.binding.TvState.setTextColor(mContext.getResources().getColor(R.color.default_color));

                break;
            case "4":
                holder.binding.TvState.setText("已停止");
                holder.binding.TvState.setTextColor(Color.parseColor("#B1CEFF"));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_bg);

                break;

        }


        // gmtEnd is compared with System.currentTimeMillis, so it is read as epoch milliseconds.
        // An expired row is greyed and gets the end background whatever its state.
        if (dataBean.getGmtEnd() < System.currentTimeMillis()) {
            holder.binding.TvState.setText("已过期");
            holder.binding.TvState.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_bg_end);


            // The banner goes to the first expired row in list order, whatever the scroll and
            // bind order.
            if (isFirstOverdue(position)) {
                holder.binding.FrOverdue.setVisibility(View.VISIBLE);
                showOverdue = true;
            } else {
                holder.binding.FrOverdue.setVisibility(View.GONE);

            }
        } else {
            holder.binding.FrOverdue.setVisibility(View.GONE);

        }


        // Runs last, so a row with nothing left reads "已发完" even when it is also expired. Its name
        // and type stay in the darker colour.
        if (dataBean.getRemainSum() == 0) {
            holder.binding.TvState.setText("已发完");
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));


            holder.binding.TvState.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_bg_end);
        }

        holder.binding.TvGmtStart.setText(String.format("%s ~ %s",
                DateTimeUtils.format(dataBean.getGmtStart(), "yyyy/MM/dd"),
                DateTimeUtils.format(dataBean.getGmtEnd(), "yyyy/MM/dd")));





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponsDetailActivity.start(mContext,dataBean);
            }
        });
        // The popup opens only when the label still reads "递出" after all overrides, so expired or
        // sold-out rows do not open it.
        holder.binding.TvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("递出".equals(holder.binding.TvState.getText().toString().trim())) {
                    new XPopup.Builder(mContext).asCustom(new PopupWindowShareCoupon(mContext, dataBean)).show();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Called only for expired rows, so it returns true when no earlier row has expired. For
     * example, if rows 2 and 4 are expired, position 2 scans rows 0 and 1 and returns true, while
     * position 4 finds row 2 and returns false.
     */
    private boolean isFirstOverdue(int position) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < position; i++) {
            if (mLists.get(i).getGmtEnd() < now) {
                return false;
            }
        }
        return true;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCouponsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
