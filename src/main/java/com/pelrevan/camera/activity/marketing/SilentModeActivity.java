/*
 * Lets the user turn a daily quiet period on or off and choose its start and end hour, keeping the
 * choice in SPUtils preferences as a start hour, a duration in hours and an on/off flag. initView
 * rebuilds beginHour and endHour from the stored start and duration, builds one hour-only picker,
 * and wires the two time rows and the switch. Tapping a row sets startTime so the shared picker
 * callback knows which hour to change. setTime then redraws both labels and writes the duration
 * and start hour back. The flag is stored as 0 for enabled and 1 for disabled.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.suke.widget.SwitchButton;
import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivitySilentModeBinding;
import com.pelrevan.camera.setting.AppConstant;

import java.util.Calendar;
import java.util.Date;

public class SilentModeActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivitySilentModeBinding binding;
    TimePickerView pvTime;
    /**
     * Start hour in the range 0 to 23; initView overwrites it from pushSilentTime.
     */
    int beginHour = 0; //开始时间
    /**
     * End hour, derived in initView from the start hour plus the stored duration and wrapped past
     * midnight.
     */
    int endHour = 1; //结束时间
    /**
     * Set by onClick just before the picker opens; true means the next picked hour replaces
     * beginHour, false means it replaces endHour.
     */
    public boolean startTime = false;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SilentModeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_silent_mode);
        initView();
    }

    /**
     * @Description: 设置开始时间与结束时间
     */
    public void setTime() {
        // Hours below 10 get a leading zero, so 7 shows as "07:00".
        binding.TvStartTime.setText(String.format("%s:00", beginHour < 10 ? ("0" + beginHour) : String.valueOf(beginHour)));
        // An end hour below the start hour means the period runs past midnight, so the label gets
        // the next-day prefix and 24 is added to the duration: for example, begin 22 and end 6
        // stores 6 + 24 - 22 = 8.
        if (endHour < beginHour) {
            binding.TvEndTime.setText(String.format("次日%s:00", endHour < 10 ? ("0" + endHour) : String.valueOf(endHour)));
            SPUtils.getInstance().put(AppConstant.durationHour, endHour + 24 - beginHour);
        } else {
            binding.TvEndTime.setText(String.format("%s:00", endHour < 10 ? ("0" + endHour) : String.valueOf(endHour)));
            SPUtils.getInstance().put(AppConstant.durationHour, endHour - beginHour);
        }

        // Only the start hour and the duration are saved; initView rebuilds endHour from these two
        // values.
        SPUtils.getInstance().put(AppConstant.pushSilentTime, beginHour);
    }

    /**
     * @Description: 获取控件初始化
     */
    private void initView() {
        // Defaults are start 0 and duration 1, which gives end 1 and matches the field defaults.
        beginHour = SPUtils.getInstance().getInt(AppConstant.pushSilentTime, 0);
        // Wraps past midnight: for example, begin 20 with duration 8 gives 28, which is at least
        // 24, so endHour becomes 4.
        if (beginHour + SPUtils.getInstance().getInt(AppConstant.durationHour, 1) >= 24) {
            endHour = beginHour + SPUtils.getInstance().getInt(AppConstant.durationHour, 1) - 24;
        } else {
            endHour = beginHour + SPUtils.getInstance().getInt(AppConstant.durationHour, 1);
        }

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The picker shows only the hour column. Its callback reads only getHours from the chosen
        // date.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The callback works on copies so that a rejected choice leaves beginHour and
                // endHour unchanged.
                int startTimeTime = beginHour;
                int endTimeTime = endHour;

                if (startTime) {
                    startTimeTime = date.getHours();
                } else {
                    endTimeTime = date.getHours();
                }
                // Equal start and end hours would give a zero-length period, so the choice is
                // refused and nothing is saved.
                if (startTimeTime == endTimeTime) {
                    Toast.makeText(SilentModeActivity.this, "时间最长为23小时", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (startTime) {
                    beginHour = date.getHours();
                } else {
                    endHour = date.getHours();
                }

                // The choice is saved and shown right away; no separate confirm step exists.
                setTime();

            }
        })
                .setType(new boolean[]{false, false, false, true, false, false})
                //分别对应年月日时分秒，默认全部显示
                .setLabel("年", "月", "日", "时" + "      ", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .gravity(Gravity.CENTER)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        // Both rows go to onClick, which tells them apart by view id.
        binding.LLStartTime.setOnClickListener(this);
        binding.LLEndTime.setOnClickListener(this);
        // When checked, the listener stores 0 and saves the current times through setTime. When
        // unchecked, it stores 1 and hides the time row, leaving the saved hours as they are.
        binding.switchSilent.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    setTime();
                    binding.LLTime.setVisibility(View.VISIBLE);
                    SPUtils.getInstance().put(AppConstant.pushNoticeSetting, 0);
                } else {
                    binding.LLTime.setVisibility(View.GONE);
                    SPUtils.getInstance().put(AppConstant.pushNoticeSetting, 1);
                }

            }
        });

        // Restores the switch from the stored flag. The default is 1, so the quiet period starts
        // off until it is enabled.
        if (SPUtils.getInstance().getInt(AppConstant.pushNoticeSetting, 1) == 0) {
            binding.switchSilent.setChecked(true);
            binding.LLTime.setVisibility(View.VISIBLE);
            setTime();

        } else {
            binding.switchSilent.setChecked(false);
            binding.LLTime.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // The startTime flag has to be set before show(), because a single picker and callback
        // serve both rows.
        switch (view.getId()) {
            case R.id.LL_end_time:
                if (pvTime != null) {
                    startTime = false;
                    pvTime.show();
                }
                break;
            case R.id.LL_start_time:
                if (pvTime != null) {
                    startTime = true;
                    pvTime.show();
                }
                break;
        }
    }

}
