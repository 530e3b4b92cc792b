/*
 * Displays shared clues as RecyclerView rows bound through ItemShareCluesBinding, each showing
 * name, enterprise, description, source, position, creation time and an avatar. Rows come from
 * setList or are appended with addList. removeItem and delItem take rows out one at a time while
 * keeping the bound positions of the following rows current. Taps on the row body, the check-form
 * button and the delete button go to an OnItemClickListener together with the bound position and
 * item; with no listener set, taps do nothing.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.ItemShareCluesBinding;
import com.pelrevan.camera.entity.ShareCluesEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareCluesAdapter extends RecyclerView.Adapter<ShareCluesAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts as an empty ArrayList. setList replaces it with the caller's list, and the remove and
     * add methods then change that list directly.
     */
    List<ShareCluesEntity.DataBean.ListBean> mList;

    /**
     * After removal, every row from position to the end is rebound so its click handlers carry the
     * new position. With 5 rows and position 1, the list shrinks to 4 and rows 1 to 3 are rebound.
     */
    public void removeItem(int position) {
        this.mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size() - position);
    }

    /**
     * Removes the given item wherever it sits now, so a delete answered after an earlier row was
     * removed still takes out its own row. An item no longer listed is left alone.
     */
    public void removeItem(ShareCluesEntity.DataBean.ListBean item) {
        int position = mList.indexOf(item);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void setList(List<ShareCluesEntity.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does the same as removeItem(int): it removes the row, notifies the removal, then rebinds the
     * rows that moved up.
     */
    public void delItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size() - position);
    }

    /**
     * The inserted range starts at the old size. Adding 5 rows to 10 gives size 15 and notifies 5
     * rows from index 10; an empty list notifies a range of 0.
     */
    public void addList(List<ShareCluesEntity.DataBean.ListBean> list){
        mList.addAll(list);
        notifyItemRangeInserted(mList.size()-list.size(),list.size());
    }

    public ShareCluesAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, ShareCluesEntity.DataBean.ListBean item);

        void OnCheckItem(int position, ShareCluesEntity.DataBean.ListBean item);

        void OnDelItem(int position, ShareCluesEntity.DataBean.ListBean item);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_clues, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareCluesEntity.DataBean.ListBean item = mList.get(position);
        holder.binding.TvClueName.setText(item.getClueName());
        holder.binding.TvClueEnterprise.setText(item.getClueEnterprise());
        holder.binding.TvClueDescription.setText(item.getClueDescription());
        holder.binding.TvSourceDescription.setText(String.format("来源:%s", item.getSourceDescription()));
        holder.binding.TvCluePosition.setText(item.getCluePosition());
        holder.binding.TvGmtCreate.setText(String.format("%s", DateTimeUtils.format(item.getGmtCreate(), "yyyy-MM-dd HH:mm")));
        // Visibility is decided from the trimmed text the view now shows, so an enterprise or
        // position made only of spaces also hides its view. The else branches show it again when a
        // recycled holder was hidden earlier.
        if (TextUtils.isEmpty(holder.binding.TvClueEnterprise.getText().toString().trim())) {
            holder.binding.TvClueEnterprise.setVisibility(View.GONE);
        } else {
            holder.binding.TvClueEnterprise.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(holder.binding.TvCluePosition.getText().toString().trim())) {
            holder.binding.TvCluePosition.setVisibility(View.GONE);
        } else {
            holder.binding.TvCluePosition.setVisibility(View.VISIBLE);
        }
        // Avatars ending in "svg" go through SvgUtils with the EasyHttp base URL in front. Other
        // paths get that prefix only when they don't already start with "http", then load through
        // Glide with a default portrait.
        String url = item.getClueAvatar();
        if (url.endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + url, holder.binding.ImgClueAvatar);
        } else {
            if (!url.startsWith("http")) {
                url = EasyHttp.getBaseUrl() + url;
            }
            GlideUtils.load(mContext, url).dontAnimate().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(holder.binding.ImgClueAvatar);
        }
        holder.binding.LLContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position, item);
                }
            }
        });
        // The check-form button shows only when isSubmitForm is the string "1"; any other value,
        // null included, hides it.
        holder.binding.BtnCheckForm.setVisibility("1".equals(item.getIsSubmitForm()) ? View.VISIBLE : View.GONE);
        holder.binding.BtnCheckForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnCheckItem(position, item);
                }
            }
        });
        holder.binding.BtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passing the item as well lets removeItem(ListBean) find the row's current
                    // index even when the bound position is out of date.
                    mOnItemClickListener.OnDelItem(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCluesBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the already-inflated row view to its generated binding so onBindViewHolder can
            // reach the child views by field.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
