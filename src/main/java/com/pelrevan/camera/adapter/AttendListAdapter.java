/*
 * Feeds a ListView-style view from one AttendListEntity.DataBean, with one row per element of its
 * list. Rows reuse convertView when given one and look up their two text views on each call.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.AttendListEntity;

/**
 * Rows of the attendance list: a courseware of a course and how many of its students signed in.
 */
public class AttendListAdapter extends BaseAdapter {
    private Context context;
    private AttendListEntity.DataBean data;

    public AttendListAdapter(Context context) {
        this.context = context;
    }

    public void setData(AttendListEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A missing bean or a missing list both give 0 rows.
        return data == null || data.getList() == null ? 0 : data.getList().size();
    }

    @Override
    public AttendListEntity.DataBean.ListBean getItem(int position) {
        // No null check here: it relies on getView only asking for positions below getCount.
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teachlive_live_course, parent, false);
        }
        // The second line is the course name, two spaces, then signInNum/signNum. For example,
        // "Math", 12 and 30 give "Math  12/30".
        AttendListEntity.DataBean.ListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getCourseWareName());
        ((TextView) convertView.findViewById(R.id.tv_teacher)).setText(String.format("%s  %s/%s", item.getCourseName(), item.getSignInNum(), item.getSignNum()));
        return convertView;
    }
}
