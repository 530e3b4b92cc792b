/*
 * Loads one clue's customer details using the clueId passed in the start intent, then fills the
 * header, profile fields, up to two photos and a contacts list from one response. start packs the
 * extras. initView reads them and leaves early when clueId is empty, and getClueInfo then sends
 * the request, whose success callback writes straight into the views.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.adapter.CustomerInfoContactsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.databinding.ActivityCustomerInfoBinding;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class CustomerInfoActivity extends BaseEyeActivity {

    ActivityCustomerInfoBinding binding;

    private String mClueId;
    private boolean mIsClue;
    CustomerInfoContactsAdapter mContactsAdapter;
    /**
     * Only clueId is required; isClue travels in the same intent.
     */
    public static void start(Context context,String clueId,boolean isClue){
        Intent intent=new Intent(context,CustomerInfoActivity.class);
        intent.putExtra("clueId",clueId);
        intent.putExtra("isClue",isClue);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_customer_info);

        initView();
    }

    private void initView(){
        mClueId=getIntent().getStringExtra("clueId");
        mIsClue=getIntent().getBooleanExtra("isClue",false);
        // Without a clue id there is nothing to request, so the screen closes; the return skips
        // all view setup and the request.
        if(TextUtils.isEmpty(mClueId)){
            finish();
            return;
        }

        // Adds the status-bar height to the top frame once, after its first layout; removing the
        // listener first stops the resulting re-layout from adding it again.
        binding.FlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.FlTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(binding.FlTop.getLayoutParams());
                params.height+= ScreenUtils.getBarHeight(CustomerInfoActivity.this);
                binding.FlTop.setLayoutParams(params);
            }
        });

        mContactsAdapter=new CustomerInfoContactsAdapter(CustomerInfoActivity.this);
        binding.RvContact.setAdapter(mContactsAdapter);


        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String POS) {
                switch (POS){
                    case "back":
                        finish();
                        break;

                    // Both the back button and this title action close the screen.
                    case "tvoperation1":
                        finish();
                        break;
                }
            }
        });

        getClueInfo();
    }

    /**
     * Requests details for mClueId, which initView has already checked is not empty. Only a
     * successful response changes the views; an error leaves the layout defaults in place.
     */
    public void getClueInfo(){
        EasyHttp.get("/api/common/findClueCustInfo")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailEntity>(CustomerInfoActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(ShareClueDetailEntity mShareClueDetailEntity) {
                        if(mShareClueDetailEntity.isSuccess()){
                            ShareClueDetailEntity.DataBean.CustInfoBean mCustInfoBean=mShareClueDetailEntity.getData().getCustInfo();
                            // The avatar's loader is chosen by its suffix: "svg" goes through
                            // SvgUtils, "gif" loads animated through Glide, and anything else
                            // loads as a bitmap. The svg and gif paths always get the base URL in
                            // front, while the bitmap path gets it only when it does not already
                            // start with "http". A failed gif or bitmap load shows the default
                            // portrait.
                            if(mCustInfoBean.getClueAvatar().endsWith("svg")){
                                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + mCustInfoBean.getClueAvatar(),binding.ImgClueAvatar);
                            }else if(mCustInfoBean.getClueAvatar().endsWith("gif")){
                                GlideUtils.load(CustomerInfoActivity.this, EasyHttp.getBaseUrl() + mCustInfoBean.getClueAvatar()).asGif()
                                        .centerCrop()
                                        .error(R.drawable.bg_default_portrait)
                                        .into(binding.ImgClueAvatar);
                            } else{
                                String clueAvatar=mCustInfoBean.getClueAvatar().startsWith("http")?mCustInfoBean.getClueAvatar():EasyHttp.getBaseUrl() + mCustInfoBean.getClueAvatar();
                                GlideUtils.load(CustomerInfoActivity.this,clueAvatar).asBitmap()
                                        .centerCrop()
                                        .error(R.drawable.bg_default_portrait)
                                        .into(binding.ImgClueAvatar);
                            }
                            binding.TvClueName.setText(mCustInfoBean.getClueName());
                            // A birthday of zero or less counts as missing and shows placeholder
                            // text in place of a yyyy-MM-dd date.
                            if(mCustInfoBean.getBirthday()>0){
                                binding.TvBirthday.setText(DateTimeUtils.format(mCustInfoBean.getBirthday(),"yyyy-MM-dd"));
                            }else {
                                binding.TvBirthday.setText("暂无");
                            }

                            // Sex is a string code: "0" and "1" pick the two labels, and anything
                            // else, null included, shows the unknown label.
                            if("0".equals(mCustInfoBean.getSex())){
                                binding.TvSex.setText("女");
                            }else if("1".equals(mCustInfoBean.getSex())){
                                binding.TvSex.setText("男");
                            }else {
                                binding.TvSex.setText("未知");
                            }
                            // Only an isKeyman value of exactly 1 shows the yes label; every other
                            // value shows no.
                            binding.TvIsKeyman.setText(1==mCustInfoBean.getIsKeyman()?"是":"否");

                            // Only the first two photos are shown. A photoId of 0 marks an empty
                            // slot; the empty image shows only while neither photo is shown.
                            if(mCustInfoBean.getPhotoImageList().size()>0){
                                ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean mPhotoImageListBean=mCustInfoBean.getPhotoImageList().get(0);
                                // If the photo list is empty, neither photo block runs, so
                                // ImgEmpty keeps whatever visibility the layout gives it.
                                if(mPhotoImageListBean.getPhotoId()==0){
                                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                                }else{
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                    // Same rule as for the avatar: a path not starting with "http"
                                    // is joined to the base URL.
                                    String photoPath=mPhotoImageListBean.getPhotoPath().startsWith("http")?mPhotoImageListBean.getPhotoPath():EasyHttp.getBaseUrl() + mPhotoImageListBean.getPhotoPath();
                                    GlideUtils.load(CustomerInfoActivity.this, photoPath).asBitmap()
                                            .centerCrop()
                                            .into(binding.ImgPhoto1);
                                }
                            }
                            if(mCustInfoBean.getPhotoImageList().size()>1){
                                ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean mPhotoImageListBean=mCustInfoBean.getPhotoImageList().get(1);
                                // A zero id in the second slot leaves ImgEmpty as the first slot
                                // set it.
                                if(mPhotoImageListBean.getPhotoId()!=0){
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                    String photoPath=mPhotoImageListBean.getPhotoPath().startsWith("http")?mPhotoImageListBean.getPhotoPath():EasyHttp.getBaseUrl() + mPhotoImageListBean.getPhotoPath();
                                    GlideUtils.load(CustomerInfoActivity.this, photoPath).asBitmap()
                                            .centerCrop()
                                            .into(binding.ImgPhoto2);
                                }
                            }

                            // Each run replaces the whole contacts list with the contacts from the
                            // response.
                            mContactsAdapter.setLists(mCustInfoBean.getContactList());
                        }
                    }
                });
    }
}
