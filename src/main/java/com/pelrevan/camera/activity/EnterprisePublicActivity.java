/*
 * Lists enterprise publishing entries and routes their taps and shares. The list is fetched from
 * /api/common/enterprise/rightList on every onResume and passed to CreateEnterpriseListAdapter
 * when the response reports success. Failures show the exception message as a toast. initView runs
 * in onCreate, before the first onResume, because the fetch callback writes into
 * mEnterpriseListAdapter. Item taps open a screen chosen by link or type, and share taps open a
 * link-only share popup tagged with a code picked from the entry name.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.pelrevan.camera.activity.enterprisewebsite.BusinessPhotoActivity;
import com.pelrevan.camera.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.pelrevan.camera.activity.enterprisewebsite.WebsitePageActivity;
import com.pelrevan.camera.adapter.CreateEnterpriseListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityEnterprisePublicBinding;
import com.pelrevan.camera.entity.EnterPriseEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class EnterprisePublicActivity extends BaseEyeActivity {
    ActivityEnterprisePublicBinding binding;


    public static void start(Context context) {
        context.startActivity(new Intent(context, EnterprisePublicActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_public);


        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen resumes, including the first time right after onCreate.
        getCount();
    }

    public void getCount() {
        EasyHttp.get("/api/common/enterprise/rightList")
                .execute(new SimpleCallBack<EnterPriseEntity>() {
                    @Override
                    public void onSuccess(EnterPriseEntity entity) {
                        // When isSuccess is false, the adapter keeps its previous items and no
                        // message appears.
                        if (entity.isSuccess()) {
                            mEnterpriseListAdapter.setDatas(entity.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(EnterprisePublicActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Set in initView. getCount's success callback relies on it being non-null.
     */
    CreateEnterpriseListAdapter mEnterpriseListAdapter;

    private void initView() {

        mEnterpriseListAdapter = new CreateEnterpriseListAdapter(this);
        binding.RvList.setAdapter(mEnterpriseListAdapter);
        // ImgEmpty is registered as the view to show in place of the list when there are no items.
        binding.RvList.setEmptyView(binding.ImgEmpty);

        mEnterpriseListAdapter.setOnItemCliclListener(new CreateEnterpriseListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(EnterPriseEntity.DataBean bean, String picUrl) {
                // A link equal to the EasyHttp base URL always opens WebsitePageActivity, whatever
                // the entry type.
                if (picUrl.equals(EasyHttp.getBaseUrl())) {
                    WebsitePageActivity.start(EnterprisePublicActivity.this);
                } else {
                    // Types "2" and "3" have their own screens. Types "4" to "7" share
                    // BusinessEncyclopediaActivity, which receives the share name and type. Any
                    // other type opens picUrl in MyWebViewActivity, titled with the entry name.
                    switch (bean.getType()) {
                        case "2": //招聘
                            EnterpriseHiringActivity.start(EnterprisePublicActivity.this);
                            break;
                        case "3": //形象照
                            BusinessPhotoActivity.start(EnterprisePublicActivity.this);
                            break;
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                            BusinessEncyclopediaActivity.start(EnterprisePublicActivity.this, bean.getShareName(), bean.getType());
                            break;
                        default:
                            MyWebViewActivity.startToActivity(EnterprisePublicActivity.this, picUrl, bean.getName());
                            break;
                    }
                }
            }

            @Override
            public void OnItemShare(EnterPriseEntity.DataBean bean, String link) {
                // Names not listed leave PopType empty, and the popup still opens with it.
                // Example: "企业招聘" gives "8" and "网站网页" gives "14".
                String PopType = "";
                switch (bean.getName()) {
                    case "网站网页":
                        PopType = "14";
                        break;
                    case "业务百科":
                        PopType = "11";
                        break;
                    case "产品介绍":
                        PopType = "10";
                        break;
                    case "企业招聘":
                        PopType = "8";
                        break;
                    case "形象照片":
                        PopType = "13";
                        break;
                    case "案例展示":
                        PopType = "9";
                        break;
                    case "客户问答":
                        PopType = "12";
                        break;
                }

                // The popup gets the share name as its title, the item's link, the type code and
                // an empty final argument.
                new XPopup.Builder(EnterprisePublicActivity.this).asCustom(new PopupWindowShareOnlyLink(EnterprisePublicActivity.this, bean.getShareName(), link, PopType, "")).show();
            }
        });
    }
}
