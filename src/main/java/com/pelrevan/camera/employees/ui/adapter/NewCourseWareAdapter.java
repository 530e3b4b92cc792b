/*
 * Shows one day's courseware list as rows and, when a row is tapped, fetches that courseware's
 * details and opens the screen that fits its type. getView fills each recycled row with the name,
 * the real name, a start time formatted against the chosen day, and a badge chosen by the start
 * state. A tap must pass the 2.5-second isFastClick gate before getCourseWareDetail runs. Its
 * success goes to dealCourseWareType, which either opens a screen at once or first asks
 * getFeedbackQuestionnaire, which opens the questionnaire screen or hands over to
 * noFeedbackTostartActivity for the final type-based routing.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sloadingindicatorview.SLoadingIndicatorView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.CloudVideoCourseActivity;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.FeedbackQuestionnaireEntity;
import com.pelrevan.camera.employees.entity.newCourseWareEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.activity.AudioCourseActivity;
import com.pelrevan.camera.employees.ui.activity.DoubleTeacherActivity;
import com.pelrevan.camera.employees.ui.activity.GrapTextCourseActivity;
import com.pelrevan.camera.employees.ui.activity.LittleTalkActivity;
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.ui.activity.LiveBroadcastActivity;
import com.pelrevan.camera.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.pelrevan.camera.employees.ui.activity.Video2CourseActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class NewCourseWareAdapter extends BaseAdapter {
    private final Activity context;
    /**
     * Day being viewed, in epoch milliseconds; it starts as the construction time and is used only
     * to pick the time format in getView.
     */
    private long chooseday;
    /**
     * Kept as given, not copied; every row call reads data.getList() again, so list changes show
     * once the adapter is redrawn.
     */
    private newCourseWareEntity.DataBean data;
    private LayoutInflater inflater;
    /**
     * Time of the last accepted tap, read and written only inside synchronized isFastClick; it
     * starts at zero, so the first tap always passes.
     */
    private long lastClickTime;

    public NewCourseWareAdapter(Activity context, newCourseWareEntity.DataBean dataBean) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = dataBean;
        this.chooseday = System.currentTimeMillis();
    }

    /**
     * Affects only rows drawn afterwards; this setter does not refresh the list itself.
     */
    public void setChooseday(long chooseday) {
        this.chooseday = chooseday;
    }

    public int getCount() {
        // A null wrapper counts as an empty list; the list inside a non-null wrapper is read
        // without a null check.
        return this.data == null ? 0 : this.data.getList().size();
    }

    public Object getItem(int i) {
        return this.data.getList().get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows are recycled, so every branch below must set each view it depends on, or a row can keep
     * the look of the item it showed before.
     */
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated once and its child views are cached in a ViewHolder stored as the
        // tag, so recycled rows skip findViewById.
        if (view == null) {
            View inflate = this.inflater.inflate(R.layout.item_new_course_list, null);
            viewHolder = new ViewHolder();
            viewHolder.title = inflate.findViewById(R.id.title);
            viewHolder.tv_course_item_title = inflate.findViewById(R.id.tv_classname);
            viewHolder.real_name = inflate.findViewById(R.id.real_name);
            viewHolder.tv_new_item_type = inflate.findViewById(R.id.tv_new_item_type);
            viewHolder.enter_class = inflate.findViewById(R.id.enter_class);
            viewHolder.classingIndicatorView = inflate.findViewById(R.id.classing);
            viewHolder.classing_layout = inflate.findViewById(R.id.classing_layout);
            viewHolder.classing_layout2 = inflate.findViewById(R.id.classing_layout2);
            viewHolder.iv_first_live = inflate.findViewById(R.id.iv_first_live);
            viewHolder.iv_live = inflate.findViewById(R.id.iv_live);
            viewHolder.stateTv = inflate.findViewById(R.id.state);
            viewHolder.timeTv = inflate.findViewById(R.id.time);
            viewHolder.startTimeTv = inflate.findViewById(R.id.start_time);
            viewHolder.tv_course_item_time = inflate.findViewById(R.id.tv_course_item_time);
            viewHolder.iv_new_item_circle = inflate.findViewById(R.id.iv_new_item_circle);
            inflate.setTag(viewHolder);
            view = inflate;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_course_item_title.setText(this.data.getList().get(i).getCourseWareName());
        viewHolder.real_name.setText(this.data.getList().get(i).getRealName());
        StringUtils.timeMillis2newCourseTime_end(this.data.getList().get(i).getStartTimeStamp());
        long startTimeStamp = this.data.getList().get(i).getStartTimeStamp();
        // If the chosen day is today, a start today shows "HH:mm" and a start on another day shows
        // "MM/dd HH:mm"; if the chosen day is not today, every row shows "HH:mm". Example: viewing
        // today, a course starting tomorrow at 09:30 shows month/day plus 09:30.
        String dateToString = DateTimeUtils.LongIsToday(this.chooseday) ? DateTimeUtils.LongIsToday(startTimeStamp) ? DateTimeUtils.getDateToString(startTimeStamp, "HH:mm") : DateTimeUtils.getDateToString(startTimeStamp, "MM/dd HH:mm") : DateTimeUtils.getDateToString(startTimeStamp, "HH:mm");
        viewHolder.timeTv.setText(dateToString);
        // Cleared first because a recycled row may still show the badges of a row in another
        // state; each case below then turns on only what it needs.
        viewHolder.classing_layout.setVisibility(View.GONE);
        viewHolder.classing_layout2.setVisibility(View.GONE);
        viewHolder.iv_live.setVisibility(View.GONE);
        Log.i("Lin", "上课状态: " + this.data.getList().get(i).getStartState());
        // A new listener is set on every bind so a recycled row opens the courseware at its
        // current position i, not the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @CheckNet
            @SingleClick
            public void onClick(View view) {
                if (!NewCourseWareAdapter.this.isFastClick()) {
                    NewCourseWareAdapter.this.getCourseWareDetail(NewCourseWareAdapter.this.data.getList().get(i).getCourseWareId());
                }
            }
        });
        // State 1 shows the in-class layout with the loading indicator; 2 and 4 show the
        // not-started label; 3 shows the replay or the ended label depending on getHaveRecode; 5
        // always shows the replay label; any other value leaves both layouts and iv_live hidden by
        // the resets above.
        switch (this.data.getList().get(i).getStartState()) {
            case 1:
                viewHolder.classing_layout.setVisibility(View.VISIBLE);
                viewHolder.classing_layout2.setVisibility(View.GONE);
                // isvideoclass is false for types 1 to 5 and 11, so those types show the
                // first-live icon; any other type hides it with INVISIBLE, which keeps its space
                // in the layout.
                boolean isvideoclass = isvideoclass(this.data.getList().get(i));
                if (isvideoclass) {
                    viewHolder.iv_first_live.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.iv_first_live.setVisibility(View.VISIBLE);
                }
                viewHolder.enter_class.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.enter_class.setBackgroundResource(R.drawable.cor_new_course_red_2);
                viewHolder.classing_layout.setVisibility(View.VISIBLE);
                viewHolder.classingIndicatorView.setVisibility(View.VISIBLE);
                viewHolder.startTimeTv.setTextColor(Color.parseColor("#1890FF"));
                return view;
            case 2:
                viewHolder.enter_class.setTextColor(Color.parseColor("#27A6FF"));
                viewHolder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                viewHolder.classing_layout.setVisibility(View.GONE);
                viewHolder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(this.data.getList().get(i))) {
                    viewHolder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.iv_live.setVisibility(View.VISIBLE);
                }
                viewHolder.stateTv.setText("未开始");
                viewHolder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                return view;
            case 3:
                viewHolder.classing_layout.setVisibility(View.GONE);
                viewHolder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(this.data.getList().get(i))) {
                    viewHolder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.iv_live.setVisibility(View.VISIBLE);
                }
                // Only an ended row consults getHaveRecode, so its green replay label appears only
                // while replay is still allowed.
                if (getHaveRecode(this.data.getList().get(i))) {
                    viewHolder.stateTv.setText("回看");
                    viewHolder.stateTv.setTextColor(Color.parseColor("#07C161"));
                    viewHolder.enter_class.setTextColor(Color.parseColor("#07C161"));
                } else {
                    viewHolder.stateTv.setText("已结束");
                    viewHolder.stateTv.setTextColor(Color.parseColor("#999999"));
                    viewHolder.enter_class.setTextColor(Color.parseColor("#999999"));
                }
                viewHolder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                return view;
            case 4:
                viewHolder.enter_class.setTextColor(Color.parseColor("#27A6FF"));
                viewHolder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                viewHolder.classing_layout.setVisibility(View.GONE);
                viewHolder.classing_layout2.setVisibility(View.VISIBLE);
                if (isvideoclass(this.data.getList().get(i))) {
                    viewHolder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.iv_live.setVisibility(View.VISIBLE);
                }
                viewHolder.stateTv.setText("未开始");
                viewHolder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                return view;
            case 5:
                if (isvideoclass(this.data.getList().get(i))) {
                    viewHolder.iv_live.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.iv_live.setVisibility(View.VISIBLE);
                }
                viewHolder.classing_layout2.setVisibility(View.VISIBLE);
                viewHolder.stateTv.setText("回看");
                viewHolder.stateTv.setTextColor(Color.parseColor("#07C161"));
                viewHolder.enter_class.setTextColor(Color.parseColor("#07C161"));
                viewHolder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                return view;
            default:
                return view;
        }
    }

    /**
     * Replay is only considered for types 1 to 5 once the current time has reached the end
     * timestamp; any other type, or an earlier time, gives false. The replay limit is read from
     * the second comma-separated part of allowBackView.
     */
    private boolean getHaveRecode(newCourseWareEntity.DataBean.ListBean listBean) {
        long startTimeStamp;
        String courseWareType = listBean.getCourseWareType();
        long currentTimeMillis = System.currentTimeMillis();
        if ((courseWareType.equals("1") || courseWareType.equals("2") || courseWareType.equals("3") || courseWareType.equals("4") || courseWareType.equals("5")) && currentTimeMillis >= listBean.getEndTimeStamp()) {
            String allowBackView = listBean.getAllowBackView();
            // Without a comma there is no second part to read a limit from, so replay is refused.
            if (TextUtils.isEmpty(allowBackView) || !allowBackView.contains(",")) {
                return false;
            }
            String[] split = allowBackView.split(",");
            if (split.length == 0) {
                return true;
            }
            if (split.length < 2 || TextUtils.isEmpty(split[1])) {
                return false;
            }
            // Strips brackets and quotes from the second part. Example: allowBackView ["1",""]
            // splits into ["1" and ""], which becomes empty here and takes the fallback below.
            String replace = split[1].replace("]", "").replace("\"", "");
            String trim = replace.trim();
            // Without an explicit end date, allow playback up to 1.2 times the start timestamp
            if (TextUtils.isEmpty(trim)) {
                startTimeStamp = (long) (listBean.getStartTimeStamp() * 1.2d);
            } else {
                // A non-empty second part is parsed by StringUtils.dateToStamp and used as the
                // replay limit.
                startTimeStamp = StringUtils.dateToStamp(trim);
            }
            // Replay stays allowed up to and including the limit; the start check only decides the
            // result when the stored end lies before the start.
            return currentTimeMillis < listBean.getStartTimeStamp() || currentTimeMillis <= startTimeStamp;
        }
        return false;
    }

    /**
     * True for every type except 1 to 5 and 11; getView uses it only to hide the live icons of
     * those other types.
     */
    private boolean isvideoclass(newCourseWareEntity.DataBean.ListBean listBean) {
        String courseWareType = listBean.getCourseWareType();
        return (courseWareType.equals("1") || courseWareType.equals("2") || courseWareType.equals("3") || courseWareType.equals("4") || courseWareType.equals("5") || courseWareType.equals("11")) ? false : true;
    }

    /**
     * Ignores a tap within 2500 ms of the last accepted one, without moving the last time.
     * Example: accepted at 1000 ms, a tap at 3000 ms (2000 later) is ignored, and one at 3600 ms
     * (2600 later) is accepted and becomes the new mark.
     */
    public synchronized boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime < 2500) {
            return true;
        }
        this.lastClickTime = currentTimeMillis;
        return false;
    }

    /**
     * Holds the row's child views once found; it is attached to the row as its tag.
     */
    private static class ViewHolder {
        SLoadingIndicatorView classingIndicatorView;
        View classing_layout;
        View classing_layout2;
        TextView enter_class;
        View iv_first_live;
        View iv_live;
        ImageView iv_new_item_circle;
        TextView real_name;
        TextView startTimeTv;
        TextView stateTv;
        TextView timeTv;
        TextView title;
        TextView tv_course_item_time;
        TextView tv_course_item_title;
        TextView tv_new_item_type;

        private ViewHolder() {
        }
    }

    /**
     * Requests the courseware details by id with projectid 14 as a query parameter; only a
     * successful reply moves on, to dealCourseWareType.
     */
    private void getCourseWareDetail(int i) {
        EasyHttp.get("/api/course/getCourseWareInfo").params("courseWareId", i + "")
                .params("projectid", "14").execute(new ExSimpleCallBack<CourseWareInfoEntity>(this.context) {
            // The parent callback handles the error first and the message is then logged; no
            // screen opens after a failure.
            public void onError(ApiException apiException) {
                super.onError(apiException);
                HttpLog.e("###############　ApiException message: " + apiException.getMessage());
            }

            public void onSuccess(CourseWareInfoEntity courseWareInfoEntity) {
                NewCourseWareAdapter.this.dealCourseWareType(courseWareInfoEntity);
            }
        });
    }

    /**
     * Picks the next step from the courseware type in the fetched details; the same entity goes
     * into the bundle under courseDetailEntity for screens opened from here.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseWareInfoEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseWareInfoEntity);
        String courseWareType = courseWareInfoEntity.getData().getCourseWareType();
        // 65535 is the char value of -1 and marks that no listed type matched.
        char c = 65535;
        // A string switch runs on hashCode and then confirms with equals; 49 to 53 are the hashes
        // of "1" to "5", and 1567 and 1568 those of "10" and "11".
        switch (courseWareType.hashCode()) {
            case 49:
                if (courseWareType.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (courseWareType.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (courseWareType.equals("3")) {
                    c = 2;
                    break;
                }
                break;
            case 52:
                if (courseWareType.equals("4")) {
                    c = 3;
                    break;
                }
                break;
            case 53:
                if (courseWareType.equals("5")) {
                    c = 4;
                    break;
                }
                break;
            case 1567:
                if (courseWareType.equals("10")) {
                    c = 5;
                    break;
                }
                break;
            case 1568:
                if (courseWareType.equals("11")) {
                    c = 6;
                    break;
                }
                break;
        }
        // Types 1, 3, 4, 5 and any unmatched type, which keeps 65535 and falls to the c != 6
        // branch, go through the questionnaire check; only 2, 10 and 11 open a screen directly.
        if (c == 0) {
            getFeedbackQuestionnaire(courseWareInfoEntity);
        } else if (c == 1) {
            AppTools.startForwardActivity(this.context, LittleTalkActivity.class, bundle, false);
        } else if (c == 2) {
            getFeedbackQuestionnaire(courseWareInfoEntity);
        } else if (c == 3) {
            getFeedbackQuestionnaire(courseWareInfoEntity);
        } else if (c == 4) {
            getFeedbackQuestionnaire(courseWareInfoEntity);
        } else if (c == 5) {
            AppTools.startForwardActivity(this.context, GrapTextCourseActivity.class, bundle, false);
        } else if (c != 6) {
            getFeedbackQuestionnaire(courseWareInfoEntity);
        } else {
            DoubleTeacherActivity.startToActivity(this.context, courseWareInfoEntity);
        }
    }

    /**
     * Asks whether a feedback questionnaire applies to this courseware, sending projectid 14 as a
     * header here rather than a parameter, then opens either the questionnaire screen or the
     * course screen.
     */
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseWareInfoEntity) {
        EasyHttp.get("/api/common/getFeedbackQuestionnaire").params("courseWareId", courseWareInfoEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14").execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
            public void onError(ApiException apiException) {
                // Failure is only logged, so the tap then opens nothing.
                HttpLog.e("###############　ApiException message: " + apiException.getCode());
            }

            public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                LLog.w("response: " + feedbackQuestionnaireEntity);
                // State "1" with the same courseware id goes straight to the course screen; state
                // "1" with a different id opens the questionnaire screen carrying both entities;
                // any other state also goes straight to the course screen.
                if (feedbackQuestionnaireEntity.getData().getState().equals("1")) {
                    if (courseWareInfoEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) {
                        NewCourseWareAdapter.this.noFeedbackTostartActivity(courseWareInfoEntity);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                    bundle.putSerializable("courseDetailEntity", courseWareInfoEntity);
                    AppTools.startForwardActivity(NewCourseWareAdapter.this.context, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                    return;
                }
                NewCourseWareAdapter.this.noFeedbackTostartActivity(courseWareInfoEntity);
            }
        });
    }

    /**
     * Final routing by courseware type; the course id chooses between screens for several types,
     * and the details travel in the bundle under courseDetailEntity.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseWareInfoEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseWareInfoEntity);
        String courseWareType = courseWareInfoEntity.getData().getCourseWareType();
        // 65535 again marks no match and ends in the GoToWdk branch; the hashes checked are those
        // of "0" to "5", "8", "10" and "11".
        char c = 65535;
        switch (courseWareType.hashCode()) {
            case 48:
                if (courseWareType.equals("0")) {
                    c = 6;
                    break;
                }
                break;
            case 49:
                if (courseWareType.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (courseWareType.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (courseWareType.equals("3")) {
                    c = 2;
                    break;
                }
                break;
            case 52:
                if (courseWareType.equals("4")) {
                    c = 3;
                    break;
                }
                break;
            case 53:
                if (courseWareType.equals("5")) {
                    c = 4;
                    break;
                }
                break;
            case 56:
                if (courseWareType.equals("8")) {
                    c = 7;
                    break;
                }
                break;
            case 1567:
                if (courseWareType.equals("10")) {
                    c = 5;
                    break;
                }
                break;
            case 1568:
                if (courseWareType.equals("11")) {
                    c = 8;
                    break;
                }
                break;
        }
        // Types 1, 3 and 4 open LiveBroadcastActivity when the course id is 0 and
        // Live2CourseActivity otherwise; type 5 always opens Live2CourseActivity.
        if (c == 0) {
            if (courseWareInfoEntity.getData().getCourseId() == 0) {
                AppTools.startForwardActivity(this.context, LiveBroadcastActivity.class, bundle, false);
            } else {
                AppTools.startForwardActivity(this.context, Live2CourseActivity.class, bundle, false);
            }
        } else if (c == 1) {
            AppTools.startForwardActivity(this.context, LittleTalkActivity.class, bundle, false);
        } else if (c == 2) {
            if (courseWareInfoEntity.getData().getCourseId() == 0) {
                AppTools.startForwardActivity(this.context, LiveBroadcastActivity.class, bundle, false);
            } else {
                AppTools.startForwardActivity(this.context, Live2CourseActivity.class, bundle, false);
            }
        } else if (c == 3) {
            if (courseWareInfoEntity.getData().getCourseId() == 0) {
                AppTools.startForwardActivity(this.context, LiveBroadcastActivity.class, bundle, false);
            } else {
                AppTools.startForwardActivity(this.context, Live2CourseActivity.class, bundle, false);
            }
        } else if (c == 4) {
            AppTools.startForwardActivity(this.context, Live2CourseActivity.class, bundle, false);
        } else if (c == 5) {
            AppTools.startForwardActivity(this.context, GrapTextCourseActivity.class, bundle, false);
        } else if (c == 6) {
            // Type 0 with course id 0 passes only the courseware id as an intent extra; with a
            // course id, a source suffix containing "mp3" opens the audio screen and any other
            // suffix the video screen.
            if (courseWareInfoEntity.getData().getCourseId() == 0) {
                this.context.startActivity(new Intent(this.context, CloudVideoCourseActivity.class).putExtra("coursewareId", courseWareInfoEntity.getData().getCourseWareId()));
            } else if (courseWareInfoEntity.getData().getSourceSuffix().contains("mp3")) {
                AppTools.startForwardActivity(this.context, AudioCourseActivity.class, bundle, false);
            } else {
                AppTools.startForwardActivity(this.context, Video2CourseActivity.class, bundle, false);
            }
        } else if (c == 7) {
            // Type 8 follows the same course id 0 rule as type 0 but otherwise always opens the
            // audio screen.
            if (courseWareInfoEntity.getData().getCourseId() == 0) {
                this.context.startActivity(new Intent(this.context, CloudVideoCourseActivity.class).putExtra("coursewareId", courseWareInfoEntity.getData().getCourseWareId()));
            } else {
                AppTools.startForwardActivity(this.context, AudioCourseActivity.class, bundle, false);
            }
        } else if (c != 8) {
            // Any type not matched above, including the 65535 case, goes to AppTools.GoToWdk with
            // the bundle.
            AppTools.GoToWdk(this.context, bundle, false);
        } else {
            DoubleTeacherActivity.startToActivity(this.context, courseWareInfoEntity);
        }
    }
}
