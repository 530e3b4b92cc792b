/*
 * Fills a ListView with a user's homework, one row per entry of the list inside the DataBean given
 * to setData. getView reuses rows through a holder kept in the view's tag and writes the name,
 * course, author, and open and close times. It then resets the status widgets and picks one label,
 * text colour and side strip from the open time, the state code and the marking percentage, each
 * compared with a current time. States "2" and "3" can also show a redo badge with the remaining
 * count. getCount guards against missing data, but getItem and getView index the list directly, so
 * both depend on setData having supplied a list.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.entity.ListUserHomeworkListEntity;
import com.zhouyou.http.model.ApiResult;

/**
 * 作业列表
 */
public class LiveListUserHomeWorkAdapter extends BaseAdapter {
    private final Activity context;
    /**
     * Holds the whole response data, of which only its list is read; it stays null until setData
     * is called.
     */
    private ListUserHomeworkListEntity.DataBean data;
    private LayoutInflater inflater;

    public LiveListUserHomeWorkAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Null data and a null list both count as zero rows.
        return data != null ? (data.getList() != null ? data.getList().size() : 0) : 0;
    }
    @Override
    public Object getItem(int position) {
        // Indexes the list directly, without the null checks that getCount makes.
        return data.getList().get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row looks up each widget once and stores them in its tag; a recycled row takes the
        // holder back from the tag.
        if (convertView == null) {
            // Inflated without a parent, so layout attributes on the item layout's root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_homework2_list_layout, null);
            holder = new ViewHolder();
            holder.tv_course_item_title = convertView.findViewById(R.id.tv_course_item_title);
            holder.iv_course_item_time = convertView.findViewById(R.id.iv_course_item_time);
            holder.iv_course_item_close_time = convertView.findViewById(R.id.iv_course_item_close_time);
            holder.tv_exams_count_1 = convertView.findViewById(R.id.tv_exams_count_1);
            holder.tv_exams_count_2 =  convertView.findViewById(R.id.tv_exams_count_2);
            holder.tv_homework_smart = convertView.findViewById(R.id.tv_homework_smart);
            holder.tv_homework_normal = convertView.findViewById(R.id.tv_homework_normal);
            holder.tv_course_item_course = convertView.findViewById(R.id.tv_course_item_course);
            holder.tv_course_item_thear = convertView.findViewById(R.id.tv_course_item_thear);
            holder.ll_exams_count_container =  convertView.findViewById(R.id.ll_exams_count_container);
            holder.ll_exams_left_color = convertView.findViewById(R.id.ll_exams_left_color);
            holder.tv_exams_nums = convertView.findViewById(R.id.tv_exams_nums);
            holder.tv_redoStatus = convertView.findViewById(R.id.tv_redoStatus);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Homework type "2" shows the smart tag; any other type shows the normal one.
        if (data.getList().get(position).getHomeworkType().equals("2")) {
            holder.tv_homework_smart.setVisibility(View.VISIBLE);
            holder.tv_homework_normal.setVisibility(View.GONE);
        } else {
            holder.tv_homework_smart.setVisibility(View.GONE);
            holder.tv_homework_normal.setVisibility(View.VISIBLE);
        }
        holder.tv_course_item_title.setText(data.getList().get(position).getHomeworkName());
        // Open and close times are formatted as month-day hour:minute.
        holder.iv_course_item_time.setText("" +
                DateTimeUtils.format(data.getList().get(position).getGmtOpen(), "MM-dd HH:mm"));
        holder.iv_course_item_close_time.setText("" +
                DateTimeUtils.format(data.getList().get(position).getGmtClose(), "MM-dd HH:mm"));
        holder.tv_course_item_course.setText(data.getList().get(position).getCourseName());
        holder.tv_course_item_thear.setText(data.getList().get(position).getQuestionsAuthor());
        //重置默认样式
        holder.tv_redoStatus.setVisibility(View.GONE);
        // The branches below each change only some of these widgets. Setting the defaults first
        // (label visible, score pair hidden, gray text, blue strip) keeps a recycled row's earlier
        // status from carrying over.
        holder.tv_exams_nums.setVisibility(View.VISIBLE);
        holder.ll_exams_count_container.setVisibility(View.GONE);
        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_blue));
        // The current time is the timestamp held in ApiResult when it is non-zero, otherwise the
        // device clock. It decides whether the homework has opened or closed yet.
        long gmtCurrent = ApiResult.timeStamp != 0 ? ApiResult.timeStamp :System.currentTimeMillis();

        // The "已结束" (ended) label stays for any state code not matched below.
        String items = "已结束";
        // Before the open time, every row shows "not open yet" in gray, whatever its state code.
        if (data.getList().get(position).getGmtOpen() > gmtCurrent) {
            items = "暂未开放";
            holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
        } else {
            String state = data.getList().get(position).getState();
            // State "0" means start and "1" means continue, and each turns to ended once the close
            // time has passed. "2" and "3" show marking progress. Any other code keeps the ended
            // label with gray text and strip.
            switch (state) {
                case "0":
                    items = "开始做题";
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.Color2EAFFF));
                    // Past the close time, the blue start look is replaced by the ended label and
                    // a gray strip.
                    if (data.getList().get(position).getGmtClose() < gmtCurrent) {
                        items = "已结束";
                        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    }
                    break;
                case "1":
                    items = "继续做题";
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_yellow));
                    if (data.getList().get(position).getGmtClose() < gmtCurrent) {
                        items = "已结束";
                        holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    }
                    break;
                case "2":
                    // A percentage under 0.01 counts as not yet marked: e.g. 0.005 shows awaiting
                    // marking and 0.3 shows being marked. This state has no finished case.
                    if (data.getList().get(position).getCheckPercent() < 0.01) {
                        items = "待批阅";
                    }else {
                        items = "批阅中";
                    }
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    // The redo badge shows only when redoStatus is 1. With repeatdoNum 0 it reads
                    // plain "重做". Otherwise it shows redoRemain capped at 99+, e.g. 5 gives
                    // "重做(5)" and 120 gives "重做(99+)", and the badge hides when none remain.
                    if (data.getList().get(position).getRedoStatus() == 1) {
                        holder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.getList().get(position).getRepeatdoNum() == 0) {
                            holder.tv_redoStatus.setText("重做");
                        } else {
                            if (data.getList().get(position).getRedoRemain() == 0) {
                                holder.tv_redoStatus.setVisibility(View.GONE);
                            } else {
                                if (data.getList().get(position).getRedoRemain() > 99) {
                                    holder.tv_redoStatus.setText("重做(99+)");
                                } else {
                                    holder.tv_redoStatus.setText("重做(" + data.getList().get(position).getRedoRemain() + ")");
                                }
                            }
                        }
                    }
                    break;
                case "3":
                    // Three marking bands apply: under 0.01 is awaiting, from 0.01 up to but not
                    // including 1 is being marked, and 1 or more is finished.
                    if (data.getList().get(position).getCheckPercent() < 0.01) {
                        items = "待批阅";
                    } else if (data.getList().get(position).getCheckPercent() < 1 && data.getList().get(position).getCheckPercent() >= 0.01) {
                        items = "批阅中";
                    } else {
                        // 批阅完成，显示得分
                        items = data.getList().get(position).getStuScore() + "/" + data.getList().get(position).getScore();
                        holder.ll_exams_count_container.setVisibility(View.VISIBLE);
                        holder.tv_exams_nums.setVisibility(View.GONE);
                        holder.tv_exams_count_1.setText(""+data.getList().get(position).getStuScore());
                        holder.tv_exams_count_2.setText(" /"+data.getList().get(position).getScore());
                        holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    }
                    // Green text and a green strip apply to all three marking bands.
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.colorLittleGreen));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_green));
                    // Uses the same redo badge rules as state "2".
                    if (data.getList().get(position).getRedoStatus() == 1) {
                        holder.tv_redoStatus.setVisibility(View.VISIBLE);
                        if (data.getList().get(position).getRepeatdoNum() == 0) {
                            holder.tv_redoStatus.setText("重做");
                        } else {
                            if (data.getList().get(position).getRedoRemain() == 0) {
                                holder.tv_redoStatus.setVisibility(View.GONE);
                            } else {
                                if (data.getList().get(position).getRedoRemain() > 99) {
                                    holder.tv_redoStatus.setText("重做(99+)");
                                } else {
                                    holder.tv_redoStatus.setText("重做(" + data.getList().get(position).getRedoRemain() + ")");
                                }
                            }
                        }
                    }
                    break;
                default:
                    holder.tv_exams_nums.setTextColor(context.getResources().getColor(R.color.lineColor_e5));
                    holder.ll_exams_left_color.setBackground(context.getResources().getDrawable(R.drawable.shape_exams_right_normal_gray));
                    break;
            }
        }
        // The label is written once after the switch, so each branch only has to choose the text.
        holder.tv_exams_nums.setText(items);
        holder.tv_redoStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return convertView;
    }

    /**
     * Replaces the whole data object and redraws the list; passing null leaves zero rows through
     * getCount.
     */
    public void setData(ListUserHomeworkListEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Keeps a row's widgets so getView skips findViewById on recycled rows; only the fields looked
     * up in getView are filled.
     */
    private static class ViewHolder {
        TextView tv_course_item_title, iv_course_item_status, iv_course_item_time, iv_course_item_close_time, tv_start_do,
                tv_course_item_course, tv_course_item_courseware, tv_exams_count_1,tv_exams_count_2,tv_redoStatus,
                tv_course_item_thear, tv_exams_nums,tv_homework_smart,tv_homework_normal;
        ImageView ll_exams_left_color;
        LinearLayout ll_start_do;
        LinearLayout ll_exams_count_container;
    }
}
