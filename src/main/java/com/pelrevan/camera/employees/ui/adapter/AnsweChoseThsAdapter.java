/*
 * Lists teachers as rows showing their real names. The adapter uses the list it is given as is; a
 * null list shows no rows. Each row reuses a recycled view when one is offered and only resets the
 * name text.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.TeacherByRelationEntity;

import java.util.List;

/**
 * The teachers a question can be put to: one name per row.
 */
public class AnsweChoseThsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<TeacherByRelationEntity.DataBean> list;

    public AnsweChoseThsAdapter(Context context, List<TeacherByRelationEntity.DataBean> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before the teacher list is
        // known.
        return list == null ? 0 : list.size();
    }

    @Override
    public TeacherByRelationEntity.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_employees_im_contact, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_contact_name)).setText(list.get(position).getRealName());
        return convertView;
    }
}
