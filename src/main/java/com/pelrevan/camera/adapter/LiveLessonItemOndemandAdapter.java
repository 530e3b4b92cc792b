/*
 * Shows on-demand lessons in a RecyclerView, one row per entry of a list that setDatas replaces
 * wholesale before redrawing. Each bind fills a row from its entry and loads the cover from the
 * HTTP base URL joined to the entry's cover path. It shows a date header only when a row's day
 * differs from the row above. Tapping a row opens the class detail screen for that lesson's
 * courseware id, but only for the lesson's own user or an assistant teacher; anyone else gets a
 * toast.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.activity.ClassDetailActivity;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.databinding.ItemLivelessonItemOndemandBinding;
import com.pelrevan.camera.entity.LiveCourseEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播课程列表
 */
public class LiveLessonItemOndemandAdapter extends RecyclerView.Adapter<LiveLessonItemOndemandAdapter.ViewHolder> {
    /**
     * Day-grouped list of on-demand lessons; a date header is shown above a row when its day
     * differs from the previous row's day in the list.
     */
    private Context context;
    /**
     * setDatas replaces this list by reference, so it can become null; getItemCount treats null as
     * no rows.
     */
    protected List<LiveCourseEntity.DataBean.ListBean> datas = new ArrayList<>();

    public LiveLessonItemOndemandAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LiveLessonItemOndemandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_livelesson_item_ondemand, parent, false);
        return new LiveLessonItemOndemandAdapter.ViewHolder(view);
    }

    public List<LiveCourseEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveLessonItemOndemandAdapter.ViewHolder holder, final int position) {
        // A recycled holder may still show a header from an earlier row, so the header is hidden
        // first and shown again only by the day check below; INVISIBLE keeps its space.
        holder.mBinding.LLDay.setVisibility(View.INVISIBLE);
        final LiveCourseEntity.DataBean.ListBean bean = datas.get(position);
        holder.mBinding.TvCourseWareName.setText(bean.getCourseWareName());
        String newTime = StringUtils.timeMillis2newCourseTime_end(bean.getStartTimeStamp());
        holder.mBinding.TvStartTime.setText(String.format("开课：%s", newTime));
        holder.mBinding.TvRealName.setText(bean.getRealName());
        GlideUtils.load(context,
                EasyHttp.getBaseUrl()+datas.get(position).getCover()).dontAnimate().
                error(R.drawable.ic_defaulit_school).
                into(holder.mBinding.ImgCover);
        // A zero average hides the progress bar; otherwise the percent is rounded up before
        // display, e.g. 37.2 becomes 38.
        if (bean.getPercentAvg()==0) {
            holder.mBinding.LLProgress.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.LLProgress.setVisibility(View.VISIBLE);
            holder.mBinding.PbStudy.setProgress(new Double(Math.ceil(bean.getPercentAvg())).intValue());
        }
        // Only courseware type "0" gets the video icon and a duration. A zero play length hides
        // the duration; otherwise playLength is multiplied by 1000 before getSurplussTime formats
        // it, e.g. 90 becomes 90000.
        if ("0".equals(bean.getCourseWareType())) {
            holder.mBinding.ImgVideo.setVisibility(View.VISIBLE);
            if (bean.getPlayLength() == 0) {
                holder.mBinding.TvEndTimeStamp.setVisibility(View.GONE);
            } else {
                holder.mBinding.TvEndTimeStamp.setVisibility(View.VISIBLE);
                holder.mBinding.TvEndTimeStamp.setText(StringUtils.getSurplussTime(new Double(bean.getPlayLength()).longValue() * 1000));
            }
        } else {
            holder.mBinding.ImgVideo.setVisibility(View.GONE);
            holder.mBinding.TvEndTimeStamp.setVisibility(View.GONE);
        }
        //是否显示日期
        String day = StringUtils.timeMillis2Day(bean.getStartTimeStamp());
        // Compares only with the previous row, so rows of one day share a single header only when
        // they sit next to each other; e.g. rows 0 and 1 on the same day show it on row 0 alone.
        if (position == 0 || !day.equals(StringUtils.timeMillis2Day(datas.get(position - 1).getStartTimeStamp()))) {
            holder.mBinding.LLDay.setVisibility(View.VISIBLE);
            // The week label drops the first two characters of getWeek2's text and puts "周" in
            // front.
            holder.mBinding.TvWeek.setText(String.format("周%s", DateTimeUtils.getWeek2(bean.getStartTimeStamp()).substring(2)));
            holder.mBinding.TvDay.setText(day);
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Access needs the signed-in user id to match the row's user id or the row to be
                // flagged as assistant teacher; that flag is also passed on in the intent.
                if (MyApplication.getInstance().getMyUserId() == datas.get(position).getMyUserId() || datas.get(position).isIsAssistantTeacher()) {
                    context.startActivity(new Intent(context, ClassDetailActivity.class)
                            .putExtra("coursewareId", bean.getCourseWareId()).putExtra("isassisteacher", bean.isIsAssistantTeacher()));
                } else {
                    ToastCenter.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data and an empty list both give zero rows.
        if (datas == null || datas.size() <= 0) {
            return 0;
        } else {
            return datas.size();
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLivelessonItemOndemandBinding mBinding;
        public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
