/*
 * Shows a sign-in count ranking in a RecyclerView, reusing the same item_training_credits layout
 * and binding as the credit ranking. setLists replaces the data and redraws every row. Each row
 * shows a medal for the top three ranks, a display name, an optional job position, the sign-in
 * count, and a portrait fetched through SvgUtils or Glide depending on the file type.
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
import com.pelrevan.camera.databinding.ItemTrainingCreditsBinding;
import com.pelrevan.camera.entity.AboutSignIntatsEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 签到总数
 */
public class TrainingSignTotalAdapter extends RecyclerView.Adapter<TrainingSignTotalAdapter.ViewHolder> {
    Context mContext;
    /**
     * Initially an empty list, so the adapter reports zero items until setLists supplies data.
     */
    List<AboutSignIntatsEntity.DataBean.SignInRankBean> mLists;

    public TrainingSignTotalAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<AboutSignIntatsEntity.DataBean.SignInRankBean> lists) {
        // Stores the given list reference itself and redraws every row through
        // notifyDataSetChanged.
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_training_credits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AboutSignIntatsEntity.DataBean.SignInRankBean bean = mLists.get(position);

        // Resetting all medals first stops a recycled row from keeping an old medal. Only ranks 1,
        // 2 and 3 show one.
        holder.binding.ImgTop1.setVisibility(View.GONE);
        holder.binding.ImgTop2.setVisibility(View.GONE);
        holder.binding.ImgTop3.setVisibility(View.GONE);
        if (bean.getRank() == 1) {
            holder.binding.ImgTop1.setVisibility(View.VISIBLE);
        } else if (bean.getRank() == 2) {
            holder.binding.ImgTop2.setVisibility(View.VISIBLE);
        } else if (bean.getRank() == 3) {
            holder.binding.ImgTop3.setVisibility(View.VISIBLE);
        }

        // Falls back to the nickname when the real name is null or empty.
        holder.binding.TvName.setText(TextUtils.isEmpty(bean.getRealName()) ? bean.getNickname() : bean.getRealName());
        // The visibility is set in both branches, so a recycled row shows the position only when
        // this bean has one.
        if (TextUtils.isEmpty(bean.getPosition())) {
            holder.binding.TvPosition.setVisibility(View.GONE);
        } else {
            holder.binding.TvPosition.setText(bean.getPosition());
            holder.binding.TvPosition.setVisibility(View.VISIBLE);
        }
        // The score field of the shared layout shows the sign-in count followed by the unit. A
        // count of 12 appears as "12次".
        holder.binding.TvScore.setText(String.format("%s次", bean.getSignCount()));

        // SVG portraits always get the base URL prepended. Other portraits get it only when they
        // lack an "http" prefix. Glide uses the default portrait as both placeholder and error
        // image.
        if (bean.getHeadPortrait().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + bean.getHeadPortrait(), holder.binding.ImgHeadPortrait);
        } else {
            GlideUtils.load(mContext, bean.getHeadPortrait().startsWith("http") ? bean.getHeadPortrait() : EasyHttp.getBaseUrl() + bean.getHeadPortrait())
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .centerCrop()
                    .into(holder.binding.ImgHeadPortrait);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Uses the credit-ranking binding class because the inflated layout is the same.
         */
        ItemTrainingCreditsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
