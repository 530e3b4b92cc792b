/*
 * A centered popup converts a traffic record into a customer, collecting company name, contract
 * number, contract name, a contract amount and a clue level. onCreate binds the layout and wires
 * the cancel and done buttons, the radio group and a price watcher, then calls getInfo, which
 * preselects the stored clue level through the binding. Done validates the company and contract
 * number, closes the popup and posts the data through toClue, converting a non-zero amount with
 * BigDecimal. An optional OnStateListener, passed to the constructor or to the setter, learns
 * whether the conversion succeeded or failed.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.Utils;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.PopupSupplementToCustomerBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.TrafficInfoByIdEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;

public class PopupSupplementToCustomer extends CenterPopupView implements View.OnClickListener {
    private final Context mContext;
    private final String mTrafficId;
    PopupSupplementToCustomerBinding binding;
    public OnStateListener mOnStateListener;

    /**
     * Selected level, "0" to "3", defaulting to "0". Only the radio group listener updates it, and
     * it is read when the request is built.
     */
    private String clueLevel="0";
    public PopupSupplementToCustomer(@NonNull Context context, String trafficId) {
        super(context);
        mContext=context;
        mTrafficId=trafficId;
    }

    /**
     * Same as the two-argument constructor, but also registers the state listener, which the
     * setter can replace later.
     */
    public PopupSupplementToCustomer(@NonNull Context context, String trafficId, OnStateListener _Listener) {
        super(context);
        mContext=context;
        mTrafficId=trafficId;
        mOnStateListener = _Listener;
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        mOnStateListener = onStateListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supplement_to_customer;
    }
    /**
     * Only the clue level is restored from the record; the text fields are not prefilled. It runs
     * from onCreate because its callback writes to binding.
     */
    public void getInfo(){
        EasyHttp.get("/api/operate/getTrafficInfoById")
                .params("trafficId",mTrafficId)
                .execute(new SimpleCallBack<TrafficInfoByIdEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext,e.getMessage()+"",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TrafficInfoByIdEntity infoByIdEntity) {
                        if(infoByIdEntity.isSuccess()){
                            // setChecked fires the radio group listener, so clueLevel follows the
                            // stored level; an unrecognized value leaves the current selection.
                            switch (infoByIdEntity.getData().getVisitorInfo().getClueLevel()){
                                case "0":
                                    binding.RbA.setChecked(true);
                                    break;
                                case "1":
                                    binding.RbB.setChecked(true);
                                    break;
                                case "2":
                                    binding.RbC.setChecked(true);
                                    break;
                                case "3":
                                    binding.RbD.setChecked(true);
                                    break;
                                default:break;
                            }
                        }
                    }
                });
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        binding= DataBindingUtil.bind(getPopupImplView());
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.Rb_a:
                        clueLevel="0";
                        break;
                    case R.id.Rb_b:
                        clueLevel="1";
                        break;
                    case R.id.Rb_c:
                        clueLevel="2";
                        break;
                    case R.id.Rb_d:
                        clueLevel="3";
                        break;
                    default:
                        break;
                }
            }
        });
        // On every text change the price field is handed to Utils.keepTwoDecimals with the
        // arguments 10 and 2; the other two callbacks are left empty.
        binding.EtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Utils.keepTwoDecimals(binding.EtPrice,10,2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        getInfo();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Tv_cancel:
                dismiss();
                break;
            // The contract number is read from EtNo into mobile and sent as contractNum; the
            // contract name and the amount may be empty.
            case R.id.Tv_done:
                String name=binding.EtCompanyName.getText().toString().trim();
                String mobile=binding.EtNo.getText().toString().trim();
                String customerName=binding.EtName.getText().toString().trim();
                String amount=binding.EtPrice.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    Toast.makeText(mContext,"请输入公司名称",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(mobile)){
                    Toast.makeText(mContext,"请输入合同编号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Worked example of the amount step below: "12.5" becomes BigDecimal 1250 via
                // movePointRight(2), and "%.0f" formats it as "1250". An empty field, or one such
                // as "0.00" that parses to zero, is passed through as typed.
                dismiss();
                // a non-zero amount is sent in cents
                toClue(name,mobile,customerName,(TextUtils.isEmpty(amount)||Float.parseFloat(amount)==0)?amount:String.format("%.0f",new BigDecimal(amount).movePointRight(2)));
                break;
            default:break;
        }
    }

    /**
     * Sends the values as a JSON body, with the current clueLevel and the traffic id, to the
     * customer-conversion endpoint.
     */
    private void toClue(String company,String mobile,String customerName,String amount) {
        EasyHttp.post("/api/operate/convertToCustomer")
                .json("clueEnterprise",company)
                .json("contractNum",mobile)
                .json("clueLevel",clueLevel)
                .json("contractName",customerName)
                .json("contractAmount",amount)
                .json("trafficId",mTrafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request notifies onFail before the error toast appears.
                        if(mOnStateListener!=null){
                            mOnStateListener.onFail();
                        }
                        Toast.makeText(mContext,e.getMessage()+"",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // onSuccess is called only when the response reports success. A completed
                        // response with a false flag calls neither listener method and only shows
                        // the failure toast.
                        if(baseEntity.isSuccess()&&mOnStateListener!=null){
                            mOnStateListener.onSuccess();
                        }
                        Toast.makeText(mContext,String.format("转客户%s",baseEntity.isSuccess()?"成功":"失败"),Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Callback for the conversion outcome: onFail follows request errors, and onSuccess follows a
     * response flagged as successful.
     */
    public interface OnStateListener{
        void onSuccess();
        void onFail();
    }
}
