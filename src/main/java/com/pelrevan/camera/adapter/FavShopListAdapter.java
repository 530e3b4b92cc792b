/*
 * Lists favorited shops in a RecyclerView, each row showing name, square cover, creation time and
 * a cancel-favorite button. setDatas replaces the list, addDatas appends to it and removeItem
 * deletes one row, and each sends the matching change notice. Binding parses each item's cover
 * list JSON and loads the first entry. Row taps and cancel taps are passed with position and item
 * to the listener set through setOnItemClicklListener, if one is set.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemShareCollectTypeOneBinding;
import com.pelrevan.camera.employees.entity.MainShopResponse;
import com.pelrevan.camera.entity.FavShopListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class FavShopListAdapter extends RecyclerView.Adapter<FavShopListAdapter.ViewHolder> {

    Context mContext;
    List<FavShopListEntity.DataBean.ListBean> mLists;
    OnItemClicklListener mOnItemClicklListener;
    Gson mGson;

    public FavShopListAdapter(Context context) {
        mContext = context;
        mGson = new Gson();
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so later removeItem and addDatas calls change that same list
     * object.
     */
    public void setDatas(List<FavShopListEntity.DataBean.ListBean> list){
        mLists = list;
        notifyDataSetChanged();
    }

    /**
     * The range change makes later rows rebind, since click handlers keep the position from their
     * last bind. With 6 rows and position 2, rows 2 to 4 of the new list are refreshed.
     */
    public void removeItem(int position){
        mLists.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    /**
     * Inserted rows start at the old size: 8 rows plus 4 new gives start 8 and count 4.
     */
    public void addDatas(List<FavShopListEntity.DataBean.ListBean> list){
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    public void setOnItemClicklListener(OnItemClicklListener onItemClicklListener) {
        mOnItemClicklListener = onItemClicklListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_collect_type_one, parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final FavShopListEntity.DataBean.ListBean data = mLists.get(position);
        holder.binding.TvTitle.setText(data.getShopName());
        // After layout the cover's width is set to its height, making it square; the listener
        // removes itself first, so each registration runs once.
        holder.binding.TvCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.binding.TvCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The current params are copied into RelativeLayout.LayoutParams so only the width
                // changes.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.binding.TvCover.getLayoutParams());
                params.width = params.height;
                holder.binding.TvCover.setLayoutParams(params);
            }
        });
        // getCoverList is parsed with Gson as a list. A null or empty result clears the cover.
        List<MainShopResponse.coverList> covers = mGson.fromJson(data.getCoverList(), new TypeToken<List<MainShopResponse.coverList>>() {
        }.getType());
        if (covers != null && !covers.isEmpty()){
            // The first entry's getSourcePath is written back into the item, so later getCover
            // calls on it return this path.
            data.setCover(covers.get(0).getSourcePath());
            // A cover starting with "http" is used as is; any other cover gets the EasyHttp base
            // URL in front.
            GlideUtils.load(mContext,data.getCover().startsWith("http")?data.getCover():EasyHttp.getBaseUrl() + data.getCover())
                    .asBitmap()
                    .centerCrop()
                    .into(holder.binding.TvCover);
        } else {
            holder.binding.TvCover.setImageDrawable(null);
        }
        // getGmtCreate is divided by 1000 before DateTimeUtils.convertTimeToFormat turns it into
        // text.
        holder.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(data.getGmtCreate()/1000));
        holder.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClicklListener != null){
                    mOnItemClicklListener.OnCancelCollect(position, data);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClicklListener != null){
                    mOnItemClicklListener.OnItem(position, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemShareCollectTypeOneBinding binding;

        /**
         * Every row uses the shared collect item layout with its share section hidden and the
         * cancel button shown.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Callbacks for a tap on the whole row and for the cancel-favorite button.
     */
    public interface OnItemClicklListener{
        void OnItem(int position, FavShopListEntity.DataBean.ListBean data);

        void OnCancelCollect(int position, FavShopListEntity.DataBean.ListBean data);
    }
}
