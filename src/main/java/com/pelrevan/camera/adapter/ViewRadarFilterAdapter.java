/*
 * Lists radar statistic rows, each with a name, an icon, a styled person-count text and a
 * horizontal strip of visitor avatars, and opens ViewRadarUserActivity for the tapped row.
 * setLists swaps in a new list and redraws every row. onBindViewHolder builds a new
 * ViewRadarFilterIconAdapter from the comma-separated avatar string each time a row binds. The
 * person-count string is split around its first "人": the styling covers the text up to and
 * including it, and the click passes on the text after it.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.marketing.ViewRadarUserActivity;
import com.pelrevan.camera.databinding.ItemViewRadarFilterBinding;
import com.pelrevan.camera.entity.RadarItemStatsListEntity;

import java.util.ArrayList;
import java.util.List;

public class ViewRadarFilterAdapter extends RecyclerView.Adapter<ViewRadarFilterAdapter.ViewHolder> {

    Context mContext;

    /**
     * Holds the caller's list as given by setLists, not a copy, so later changes to that list show
     * up only after a notify call.
     */
    List<RadarItemStatsListEntity.DataBean.ListBean> mLists;

    public ViewRadarFilterAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<RadarItemStatsListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RadarItemStatsListEntity.DataBean.ListBean entity = mLists.get(position);
        holder.binding.TvName.setText(entity.getName());
        holder.binding.ImgIcon.setImageResource(entity.getRes());
        // These three item types get the big divider and all others get the small one; both
        // visibilities are set on every bind so a recycled row cannot keep the other row's
        // divider.
        if ("601".equals(entity.getItemType()) || "2324-701".equals(entity.getItemType()) || "203".equals(entity.getItemType())) {
            holder.binding.bigLine.setVisibility(View.VISIBLE);
            holder.binding.smallLine.setVisibility(View.GONE);
        } else {
            holder.binding.bigLine.setVisibility(View.GONE);
            holder.binding.smallLine.setVisibility(View.VISIBLE);
        }

        // The span end is indexOf("人") + 1: for "12人访问了" the index is 2, so "12人" (characters 0 to
        // 3) becomes bold, colored and 14dp. Without a "人" the end is 0, the spans cover no
        // characters and the text stays unstyled.
        SpannableString textSpanN = new SpannableString(String.valueOf(entity.getPersonCount()));
        StyleSpan styleSpanB = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_14));
        textSpanN.setSpan(colorSpan, 0, String.valueOf(entity.getPersonCount()).indexOf("人") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textSpanN.setSpan(styleSpanB, 0, String.valueOf(entity.getPersonCount()).indexOf("人") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textSpanN.setSpan(sizeSpan, 0, String.valueOf(entity.getPersonCount()).indexOf("人") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.TvCount.setText(textSpanN);

        List<String> imgList = new ArrayList<>();

        // The list is filled whenever the string is non-empty. An empty string leaves it empty,
        // and the icon row is hidden.
        if (!entity.getAvatars().isEmpty()) {
            // Each comma-separated piece becomes one avatar URL; "a,b" gives two icons.
            String[] avatars = entity.getAvatars().split(",");
            for (String avatar : avatars) {
                imgList.add(avatar);
            }

        }
        // The avatar strip is shown only when there is at least one avatar, and it is hidden again
        // on rebinds so a recycled row doesn't show stale icons.
        if (imgList.size() > 0) {
            ViewRadarFilterIconAdapter adapter = new ViewRadarFilterIconAdapter(mContext, imgList);
            holder.binding.RvIcon.setAdapter(adapter);
            holder.binding.RvIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.RvIcon.setVisibility(View.GONE);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text after the first "人" with every "了" removed: "12人访问了" yields
                // "访问".
                ViewRadarUserActivity.start(mContext, entity.getItemType(), entity.getPersonCount().substring(entity.getPersonCount().indexOf("人") + 1, entity.getPersonCount().length()).replace("了", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created with DataBindingUtil.bind on the inflated item layout, giving direct typed
         * access to the row's views.
         */
        ItemViewRadarFilterBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
