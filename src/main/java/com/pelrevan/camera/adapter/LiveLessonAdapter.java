/*
 * Shows one row per schedule day. Each row has the day's start date, its lesson count, and a
 * nested list of that day's lessons. Days can be replaced with setDatas, put in front with
 * addTopDatas, or appended with addBoottomDatas, and each call redraws every row. Each bind gives
 * the nested RecyclerView a new LiveLessonItemOndemandAdapter.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CalendarListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's schedule, a row per day with its lessons.
 */
public class LiveLessonAdapter extends RecyclerView.Adapter<LiveLessonAdapter.ViewHolder> {
    private Context context;
    protected List<CalendarListEntity> datas = new ArrayList<>();
    /**
     * The courseware type the schedule shows, as the screen was started with.
     */
    private String courseWareType;

    public LiveLessonAdapter(Context context, String courseWareType) {
        this.context = context;
        this.courseWareType = courseWareType;
    }

    public List<CalendarListEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<CalendarListEntity> datas) {
        // Keeps the caller's list by reference. A null list is allowed, and getItemCount then
        // gives zero rows.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addTopDatas(List<CalendarListEntity> datas) {
        // The new days keep their order and go before the existing ones. For example, [A, B] added
        // to [C] gives [A, B, C].
        this.datas.addAll(0, datas);
        notifyDataSetChanged();
    }

    public void addBoottomDatas(List<CalendarListEntity> datas) {
        // The new days go after the existing ones in their given order. For example, [D] added to
        // [A, B, C] gives [A, B, C, D].
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teachlive_lesson_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        CalendarListEntity bean = datas.get(position);
        // The start timestamp is read as milliseconds since the epoch. It is formatted as
        // year-month-day in the device's default time zone, using a new formatter on each bind.
        holder.tv_date.setText(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(bean.getStartTimeStamp())));
        // Shows the number of lessons followed by the "节" suffix; a day with a null lesson list
        // shows a blank count.
        holder.tv_count.setText(bean.getList() == null ? "" : bean.getList().size() + "节");
        // A new inner adapter is made on every bind, so a recycled row never keeps another day's
        // lessons. When the lesson list is null, the inner list stays empty.
        LiveLessonItemOndemandAdapter lessons = new LiveLessonItemOndemandAdapter(context);
        holder.rv_lessons.setAdapter(lessons);
        if (bean.getList() != null) {
            lessons.setDatas(bean.getList());
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_count;
        RecyclerView rv_lessons;

        public ViewHolder(View view) {
            super(view);
            rv_lessons = view.findViewById(R.id.rv_lessons);
            tv_date = view.findViewById(R.id.tv_date);
            tv_count = view.findViewById(R.id.tv_count);
        }
    }
}
