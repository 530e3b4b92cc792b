/*
 * Offers three sort choices in a full-width drop-down, marks the chosen one with a tick image and
 * reports its sort code and label to a CheckFilterListener. Each choice dismisses the popup,
 * records sortType and classify, shows only its own tick and then calls the listener if one is
 * set; the backdrop only dismisses. The tick views belong to one content view, so the last choice
 * stays marked the next time the popup is shown.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

public class MainClassifyFilterPopup extends PopupWindow {

    @BindView(R.id.ll_choose_zonghe)
    RelativeLayout mLlChooseZonghe;
    @BindView(R.id.Img_dui1)
    ImageView mImgDui1;
    @BindView(R.id.ll_choose_hot)
    RelativeLayout mLlChooseHot;
    @BindView(R.id.Img_dui2)
    ImageView mImgDui2;
    @BindView(R.id.ll_choose_price)
    RelativeLayout mLlChoosePrice;
    @BindView(R.id.Img_dui3)
    ImageView mImgDui3;

    private Context mContext;
    private LayoutInflater mInflater;
    private CheckFilterListener filterListener;
    /**
     * The last chosen sort code; it is null until the first choice and is updated even without a
     * listener.
     */
    private String sortType;
    /**
     * The label of the last choice, empty until then.
     */
    String classify = "";

    public MainClassifyFilterPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.pop_layout_main_classify, null);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        // No data is loaded here; the popup is ready as soon as binding is done.
        ButterKnife.bind(this, view);

    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level 24 is the height set to the screen height below the anchor, for
        // example 1920 - 400 = 1520 px.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }


    /**
     * view_WindowBg is listed for clicks but has no field in this class.
     */
    @OnClick({R.id.ll_choose_zonghe, R.id.ll_choose_hot, R.id.ll_choose_price, R.id.view_WindowBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_zonghe:
                // Dismissing first does not stop the updates below: the views stay alive and the
                // listener still fires afterwards.
                dismiss();
                sortType = "1";
                classify = "综合";
                // Exactly one tick stays VISIBLE; INVISIBLE keeps the layout space of the other
                // rows.
                mImgDui1.setVisibility(View.VISIBLE);
                mImgDui2.setVisibility(View.INVISIBLE);
                mImgDui3.setVisibility(View.INVISIBLE);
                if (filterListener != null) {
                    filterListener.select(sortType, classify);
                }

                break;
            case R.id.ll_choose_hot:
                dismiss();
                sortType = "2";
                classify = "人气";
                mImgDui1.setVisibility(View.INVISIBLE);
                mImgDui2.setVisibility(View.VISIBLE);
                mImgDui3.setVisibility(View.INVISIBLE);
                if (filterListener != null) {
                    filterListener.select(sortType, classify);
                }
                break;
            case R.id.ll_choose_price:
                dismiss();
                classify = "价格";
                // The code strings "1", "2" and "9" are passed to the listener unchanged.
                sortType = "9";
                mImgDui1.setVisibility(View.INVISIBLE);
                mImgDui2.setVisibility(View.INVISIBLE);
                mImgDui3.setVisibility(View.VISIBLE);
                if (filterListener != null) {
                    filterListener.select(sortType, classify);
                }
                break;
            case R.id.view_WindowBg:
                dismiss();
                break;
        }
    }

    public void setFilterListener(CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface CheckFilterListener {
        /**
         * sortType is one of the three code strings set in onViewClicked, and classify is the
         * label that goes with it.
         */
        void select(String sortType, String classify);
    }
}
