/*
 * Keeps its own list of homework entries, which setData replaces and addData extends, and binds
 * each entry into a homework row. A row shows the name, the open-to-close time window and a label
 * chosen from the state string. A redo view is shown only for state "2". Tapping it posts an event
 * with the row index on the default EventBus. A subscriber can then read the entry through
 * getItem, as long as the list has not changed since.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.HomeworkDetailBean;
import com.pelrevan.camera.employees.ui.listener.OnRedoHomeworkLoadExams2Event;
import com.pelrevan.camera.employees.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The learner's homework rows: name, open and close time, state; a corrected one ("2") can be
 * redone, which is posted as OnRedoHomeworkLoadExams2Event with its index.
 */
public class ListUserHome2WorkAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * The adapter owns this list: entries are copied in with addAll, so later changes to the
     * caller's list do not alter the rows.
     */
    private final List<HomeworkDetailBean> data = new ArrayList<>();

    public ListUserHome2WorkAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<HomeworkDetailBean> list) {
        // Clearing before addData means a null argument empties the adapter and still triggers a
        // refresh.
        data.clear();
        addData(list);
    }

    public void addData(List<HomeworkDetailBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Notifies even when the list is null, so setData(null) clears the rows on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public HomeworkDetailBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_employees_homework, parent, false);
        }
        HomeworkDetailBean item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_homework_name)).setText(item.getHomeworkName());
        ((TextView) convertView.findViewById(R.id.tv_homework_time)).setText(
                TimeUtils.formatMillisTo(item.getGmtOpen(), "yyyy-MM-dd HH:mm") + " ~ "
                        + TimeUtils.formatMillisTo(item.getGmtClose(), "yyyy-MM-dd HH:mm"));
        // This default label covers every state other than "1" and "2", including null, because
        // equals is called on the literal.
        String state = "未提交";
        if ("1".equals(item.getState())) {
            state = "已提交";
        } else if ("2".equals(item.getState())) {
            state = "已批改";
        }
        ((TextView) convertView.findViewById(R.id.tv_homework_state)).setText(state);
        View redo = convertView.findViewById(R.id.tv_homework_redo);
        // Visibility is set both ways because rows are recycled. Without this, a row reused from a
        // state "2" entry would keep showing the redo view.
        redo.setVisibility("2".equals(item.getState()) ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind, so the posted index is the position of the entry
        // this row now shows.
        redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OnRedoHomeworkLoadExams2Event(position));
            }
        });
        return convertView;
    }
}
