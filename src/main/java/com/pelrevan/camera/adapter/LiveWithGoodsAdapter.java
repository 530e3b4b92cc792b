/*
 * Lists courses and goods that can be pushed, binding each DataBean to a data-binding row with a
 * price label, a cover image, a corner badge and a push or cancel button. Rows with shopType "1"
 * show a course cover and rows with "2" a goods cover, and prices are divided by 100 for display.
 * Tapping the button reports the requested state to OnItemPushListener. itemRefresh maps such a
 * state to the stored row state and rebinds that row, which flips the button.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemLivewithgoodsBinding;
import com.pelrevan.camera.entity.LiveWithGoodsEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class LiveWithGoodsAdapter extends RecyclerView.Adapter<LiveWithGoodsAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives push and cancel taps; while it is null, taps are ignored.
     */
    OnItemPushListener mOnItemPushListener;

    public LiveWithGoodsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LiveWithGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        View view = inflater.inflate(R.layout.item_livewithgoods, null);
        LiveWithGoodsAdapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Rows backing the list. setDatas swaps in the caller's list reference, so later addDatas
     * calls append to that same list.
     */
    protected List<LiveWithGoodsEntity.DataBean> datas = new ArrayList<>();

    public List<LiveWithGoodsEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveWithGoodsEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<LiveWithGoodsEntity.DataBean> addData) {
        datas.addAll(addData);
        notifyDataSetChanged();
    }
    /**
     * Maps a request state to the stored row state: "0" (cancel) stores "1", anything else stores
     * "2", and out-of-range positions are ignored. Example: itemRefresh("1", 3) sets row 3 to "2",
     * which onBindViewHolder shows as the cancel button.
     */
    public void itemRefresh(String state, int position) {
        if (position >= 0 && datas.size() > position) {
            datas.get(position).setState("0".equals(state) ? "1" : "2");
            notifyItemChanged(position);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull LiveWithGoodsAdapter.ViewHolder holder, final int position) {
        // Both cover images are hidden first because holders are reused; the matching branch shows
        // one again, and a shopType other than "1" or "2" leaves both hidden.
        holder.binding.ImgGoods.setVisibility(View.GONE);
        holder.binding.ImgLesson.setVisibility(View.GONE);
        LiveWithGoodsEntity.DataBean bean = datas.get(position);
        if ("1".equals(bean.getShopType())) {//课程
            // Price is in hundredths and deadline in days, with 0 meaning no limit: price 0 and
            // deadline 30 give "免费 / 30天", and price 1999 with deadline 0 gives "￥19.99".
            if (0 == bean.getPrice()) {//免费
                if (0 == bean.getDeadline()) {
                    holder.binding.TvPrice.setText("免费");
                } else {
                    holder.binding.TvPrice.setText(String.format("免费 / %d天", bean.getDeadline()));
                }
            } else {//不免费
                if (0 == bean.getDeadline()) {
                    holder.binding.TvPrice.setText(String.format("￥%.2f", bean.getPrice() / 100f));
                } else {
                    holder.binding.TvPrice.setText(String.format("￥%.2f / %d天", bean.getPrice() / 100f, bean.getDeadline()));
                }
            }
            holder.binding.ImgCorner.setImageResource(R.drawable.icon_livegoods_corner_lesson);
            holder.binding.ImgLesson.setVisibility(View.VISIBLE);
            // Course covers are loaded relative to the HTTP client's base URL; goods covers below
            // use the SP_ALLDOMAIN preference as prefix, or an empty prefix when it is unset.
            GlideUtils.load(context, EasyHttp.getBaseUrl() + bean.getCover()).dontAnimate()
                    .centerCrop()
                    .error(R.drawable.ic_defaulit_school)
                    .into(holder.binding.ImgLesson);
        } else if ("2".equals(bean.getShopType())) {//商品
            // A comma-separated standards price is shown as a range, so "1000,2500" becomes
            // "￥10.00 ~ ￥25.00"; if parsing fails, the exception is printed and the price text is
            // not set in this bind.
            if (null != bean.getStandardsPrice() && bean.getStandardsPrice().contains(",")) {
                String[] price = bean.getStandardsPrice().split(",");
                try {
                    holder.binding.TvPrice.setText(String.format("￥%.2f ~ ￥%.2f", Float.parseFloat(price[0]) / 100f, Float.parseFloat(price[1]) / 100f));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (0 == bean.getPrice()) {
                    holder.binding.TvPrice.setText("免费");
                } else {
                    holder.binding.TvPrice.setText(String.format("￥%.2f", bean.getPrice() / 100f));
                }
            }
            holder.binding.ImgCorner.setImageResource(R.drawable.icon_livegoods_corner_goods);
            holder.binding.ImgGoods.setVisibility(View.VISIBLE);
            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+bean.getCover()).dontAnimate()
                    .centerCrop()
                    .error(R.drawable.ic_defaulit_school)
                    .into(holder.binding.ImgGoods);
        }
        // Stored state "2" shows the cancel button; any other state, including null, shows the
        // push button.
        if ("2".equals(bean.getState())) {
            holder.binding.TvPush.setBackground(context.getResources().getDrawable(R.drawable.bg_push_false));
            holder.binding.TvPush.setText("取消推送");
        } else {
            holder.binding.TvPush.setBackground(context.getResources().getDrawable(R.drawable.bg_push_true));
            holder.binding.TvPush.setText("推送");
        }
        holder.binding.TvTitle.setText(bean.getShopName());

        holder.binding.TvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemPushListener == null) return;
                // The request is chosen from the button's current text, so it must match the label
                // set above exactly: the cancel label sends "0" and the push label sends "1",
                // together with the shop id, shop type and bind-time position.
                if ("取消推送".equals(holder.binding.TvPush.getText().toString().trim())) {
                    mOnItemPushListener.OnItemPush("0", String.valueOf(bean.getShopId()), bean.getShopType(), position);
                } else {
                    mOnItemPushListener.OnItemPush("1", String.valueOf(bean.getShopId()), bean.getShopType(), position);
                }
            }
        });

    }

    public void setOnItemPushListener(OnItemPushListener onItemPushListener) {
        this.mOnItemPushListener = onItemPushListener;
    }
    /**
     * 推送/取消推送接口
     */
    public interface OnItemPushListener {
        void OnItemPush(String state, String shopId, String shopType, int position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemLivewithgoodsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the item_livewithgoods binding to the inflated row
            // view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
