/*
 * Inflates one timeline row and fills it from a SignRecordEntity.DataBean through setDataBean; the
 * sign label's click listener is set from outside through setSignClickListener. setDataBean shows
 * the rule name and its start and end times as HH:mm, and hides the connector line above the first
 * row and below the last. It also sets the label's text and whether it is enabled.
 */
package com.pelrevan.camera.customview.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.SignRecordEntity;

import java.text.SimpleDateFormat;

/**
 * One sign-in rule of a day on the training tab: its name, its time window and a sign button, which only
 * today's unsigned rules offer. The first and last rows close the timeline line at their end.
 */
public class MainSignItemView extends LinearLayout {
    private TextView tv_title;
    private TextView tv_time;
    private TextView btn_sign;
    private View line_top;
    private View line_bottom;

    public MainSignItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_main_sign, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        btn_sign = findViewById(R.id.btn_sign);
        line_top = findViewById(R.id.line_top);
        line_bottom = findViewById(R.id.line_bottom);
    }

    public void setSignClickListener(OnClickListener listener) {
        btn_sign.setOnClickListener(listener);
    }

    public void setDataBean(SignRecordEntity.DataBean bean, boolean isFirst, boolean isLast, boolean isToday) {
        // Formats with the device's default locale and time zone, so the times show as local clock
        // time.
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
        tv_title.setText(bean.getRuleName());
        tv_time.setText("签到时间 " + timeformat.format(bean.getTimeStart()) + " ～ " + timeformat.format(bean.getTimeEnd()));
        // INVISIBLE rather than GONE hides the line but keeps its space, so the row's layout does
        // not shift.
        line_top.setVisibility(isFirst ? INVISIBLE : VISIBLE);
        line_bottom.setVisibility(isLast ? INVISIBLE : VISIBLE);
        // A signed rule is disabled on any day. An unsigned rule is enabled only when isToday; on
        // other days it shows as unsigned and disabled.
        if (bean.getIsSign() == 1) {
            btn_sign.setText("已签到");
            btn_sign.setEnabled(false);
        } else if (isToday) {
            btn_sign.setText("签到");
            btn_sign.setEnabled(true);
        } else {
            btn_sign.setText("未签到");
            btn_sign.setEnabled(false);
        }
    }
}
