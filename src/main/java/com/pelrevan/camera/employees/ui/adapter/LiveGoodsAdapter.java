/*
 * Shows cards for goods sold in a live, each with a cover loaded from the EasyHttp base URL plus
 * the cover path, the name and a price. setDatas replaces the data and addDatas appends to it, and
 * both refresh every card. A card tap and a more-button tap go to separate listener methods.
 * showmore is read only while binding, so setShowmore takes effect on cards bound after it is
 * called.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.employees.entity.LiveGoodsBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the goods and courses sold in a live: cover, name and price. With showmore set each
 * card also shows a more button.
 */
public class LiveGoodsAdapter extends RecyclerView.Adapter<LiveGoodsAdapter.ViewHolder> {
    /**
     * Protected, so subclasses can read and change it directly. setDatas turns a null argument
     * into an empty list, and getItemCount relies on that because it calls size without a null
     * check.
     */
    protected List<LiveGoodsBean> datas = new ArrayList<>();
    private final Context context;
    private boolean showmore;
    private OnClickListener onClickListener;

    public LiveGoodsAdapter(Context context) {
        this.context = context;
    }

    public List<LiveGoodsBean> getDatas() {
        return datas;
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void setDatas(List<LiveGoodsBean> datas) {
        this.datas = datas == null ? new ArrayList<LiveGoodsBean>() : datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<LiveGoodsBean> addData) {
        if (addData != null) {
            // Appends to the held list. That list may be the same list the caller passed to
            // setDatas, in which case the caller's list grows too.
            datas.addAll(addData);
            notifyDataSetChanged();
        }
    }

    public void setShowmore(boolean showmore) {
        // Does not notify, so cards already on screen keep their old more-button state until they
        // are bound again.
        this.showmore = showmore;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onClickListener fires on a card tap, onMoreClickListener on its more button.
     */
    public interface OnClickListener {
        void onMoreClickListener(LiveGoodsBean bean, ImageView imageView, int position);

        void onClickListener(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final LiveGoodsBean bean = datas.get(position);
        holder.tv_name.setText(bean.getShopName());
        // A price of 0 shows the free label. Any other value is divided by 100 and shown with two
        // decimals, so 1999 gives ￥19.99.
        holder.tv_price.setText(bean.getPrice() == 0 ? "免费" : String.format("￥%.2f", bean.getPrice() / 100f));
        // The cover is treated as a path relative to the EasyHttp base URL, with no check for an
        // absolute URL.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + bean.getCover()).dontAnimate().into(holder.iv_cover);
        // Visibility is set both ways on each bind because card views are recycled.
        holder.iv_more.setVisibility(showmore ? View.VISIBLE : View.GONE);
        holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Passes the button view along with the bean and position, so the listener has
                    // the view that was tapped.
                    onClickListener.onMoreClickListener(bean, holder.iv_more, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_name;
        TextView tv_price;
        ImageView iv_more;

        ViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_more = itemView.findViewById(R.id.iv_more);
        }
    }
}
