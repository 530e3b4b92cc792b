/*
 * Fills a RecyclerView with goods cards, each showing a cover, a price or points label and a
 * title, and opens the goods page in a web view when a card is tapped. The owner replaces the rows
 * with setLists or appends a page with addLists, and both act on mLists, which binding reads. Each
 * bind parses the item's cover JSON and writes the first cover path back into the item, and the
 * click handler copies that path into AppConstant.goodsImg before starting MyWebViewActivity.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.databinding.ItemShareGoodsBinding;
import com.pelrevan.camera.employees.entity.MainShopResponse;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareGoodsAdapter extends RecyclerView.Adapter<ShareGoodsAdapter.ViewHolder> {

    Context mContext;
    /**
     * setLists stores the caller's list itself, so a later addLists appends into that same object.
     */
    List<MainShopResponse.DataBean.ListBean> mLists;

    private Gson mGson;

    public ShareGoodsAdapter(Context context){
        mContext = context;
        mGson = new Gson();
        mLists = new ArrayList<>();
    }

    public void setLists(List<MainShopResponse.DataBean.ListBean> lists){
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<MainShopResponse.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The inserted range starts at the old size: 10 rows plus 5 gives 15, so rows 10 to 14 are
        // announced.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_goods,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainShopResponse.DataBean.ListBean listBean = mLists.get(position);
        String coverStr = listBean.getCoverList();
        // The covers arrive as a JSON array string and are parsed again on every bind; a null or
        // empty result takes the else branch.
        List<MainShopResponse.coverList> coverLists = mGson.fromJson(coverStr,new TypeToken<List<MainShopResponse.coverList>>(){}.getType());
        if(coverLists != null && !coverLists.isEmpty()){
            // Only the first cover is used, and storing it in the item lets the click handler read
            // the same path.
            listBean.setCover(coverLists.get(0).getSourcePath());

            // A path that doesn't start with http is relative and gets the HTTP client's base URL
            // in front of it.
            GlideUtils.load(mContext, listBean.getCover().startsWith("http") ? listBean.getCover() : EasyHttp.getBaseUrl() + listBean.getCover())
                    .asBitmap()
                    .centerCrop()
                    .into(holder.binding.ImgCover);
        }else{
            // Clearing the image keeps a recycled holder from showing the previous item's cover.
            holder.binding.ImgCover.setImageDrawable(null);
        }

        // Type "1" is a price in cents, so 1999 shows as ¥19.99. Type "2" shows the score as whole
        // points. Any other type clears TvPrice.
        if("1".equals(listBean.getPaymentType())){
            holder.binding.TvPrice.setText(String.format("¥%.2f",listBean.getPrice()/100.00f));
        }else if("2".equals(listBean.getPaymentType())){
            holder.binding.TvPrice.setText(String.format("%.0f积分",listBean.getScore()));
        }else{
            holder.binding.TvPrice.setText("");
        }
        holder.binding.TvTitle.setText(listBean.getShopName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.goodsImg = listBean.getCover();
                // The shop id is formatted as an integer into the itemid query of a page under the
                // base URL.
                MyWebViewActivity.startToActivity(mContext,
                        String.format("%s/shop/item.html?itemid=%d",EasyHttp.getBaseUrl(),listBean.getShopId()),
                        listBean.getShopName());

            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemShareGoodsBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
