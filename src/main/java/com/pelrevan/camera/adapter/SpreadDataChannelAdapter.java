/*
 * Lists media channel statistics: a name, a type, an avatar and four counts per row, with large
 * counts shortened. Tapping the row's header area passes the media name and the account id, as a
 * string, to the listener. SpreadDataAdapter uses that to open a detail screen. The list is
 * replaced whole with setLists.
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
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.LayoutSpreadDataChannelBinding;
import com.pelrevan.camera.entity.AppMediaChannelStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataChannelAdapter extends RecyclerView.Adapter<SpreadDataChannelAdapter.ViewHolder> {

    Context mContext;
    List<AppMediaChannelStatisticsEntity.DataBean> mLists;
    OnItemClickListener mOnItemClickListener;

    public SpreadDataChannelAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<AppMediaChannelStatisticsEntity.DataBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AppMediaChannelStatisticsEntity.DataBean bean = mLists.get(position);
        holder.binding.TvMediaName.setText(bean.getMediaName());
        holder.binding.TvMediaType.setText(bean.getMediaType());
        // Counts of 10,000 or more are divided by 10,000 with integer division and suffixed "w",
        // so the remainder is dropped: 25,300 becomes "2w", while 9,999 stays "9999".
        holder.binding.TvShowCount.setText(bean.getShowCount() >= 10000?bean.getShowCount() / 10000 + "w":String.valueOf(bean.getShowCount()));
        holder.binding.TvViewCount.setText(bean.getViewCount() >= 10000?bean.getViewCount() / 10000 + "w":String.valueOf(bean.getViewCount()));
        holder.binding.TvPublishCount.setText(bean.getPublishCount() >= 10000?bean.getPublishCount() / 10000 + "w":String.valueOf(bean.getPublishCount()));
        holder.binding.TvFansCount.setText(bean.getFansCount() >= 10000?bean.getFansCount() / 10000 + "w":String.valueOf(bean.getFansCount()));
        // The avatar URL is loaded as given, with no base URL, and the default portrait is used as
        // placeholder and on error.
        GlideUtils.load(mContext, bean.getAvatar()).placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).centerCrop().into(holder.binding.ImgAvatar);
        // Only LLHeader reacts to taps, not the whole row.
        holder.binding.LLHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (mOnItemClickListener != null){
                   // The numeric account id is turned into a string before it reaches the
                   // listener.
                   mOnItemClickListener.OnClick(bean.getMediaName(), String.valueOf(bean.getMediaAccountId()));
               }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LayoutSpreadDataChannelBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener{
        void OnClick(String mediaName, String mediaAccountId);
    }
}
