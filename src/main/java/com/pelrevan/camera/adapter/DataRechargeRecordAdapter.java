/*
 * Lists purchase records for one of three kinds of resource, chosen by the type string given to
 * setLists. Each row shows the creation time, a success or failure state and a gift tag for some
 * payment types. It then shows the amount bought, the price and the remaining balance, with labels
 * that depend on the type. setLists replaces the list and the type together, while addLists
 * appends a page to the current list and notifies only the inserted range.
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
import com.pelrevan.camera.databinding.ItemRechargeRecordBinding;
import com.pelrevan.camera.entity.RechargeListEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DataRechargeRecordAdapter extends RecyclerView.Adapter<DataRechargeRecordAdapter.ViewHolder> {

    List<RechargeListEntity.DataBean.ListBean> mLists;
    Context mContext;
    /**
     * The switch in onBindViewHolder matches this against "cdn", "smallClass" and "sms"; with any
     * other value, none of the amount, price and balance views are set for the row.
     */
    String mType = "cdn";

    public DataRechargeRecordAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<RechargeListEntity.DataBean.ListBean> lists, String type) {
        // The list is stored by reference, so addLists later appends into the caller's list
        // object.
        mLists = lists;
        mType = type;
        notifyDataSetChanged();
    }

    public void addLists(List<RechargeListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size: with 10 rows and 5 added, the size becomes 15
        // and positions 10 to 14 are notified.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        RechargeListEntity.DataBean.ListBean listBean = mLists.get(position);

        viewHolder.binding.TvGmtCreate.setText(DateTimeUtils.format(listBean.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
        // Only the state "1" counts as success; any other value, including null, gets the failure
        // icon and text.
        if ("1".equals(listBean.getState())) {
            viewHolder.binding.FrState.setBackgroundResource(R.drawable.icon_recharge_success);
            viewHolder.binding.TvState.setText("成功");
        } else {
            viewHolder.binding.FrState.setBackgroundResource(R.drawable.icon_recharge_fail);
            viewHolder.binding.TvState.setText("失败");
        }
        // Payment types "3" and "4" show the TvGiving label, and the else branch hides it again on
        // recycled rows.
        if ("3".equals(listBean.getPaymenType()) || "4".equals(listBean.getPaymenType())) {
            viewHolder.binding.TvGiving.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.TvGiving.setVisibility(View.GONE);
        }
        switch (mType) {
            case "cdn":
                viewHolder.binding.TvRecharge.setText(toString(listBean.getCdnFlow()));
                viewHolder.binding.TvRechargeTip.setText("购买数(GB)");
                // Prices are in hundredths, so 1999 becomes 19.99; String.format uses the default
                // locale, which decides the decimal separator.
                viewHolder.binding.TvPrice.setText(String.format("%.2f", listBean.getPrice() / 100f));
                viewHolder.binding.TvAllowance.setText(toString(listBean.getBalanceCdnFlow()));
                viewHolder.binding.TvAllowanceTip.setText("余量(GB)");
                break;
            case "smallClass":
                viewHolder.binding.TvRecharge.setText(String.valueOf(listBean.getClassTime()));
                viewHolder.binding.TvRechargeTip.setText("购买数(分钟)");
                viewHolder.binding.TvPrice.setText(String.format("%.2f", listBean.getPrice() / 100f));
                viewHolder.binding.TvAllowance.setText(String.valueOf(listBean.getBalanceClssTime()));
                viewHolder.binding.TvAllowanceTip.setText("余量(分钟)");
                break;
            case "sms":
                viewHolder.binding.TvRecharge.setText(String.valueOf(listBean.getCount()));
                viewHolder.binding.TvRechargeTip.setText("购买数(条)");
                // For SMS, the price shown comes from the amount money field rather than the price
                // field.
                viewHolder.binding.TvPrice.setText(String.format("%.2f", listBean.getAmountMoney() / 100f));
                viewHolder.binding.TvAllowance.setText(String.valueOf(listBean.getSmsBalance()));
                viewHolder.binding.TvAllowanceTip.setText("余量(条)");
                break;
        }

    }

    /**
     * Divides the value by 1024 twice and keeps two decimals with DecimalFormat; for example,
     * 1572864 gives 1.5 and is shown as "1.50". The conversion goes through float, so very large
     * values lose precision.
     */
    private String toString(long flow) {
        float cdnFlow = Float.valueOf(flow) / 1024 / 1024;
        String twoDecimal = new DecimalFormat("0.00").format(cdnFlow);
        return twoDecimal;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemRechargeRecordBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
