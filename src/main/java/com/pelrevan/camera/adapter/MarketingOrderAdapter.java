/*
 * Shows a list of marketing orders in a RecyclerView, one card per order entity, and opens the
 * order detail screen when a card is tapped. Callers fill the list with setLists for a first page
 * and addLists for later pages. Both work on the same mLists that onBindViewHolder and
 * getItemCount read. Each bind maps the order's string codes for state, payment source and order
 * type to fixed labels. It also formats the creation time and the two prices, and loads the cover
 * image from the HTTP base URL plus the entity's cover path.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.TimeUtil;
import com.pelrevan.camera.activity.marketing.MarketingOrderDetailActivity;
import com.pelrevan.camera.databinding.ItemMarketingOrderBinding;
import com.pelrevan.camera.entity.MerketOrderListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MarketingOrderAdapter extends RecyclerView.Adapter<MarketingOrderAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setLists replaces it with
     * the caller's list object rather than copying it.
     */
    List<MerketOrderListEntity.DataBean.ListBean> mLists;

    public MarketingOrderAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent to get its layout params, but with attachToRoot false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_marketing_order,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MerketOrderListEntity.DataBean.ListBean listBean = mLists.get(i);

        // Only order states "0", "1", "4" and "5" set a label. Any other code clears the text.
        if("0".equals(listBean.getOrderState())){
            viewHolder.binding.tvTypename.setText("待付款");
            viewHolder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_living));
        } else if("1".equals(listBean.getOrderState())){
            viewHolder.binding.tvTypename.setText("待发货");
            viewHolder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_living));
        }else if("4".equals(listBean.getOrderState())){
            viewHolder.binding.tvTypename.setText("待收货");
            viewHolder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_living));
        } else if("5".equals(listBean.getOrderState())){
            viewHolder.binding.tvTypename.setText("已完成");
            viewHolder.binding.tvTypename.setTextColor(mContext.getResources().getColor(R.color.order_succeed));
        } else {
            viewHolder.binding.tvTypename.setText("");
        }

        // The creation time goes to TimeUtil with a month-day hour:minute pattern, so the year is
        // not shown on the card.
        viewHolder.binding.tvOrdertime.setText(TimeUtil.getDateToString(listBean.getGmtCreate(), "MM-dd HH:mm"));
        viewHolder.binding.tvPersonname.setText(listBean.getUserRealName());
        // Payment source codes "1" to "10" each pick a label; for any other code no branch runs
        // and the text of tvPaytype is left as it is.
        if("1".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("支付宝支付");
        }else if("2".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("微信支付");
        }else if("3".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("银联支付");
        }else if("4".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("学习卡支付");
        }else if("5".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("现金支付");
        }else if("6".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("余额支付");
        }else if("7".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("兑换码支付");
        }else if("8".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("内部测试支付");
        }else if("9".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("积分兑换支付");
        }else if("10".equals(listBean.getPaymentSource())){
            viewHolder.binding.tvPaytype.setText("会员免费支付");
        }

        viewHolder.binding.tvOrdername.setText(listBean.getOrderTitle());
        // The quantity line is shown only for order types "4" and "5", the same two types that get
        // the goods label further down.
        if("4".equals(listBean.getOrderType()) || "5".equals(listBean.getOrderType())){
            viewHolder.binding.tvNum.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.tvNum.setVisibility(View.GONE);
        }
        // The amount is divided by 100.00 and the double is appended as is, so a sale price of
        // 1990 shows as ￥19.9 and 2000 as ￥20.0.
        viewHolder.binding.tvSingleprice.setText("￥" + listBean.getSalePrice() / 100.00);
        viewHolder.binding.tvNum.setText("x" + listBean.getShopNum());


        if("1".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("课程");
        }else if ("2".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("课件");
        }else if ("3".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("共享课程");
        }else if ("4".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("商品");
        }else if ("5".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("商品");
        }else if ("6".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("会员费");
        }else if ("7".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("打赏");
        }else if ("9".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("会员卡续费");
        }else if ("10".equals(listBean.getOrderType())){
            viewHolder.binding.tvOrdertypename.setText("会员卡升级");
        }else{
            viewHolder.binding.tvOrdertypename.setText("");
        }

        // Same scaling as the unit price: a price of 2500 shows as 实付￥25.0.
        viewHolder.binding.tvAllprise.setText("实付￥" + listBean.getPrice() / 100.00);
        //商品图片设置
        GlideUtils.load(mContext, EasyHttp.getBaseUrl() + listBean.getOrderCover())
                .dontAnimate()
                .error(R.drawable.ic_dynamic_pic_error)
                .into(viewHolder.binding.rivOrder);

        // 跳转到订单详情页面
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's listBean, so a tap opens the detail for the
                // order last bound to this row, found by its order id.
                MarketingOrderDetailActivity.start(mContext, listBean.getOrderId());
            }
        });
    }

    /**
     * Replaces the whole list with the caller's object and redraws every row; later addLists calls
     * append to that same object.
     */
    public void setLists(List<MerketOrderListEntity.DataBean.ListBean> lists){
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends a later page and reports only the new range, starting at the old size: with 10 rows
     * and 5 new ones it reports 5 inserted at position 10.
     */
    public void addLists(List<MerketOrderListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(),lists.size());
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the data binding for one row, attached to the inflated item_marketing_order view by
     * DataBindingUtil.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ItemMarketingOrderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
