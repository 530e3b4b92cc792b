/*
 * Renders people as rows with avatar, name, sex icon and counts of traffic, clues and customers,
 * and reports which person a row tap picks. setLists swaps the list and redraws all rows. Each
 * bind reads one ColleaguesBean and sets every varying view in all branches, so reused rows keep
 * no leftover state. TheCluePersonFilterItemAdapter uses this adapter as the child of its student
 * sections and relays its taps.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.databinding.ItemCluePersonnelFilterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索人群筛选(学生人)适配器
 */
public class TheCluePersonFilterStudentAdapter extends RecyclerView
        .Adapter<TheCluePersonFilterStudentAdapter.ViewHolder> {

    List<ColleaguesBean> mLists;
    Context mContext;

    public TheCluePersonFilterStudentAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ColleaguesBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clue_personnel_filter, viewGroup, false);
        return new ViewHolder(view);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ColleaguesBean bean = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext, bean.getHeadPortrait(), viewHolder.binding.ImgAvatar);
        // Shows the real name, or the nickname when the real name is null or empty.
        viewHolder.binding.TvName.setText(TextUtils.isEmpty(bean.getRealName())
                ? bean.getNickname()
                : bean.getRealName());
        // Sex "0" shows the woman icon and "1" the man icon; any other value, null included, hides
        // the icon.
        if ("0".equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            viewHolder.binding.ImgSex.setVisibility(View.GONE);
        }
        // The count line is hidden only when the three counts sum to zero. Otherwise each positive
        // count adds a segment built from its Txt getter rather than the raw number. With traffic
        // 3, clue 0 and customer 2, the text is the traffic segment followed by the customer
        // segment, each ending in two spaces.
        if ((bean.getClueCount() + bean.getCustomerCount() + bean.getTrafficCount()) == 0) {
            viewHolder.binding.TvCount.setVisibility(View.GONE);
        } else {
            viewHolder.binding.TvCount.setVisibility(View.VISIBLE);
            String traffic = bean.getTrafficCount() > 0 ? String.format("流量%s  ", bean.getTrafficCountTxt()) : "";
            String clue = bean.getClueCount() > 0 ? String.format("线索%s  ", bean.getClueCountTxt()) : "";
            String customer = bean.getCustomerCount() > 0 ? String.format("客户%s  ", bean.getCustomerCountTxt()) : "";
            viewHolder.binding.TvCount.setText(traffic + clue + customer);
        }

        // User types "2" and "3" get the orange name color and all others the dark grey; the else
        // branch resets color on reused rows.
        if ("2".equals(bean.getUserType()) || "3".equals(bean.getUserType())) {
            viewHolder.binding.TvName.setTextColor(Color.parseColor("#F9582D"));
        } else {
            viewHolder.binding.TvName.setTextColor(Color.parseColor("#333333"));
        }

        // The position and bean captured at bind time are passed straight to the listener, if one
        // is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUserItemListener(position, bean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCluePersonnelFilterBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onUserItemListener(int position, ColleaguesBean bean);
    }
}
