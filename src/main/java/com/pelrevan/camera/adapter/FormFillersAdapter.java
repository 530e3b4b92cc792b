package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.entity.FormFillersEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * The people who filled in a form: avatar, name and when they filled it in.
 */
public class FormFillersAdapter extends RecyclerView.Adapter<FormFillersAdapter.ViewHolder> {

    Context mContext;
    List<FormFillersEntity.DataBean.ListBean> mLists = new ArrayList<>();

    public FormFillersAdapter(Context context) {
        mContext = context;
    }

    public void setLists(List<FormFillersEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<FormFillersEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_form_fillers, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FormFillersEntity.DataBean.ListBean bean = mLists.get(position);
        holder.TvName.setText(bean.getNickname());
        holder.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm"));
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            GlideUtils.load(mContext, bean.getAvatar().startsWith("http") ? bean.getAvatar() : EasyHttp.getBaseUrl() + bean.getAvatar())
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(holder.ImgAvatar);
        } else {
            holder.ImgAvatar.setImageResource(R.drawable.default_portrait_icon);
        }
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ImgAvatar;
        TextView TvName;
        TextView TvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImgAvatar = itemView.findViewById(R.id.Img_avatar);
            TvName = itemView.findViewById(R.id.Tv_name);
            TvTime = itemView.findViewById(R.id.Tv_time);
        }
    }
}
