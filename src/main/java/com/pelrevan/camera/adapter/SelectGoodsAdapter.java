/*
 * Shows a chosen list of goods and passes taps back through one listener: a card tap sends the
 * position, and a check-mark tap sends the bean and its position. A full bind fills the whole
 * card. The two-argument onBindViewHolder with the "onlychoose" payload updates only the check
 * mark's selected state from the item's choose flag.
 */
package com.pelrevan.camera.adapter;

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
 * Goods or courses to pick for a live: cover, name, price and a check mark that follows the
 * item's choose flag. The payload "onlychoose" redraws the check mark only.
 */
public class SelectGoodsAdapter extends RecyclerView.Adapter<SelectGoodsAdapter.ViewHolder> {
    protected List<LiveGoodsBean> datas = new ArrayList<>();
    private final Context context;
    private OnClickListener onClickListener;

    public SelectGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list, so the caller's later changes show after a notify.
     */
    public void setDatas(List<LiveGoodsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onClickListener fires on a card tap, onSelectListener on its check mark.
     */
    public interface OnClickListener {
        void onClickListener(int position);

        void onSelectListener(LiveGoodsBean entity, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With the "onlychoose" payload, only the check image's selected state is refreshed; the
        // cover, name, price and click listeners stay as they were. Any other payload goes to
        // super, which does a full bind through the two-argument method.
        if (payloads.contains("onlychoose")) {
            holder.iv_choose.setSelected(datas.get(position).isChoose());
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final LiveGoodsBean bean = datas.get(position);
        holder.tv_name.setText(bean.getShopName());
        // The price is shown in hundredths, with 0 shown as the free label. For example, 1999 is
        // divided by 100f and shown as "￥19.99", formatted with the default locale.
        holder.tv_price.setText(bean.getPrice() == 0 ? "免费" : String.format("￥%.2f", bean.getPrice() / 100f));
        // The cover is a path joined directly to the HTTP client's base URL, with no separator
        // added between them.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + bean.getCover()).dontAnimate().into(holder.iv_cover);
        holder.iv_choose.setSelected(bean.isChoose());
        // Both listeners capture the bean and position from this full bind. A payload-only rebind
        // does not replace them, so they keep the values from the last full bind.
        holder.iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelectListener(bean, position);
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
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_name;
        TextView tv_price;
        ImageView iv_choose;

        ViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }
}
