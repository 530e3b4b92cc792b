/*
 * A centered popup loads a visitor record by traffic id, lets the user edit name, mobile, WeChat,
 * company and a clue level, and posts them to convert that traffic into a clue. onCreate binds the
 * layout and wires the listeners before calling getInfo, whose callback writes into the binding,
 * so the request must not start earlier. The checked radio button is mirrored into clueLevel,
 * which toClue reads when it builds the request. The result of the conversion goes to an optional
 * OnResultListener.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.PopupSupplementToCluesBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.TrafficInfoByIdEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PopupSupplementToClues extends CenterPopupView implements View.OnClickListener {
    private final Context mContext;
    private final String mTrafficId;
    PopupSupplementToCluesBinding binding;
    /**
     * Level sent with the conversion, "0" to "3". It starts at "0", so submitting without touching
     * the radio group sends the first level, and only the radio group listener changes it.
     */
    private String clueLevel="0";
    /**
     * Optional; when it is null the outcome is only shown as a toast.
     */
    OnResultListener mOnResultListener;
    public PopupSupplementToClues(@NonNull Context context, String trafficId) {
        super(context);
        mContext=context;
        mTrafficId=trafficId;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view inflated from getImplLayoutId; every later use of binding assumes this
        // has already run.
        binding= DataBindingUtil.bind(getPopupImplView());
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to its level string; any other id leaves clueLevel as
                // it was.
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
        getInfo();
    }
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
                        // Fields are filled only when the response reports success; otherwise the
                        // inputs keep whatever they held and no message is shown.
                        if(infoByIdEntity.isSuccess()){
                            binding.EtMobile.setText(infoByIdEntity.getData().getVisitorInfo().getMobile());
                            binding.EtName.setText(infoByIdEntity.getData().getVisitorInfo().getVisitorName());
                            binding.EtWx.setText(infoByIdEntity.getData().getVisitorInfo().getWechat());
                            // Checking a button here fires the radio group listener set in
                            // onCreate, so clueLevel also follows the stored level; an unknown
                            // level leaves the default "0".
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
    protected int getImplLayoutId() {
        return R.layout.popup_supplement_to_clues;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Tv_cancel:
                dismiss();
                break;
            // Done validates before closing. An empty trimmed name, or a mobile that fails
            // RegexUtils.isMobileSimple, shows a toast and returns, leaving the popup open for
            // correction; WeChat and company may be empty.
            case R.id.Tv_done:
                String name=binding.EtName.getText().toString().trim();
                String mobile=binding.EtMobile.getText().toString().trim();
                String wx=binding.EtWx.getText().toString().trim();
                String company=binding.EtCompany.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    Toast.makeText(mContext,"请输入姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!RegexUtils.isMobileSimple(mobile)){
                    Toast.makeText(mContext,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The popup is dismissed before the request is sent, so the toast and the listener
                // report the outcome after it has closed.
                dismiss();
                toClue(name,mobile,wx,company);
                break;
            default:break;
        }
    }

    /**
     * Posts the four fields as a JSON body together with the current clueLevel and the traffic id.
     */
    private void toClue(String name,String mobile,String wx,String company) {
        EasyHttp.post("/api/operate/convertToClue")
                .json("clueName",name)
                .json("mobilePhone",mobile)
                .json("wechat",wx)
                .json("clueLevel",clueLevel)
                .json("clueEnterprise",company)
                .json("trafficId",mTrafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext,e.getMessage()+"",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // The listener receives the server's success flag on every completed
                        // response, whether true or false. A transport or API error goes to
                        // onError instead, and the listener is not called.
                        if(mOnResultListener!=null){
                            mOnResultListener.onResult(baseEntity.isSuccess());
                        }
                        Toast.makeText(mContext,String.format("转线索%s",baseEntity.isSuccess()?"成功":"失败"),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface OnResultListener{
        void onResult(boolean result);
    }
}
