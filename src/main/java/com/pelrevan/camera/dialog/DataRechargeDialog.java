/*
 * Runs a purchase dialog for one of three quantities (traffic in GB, meeting minutes or SMS
 * messages): it shows a live price, creates an order, then opens payment. Construction binds the
 * layout and starts fetching unit prices; setType then picks the title, the unit label and
 * rechargeType. Typing a count recomputes the price from the fetched prices. The done button sends
 * the order: traffic and minutes go through flowRecharge and then pay, while SMS goes through
 * saveSmsRecharge and then paySms. Both payment paths pick the ali option (payType 1) or the wx
 * option (payType 2) and open the returned form or URL in MyWebViewActivity.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.databinding.DialogRechargeDataBinding;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CreateOrderEntity;
import com.pelrevan.camera.entity.CreateSmsOrderEntity;
import com.pelrevan.camera.entity.PayAliEntity;
import com.pelrevan.camera.entity.PayFlowEntity;
import com.pelrevan.camera.entity.PayFlowPriceEntity;
import com.pelrevan.camera.entity.PayWxEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class DataRechargeDialog extends Dialog implements View.OnClickListener {
    Context context;
    private View customView;
    /**
     * 1 selects the ali row and its endpoint, 2 the wx row; the ali option is the default.
     */
    String payType = "1";
    DialogRechargeDataBinding binding;
    public DataRechargeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_data, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
        getFlowprice();
    }

    private void initView() {
        binding.LLAli.setOnClickListener(this);
        binding.LLWx.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        binding.EtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows a zero price instead of being parsed.
                if (s.length() == 0) {
                    binding.TvPrice.setText("0.0元");
                    return;
                }
                // The price is the count times the matching price divided by 100, e.g. 500 with
                // getB() of 30 gives 500 × 0.30 = 150.00元. mType and mData must both be set before
                // text changes, and the text must parse as a float.
                switch (mType) {
                    case "cdn":
                        binding.TvPrice.setText(String.format("%.2f元",Float.parseFloat(s.toString())* (mData.getB()/100.0)));

                        break;
                    case "smallClass":
                        binding.TvPrice.setText(String.format("%.2f元",Float.parseFloat(s.toString())*
                                (mData.getC()/100.0)));
                        break;
                    case "sms":
                        binding.TvPrice.setText(String.format("%.2f元",Float.parseFloat(s.toString())*
                                (mData.getD()/100.0)));
                        break;
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private String mType;
    /**
     * Call this before the count is edited or submitted, because the price switch and the order
     * type depend on it. An unknown type leaves rechargeType and the labels unchanged.
     */
    public void setType(String type) {
        mType = type;
        //type：cdn 流量 smallClass 分钟 sms短信
        switch (type) {
            case "cdn":
                rechargeType = "2";
                binding.TvTitle.setText("流量购买");
                binding.TvCountTip.setText("GB");
                break;
            case "smallClass":
                rechargeType = "3";
                binding.TvTitle.setText("会议购买");
                binding.TvCountTip.setText("分钟");
                break;
            case "sms":
                rechargeType = "0";
                binding.TvTitle.setText("短信购买");
                binding.TvCountTip.setText("条");
                break;
        }
    }

    /**
     * Read by the price switch as getB() for cdn, getC() for smallClass and getD() for sms, and by
     * the SMS order as getD(); null until the request succeeds.
     */
    private PayFlowPriceEntity.DataBean mData;
    /**
     * On success it stores the prices and puts 500 in the count field, which fires the text
     * watcher so the price for 500 units appears. Errors are ignored and leave mData null.
     */
    public void getFlowprice() {
        EasyHttp.get("/api/order/pay/flowPrice").execute(new SimpleCallBack<PayFlowPriceEntity>() {
            @Override
            public void onSuccess(PayFlowPriceEntity data) {
                if (data.isSuccess()) {
                    mData = data.getData();
                    binding.EtCount.setText("500");
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Each show() retries the price request while no prices have arrived yet.
        if (mData == null) getFlowprice();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(customView);
    }
    String rechargeType = "2";//充值类型  0:短信,2:流量,3:会议时长

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_close:
                dismiss();
                break;
            case R.id.LL_ali:
                payType = "1";
                binding.CkWx.setChecked(false);
                // The two rows behave like radio buttons: tapping one unchecks the other and
                // checks its own box unless it is already checked.
                if (binding.CkAli.isChecked()) return;
                binding.CkAli.setChecked(true);
                break;
            case R.id.LL_wx:
                payType = "2";
                binding.CkAli.setChecked(false);
                if (binding.CkWx.isChecked()) return;
                binding.CkWx.setChecked(true);
                break;
            case R.id.Tv_done:
                String count = binding.EtCount.getText().toString().trim();
                // An empty count, or one that parses to 0, shows a toast and stops; the text must
                // parse as an integer here.
                if (TextUtils.isEmpty(count) || Integer.parseInt(count) == 0) {
                    Toast.makeText(context, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Traffic counts are turned from GB into the request unit by ×1024×1024, e.g. 2
                // becomes 2097152. The long arithmetic keeps large values such as 3000 →
                // 3145728000 from going past int range. Minutes and SMS counts are sent unchanged.
                if ("2".equals(rechargeType)) {
                    recharge(String.valueOf(Long.parseLong(count)* 1024 * 1024));
                }else if ("3".equals(rechargeType)) {
                    recharge(count);
                }else {
                    recharge(count);
                }
                break;
            default:
                break;
        }
    }

    public void recharge(String count) {
        // Any rechargeType other than 0 uses the flow order endpoint, and its trade number is paid
        // through pay(). Type 0 sends amountMoney as count × getD(), plus the schoolId from
        // preferences (0 if none is stored), and pays through paySms().
        if (!"0".equals(rechargeType))
            EasyHttp
                .post("/api/order/pay/flowRecharge")
                .json("count",count)
                .json("paymentType",payType)
                .json("rechargeType",rechargeType)
                .execute(new SimpleCallBack<CreateOrderEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CreateOrderEntity data) {
                        // A failed response shows the server message; on success the trade number
                        // goes on to payment.
                        if (data.isSuccess()) {
                            pay(data.getData().getTradeNo());
                        }else {
                            Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        else
            EasyHttp
                    .post("/api/school/saveSmsRecharge")
                    .json("amountMoney",Integer.parseInt(count)* mData.getD())
                    .json("count",count)
                    .json("schoolId",String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)))
                    .execute(new SimpleCallBack<CreateSmsOrderEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CreateSmsOrderEntity data) {
                            if (data.isSuccess()) {
                                paySms(data.getData());
                            }else {
                                Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
    }

    /**
     * Pays an SMS order with type 4, either through the alipay endpoint, which returns an HTML
     * form, or through the wxh5pay endpoint, which returns a URL. The dialog closes on any server
     * response but stays open on a request error.
     */
    public void paySms(String tradeno) {
        if ("1".equals(payType)) {
            EasyHttp.post("/api/order/alipay/toAppPay")
                    .json("tradeNo", tradeno)
                    .json("type", "4")
                    .execute(new SimpleCallBack<PayAliEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(PayAliEntity data) {
                            dismiss();
                            if (data.isSuccess()) {
                                MyWebViewActivity.startToActivityHtml(context, data.getData().getForm());
                            } else {
                                Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            EasyHttp.post("/api/order/wxpay/wxh5pay")
                    .json("tradeNo", tradeno)
                    .json("type", "4")
                    .execute(new SimpleCallBack<PayWxEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(PayWxEntity data) {
                            dismiss();
                            if (data.isSuccess()) {
                                MyWebViewActivity.startToActivity(context, data.getData());
                            } else {
                                Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
    /**
     * Pays a traffic or minutes order with type 2 in one GET. The response carries both a form and
     * an mweb_url, and payType decides which one MyWebViewActivity opens.
     */
    public void pay(String tradeno) {
        EasyHttp
                .get("/api/order/pay/flowPay")
                .params("tradeNo",tradeno)
                .params("type","2")
                .execute(new SimpleCallBack<PayFlowEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(PayFlowEntity data) {
                        // The dialog closes before the success check, so a rejected payment also
                        // closes it and only shows the message.
                        dismiss();
                        if (data.isSuccess()) {
                            if ("1".equals(payType))
                                MyWebViewActivity.startToActivityHtml(context,data.getData().getForm());
                            else
                                MyWebViewActivity.startToActivity(context,data.getData().getMweb_url());
                        }else {
                            Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
