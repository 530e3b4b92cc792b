/*
 * Feeds a ListView ranking of study time. Each row shows the rank, as a medal image for the top
 * three or as a number otherwise, along with a portrait loaded from the base URL, a display name,
 * and the study time formatted as hours, minutes and seconds. setData swaps in the whole list and
 * asks the list view to redraw; getCount and getView then read from it by position.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.StudyRankListBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 学时排行榜适配器
 */

public class StudyRankAdapter extends BaseAdapter {
    private final Activity context;
    
    /**
     * May be set to null through setData; getCount treats that the same as an empty list.
     */
    private List<StudyRankListBean> data;
    private LayoutInflater inflater;
    
    public StudyRankAdapter(Activity context) {
        this.context = context;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (data != null && data.size() != 0) {
            return data.size();
        } else {
            return 0;
        }
    }
    
    @Override
    public Object getItem(int i) {
        return data.get(i);
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across a setData that reorders
        // rows.
        return position;
    }
    
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused as it is; only a fresh one is inflated, with no parent.
        if (view == null) {
            view = inflater.inflate(R.layout.recycitem_studyrank, null);
        }
        // The holder is not stored on the view, so all five lookups run again on every call.
        ViewHolder holder = new ViewHolder();
        holder.im_ranknum = view.findViewById(R.id.im_ranknum);
        holder.tv_ranknum = view.findViewById(R.id.tv_ranknum);
        holder.rim_rankimage = view.findViewById(R.id.rim_rankimage);
        holder.tv_rankname = view.findViewById(R.id.tv_rankname);
        holder.tv_ranktime = view.findViewById(R.id.tv_ranktime);
        
        // Ranks above 3 show their number as text; ranks 1, 2 and 3 show the first, second or
        // third medal drawable instead, so rank 2 gets ic_studyrank_second.
        if (data.get(i).getRank() > 3) {
            holder.im_ranknum.setVisibility(View.GONE);
            holder.tv_ranknum.setVisibility(View.VISIBLE);
            holder.tv_ranknum.setText("" + data.get(i).getRank());
        } else {
            holder.im_ranknum.setVisibility(View.VISIBLE);
            holder.tv_ranknum.setVisibility(View.GONE);
            if (data.get(i).getRank() == 1) {
                holder.im_ranknum.setImageResource(R.drawable.ic_studyrank_first);
            } else if (data.get(i).getRank() == 2) {
                holder.im_ranknum.setImageResource(R.drawable.ic_studyrank_second);
            } else if (data.get(i).getRank() == 3) {
                holder.im_ranknum.setImageResource(R.drawable.ic_studyrank_third);
            }
        }
        
        // The base URL is always put in front of the portrait path here, with no check for an
        // absolute address; a failed load shows the default portrait.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + data.get(i).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.rim_rankimage);
        // The real name wins when it is non-empty; a null or empty real name falls back to the
        // nickname.
        if (!TextUtils.isEmpty(data.get(i).getRealName())){
            holder.tv_rankname.setText(data.get(i).getRealName());
        }else {
            holder.tv_rankname.setText(data.get(i).getNickName());
        }
        holder.tv_ranktime.setText(DateTimeUtils.secToHourMinSec(data.get(i).getStudyTimeLength()));
        return view;
    }
    
    public void setData(List<StudyRankListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        ImageView im_ranknum;
        TextView tv_ranknum;
        RoundImageView rim_rankimage;
        TextView tv_rankname;
        TextView tv_ranktime;
    }
}
