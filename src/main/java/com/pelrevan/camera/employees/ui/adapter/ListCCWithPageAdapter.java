/*
 * Binds the question list of a page object into rows of the answer layout, reusing convertView.
 * getCount and getItem read data.getList() afresh on every call. As a result, entries the screen
 * appends to that same list appear after notifyDataSetChanged, without another setData. Each row
 * shows the title, the detail text, the asker, the creation time and the reply count.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.HtmlUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;

/**
 * Rows of questions: title, text, asker, time and the number of answers. The page object is
 * shared with the screen, which adds the next pages to its list.
 */
public class ListCCWithPageAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Kept by reference and null until setData is called. While it is null, getCount reports zero
     * rows.
     */
    private ListCCWithPageEntity.DataBean data;

    public ListCCWithPageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(ListCCWithPageEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null page or a null list both give zero rows, so getItem and getView are never called
        // to index a missing list.
        return data == null || data.getList() == null ? 0 : data.getList().size();
    }

    @Override
    public ListCCWithPageEntity.DataBean.ListBean getItem(int position) {
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_answer_ccwith, parent, false);
        }
        ListCCWithPageEntity.DataBean.ListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_course_item_title)).setText(item.getTitle());
        // The detail goes through HtmlUtils.StripHT. A null or empty result is shown as an empty
        // string, not as "null".
        String text = HtmlUtils.StripHT(item.getDetail());
        ((TextView) convertView.findViewById(R.id.iv_course_item_content)).setText(TextUtils.isEmpty(text) ? "" : text);
        ((TextView) convertView.findViewById(R.id.iv_course_item_teacher)).setText(TextUtils.isEmpty(item.getRealName()) ? item.getNickname() : item.getRealName());
        ((TextView) convertView.findViewById(R.id.iv_course_item_time)).setText(StringUtils.timeMillis2newCourseTime_start(item.getGmtCreate()));
        ((TextView) convertView.findViewById(R.id.iv_course_item_answer_number)).setText(String.valueOf(item.getReplyCount()));
        return convertView;
    }
}
