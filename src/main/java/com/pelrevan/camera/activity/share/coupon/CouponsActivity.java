/*
 * Hosts the coupon list as three tabbed pages and a title-bar menu that leads to redemption,
 * coupon creation and coupon management. initView builds the menu popup and wires the title bar's
 * back and menu actions. It then attaches one list fragment per coupon type to the view pager and
 * links the tabs to it.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.MyViewPagerTitleAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.databinding.ActivityCouponsBinding;
import com.pelrevan.camera.dialog.ShowVerificationDialog;
import com.pelrevan.camera.fragment.share.ShareCouponsFragment;
import com.pelrevan.camera.popupwindows.PopupSelectDefault;

import java.util.ArrayList;
import java.util.Arrays;

public class CouponsActivity extends BaseEyeActivity {
    ActivityCouponsBinding binding;

    PopupSelectDefault mPopup;
    ShowVerificationDialog mVerificationDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons);

        initView();
    }

    private void initView() {
        // The positions 0, 1 and 2 handled in onItem follow the order of this list, so reordering
        // the labels means reordering the cases.
        mPopup = new PopupSelectDefault(this, false);
        mPopup.setList(Arrays.asList("核销", "创建", "管理"));
        mPopup.setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
            @Override
            public void onItem(int position, String text) {
                switch (position) {
                    case 0:
                        // The verification dialog is created on first use, and the same instance
                        // is shown again on later taps.
                        if (mVerificationDialog == null) mVerificationDialog = new ShowVerificationDialog(CouponsActivity.this);
                        mVerificationDialog.show();
                        break;
                    case 1:
                        CreateCouponActivity.start(CouponsActivity.this);
                        break;
                    case 2:
                        CouponsManagerActivity.start(CouponsActivity.this);
                        break;
                }
            }
        });

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String field) {
                switch (field) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if (mPopup != null) {
                            // The popup drops down below binding.View, which serves as its anchor
                            // in the layout.
                            mPopup.showAsDropDown(binding.View);
                        }
                        break;
                }
            }
        });

        // Tab labels and fragments are matched by index. The type codes "1", "2" and "3" follow
        // the same order as the coupon types the detail screens switch on: voucher with a price,
        // discount, and privilege.
        String[] tabList = new String[]{"代金券","折扣券","特权券"};
        ArrayList<Fragment> mList = new ArrayList<>();

        mList.add(ShareCouponsFragment.newInstance("1"));
        mList.add(ShareCouponsFragment.newInstance("2"));
        mList.add(ShareCouponsFragment.newInstance("3"));

        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mList, tabList));
        binding.Tab.setupWithViewPager(binding.Vp);
    }
}
