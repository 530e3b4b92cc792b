/*
 * Shows a bottom-sheet list of the user's cards, fetched from the server each time the dialog is
 * shown, with an add entry appended after the cards. Through the adapter's callbacks, a card can
 * be deleted after a confirm dialog or made the current card, or a new one can be started in
 * another screen. The host learns of outcomes through OnItemClickListener: OnItem("del") when the
 * close button is tapped, and switchCard() after a successful switch.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.marketing.AddAnBusinessCardActivity;
import com.pelrevan.camera.adapter.SwitchCardStyleAdapter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.DialogSwitchCardStyleBinding;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.SwitchCardEntity;
import com.pelrevan.camera.entity.VCardListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class SwitchCardStyleDialog extends Dialog implements View.OnClickListener{
    Context mContext;
    DialogSwitchCardStyleBinding binding;
    SwitchCardStyleAdapter mCardStyleAdapter;
    private View customView;
    /**
     * Created on the first delete and reused for later ones.
     */
    BaseTipDialog mDelCardDialog;
    OnItemClickListener mOnItemClickListener;

    public SwitchCardStyleDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext =context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_switch_card_style,null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    @Override
    public void show() {

        // The list is requested before the window opens, so each showing reloads it. Until the
        // reply lands, the adapter keeps whatever it held.
        getCardList();
        super.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Img_close:
                // The close button is the only view wired to this listener. It tells the host with
                // the tag "del" before the dismiss below.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.OnItem("del");
                }
                break;
        }
        // dismiss runs after the switch for any view routed here.
        dismiss();
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    private void setView(){
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // No height is set here, so the window keeps its existing height attribute.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }
    /**
     * Host callbacks: OnItem carries a tag string, and switchCard fires only after the server
     * accepts a switch.
     */
    public  interface OnItemClickListener{
        void OnItem(String type);
        void switchCard();
    }
    public void getCardList(){

        EasyHttp.get("/api/vcard/getMyCardList").execute(new SimpleCallBack<VCardListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Appending "" turns a null message into the text null instead of passing null.
                ToastMySystem.makeText(mContext, e.getMessage()+"", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(VCardListEntity entity) {
                if (entity.isSuccess()){
                    // An entry marked with setAddCard(true) is appended after the server's cards,
                    // so it is always last in the list given to the adapter.
                    VCardListEntity.DataBean _dataBean = new VCardListEntity.DataBean();
                    _dataBean.setAddCard(true);
                    entity.getData().add(_dataBean);
                    mCardStyleAdapter.setLists(entity.getData());
                }
            }
        });
    }

    private void initView(){
        binding.ImgClose.setOnClickListener(this);
        mCardStyleAdapter = new SwitchCardStyleAdapter(mContext);
        mCardStyleAdapter.setOnItemClickListener(new SwitchCardStyleAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int pos, VCardListEntity.DataBean dataBean) {
            }

            @Override
            public void OnDel(int pos,  VCardListEntity.DataBean dataBean) {
                if (mDelCardDialog == null) {
                    mDelCardDialog = new BaseTipDialog(mContext);
                    mDelCardDialog.setTip("删除名片?");
                }
                // setDone runs on every delete, rebinding the confirm button to the card tapped
                // this time rather than to the first one.
                mDelCardDialog.setDone("确认", 0,  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        delCard(dataBean.getVisitingCardIdStr());
                    }
                });

                mDelCardDialog.show();
            }

            @Override
            public void OnSwitch(int pos,  VCardListEntity.DataBean dataBean) {
                // The dialog closes right away. The switch result arrives later as a toast and, on
                // success, as the host callback.
                switchCard(dataBean.getVisitingCardIdStr());
                dismiss();
            }

            @Override
            public void OnAdd() {
                //新建一张
                dismiss();
                // The dialog is dismissed before the new screen starts.
                AddAnBusinessCardActivity.start(mContext);
            }
        });
        binding.RvCardStyle.setAdapter(mCardStyleAdapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void delCard(String cardIdStr) {
        EasyHttp.post("/api/vcard/deleteCard")
                .json("cardIdStr", cardIdStr)
                .json("retain",true)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, e.getMessage()+"", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        // The list is reloaded whether or not the server reports success, so the
                        // adapter shows the server's current cards either way.
                        getCardList();
                        if (response.isSuccess()) {
                            ToastMySystem.makeText(mContext, "删除名片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mContext, "删除名片失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void switchCard(String cardIdStr) {
        EasyHttp.post("/api/vcard/switchCard")
                .json("cardIdStr", cardIdStr)
                .execute(new SimpleCallBack<SwitchCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, "切换失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SwitchCardEntity response) {
                        if (response.isSuccess()) {
                            // The host is told only when the response reports success. Errors and
                            // failed responses only show a toast.
                            if (mOnItemClickListener!=null){
                                mOnItemClickListener.switchCard();
                            }
                            ToastMySystem.makeText(mContext, "切换成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mContext, "切换失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
