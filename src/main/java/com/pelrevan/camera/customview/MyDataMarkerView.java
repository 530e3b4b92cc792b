package com.pelrevan.camera.customview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.ClientVisitListEntity;

import java.util.List;

/**
 * Marker for the data tab's visit chart: the tapped day's date and its web, app and mini-program
 * counts, from the same list the chart was drawn from.
 */
public class MyDataMarkerView extends MarkerView {

    private final List<ClientVisitListEntity.DataBean> list;
    private final TextView tvContent;

    public MyDataMarkerView(List<ClientVisitListEntity.DataBean> list, Context context, int layoutResource) {
        super(context, layoutResource);
        this.list = list;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        if (list != null && index >= 0 && index < list.size()) {
            ClientVisitListEntity.DataBean bean = list.get(index);
            tvContent.setText(String.format("%s\n网站:%d\nAPP:%d\n小程序:%d", bean.getDateTime(),
                    bean.getWebCount(), bean.getAppCount(), bean.getMiniCount()));
        }
        super.refreshContent(e, highlight);
    }
}
