/*
 * Builds a form for creating an offline coupon, or for editing one passed in the "bean" extra, and
 * posts it to the matching create or update endpoint. initView wires the watchers and listeners,
 * fills the form from the entity in edit mode, and prepares the date-range dialog. The title's
 * right action runs checkInput, which validates the form and then calls createCoupon or
 * updateCoupon. The listeners and validation write the fields mType, limitNum, mStartDate,
 * mEndDate and mCouponSum, and the request builders read them. In edit mode most inputs are
 * locked, and the update request carries only id, name, count and remark.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityCreateCouponBinding;
import com.pelrevan.camera.dialog.SelectStartEndTimeDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CouponListBeanEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.Calendar;
import java.util.Date;

public class CreateCouponActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityCreateCouponBinding binding;
    /**
     * Coupon being edited, or null when creating a new one; it selects the branch taken in
     * initView and checkInput.
     */
    private CouponListBeanEntity mEntity;
    /**
     * Count text as entered, kept as a string; checkInput sets it just before either request is
     * built.
     */
    private String mCouponSum = "0";
    /**
     * Range bounds in epoch milliseconds, first taken from the initial calendars and replaced
     * whenever a range is picked in the dialog.
     */
    private Long mStartDate, mEndDate;
    /**
     * Stock count the coupon had when the screen opened in edit mode; stays 0 when creating.
     */
    private int mOldCouponSum = 0;
    /**
     * Value sent as getLimit; starts at 1 and onClick keeps it between 1 and 10.
     */
    int limitNum = 1;
    /**
     * Coupon kind "1", "2" or "3", following the selected radio button; it decides which value
     * field is sent and how EtContent input is handled.
     */
    String mType = "1";
    /**
     * Built once in initView and reopened from the LL_time row.
     */
    SelectStartEndTimeDialog mTimeDialog;

    /**
     * Opens the screen in create mode, with no entity extra.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateCouponActivity.class));
    }

    /**
     * Opens in edit mode; the entity travels as a Serializable extra under "bean", which initView
     * reads back.
     */
    public static void start(Context context, CouponListBeanEntity entity) {
        Intent intent = new Intent(context, CreateCouponActivity.class);
        intent.putExtra("bean", entity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_coupon);
        initView();
    }

    private void initView() {
        // Null when started without an entity, which makes this a new coupon.
        mEntity = (CouponListBeanEntity) getIntent().getSerializableExtra("bean");
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String s) {
                // Only these two keys are handled; any other title key is ignored.
                switch (s) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        checkInput();
                        break;
                }

            }
        });

        binding.EtRemake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark length against 100, e.g. 37 characters display as 37 followed
                // by a grey /100.
                if (TextUtils.isEmpty(s)) {
                    binding.TvRemakeNum.setText(Html.fromHtml("0<font color=\"#999999\">/100</font>"));
                } else {
                    binding.TvRemakeNum.setText(Html.fromHtml(String.format("%d<font color=\"#999999\">/100</font>", s.length())));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.RgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Whatever was typed for the previous type is cleared first, since an amount, a
                // discount and free text cannot be reused across types.
                binding.EtContent.getText().clear();
                switch (checkedId) {
                    case R.id.Rb_type_1:
                        mType = "1";
                        binding.TvType.setText("金额");
                        binding.EtContent.setHint("请输入金额");
                        binding.EtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        break;
                    case R.id.Rb_type_2:
                        mType = "2";
                        binding.TvType.setText("折扣");
                        binding.EtContent.setHint("请输入折扣");
                        binding.EtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        break;
                    case R.id.Rb_type_3:
                        mType = "3";
                        binding.TvType.setText("内容");
                        binding.EtContent.setHint("请输入内容");
                        binding.EtContent.setInputType(InputType.TYPE_CLASS_TEXT);
                        // Type 3 caps the text at 20 characters through this length filter.
                        binding.EtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        break;
                }
            }
        });

        binding.TvLimitNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped because Integer.parseInt would throw on it.
                if (TextUtils.isEmpty(s)) return;
                int sum = Integer.parseInt(s.toString());
                // Greys out subtract at the lower bound 1 and add at the upper bound 10, the same
                // bounds onClick enforces; any value between shows both as enabled.
                if (sum == 1) {
                    binding.ImgSub.setImageResource(R.drawable.icon_subtract_unable);
                } else {
                    binding.ImgSub.setImageResource(R.drawable.icon_subtract_enable);
                }
                if (sum == 10) {
                    binding.ImgAdd.setImageResource(R.drawable.icon_add_default_unable);
                } else {
                    binding.ImgAdd.setImageResource(R.drawable.icon_add_default_enable);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.EtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Amount and discount input go through Utils.keepTwoDecimals with different
                // numeric arguments; free text of type 3 is left as typed.
                switch (mType) {
                    case "1":
                        Utils.keepTwoDecimals(binding.EtContent, 4, 2);
                        break;
                    case "2":
                        Utils.keepTwoDecimals(binding.EtContent, 1, 1);
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Edit mode: fills the form from the entity and disables name, value and the type buttons
        // so they cannot be changed.
        if (mEntity != null) {
            String couponName = mEntity.getCouponName();
            binding.LLTitle.setTitle("编辑优惠券");
            binding.LLTitle.setRightTitle("编辑");
            binding.EtName.setText(couponName);
            binding.EtName.setEnabled(false);
            binding.EtName.setClickable(false);
            binding.EtContent.setEnabled(false);
            binding.EtContent.setClickable(false);
            binding.RbType1.setEnabled(false);
            binding.RbType1.setClickable(false);
            binding.RbType2.setEnabled(false);
            binding.RbType2.setClickable(false);
            binding.RbType3.setEnabled(false);
            binding.RbType3.setClickable(false);

            // Checking a radio button here fires the group listener registered above, which clears
            // EtContent, so the value text is set after setChecked and not before.
            switch (mEntity.getCouponType()) {
                case "1":
                    mType = "1";
                    binding.RbType1.setChecked(true);
                    binding.TvType.setText("金额");
                    binding.EtContent.setHint("请输入金额");
                    binding.EtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The stored price is divided by 100 for display, e.g. 1250 shows as 12.50;
                    // createCoupon multiplies by 100 in the other direction.
                    binding.EtContent.setText(String.format("%.2f", mEntity.getPrice() / 100f));
                    break;
                case "2":
                    mType = "2";
                    binding.RbType2.setChecked(true);
                    binding.TvType.setText("折扣");
                    binding.EtContent.setHint("请输入折扣");
                    binding.EtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The stored discount is divided by 10, e.g. 85 shows as 8.5; createCoupon
                    // multiplies by 10.
                    binding.EtContent.setText(String.format("%.1f", mEntity.getDiscount() / 10f));
                    break;
                case "3":
                    mType = "3";
                    binding.RbType3.setChecked(true);
                    binding.TvType.setText("内容");
                    binding.EtContent.setHint("请输入内容");
                    binding.EtContent.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.EtContent.setText(mEntity.getPrivilege());
                    binding.EtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    break;
            }

            // Stored count shown in the field; checkInput refuses any lower count in edit mode.
            mOldCouponSum = mEntity.getCouponSum();
            binding.EtCount.setText(String.valueOf(mOldCouponSum));
            limitNum = mEntity.getGetLimit();
            // Setting this text runs the TvLimitNum watcher, so the add and subtract icons match
            // the stored limit.
            binding.TvLimitNum.setText(String.valueOf(limitNum));
            binding.EtRemake.setText(mEntity.getRemark());
        } else {
            // Only create mode gets the limit buttons and the date row, so the limit and the dates
            // cannot be changed while editing.
            binding.ImgAdd.setOnClickListener(this);
            binding.ImgSub.setOnClickListener(this);
            binding.LLTime.setOnClickListener(this);

        }

        // The dialog is built only once and then reused by the LL_time click.
        if (this.mTimeDialog == null) {
            this.mTimeDialog = new SelectStartEndTimeDialog(this);
            mTimeDialog.setCanSelectSameDay(true);
            //设置时间
            Calendar calendarEnd = Calendar.getInstance();
            Calendar calendarStart = Calendar.getInstance();

            // Both calendars start at midnight today so the range covers whole days.
            calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
            calendarEnd.set(Calendar.MINUTE, 0);
            calendarEnd.set(Calendar.SECOND, 0);
            calendarEnd.set(Calendar.MILLISECOND, 0);
            calendarStart.set(Calendar.HOUR_OF_DAY, 0);
            calendarStart.set(Calendar.MINUTE, 0);
            calendarStart.set(Calendar.SECOND, 0);
            calendarStart.set(Calendar.MILLISECOND, 0);
            // In edit mode the stored start and end replace these times; otherwise the default
            // range ends seven days after today, e.g. opening on the 3rd gives the 3rd to the
            // 10th.
            if (mEntity != null) {
                calendarEnd.setTime(new Date(mEntity.getGmtEnd()));
                calendarStart.setTime(new Date(mEntity.getGmtStart()));
            } else {
                calendarEnd.add(Calendar.DAY_OF_MONTH, 7);
            }
            // These values are what gets sent if the user never picks a range in the dialog.
            mStartDate = calendarStart.getTimeInMillis();
            mEndDate = calendarEnd.getTimeInMillis();
            LLog.d("时间===" + " " + calendarEnd.get(Calendar.YEAR) + " " + (calendarEnd.get(Calendar.MONTH) + 1) + " " + calendarEnd.get(Calendar.DAY_OF_MONTH) + " ");
            // Calendar.MONTH counts from 0, hence the +1 on each month; the label reads
            // year/month/day ~ year/month/day.
            binding.TvTime.setText(String.format("%d/%d/%d ~ %d/%d/%d", calendarStart.get(Calendar.YEAR), (calendarStart.get(Calendar.MONTH) + 1), calendarStart.get(Calendar.DAY_OF_MONTH), calendarEnd.get(Calendar.YEAR), (calendarEnd.get(Calendar.MONTH) + 1), calendarEnd.get(Calendar.DAY_OF_MONTH)));
            mTimeDialog.setStartCalendarDay(CalendarDay.from(calendarStart.get(Calendar.YEAR), (calendarStart.get(Calendar.MONTH) + 1), calendarStart.get(Calendar.DAY_OF_MONTH)));
            mTimeDialog.setEndCalendarDay(CalendarDay.from(calendarEnd.get(Calendar.YEAR), (calendarEnd.get(Calendar.MONTH) + 1), calendarEnd.get(Calendar.DAY_OF_MONTH)));
            // The dialog reports yyyy-MM-dd strings; they are turned into milliseconds for the
            // request and shown with slashes in place of dashes, matching the label format above.
            mTimeDialog.setOnTimeSelectListener(new SelectStartEndTimeDialog.OnTimeSelectListener() {
                @Override
                public void time(String startData, String endData) {
                    mStartDate = DateTimeUtils.dateToLong(startData, "yyyy-MM-dd");
                    mEndDate = DateTimeUtils.dateToLong(endData, "yyyy-MM-dd");
                    mTimeDialog.dismiss();
                    binding.TvTime.setText(String.format("%s ~ %s", startData.replace("-", "/"), endData.replace("-", "/")));
                }
            });
            mTimeDialog.showStart();
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: name, value, an amount
     * above zero for type 1, a count from 1 to 1,000,000, and in edit mode no drop in count. Only
     * when all pass does it send the create or update request.
     */
    public void checkInput() {
        if (TextUtils.isEmpty(binding.EtName.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show();
            return;
        }
        String content = binding.EtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // The field's hint doubles as the error message, so the text follows the selected
            // type.
            ToastMySystem.makeText(this, binding.EtContent.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        if ("1".equals(mType)) {
            try {
                // The negated comparison also rejects NaN. If parsing throws, the exception is
                // logged, and when creating, validation stops there with the hint shown.
                if (!(Float.parseFloat(content) > 0)) {
                    Toast.makeText(this, "金额不可为0", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mEntity == null) {
                    ToastMySystem.makeText(this, binding.EtContent.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Stored in mCouponSum here and read by both request builders.
        mCouponSum = binding.EtCount.getText().toString().trim();
        if (TextUtils.isEmpty(mCouponSum) || Float.parseFloat(mCouponSum) < 1) {
            ToastMySystem.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // 1000000 passes, 1000001 is refused.
            if (Float.parseFloat(mCouponSum) > 1000000) {
                ToastMySystem.makeText(this, "优惠券库存最大一百万", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Edit mode compares against the entity's stored count: with 50 stored, 40 is refused,
        // while 50 or 60 goes on to updateCoupon.
        if (this.mEntity != null) {
            if (mEntity.getCouponSum() > Float.parseFloat(mCouponSum)) {
                ToastMySystem.makeText(this, "优惠券数量不允许减少", Toast.LENGTH_SHORT).show();
                return;
            } else {
                updateCoupon();
            }
        } else {
            createCoupon();
        }

    }


    /**
     * Sends the whole coupon to the create endpoint; showTip is paired with dismissTip in both
     * callbacks. Only one of price, discount or privilege is added, chosen by mType.
     */
    public void createCoupon() {
        showTip();
        PostRequest request = EasyHttp.post("/api/coupon/offline/create");
        request.json("couponName", binding.EtName.getText().toString());
        request.json("couponSum", mCouponSum);
        switch (mType) {
            case "1":
                // The entered amount times 100, e.g. 12.5 sends 1250.0; the discount below
                // likewise sends 8.5 as 85.0.
                request.json("price", Float.parseFloat(binding.EtContent.getText().toString()) * 100);
                break;
            case "2":
                request.json("discount", Float.parseFloat(binding.EtContent.getText().toString()) * 10);
                break;
            case "3":
                request.json("privilege", binding.EtContent.getText().toString());
                break;
        }
        // The limit, the dates in milliseconds, the remark and the type string are sent for every
        // type.
        request.json("getLimit", limitNum);
        request.json("startDate", mStartDate);
        request.json("endDate", mEndDate);
        request.json("remark", binding.EtRemake.getText().toString().trim());
        request.json("type", mType);
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(CreateCouponActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                // A response that arrives but reports failure keeps the screen open so the form
                // can be sent again.
                if (baseEntity.isSuccess()) {
                    ToastMySystem.makeText(CreateCouponActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ToastMySystem.makeText(CreateCouponActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Type, value, limit and dates are not sent, so they stay as stored.
     */
    public void updateCoupon() {
        showTip();
        // The name is trimmed here, unlike in createCoupon.
        PostRequest request = EasyHttp.post("/api/coupon/offline/update")
                .json("couponId", mEntity.getCouponId())
                .json("couponName", binding.EtName.getText().toString().trim())
                .json("couponSum", mCouponSum).
                        json("remark", binding.EtRemake.getText().toString().trim());
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(CreateCouponActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                // On success the screen closes; on a reported failure it stays open with the form
                // intact.
                if (baseEntity.isSuccess()) {
                    ToastMySystem.makeText(CreateCouponActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ToastMySystem.makeText(CreateCouponActivity.this, "编辑失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Registered only in create mode, so these cases run only for a new coupon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_time:
                if (mTimeDialog != null) {
                    mTimeDialog.show();
                }
                break;
            case R.id.Img_add:
                // Add stops at 10 and subtract at 1, keeping limitNum within 1 to 10; each change
                // goes through TvLimitNum so its watcher updates the icons.
                if (limitNum == 10) {
                    return;
                }
                // Pre-increment updates the field before its text is shown, e.g. 3 becomes 4 and 4
                // is displayed.
                binding.TvLimitNum.setText(String.valueOf(++limitNum));
                break;
            case R.id.Img_sub:
                if (limitNum > 1) {
                    binding.TvLimitNum.setText(String.valueOf(--limitNum));
                }
                break;
        }

    }

}
