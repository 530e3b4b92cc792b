/*
 * Lists the individual records behind one coupon, with a row layout that depends on the type given
 * at construction. onBindViewHolder first hands each record to the data-binding layout. It then
 * sets a sex icon and fills the bottom and right text views according to that type. The owner
 * loads data with setLists and appends pages with addLists.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.databinding.ItemShareCouponsDetailBinding;
import com.pelrevan.camera.entity.CouponDetailItemEntity;

import java.util.ArrayList;
import java.util.List;

public class CouponsDetailItemAdapter extends RecyclerView.Adapter<CouponsDetailItemAdapter.ViewHolder> {

    Context mContext;
    List<CouponDetailItemEntity.DataBean> mLists;
    /**
     * Fixed for the adapter's life. Only "1", "2" and "3" change the bottom and right text; any
     * other value leaves them as the layout or a previous bind set them.
     */
    private final String mType;

    public CouponsDetailItemAdapter(Context mContext, String couponType) {
        this.mContext = mContext;
        this.mType = couponType;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CouponDetailItemEntity.DataBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<CouponDetailItemEntity.DataBean> data) {
        mLists.addAll(data);
        // Announces only the appended range. For example, 20 rows plus 10 new ones make rows 20 to
        // 29 the inserted range.
        notifyItemRangeInserted(mLists.size() - data.size(), data.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_coupons_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponDetailItemEntity.DataBean bean = mLists.get(position);
        // Gives the layout's binding expressions the record. The explicit view settings below run
        // after this call.
        holder.binding.setBean(bean);

        // Sex "0" shows the woman icon and "1" the man icon. Any other value, including null,
        // hides the icon. Visibility is set in every branch because holders are recycled.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        switch (mType) {
            // Type "1" shows the use time and, on the right, a label followed by the name of the
            // person who checked the coupon.
            case "1":
                holder.binding.TvBottom.setVisibility(View.VISIBLE);
                holder.binding.TvBottom.setText(DateTimeUtils.format(bean.getGmtUsed(), "yyyy/MM/dd HH:mm"));
                holder.binding.TvRight.setText(String.format("核销人:%s", bean.getCheckName()));
                break;
            case "2":
                holder.binding.TvBottom.setVisibility(View.VISIBLE);
                holder.binding.TvBottom.setText(DateTimeUtils.format(bean.getGmtUsed(), "yyyy/MM/dd HH:mm"));

                // State "1" shows an unused label in dark grey and "2" a used label in light grey.
                // Other states leave the text and color from the last bind.
                if ("1".equals(bean.getState())) {
                    holder.binding.TvRight.setText("未使用");
                    holder.binding.TvRight.setTextColor(Color.parseColor("#666666"));
                } else if ("2".equals(bean.getState())) {
                    holder.binding.TvRight.setText("已使用");
                    holder.binding.TvRight.setTextColor(Color.parseColor("#cccccc"));
                }
                break;
            // Type "3" hides the bottom line and shows the share time formatted by
            // convertTimeToFormat.
            case "3":
                holder.binding.TvBottom.setVisibility(View.GONE);
                holder.binding.TvRight.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtShare()));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemShareCouponsDetailBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
