/*
 * Binds one page of notices from a shared ListNoticeEntity.DataBean to ListView rows. setData
 * stores the page object itself, not a copy, and asks the list to redraw. getCount reads that
 * object's list size on every call, so rows the screen appends show once the adapter is told of
 * the change. getView reuses a recycled row when it gets one and sets every field again, so
 * nothing from an earlier notice stays on the row.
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
import com.pelrevan.camera.employees.entity.ListNoticeEntity;

/**
 * Rows of the learner's notices: title, sender, time, text and whether a reply is asked; an
 * unread notice ("0") shows its mark. The page object is shared with the screen, which adds the
 * next pages to its list.
 */
public class NoticeListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Null until setData runs. Rows are read from whatever list this object holds at the moment
     * the ListView asks.
     */
    private ListNoticeEntity.DataBean data;

    public NoticeListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(ListNoticeEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A missing page or a missing list counts as zero rows, so the ListView asks for no row
        // and getItem never reaches the null list.
        return data == null || data.getList() == null ? 0 : data.getList().size();
    }

    @Override
    public ListNoticeEntity.DataBean.ListBean getItem(int position) {
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_noticelist, parent, false);
        }
        ListNoticeEntity.DataBean.ListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_notice_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_teacher_name)).setText(item.getRealName());
        ((TextView) convertView.findViewById(R.id.tv_notice_realname)).setText(item.getRealName());
        ((TextView) convertView.findViewById(R.id.tv_notice_time)).setText(StringUtils.timeMillis2newCourseTime_start(item.getGmtSend()));
        // StripHT turns the HTML body into plain text. The isEmpty check below maps a null or
        // empty result to "".
        String text = HtmlUtils.StripHT(item.getDetail());
        ((TextView) convertView.findViewById(R.id.tv_notice_detail)).setText(TextUtils.isEmpty(text) ? "" : text);
        ((TextView) convertView.findViewById(R.id.tv_notice_answer)).setText(item.getQuestionnaireId() != 0 ? "回执: 有" : "回执: 无");
        // INVISIBLE keeps the mark's space, so read and unread rows stay lined up. Any state other
        // than "0", null included, hides the mark.
        convertView.findViewById(R.id.tv_notice_state).setVisibility("0".equals(item.getState()) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
