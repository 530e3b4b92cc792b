/*
 * Lists website pages, each with title, URL and a combined share and visit count line. It reports
 * taps on a row and on its share button to an optional OnItemClickListener. setLists replaces the
 * backing list, and addLists appends a page and notifies only the new range. Both click paths
 * check the listener for null, so rows can be shown before one is set.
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
import com.pelrevan.camera.databinding.ItemWebsitePageBinding;
import com.pelrevan.camera.entity.WebsitePageListEntity;

import java.util.ArrayList;
import java.util.List;

public class WebsitePageAdapter extends RecyclerView.Adapter<WebsitePageAdapter.ViewHolder> {

    Context mContext;

    List<WebsitePageListEntity.DataBean.ListBean> mLists;


    public WebsitePageAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();

    }

    public void setLists(List<WebsitePageListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();

    }

    public void addLists(List<WebsitePageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The start index is taken after addAll: 8 rows plus 4 new gives size 12, so positions 8
        // to 11 are reported as inserted.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_website_page, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Null until setOnItemClickListener is called, and while null, taps on rows and share buttons
     * do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(int pos, WebsitePageListEntity.DataBean.ListBean lists);

        void OnItemShare(WebsitePageListEntity.DataBean.ListBean bean);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WebsitePageListEntity.DataBean.ListBean listBean = mLists.get(position);
        holder.binding.TvTitle.setText(listBean.getTitle());
        holder.binding.TvUrl.setText(listBean.getUrl());
        // Shares from 1000 up and visits from 10000 up are shown as whole thousands with "k", and
        // integer division drops the rest. A share count of 2500 shows "2k", 9999 visits show
        // "9999", and 15300 visits show "15k".
        holder.binding.TvCount.setText(String.format("分发%s 访问%s", listBean.getShareCount() >= 1000L ? String.valueOf(listBean.getShareCount() / 1000L + "k") : String.valueOf(listBean.getShareCount()), listBean.getVisitCount() >= 10000L ? String.valueOf(listBean.getVisitCount() / 1000L + "k") : String.valueOf(listBean.getVisitCount())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured at bind time. addLists only appends, so
                    // existing rows keep valid positions, and setLists rebinds every row.
                    mOnItemClickListener.OnItemClick(position, listBean);
                }
            }
        });
        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemShare(listBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemWebsitePageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
