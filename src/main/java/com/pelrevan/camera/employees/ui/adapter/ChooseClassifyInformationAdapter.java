/*
 * Builds a two-level picker over information categories. Each row is a fresh vertical layout with
 * the category's type name on top and, when it has sub-categories, a horizontal strip of their
 * names below. The pick is the pair selectPosition and selectIndex, changed by the setters or by a
 * tap. Each change redraws the list, so the colors always match the pair.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.entity.SettingChildrenBean;

import java.util.List;

/**
 * One row per information category: its name, then its sub-categories. A tap on the name reports
 * (group, -1), a tap on a child (group, child); the picked one is shown in blue.
 */
public class ChooseClassifyInformationAdapter extends BaseAdapter {
    private final Context context;
    private final List<SettingChildrenBean> list;
    private onItemClickChooseListener listener;
    private int selectPosition = -1;
    /**
     * Both fields at -1 means nothing is picked, which is how the adapter starts.
     */
    private int selectIndex = -1;

    public ChooseClassifyInformationAdapter(Context context, List<SettingChildrenBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickChooseListener(onItemClickChooseListener listener) {
        this.listener = listener;
    }

    /** The picked group, -1 for none. */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /** The picked child of the picked group, -1 for the group itself. */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SettingChildrenBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call builds a new row and ignores convertView, because the number of sub-category
        // labels varies from group to group.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        SettingChildrenBean group = list.get(position);
        // The group's name is blue only when this row is picked and none of its children is; for
        // example, the pair (1, -1) colors row 1's name, while (1, 2) colors its third child
        // instead.
        row.addView(item(group.getTypeName(), position == selectPosition && selectIndex == -1 ? "#269AF8" : "#333333", position, -1));
        if (group.getChildren() != null) {
            LinearLayout children = new LinearLayout(context);
            children.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < group.getChildren().size(); i++) {
                // A sub-category is blue only when both its row and its index match the pick, so
                // no more than one label is blue at once.
                children.addView(item(group.getChildren().get(i).getTypeName(), position == selectPosition && i == selectIndex ? "#269AF8" : "#666666", position, i));
            }
            row.addView(children);
        }
        return row;
    }

    /**
     * Creates one label that reports its (group, child) pair when tapped, using child -1 for the
     * group name.
     */
    private TextView item(String name, String color, final int group, final int child) {
        TextView text = new TextView(context);
        text.setText(name);
        text.setTextColor(Color.parseColor(color));
        text.setPadding(0, 12, 32, 12);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pair is stored and the list redrawn before the listener is called, so the
                // colors are already updated whatever the listener does.
                selectPosition = group;
                selectIndex = child;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(group, child);
                }
            }
        });
        return text;
    }

    public interface onItemClickChooseListener {
        void onItemClick(int groupPosition, int childReviewsPosition);
    }
}
