/*
 * Lists a homework's file names in plain one-line rows built from the platform's
 * simple_list_item_1 layout. Both constructors end in the package-private one, which turns a
 * missing list into an empty one, so getCount and getView need no null checks. The subclass for
 * the learner's own work reuses that constructor with a different source list.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.camera.employees.entity.ExamInfoBean;

import java.util.Collections;
import java.util.List;

/** The files of a homework, one name a row. */
public class ZuoyeDocList2Adapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<ExamInfoBean.FileBean> files;

    public ZuoyeDocList2Adapter(Context context, ExamInfoBean examInfoBean) {
        this(context, examInfoBean == null ? null : examInfoBean.getFileList());
    }

    ZuoyeDocList2Adapter(Context context, List<ExamInfoBean.FileBean> files) {
        this.inflater = LayoutInflater.from(context);
        // The given list is kept as it is, not copied. Null becomes an immutable empty list; for
        // example, a null ExamInfoBean gives zero rows.
        this.files = files == null ? Collections.<ExamInfoBean.FileBean>emptyList() : files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public ExamInfoBean.FileBean getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getSourceName());
        return convertView;
    }
}
