/*
 * Shows one marketing order fetched from the server by its id. start() puts the id in the Intent
 * and onCreate reads it back. The top bar is then padded by the status-bar height, and
 * getorderdetail() requests "/api/operate/getRadarOrderDetail" and fills the bound views in its
 * success callback. The response entity is kept in a field so that the copy button can later read
 * the tracking number from it. The logistics button needs only the id, so it works whether or not
 * the response has arrived.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.TimeUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.databinding.ActivityMarketingOrderDetailBinding;
import com.pelrevan.camera.entity.MarketingOrderDetailEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MarketingOrderDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Opens the detail screen with the order id under the "orderId" extra, which onCreate reads
     * back with a default of 0.
     */
    public  static void start(Context context,int orderId){
        Intent intent = new Intent(context,MarketingOrderDetailActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    /**
     * Generated binding for activity_marketing_order_detail; set in onCreate before anything
     * touches a view.
     */
    ActivityMarketingOrderDetailBinding binding;

    /**
     * Order id taken from the launching Intent; it is 0 when the extra is absent, and that 0 is
     * still sent to the server and to the logistics screen.
     */
    int getorderId;

    /**
     * Last successful response, written only in onSuccess and read by the copy click; it stays
     * null until a request succeeds.
     */
    MarketingOrderDetailEntity marketingOrderDetailEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initView and the request run, because both
        // dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_order_detail);
        getorderId = getIntent().getIntExtra("orderId",0);
        initView();
        getorderdetail();
    }

    private void initView(){
        binding.TvLogistics.setOnClickListener(this);
        binding.TvCopy.setOnClickListener(this);

        binding.FrTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the height is added once; global layout
                // fires on every layout pass and would otherwise grow the bar each time.
                binding.FrTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Copying the current params and adding the status-bar height keeps the bar's own
                // height and extends it under the status bar, e.g. a 144 px bar with a 72 px
                // status bar becomes 216 px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.FrTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(MarketingOrderDetailActivity.this);
                binding.FrTop.setLayoutParams(layoutParams);

            }
        });
    }

    /**
     * Public, so it can be called again to refresh. It shows a progress tip, sends orderId as a
     * string parameter, and both callbacks dismiss the tip before anything else.
     */
    public void getorderdetail(){
        showTip();
        EasyHttp.get("/api/operate/getRadarOrderDetail")
                .params("orderId",""+getorderId)
                .execute(new SimpleCallBack<MarketingOrderDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // The error message goes through the single-toast helper, and the views
                        // keep their layout defaults.
                        ToastOnlyOneUtil.showText(MarketingOrderDetailActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(MarketingOrderDetailEntity marketingOrderDetailEntity1) {
                        dismissTip();

                        // The field is stored before the null checks below, so the copy click has
                        // to guard data and orderInfo itself.
                        marketingOrderDetailEntity  = marketingOrderDetailEntity1;

                        if (marketingOrderDetailEntity1.getData()!= null){
                            if(marketingOrderDetailEntity1.getData().getOrderInfo()!=null){
                                // Order state codes "0", "1", "4" and "5" set the label to
                                // awaiting payment, awaiting shipment, awaiting receipt or
                                // completed. Only "5" uses order_succeed and the others use
                                // order_living; any other code leaves the layout's text unchanged.
                                if("0".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getOrderState())){
                                    binding.tvOrdertype.setText("待付款");
                                    binding.tvOrdertype.setTextColor(getResources().getColor(R.color.order_living));
                                }else if ("1".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getOrderState())){
                                    binding.tvOrdertype.setText("待发货");
                                    binding.tvOrdertype.setTextColor(getResources().getColor(R.color.order_living));
                                }else if ("4".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getOrderState())){
                                    binding.tvOrdertype.setText("待收货");
                                    binding.tvOrdertype.setTextColor(getResources().getColor(R.color.order_living));
                                }else if ("5".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getOrderState())){
                                    binding.tvOrdertype.setText("已完成");
                                    binding.tvOrdertype.setTextColor(getResources().getColor(R.color.order_succeed));
                                }
                            }
                        }
                        // Everything below reads orderInfo without checks, so a missing data or
                        // orderInfo ends the callback here, after at most the status label has
                        // been set.
                        if (marketingOrderDetailEntity1.getData() == null || marketingOrderDetailEntity1.getData().getOrderInfo() == null){
                            return;
                        }
                        /*支付方式：
                        1-支付宝支付  2-微信支付 3-银联支付
                        4-学习卡支付  5-现金支付*/
                        if ("1".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("支付宝支付");
                        }else if ("2".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("微信支付");
                        }else if ("3".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("银联支付");
                        }else if ("4".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("学习卡支付");
                        }else if ("5".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("现金支付");
                        }else if ("6".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("余额支付");
                        }else if ("7".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("兑换码支付");
                        }else if ("8".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("内部测试支付");
                        }else if ("9".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("积分兑换支付");
                        }else if ("10".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getPaymentSource())){
                            binding.tvPaytype.setText("会员免费支付");
                        }
                        binding.tvBuyername.setText(marketingOrderDetailEntity1.getData().getOrderInfo().getExpressRealName());
                        binding.tvBuyertele.setText(marketingOrderDetailEntity1.getData().getOrderInfo().getExpressPhone());
                        // The address line and the whole buyer-info block are visible only when
                        // the address is non-empty, but the address text is set in either case.
                        if (!TextUtils.isEmpty(marketingOrderDetailEntity1.getData().getOrderInfo().getExpressAddress())){
                            binding.tvBuyeraddress.setVisibility(View.VISIBLE);
                            binding.llBuyerinfo.setVisibility(View.VISIBLE);
                        }else {
                            binding.tvBuyeraddress.setVisibility(View.GONE);
                            binding.llBuyerinfo.setVisibility(View.GONE);
                        }
                        binding.tvBuyeraddress.setText(marketingOrderDetailEntity1.getData().getOrderInfo().getExpressAddress());
                        // orderCover is treated as a path relative to the HTTP base URL. A failed
                        // load shows ic_dynamic_pic_error, and dontAnimate skips the transition.
                        GlideUtils.load(MarketingOrderDetailActivity.this, EasyHttp.getBaseUrl() + marketingOrderDetailEntity1.getData().getOrderInfo().getOrderCover())
                                .dontAnimate().error(com.pelrevan.camera.R.drawable.ic_dynamic_pic_error)
                                .into(binding.tvShoppic);
                        binding.tvOrdername.setText(marketingOrderDetailEntity1.getData().getOrderInfo().getOrderTitle());
                        // Amounts are divided by 100d and concatenated as doubles, e.g. 1999 shows
                        // as ￥19.99 and 2000 shows as ￥20.0.
                        binding.tvOrdersingleprice.setText("￥"+marketingOrderDetailEntity1.getData().getOrderInfo().getSalePrice()/100d);
                        binding.tvOrderdetail.setText(marketingOrderDetailEntity1.getData().getOrderInfo().getShopDetail());
                        // A quantity is shown only for order types "4" and "5", and only they
                        // multiply the total by it.
                        int shopNum = 1;
                        if ("4".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getOrderType())||"5".equals(marketingOrderDetailEntity1.getData().getOrderInfo().getOrderType())){
                            binding.tvNum.setVisibility(View.VISIBLE);
                            binding.tvNum.setText("x"+marketingOrderDetailEntity1.getData().getOrderInfo().getShopNum());
                            // The quantity arrives as a string and is parsed here. For other order
                            // types shopNum stays 1, so the total equals the unit price.
                            shopNum = Integer.parseInt(marketingOrderDetailEntity1.getData().getOrderInfo().getShopNum());
                        }else {
                            binding.tvNum.setVisibility(View.GONE);
                        }

                        // The total is the sale price times the quantity. The paid line uses the
                        // separate getPrice value.
                        binding.tvAllprice.setText("￥"+marketingOrderDetailEntity1.getData().getOrderInfo().getSalePrice()*shopNum/100d);
                        binding.tvActualprice.setText("实付￥"+marketingOrderDetailEntity1.getData().getOrderInfo().getPrice()/100d);

                        binding.tvSendcompany.setText("物流名称："+marketingOrderDetailEntity1.getData().getOrderInfo().getExpressCompany());
                        binding.tvSendcode.setText("物流单号："+marketingOrderDetailEntity1.getData().getOrderInfo().getExpressNum());
                        // Creation and payment times are both formatted with
                        // TimeUtil.DEFAULT_DATE_FORMAT.
                        binding.tvCreatetime.setText(TimeUtil.getDateToString(marketingOrderDetailEntity1.getData().getOrderInfo().getGmtCreate(),TimeUtil.DEFAULT_DATE_FORMAT));
                        binding.tvPaytime.setText(TimeUtil.getDateToString(marketingOrderDetailEntity1.getData().getOrderInfo().getGmtPayment(),TimeUtil.DEFAULT_DATE_FORMAT));

                        // The shipping block appears only when a tracking number exists, and that
                        // same number is what the copy button places on the clipboard.
                        if (!TextUtils.isEmpty(marketingOrderDetailEntity1.getData().getOrderInfo().getExpressNum())){
                            binding.llSendlayout.setVisibility(View.VISIBLE);
                        }else {
                            binding.llSendlayout.setVisibility(View.GONE);
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; both listeners are registered in initView.
        switch (v.getId()){
            case R.id.Tv_logistics:
                // Uses only the id from the Intent, so it does not wait for the request.
                LogisticsDetailsActivity.start(this,getorderId);
                break;
            case R.id.Tv_copy:
                // The field is checked because a tap can arrive before onSuccess or after an
                // error, when it is still null or partly empty.
                if (marketingOrderDetailEntity != null && marketingOrderDetailEntity.getData() != null
                        && marketingOrderDetailEntity.getData().getOrderInfo() != null) {
                    copy(marketingOrderDetailEntity.getData().getOrderInfo().getExpressNum(), this);
                }
                break;
        }
    }

    /**
     * Static, so it can be used with any Context. It trims surrounding whitespace before putting
     * the text on the clipboard, then confirms with a short toast.
     */
    public static void copy(String content, Context context) {// 获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content.trim());
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
