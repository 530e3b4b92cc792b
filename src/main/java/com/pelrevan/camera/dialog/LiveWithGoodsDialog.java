/*
 * Bottom dialog that lists the shop items tied to a courseware and lets the user push a listed
 * item or cancel its push. Each show reloads the list from /api/course/getWareLiveShopList. An
 * item tap in the adapter records its type and position, posts to /api/course/pushLiveShop and
 * shows a waiting dialog. The reply dismisses that dialog and, on success, refreshes the row. The
 * push callbacks read mType and mPosition when the reply arrives, not when the tap happened.
 */
package com.pelrevan.camera.dialog;

import android.app.Activity;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.LiveWithGoodsAdapter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.DialogLivewithgoodsBinding;
import com.pelrevan.camera.entity.LivePushShopResult;
import com.pelrevan.camera.entity.LiveWithGoodsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class LiveWithGoodsDialog extends Dialog {
    Context mContext;
    /**
     * The constructor replaces this empty default with its courseWareId argument.
     */
    String mCourseWareId = "";
    private View customView;
    private DialogLivewithgoodsBinding binding;
    LiveWithGoodsAdapter          mWithGoodsAdapter;
    /**
     * Position and type of the most recently tapped item, set in the adapter listener and read by
     * the pushShop callbacks.
     */
    private int                   mPosition    = 0;
    private String                mType;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting         dialog_waiting;
    private final Activity mActivity;

    /**
     * dialogHeight is assigned straight to the window's height in setView, so it is in pixels or
     * is a LayoutParams size constant.
     */
    public LiveWithGoodsDialog(@NonNull Context context, Activity activity, String courseWareId, int dialogHeight) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mActivity = activity;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_livewithgoods, null);
        binding = DataBindingUtil.bind(customView);
        ButterKnife.bind(this, customView);
        mCourseWareId = courseWareId;
        setView(dialogHeight);
        // Builds dialog_waiting in the constructor so it exists before any tap shows it or any
        // push callback dismisses it.
        dialoginit();
        initView();
    }

    @Override
    public void show() {
        // The request starts before the dialog appears; the list fills in only when the reply
        // arrives.
        getData();
        super.show();
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(mContext);
        dialog_waiting = dialog_waitingbuilder.create();
        // Touching outside does not close the waiting dialog while a push is pending.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    public void getData() {
        EasyHttp.get("/api/course/getWareLiveShopList")
                .params("courseWareId", mCourseWareId)
                .params("shopType", "")
                .execute(new SimpleCallBack<LiveWithGoodsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged, and the list keeps whatever it showed before.
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LiveWithGoodsEntity liveWithGoodsEntity) {
                        LLog.d(liveWithGoodsEntity.toString());
                        // The list is used only when the code is "200" and the success flag is
                        // set; any other reply changes nothing.
                        if (liveWithGoodsEntity != null && "200".equals(liveWithGoodsEntity.getCode()) && liveWithGoodsEntity.isSuccess()) {
                            // An empty list shows the empty-state view but does not clear the
                            // adapter's earlier data.
                            if (liveWithGoodsEntity.getData().size() == 0) {
                                binding.LLEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.LLEmpty.setVisibility(View.GONE);
                                mWithGoodsAdapter.setDatas(liveWithGoodsEntity.getData());
                            }

                        }
                    }
                });
    }

    /**
     * pushType goes out as shopType and type goes out as type. The callbacks choose their messages
     * from mType, where "0" selects the cancel wording.
     */
    public void pushShop(String pushId, String pushType, String type) {
        EasyHttp.post("/api/course/pushLiveShop")
                .json("courseWareId", mCourseWareId)
                .json("shopId", pushId)
                .json("shopType", pushType)
                .json("type", type)
                .execute(new SimpleCallBack<LivePushShopResult>() {

                    @Override
                    public void onError(ApiException e) {
                        // Both callbacks dismiss the waiting dialog first, so it closes on either
                        // outcome.
                        dialog_waiting.dismiss();
                        if ("0".equals(mType)) ToastMySystem.makeText(mContext, mActivity, "取消失败", Toast.LENGTH_SHORT).show();
                        else ToastMySystem.makeText(mContext, mActivity, "推送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(LivePushShopResult shopResult) {
                        dialog_waiting.dismiss();
                        LLog.d(" 推送的详情"+shopResult.toString());
                        // Only code "200" with a true data flag counts as success; any other reply
                        // closes the waiting dialog without a message or a row refresh.
                        if ("200".equals(shopResult.getCode()) && shopResult.isData()) {
                            if ("0".equals(mType)) ToastMySystem.makeText(mContext, mActivity, "已取消推送", Toast.LENGTH_SHORT).show();
                            else ToastMySystem.makeText(mContext, mActivity, "推送成功", Toast.LENGTH_SHORT).show();

                            // Refreshes the row using the type and position stored at tap time.
                            mWithGoodsAdapter.itemRefresh(mType, mPosition);
                        }
                    }

                });
    }

    private void initView() {
        mWithGoodsAdapter = new LiveWithGoodsAdapter(mContext);
        binding.RvGoods.setAdapter(mWithGoodsAdapter);

        ((SimpleItemAnimator) binding.RvGoods.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mWithGoodsAdapter.setOnItemPushListener(new LiveWithGoodsAdapter.OnItemPushListener() {
            @Override
            public void OnItemPush(String type, String shopId, String shopType, int position) {
                // These values are stored before the request starts so that its callbacks can read
                // them.
                mType = type;
                mPosition = position;
                pushShop(shopId, shopType, type);
                dialog_waiting.show();
            }
        });
    }

    private void setView(int height) {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the sibling dialogs, the window gets a fixed height taken from the caller.
        lp.height = height;

        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

}
