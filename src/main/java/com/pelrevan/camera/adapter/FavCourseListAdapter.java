/*
 * Lists favorited courses in a RecyclerView, each row showing title, cover, collect time and a
 * cancel-favorite button. setDatas replaces the list, addDatas appends to it and removeItem
 * deletes one row, and each sends the matching change notice. Row taps and cancel taps are passed
 * with position and item to the listener set through setOnItemClicklListener, if one is set.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemShareCollectTypeOneBinding;
import com.pelrevan.camera.employees.entity.CourseProjectEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class FavCourseListAdapter extends RecyclerView.Adapter<FavCourseListAdapter.ViewHolder> {

    Context mContext;
    List<CourseProjectEntity.DataBean> mLists;
    OnItemClicklListener mOnItemClicklListener;
    Gson mGson;

    public FavCourseListAdapter(Context context) {
        mContext = context;
        mGson = new Gson();
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so later removeItem and addDatas calls change that same list
     * object.
     */
    public void setDatas(List<CourseProjectEntity.DataBean> list){
        mLists = list;
        notifyDataSetChanged();
    }

    /**
     * The removal notice animates the row out, and the range change makes later rows rebind,
     * because click handlers keep the position from their last bind. With 5 rows and position 1,
     * rows 1 to 3 of the new list are refreshed.
     */
    public void removeItem(int position){
        mLists.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    /**
     * Inserted rows start at the old size: 10 rows plus 5 new gives start 10 and count 5.
     */
    public void addDatas(List<CourseProjectEntity.DataBean> list){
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
        final CourseProjectEntity.DataBean data = mLists.get(position);
        holder.binding.TvTitle.setText(data.getCourseName());
        if (!TextUtils.isEmpty(data.getCover())){
            // Covers already starting with "http" are used as is, and others are prefixed with the
            // base URL. An empty cover clears the picture.
            GlideUtils.load(mContext,data.getCover().startsWith("http")?data.getCover():EasyHttp.getBaseUrl() + data.getCover())
                    .asBitmap()
                    .centerCrop()
                    .into(holder.binding.TvCover);
        } else {
            holder.binding.TvCover.setImageDrawable(null);
        }
        // getCollectTime is divided by 1000 before DateTimeUtils.convertTimeToFormat turns it into
        // text.
        holder.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(data.getCollectTime()/1000));
        holder.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClicklListener != null){
                    // position is the one captured at bind time, which removeItem keeps current by
                    // rebinding later rows.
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
        void OnItem(int position, CourseProjectEntity.DataBean data);

        void OnCancelCollect(int position, CourseProjectEntity.DataBean data);
    }
}
