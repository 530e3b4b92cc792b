/*
 * Shows a ranked list of course statistics, where the first three rows get a TOP badge and each
 * row shows one metric chosen by a type code. setLists must supply the rows and that code
 * together, because onBindViewHolder reads mType on every bind to decide which count fills
 * TvStudyCount. Views are reached through a data binding created once per holder.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemCourseStatisticsListBinding;
import com.pelrevan.camera.entity.CourseStatisticsRankEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CourseStatisticsAdapter extends RecyclerView.Adapter<CourseStatisticsAdapter.ViewHolder> {

    List<CourseStatisticsRankEntity.DataBean> mLists;
    Context mContext;
    private String mType;

    /**
     * Both arguments replace the previous values and all rows redraw. Type "1" picks the study
     * count, "2" the user count, and "3" the total study time.
     */
    public void setLists(List<CourseStatisticsRankEntity.DataBean> lists,String type) {
        this.mLists = lists;
        this.mType = type;
        notifyDataSetChanged();
    }

    public CourseStatisticsAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_statistics_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseStatisticsRankEntity.DataBean data = mLists.get(position);
        holder.binding.TvTitle.setText(data.getCourseName());
        holder.binding.TvDescription.setText(data.getIntroduce());
        holder.binding.TvTeacher.setText(String.format("主讲：%s", data.getMainTeacher()));
        // Positions start at zero, so rows 0, 1 and 2 show "TOP1", "TOP2" and "TOP3". Later rows
        // hide the badge with GONE, so it also takes up no space.
        if (position < 3) {
            holder.binding.TvTop3.setVisibility(View.VISIBLE);
            holder.binding.TvTop3.setText(String.format("TOP%d", position + 1));
        } else {
            holder.binding.TvTop3.setVisibility(View.GONE);
        }

        // A cover that already starts with "http" is used as it is; any other value, such as
        // "/img/a.jpg", is prefixed with the EasyHttp base URL.
        GlideUtils.load(mContext, data.getCover().startsWith("http") ? data.getCover() : EasyHttp.getBaseUrl() + data.getCover()).
                placeholder(R.drawable.ic_course_default1).error(R.drawable.ic_course_default1).into(holder.binding.ImgCorver);
        switch (mType) {
            case "1":
                holder.binding.TvStudyCount.setText(String.format(data.getStudyCount()));

                break;
            case "2":
                holder.binding.TvStudyCount.setText(String.format(data.getUserCount()));
                break;
            case "3":
                holder.binding.TvStudyCount.setText(String.format(data.getStudyTimeSum()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCourseStatisticsListBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
