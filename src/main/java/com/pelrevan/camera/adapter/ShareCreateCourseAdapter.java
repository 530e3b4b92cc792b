/*
 * Lists created course wares grouped by day, using SectionedRecyclerViewAdapter: each ListBean is
 * a section with a date header, and each of its course wares is an item row. Headers read 今天, 昨天
 * or the yyyy-MM-dd date, followed by the ware count. Item rows show title, teacher and start
 * time, live traffic and an ended badge, and clicks go to an OnItemClickListener set by the
 * caller. setLists must come before addLists, since addLists appends into the stored list.
 */
package com.pelrevan.camera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.text.ParseException;
import java.util.List;

public class ShareCreateCourseAdapter extends SectionedRecyclerViewAdapter {

    /**
     * Null until setLists is called. The count methods then report zero sections and zero items.
     */
    private List<ShareCreateListEntity.DataBean.ListBean> mLists;

    public void setLists(List<ShareCreateListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }


    /**
     * Uses a full refresh rather than a range insert, because appended days add both headers and
     * items.
     */
    public void addLists(List<ShareCreateListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    public List<ShareCreateListEntity.DataBean.ListBean> getLists() {
        return mLists;
    }

    @Override
    protected int getSectionCount() {
        return mLists == null ? 0 : mLists.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Only mLists is null-checked. The section index is taken to be within the list.
        return mLists == null ? 0 : mLists.get(section).getCourseWares().size();
    }

    /**
     * No section has a footer, so the footer factory returns null and the footer bind does
     * nothing.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.share_create_course_header_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.share_create_course_body_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int section) {
        // INVISIBLE rather than GONE, so the first header keeps the line's space without drawing
        // it.
        if (section == 0) {
            holder.setViewVisibility(R.id.top_line, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.top_line, View.VISIBLE);
        }
        if (section < mLists.size()) {
            ShareCreateListEntity.DataBean.ListBean data = mLists.get(section);
            try {
                // The directory date is formatted to yyyy-MM-dd and checked against today and then
                // yesterday. A day with 3 wares reads "今天(3)", "昨天(3)" or, for example,
                // "2021-05-04(3)".
                if (DateTimeUtils.IsToday(DateTimeUtils.format(data.getDirectoryDate(), "yyyy-MM-dd"))) {
                    holder.setText(R.id.Tv_time, String.format("%s(%d)", "今天", mLists.get(section).getCourseWares().size()));

                } else if (DateTimeUtils.IsYesterday(DateTimeUtils.format(data.getDirectoryDate(), "yyyy-MM-dd"))) {
                    holder.setText(R.id.Tv_time, String.format("%s(%d)", "昨天", mLists.get(section).getCourseWares().size()));

                } else {
                    holder.setText(R.id.Tv_time, String.format("%s(%d)", DateTimeUtils.format(data.getDirectoryDate(), "yyyy-MM-dd"), mLists.get(section).getCourseWares().size()));

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


    }


    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int section, int position) {
        // Reset first, because only live course wares set this badge below and a recycled row
        // could otherwise keep it visible.
        holder.setViewVisibility(R.id.Img_live_end, View.GONE);


        if (section < mLists.size() && position < mLists.get(section).getCourseWares().size()) {
            ShareCreateListEntity.DataBean.ListBean.CourseWaresBean data = mLists.get(section).getCourseWares().get(position);
            holder.setText(R.id.Tv_title, data.getCourseWareName());
            holder.setText(R.id.Tv_name_time, data.getRealName() + "  " + DateTimeUtils.format(data.getGmtCourseStart(), "HH:mm"));


            // Spend is divided by 1000 as a double, so 2500 shows "直播流量  2.5M" and 2000 shows
            // "2.0M".
            double v = data.getSpend();
            holder.setText(R.id.Tv_traffic, "直播流量" + "  " + v / (double) 1000 + "M");

            // When SchoolType is "1" the traffic line shows only for users whose isIs1x is true.
            // Otherwise it shows for everyone.
            if ("1".equals(AppConstant.SchoolType)) {
                if (!AppConstant.userInfoEntity.getData().isIs1x()) {
                    holder.getView(R.id.Tv_traffic).setVisibility(View.GONE);

                } else {
                    holder.getView(R.id.Tv_traffic).setVisibility(View.VISIBLE);

                }
            } else {
                holder.getView(R.id.Tv_traffic).setVisibility(View.VISIBLE);
            }
            String idenity = MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, "");

            // Checked after the school rule, so a STUDENT identity hides the traffic line in every
            // case.
            if ("STUDENT".equals(idenity)) {
                holder.getView(R.id.Tv_traffic).setVisibility(View.GONE);


            }
            holder.setImage(R.id.Img_cover, data.getCover());


            if ("1".equals(data.getCourseWareType())) {//只有直播课才设置已结束
                // Ended means 20 minutes (1,200,000 ms) after the end timestamp: a course ending
                // at 10:00 gets the badge from just after 10:20.
                if (data.getGmtCourseEndTimeStamp() + 20 * 60 * 1000 < System.currentTimeMillis()) {
                    holder.setViewVisibility(R.id.Img_live_end, View.VISIBLE);
                } else {
                    holder.setViewVisibility(R.id.Img_live_end, View.GONE);
                }

            }


            // The position passed back is the ware's index inside its day section, not its adapter
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(data, position);
                    }
                }
            });

            holder.getView(R.id.Tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnMoreClick(data, holder.getView(R.id.Tv_more), position);
                    }
                }
            });
        }


    }


    /**
     * Callbacks for a tap on a course ware row and for a tap on its Tv_more view. The Tv_more
     * callback also receives that view.
     */
    public interface OnItemClickListener {
        void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean data, int position);


        void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean data, View v, int position);

    }


}
