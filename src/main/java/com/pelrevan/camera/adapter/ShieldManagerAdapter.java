/*
 * Shows a list of visitor entries, each with an avatar and a name, and reports row taps to an
 * optional listener. The list can be replaced with setLists, extended page by page with addLists,
 * or shortened with removeItem. Each of these fires the matching RecyclerView change notice, so
 * only the affected rows redraw. onBindViewHolder picks an SVG loader or Glide for the avatar from
 * the path's suffix. It also wires a click handler that hands the row's position and bean back to
 * the listener.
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

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.ItemShieldManagerBinding;
import com.pelrevan.camera.entity.ShielduserManagerListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShieldManagerAdapter extends RecyclerView.Adapter<ShieldManagerAdapter.ViewHolder> {

    Context mContext;
    List<ShielduserManagerListEntity.DataBean.ListBean> mLists;
    OnItemClickListener mOnItemClickListener;
   

    public ShieldManagerAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShielduserManagerListEntity.DataBean.ListBean> lists){
        // Keeps the caller's list itself rather than a copy, so later addLists and removeItem
        // calls change that same list.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShielduserManagerListEntity.DataBean.ListBean> lists){
        this.mLists.addAll(lists);
        // The insert starts at the old size: with 10 rows and 5 added, size becomes 15 and the
        // insert is reported at index 10 for 5 items.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public void removeItem(int position){
        // Positions at or past the end are ignored and nothing is notified.
        if (mLists.size() > position){
            mLists.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one shift up by one, so they are rebound; this refreshes the
            // position each row's click handler captured when it was bound.
            notifyItemRangeChanged(position, mLists.size() - position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shield_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShielduserManagerListEntity.DataBean.ListBean bean = mLists.get(position);
        // Avatar paths ending in "svg" are fetched through SvgUtils, with the base URL prepended
        // unless they start with "http".
        // All other paths go to Glide.
        if (!TextUtils.isEmpty(bean.getVisitorAvatar()) && bean.getVisitorAvatar().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar(), holder.binding.ImgVisitorAvatar);
        } else {
            // On the Glide path, relative or empty paths get the base URL prepended, and the
            // default portrait shows while loading and whenever the load fails.
            GlideUtils.load(mContext, !TextUtils.isEmpty(bean.getVisitorAvatar()) && bean.getVisitorAvatar().startsWith("http")?bean.getVisitorAvatar():EasyHttp.getBaseUrl() + bean.getVisitorAvatar())
                    .centerCrop().placeholder(R.drawable.bg_default_portrait).error(R.drawable.bg_default_portrait)
                    .into(holder.binding.ImgVisitorAvatar);
        }
        holder.binding.TvVisitorName.setText(bean.getVisitorName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    // position is the value from bind time; removeItem's range rebind keeps it
                    // current after removals.
                    mOnItemClickListener.OnItem(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShieldManagerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated item_shield_manager binding once per holder, so binds reach
            // views through its fields without lookups.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener{
        void OnItem(int position, ShielduserManagerListEntity.DataBean.ListBean bean);
    }
}
