/*
 * Feeds a ListView from a list it holds by reference, one row per file, showing the file's source
 * name.
 */
package com.pelrevan.camera.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.NoticeFileBean;

import java.util.List;

/**
 * The documents attached to a class notice, by file name.
 */
public class IM_NoticeDocListAdapter extends BaseAdapter {
    private Context context;
    private List<NoticeFileBean> datas;

    public IM_NoticeDocListAdapter(Context context, List<NoticeFileBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before the files are known.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public NoticeFileBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items have no ids of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when the list has none to reuse; a reused row just gets the new
        // name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teachlive_name, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getSourceName());
        return convertView;
    }
}
