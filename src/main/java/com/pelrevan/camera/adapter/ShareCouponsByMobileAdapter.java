/*
 * Shows share coupons in the same item_share_coupons layout, with only the name, coupon type text
 * and date range filled in. A row click opens CancelVerificationActivity for that coupon's number.
 * setLists replaces the list and addLists appends a page with a range insert.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.share.coupon.CancelVerificationActivity;
import com.pelrevan.camera.databinding.ItemShareCouponsBinding;
import com.pelrevan.camera.entity.CouponListBeanEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareCouponsByMobileAdapter extends RecyclerView.Adapter<ShareCouponsByMobileAdapter.ViewHolder> {


    Context mContext;
    List<CouponListBeanEntity> mLists;

    public ShareCouponsByMobileAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Cleared by setLists. addLists leaves it unchanged.
     */
    boolean showOverdue = false;

    public void setLists(List<CouponListBeanEntity> lists) {
        mLists = lists;
        showOverdue = false;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list given to setLists, or into the adapter's own empty list if setLists
     * was never called. The range starts at the old size.
     */
    public void addLists(List<CouponListBeanEntity> lists) {

        mLists.addAll(lists);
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


        // Price is divided by 100 and discount by 10, so 500 reads "5.00元代金券" and 75 reads "7.5折".
        // An unknown type leaves the text unchanged.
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


        // Start and end are formatted as yyyy/MM/dd and joined with " ~ ".
        holder.binding.TvGmtStart.setText(String.format("%s ~ %s",
                DateTimeUtils.format(dataBean.getGmtStart(), "yyyy/MM/dd"),
                DateTimeUtils.format(dataBean.getGmtEnd(), "yyyy/MM/dd")));





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the coupon number and the literal "3" as the second argument.
                CancelVerificationActivity.start(mContext,dataBean.getCouponNum(),"3");

            }
        });


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCouponsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
