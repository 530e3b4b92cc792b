/*
 * Lists one day's classes as plain text rows. onCreate puts the date extra in the title bar, asks
 * course/newCourseWare for page 1 with up to 999 items for that date, and turns each item into one
 * row. The tv_no_class view shows when the request fails or yields no rows, and is hidden
 * otherwise.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.newCourseWareEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes of one day of the timetable (extra "datestr", yyyy-M-d): each courseware's start
 * time, name and teacher, from course/newCourseWare for that date.
 */
public class ScheduleCalendarClassActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_schedule_class);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        String date = getIntent().getStringExtra("datestr");
        TitleBar titleBar = findViewById(R.id.tb_title_bar);
        // The title is the date string exactly as passed, with no reformatting.
        titleBar.setTitle(date);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        final ListView listView = findViewById(R.id.lv_day_class);
        final View noClass = findViewById(R.id.tv_no_class);
        // Only a single page of size 999 is requested, so a day with more items than that shows
        // only the first 999.
        EasyHttp.get("/api/course/newCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("date", date)
                .execute(new SimpleCallBack<newCourseWareEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only the notice appears; the list keeps whatever adapter it
                        // had, which is none on the first load.
                        noClass.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(newCourseWareEntity entity) {
                        List<String> rows = new ArrayList<>();
                        // A missing entity, data or list counts as a day with no classes rather
                        // than an error, leaving rows empty.
                        if (entity != null && entity.getData() != null && entity.getData().getList() != null) {
                            for (newCourseWareEntity.DataBean.ListBean item : entity.getData().getList()) {
                                // Each row joins the formatted start time, the courseware name and
                                // the real name with two spaces between them.
                                rows.add(StringUtils.timeMillis2newCourseTime_start(item.getStartTimeStamp())
                                        + "  " + item.getCourseWareName() + "  " + item.getRealName());
                            }
                        }
                        // The notice is set on every success, so a later non-empty answer hides a
                        // notice shown by an earlier error.
                        noClass.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        listView.setAdapter(new ArrayAdapter<>(ScheduleCalendarClassActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                    }
                });
    }
}
