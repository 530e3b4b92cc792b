/*
 * Shows one share record passed in through the intent: a header with cover, name, share time and
 * view counts, and below it a paged list of viewers with pull-to-refresh and load-more. initView
 * reads the record, then getDetail fills the header and getViewList fills the list. A refresh
 * re-runs both, while load-more only asks getViewList for the next page. mPage is the page cursor
 * shared by the refresh listener and the list callbacks. The share-again button opens a screen
 * chosen by the record's bus type, and for some types builds a URL that carries the user id passed
 * through encrypt.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.Base64;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.card.CardEditActivity;
import com.pelrevan.camera.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.pelrevan.camera.activity.enterprisewebsite.BusinessPhotoActivity;
import com.pelrevan.camera.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.pelrevan.camera.activity.share.PosterActivity;
import com.pelrevan.camera.activity.share.PropagandaActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.adapter.MarketShareRecordDetailAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityMarketShareRecordDetailBinding;
import com.pelrevan.camera.entity.AllShareMarketRecordEntity;
import com.pelrevan.camera.entity.ShareRecordDetailEntity;
import com.pelrevan.camera.entity.ShareRecordListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Handles clicks itself, but only the share-again view is registered, so onClick checks that id
 * alone.
 */
public class MarketShareRecordDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate before initView runs, since every view access below goes through it.
     */
    ActivityMarketShareRecordDetailBinding binding;
    LiveHelper mLiveHelper;
    MarketShareRecordDetailAdapter mMarketShareRecordDetailAdapter;
    /**
     * The record this screen describes. Every request and click handler reads it, so initView
     * finishes the activity before any of them can run without it.
     */
    private AllShareMarketRecordEntity.DataBean.ListBean mDataBean;
    /**
     * 1-based number of the last viewer page requested. Load-more increments it before sending,
     * and a failed load-more steps it back.
     */
    int mPage = 1;

    /**
     * Puts the record in as a Serializable extra under "bean", the key initView reads back, so
     * ListBean has to stay Serializable for this hand-off to work.
     */
    public static void start(Context context, AllShareMarketRecordEntity.DataBean.ListBean dataBean) {
        Intent starter = new Intent(context, MarketShareRecordDetailActivity.class);
        starter.putExtra("bean", dataBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_share_record_detail);
        initView();
    }

    private void initView() {
        // Also gets null when the activity is opened without going through start, and that case is
        // handled just below.
        mDataBean= (AllShareMarketRecordEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        if (mDataBean==null){
            // finish() returns at once here, so no request is sent and the override below still
            // clears AppConstant.goodsImg.
            finish();
            return;
        }
        mLiveHelper = new LiveHelper(MarketShareRecordDetailActivity.this);
        mMarketShareRecordDetailAdapter = new MarketShareRecordDetailAdapter(MarketShareRecordDetailActivity.this);
        binding.RvData.setAdapter(mMarketShareRecordDetailAdapter);
        binding.TvShareAgain.setOnClickListener(this);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Pre-increments before the call: with mPage at 1 this requests page 2, and mPage
                // is already 2 while the response is pending, which the rollback in onError relies
                // on.
                getViewList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh reloads the header and restarts the list at page 1. The refresh state
                // is not a footer state, so the success callback replaces the list instead of
                // appending.
                getDetail();
                mPage = 1;
                getViewList(mPage);
            }
        });
        // The first load follows the same steps as a pull-to-refresh, without the gesture.
        getDetail();
        mPage = 1;
        getViewList(mPage);
    }

    public void getDetail() {
        // Fills the header from the share-record detail request. It reads mDataBean, so it must
        // not run before initView has checked that it is present.
        GetRequest getRequest = EasyHttp.get("/api/operate/getShareRecordDetail");
        getRequest.params("logShareId", String.valueOf(mDataBean.getLogShareId()));
        getRequest.params("isShow", "true");
        getRequest.params("busType", mDataBean.getBusType());
        getRequest.execute(new SimpleCallBack<ShareRecordDetailEntity>() {
            @Override
            public void onError(ApiException e) {


                // Even when the request fails, bus types "14" and "16" still get a fixed icon from
                // local data. Every other type leaves the cover as the layout set it, and the
                // counts, name and time stay unset.
                if ("14".equals(mDataBean.getBusType())) {
                    binding.ImgCover.setVisibility(View.VISIBLE);
                    binding.ImgCover.setImageResource(R.drawable.icon_share_web);
                }else if ("16".equals(mDataBean.getBusType())) {
                    binding.ImgCover.setVisibility(View.VISIBLE);

                    // Maps the file suffix to an icon, case-sensitively: "docx" gives the word
                    // icon, while "PDF" or any unlisted suffix falls to default, which also shows
                    // the word icon. Java's switch needs a non-null suffix here.
                    switch (mDataBean.getSourceSuffix()){
                        case "pdf":
                            binding.ImgCover.setImageResource(R.drawable.icon_share_pdf);
                            break;
                        case "jpeg":
                        case "gif":
                        case "jpg":
                        case "png":
                            binding.ImgCover.setImageResource(R.drawable.icon_share_jpeg);
                            break;
                        case "wps":
                        case "doc":
                        case "docx":
                            binding.ImgCover.setImageResource(R.drawable.icon_share_word);
                            break;
                        case "ppt":
                        case "pptx":
                            binding.ImgCover.setImageResource(R.drawable.icon_share_ppt);
                            break;
                        case "xlsx":
                        case "xls":
                        case "excel":
                            binding.ImgCover.setImageResource(R.drawable.icon_share_xls);
                            break;
                        case "rar":
                        case "zip":
                            binding.ImgCover.setImageResource(R.drawable.icon_share_zip);
                            break;
                        default:
                            binding.ImgCover.setImageResource(R.drawable.icon_share_word);
                            break;
                    }
                }
            }

            @Override
            public void onSuccess(ShareRecordDetailEntity mShareRecordDetailEntity) {
                // A reply that reports failure leaves the header untouched, with no toast, unlike
                // the list request.
                if (mShareRecordDetailEntity.isSuccess()) {
                    ShareRecordDetailEntity.DataBean data = mShareRecordDetailEntity.getData();
                    // Wraps both counts in font tags so that Html.fromHtml below renders the
                    // numbers in a darker color than the surrounding labels.
                    String text = String.format("浏览<font color=\"#333333\">%s</font> · 获客<font color=\"#333333\">%s</font> ", mShareRecordDetailEntity.getData().getViewCount(), mShareRecordDetailEntity.getData().getUvCount());

                    binding.TvCount.setText(Html.fromHtml(text));


                    // The same type and suffix icon choice as in onError. Only types other than
                    // "14" and "16" use the cover returned by the server.
                    if ("14".equals(mDataBean.getBusType())) {
                        binding.ImgCover.setVisibility(View.VISIBLE);
                        binding.ImgCover.setImageResource(R.drawable.icon_share_web);
                    }else if ("16".equals(mDataBean.getBusType())) {
                        binding.ImgCover.setVisibility(View.VISIBLE);
                        switch (mDataBean.getSourceSuffix()){
                            case "pdf":
                                binding.ImgCover.setImageResource(R.drawable.icon_share_pdf);
                                break;
                            case "jpeg":
                            case "gif":
                            case "jpg":
                            case "png":
                                binding.ImgCover.setImageResource(R.drawable.icon_share_jpeg);
                                break;
                            case "wps":
                            case "doc":
                            case "docx":
                                binding.ImgCover.setImageResource(R.drawable.icon_share_word);
                                break;
                            case "ppt":
                            case "pptx":
                                binding.ImgCover.setImageResource(R.drawable.icon_share_ppt);
                                break;
                            case "xlsx":
                            case "xls":
                            case "excel":
                                binding.ImgCover.setImageResource(R.drawable.icon_share_xls);
                                break;
                            case "rar":
                            case "zip":
                                binding.ImgCover.setImageResource(R.drawable.icon_share_zip);
                                break;
                            default:
                                binding.ImgCover.setImageResource(R.drawable.icon_share_word);
                                break;
                        }
                    } else {
                        if (!TextUtils.isEmpty(data.getCover())) {
                            binding.ImgCover.setVisibility(View.VISIBLE);
                            // A cover that does not start with "http" is taken as a path on the
                            // API host, so "/upload/a.jpg" is loaded from EasyHttp.getBaseUrl() +
                            // "/upload/a.jpg". A failed load shows icon_img_default.
                            GlideUtils.load(MarketShareRecordDetailActivity.this, data.getCover().startsWith("http") ? data.getCover() : EasyHttp.getBaseUrl() + data.getCover()).asBitmap().centerCrop().error(R.drawable.icon_img_default).into(binding.ImgCover);
                        } else {
                            // Hides the image entirely when there is no cover, instead of leaving
                            // an empty frame.
                            binding.ImgCover.setVisibility(View.GONE);
                        }
                    }
                    binding.TvBusName.setText(data.getBusName());
                    binding.TvTime.setText(String.format("分享时间：%s", DateTimeUtils.convertTimeToFormat2(data.getGmtShare())));
                }
            }
        });
    }

    /**
     * Requests one page of viewers. The page is passed in rather than read from mPage, so the
     * callbacks can compare the two and tell whether this request is still the latest one.
     */
    public void getViewList(int page) {
        GetRequest getRequest = EasyHttp.get("/api/operate/getShareRecordViewList");
        getRequest.params("logShareId", String.valueOf(mDataBean.getLogShareId()));
        getRequest.params("busType", mDataBean.getBusType());
        getRequest.params("busStr", mDataBean.getBusStr());
        getRequest.params("currentPage", String.valueOf(page));
        // The page size of 20 must match the size check in onSuccess, or the end of the list is
        // detected wrongly.
        getRequest.params("pageSize", "20");
        getRequest.execute(new SimpleCallBack<ShareRecordListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Undoes the load-more increment, but only if nothing newer has moved mPage. For
                // example, if page 3 fails while mPage is 3, mPage returns to 2 and the next
                // load-more asks for page 3 again. A failed page 1 is never rolled back.
                if (page > 1 && page == mPage) {
                    mPage = page - 1;
                }
                // Stops both indicators, since the failure may come from either a refresh or a
                // load-more.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
                ToastMySystem.makeText(MarketShareRecordDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ShareRecordListEntity allChannalUserEntity) {
                if (allChannalUserEntity.isSuccess()) {

                    // The footer state means a load-more is running, so rows are appended. Refresh
                    // and the first load replace the whole list.
                    if (binding.Srf.getState().isFooter) {
                        mMarketShareRecordDetailAdapter.addLists(allChannalUserEntity.getData().getList());
                    } else {
                        mMarketShareRecordDetailAdapter.setLists(allChannalUserEntity.getData().getList());
                    }
                    // A short page marks the end: 13 rows turn the footer into "no more data".
                    // Exactly 20 rows keep load-more enabled, so an empty page 2 is what finally
                    // ends it.
                    if (allChannalUserEntity.getData().getList().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                    } else {
                        binding.Srf.resetNoMoreData();//取消没有更多数据
                    }

                }

                // Runs whatever isSuccess returns, so a failed reply still ends the spinner. Such
                // a reply does not roll mPage back, unlike onError.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Tv_shareAgain) {

            // Dispatches on the bus type string, and any type not listed falls to default and does
            // nothing.
            switch (mDataBean.getBusType()){
                case "1":
                case "2":
                    // Types "1" and "2" open the same share screen in "information" mode, while
                    // "5" uses "form" mode.
                    ShareInformationActivity.startToActivity(MarketShareRecordDetailActivity.this, String.valueOf(mDataBean.getBusId()),"information",mDataBean.getBusName());
                    break;
                case "4":
                    // Leaves the cover in a static field for the web page opened next. finish in
                    // this activity clears it again.
                    AppConstant.goodsImg = mDataBean.getCover();
                    // Builds the item URL with %d, so the bus id must be numeric. For example, an
                    // id of 42 gives <base>/shop/item.html?itemid=42.
                    MyWebViewActivity.startToActivity(MarketShareRecordDetailActivity.this, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), Integer.valueOf(mDataBean.getBusId())), mDataBean.getBusName());
                    break;
                case "5":
                    ShareInformationActivity.startToActivity(MarketShareRecordDetailActivity.this, String.valueOf(mDataBean.getBusId()),"form",mDataBean.getBusName());
                    break;
                case "6":
                    PosterActivity.startToActivity(MarketShareRecordDetailActivity.this);
                    break;
                case "7":
                    startActivity(new Intent(MarketShareRecordDetailActivity.this, CardEditActivity.class));
                    break;
                case "8":
                    EnterpriseHiringActivity.start(MarketShareRecordDetailActivity.this);
                    break;
                case "9":
                    // For types "9" to "13", an id of 0 opens a list screen with a fixed title and
                    // category code. A non-zero id opens <base>/information/<id>.shtml, for
                    // example .../information/42.shtml.
                    if (mDataBean.getBusId() == 0) {
                        BusinessEncyclopediaActivity.start(MarketShareRecordDetailActivity.this, "案例展示", "7");
                        break;
                    }
                    MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                    break;
                case "10":
                    if (mDataBean.getBusId() == 0) {
                        BusinessEncyclopediaActivity.start(MarketShareRecordDetailActivity.this, "产品介绍", "6");
                        break;
                    }
                    MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                    break;
                case "11":
                    if (mDataBean.getBusId() == 0) {
                        BusinessEncyclopediaActivity.start(MarketShareRecordDetailActivity.this, "业务百科", "5");
                        break;
                    }
                    MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                    break;
                case "12":
                    if (mDataBean.getBusId() == 0) {
                        BusinessEncyclopediaActivity.start(MarketShareRecordDetailActivity.this, "客户问答", "4");
                        break;
                    }
                    MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                    break;
                case "13":
                    if (mDataBean.getBusId() == 0) {
                        BusinessPhotoActivity.start(MarketShareRecordDetailActivity.this);
                        break;
                    }
                    MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                    break;
                case "14":
                    MyWebViewActivity.startToActivity(MarketShareRecordDetailActivity.this, String.format("%s/erjiye.shtml", EasyHttp.getBaseUrl()), "二级页");
                    break;
                case "16":
                    PropagandaActivity.start(MarketShareRecordDetailActivity.this);
                    break;
                case "17":
                    // Types "17" to "19" test the id the other way round: a non-zero id opens the
                    // information page, and 0 opens a page whose diliater query holds encrypt() of
                    // the current user id.
                    if (mDataBean.getBusId() != 0) {
                        MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        break;
                    }
                    // If encrypt fails it returns null, and String.format writes that into the URL
                    // as the text "null".
                    MyWebViewActivity.startToActivity(MarketShareRecordDetailActivity.this, String.format("%s/pages/qualification.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业资质");
                    break;
                case "18":
                    if (mDataBean.getBusId() != 0) {
                        MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        break;
                    }
                    MyWebViewActivity.startToActivity(MarketShareRecordDetailActivity.this, String.format("%s/pages/honour.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业荣誉");
                    break;
                case "19":
                    if (mDataBean.getBusId() != 0) {
                        MyWebViewActivity.startIdToActivity(MarketShareRecordDetailActivity.this, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        break;
                    }
                    MyWebViewActivity.startToActivity(MarketShareRecordDetailActivity.this, String.format("%s/pages/partner.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "合作伙伴");
                    break;
                default:
                    break;
            }
        }


    }

    // AES-encrypts the text and returns it Base64-encoded; null on failure
    private static String encrypt(String content) {
        try {
            // The key is the UTF-8 bytes of a fixed string. AES accepts only 16, 24 or 32 key
            // bytes, and any other length would make init throw, which lands in the catch.
            byte[] keyBytes = "AES_KEY_16_BYTES".getBytes("utf-8");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // ECB takes no IV, so the same user id always produces the same ciphertext and
            // therefore the same URL. If the provider does not offer this transformation,
            // getInstance throws and the method returns null.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
            // The app's own Base64 helper in Util turns the cipher bytes into text for the query
            // string.
            return new Base64().encode(encrypted);
        } catch (Exception e) {
            // Every failure, from encoding through padding, ends here, so callers only ever see a
            // string or null.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void finish() {
        // Clears the static cover that the "4" branch may have set, so a later screen does not
        // pick up a stale image. This also runs on initView's early finish.
        AppConstant.goodsImg = null;
        super.finish();
    }
}
