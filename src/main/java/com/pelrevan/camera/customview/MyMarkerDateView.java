/*
 * Turns the highlighted entry's x value into an index in the list and shows that row's date above
 * the entry's y value as a whole number.
 */
package com.pelrevan.camera.customview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.ListDataBean;

import java.util.List;

/**
 * Marker for a daily line chart: the tapped day's date and count, from the same list the chart
 * was drawn from.
 */
public class MyMarkerDateView extends MarkerView {

    private final List<ListDataBean> list;
    private final TextView tvContent;

    public MyMarkerDateView(List<ListDataBean> list, Context context, int layoutResource) {
        super(context, layoutResource);
        this.list = list;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        // A null list or an x outside it gives an empty date line, and the count still shows; x
        // 2.7 is cast down and reads row 2.
        String date = list != null && index >= 0 && index < list.size() ? list.get(index).getDateTime() : "";
        tvContent.setText(date + "\n" + (int) e.getY());
        super.refreshContent(e, highlight);
    }
}
