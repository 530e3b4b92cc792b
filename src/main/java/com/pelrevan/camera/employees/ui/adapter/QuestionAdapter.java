/*
 * Keeps questionnaire rows in the adapter's own list. setData clears the list and addData appends
 * the next page, and both end with a redraw. getView chooses one of three state texts: it checks
 * filled first, then compares the close time with the device clock. getBeanList hands out the live
 * list, so changes made through it show only after the next redraw.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.employees.entity.QuestionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The learner's questionnaires: title and state (filled, open until its close time, or expired).
 */
public class QuestionAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<QuestionResponse.DataBean.ListBean> beanList = new ArrayList<>();

    public QuestionAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
    }

    public List<QuestionResponse.DataBean.ListBean> getBeanList() {
        return beanList;
    }

    public void setData(List<QuestionResponse.DataBean.ListBean> list) {
        beanList.clear();
        addData(list);
    }

    /**
     * A null page adds nothing but still redraws. For example, setData(null) leaves the list empty
     * and shows no rows.
     */
    public void addData(List<QuestionResponse.DataBean.ListBean> list) {
        if (list != null) {
            beanList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public QuestionResponse.DataBean.ListBean getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_employees_question, parent, false);
        }
        QuestionResponse.DataBean.ListBean bean = beanList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_question_title)).setText(bean.getTitle());
        String state;
        // The filled check comes first, so a filled questionnaire reads 已填写 even after its close
        // time has passed.
        if ("1".equals(bean.getIsQuestion())) {
            state = "已填写";
        } else if (bean.getGmtClose() > System.currentTimeMillis()) {
            state = "未填写  截止 " + StringUtils.timeMillis2newCourseTime_start(bean.getGmtClose());
        } else {
            state = "已失效";
        }
        ((TextView) convertView.findViewById(R.id.tv_question_state)).setText(state);
        return convertView;
    }
}
