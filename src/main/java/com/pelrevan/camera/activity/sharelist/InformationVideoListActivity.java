/*
 * Shows a paged list of shared homepage items for one info type, which is taken from the launching
 * intent. The list can be filtered by a three-way tab and by a three-level category tree. onCreate
 * reads the type and calls initView, which wires every listener and then calls getSetting to fill
 * the first category level. Each tab or category click stores a filter field, resets mPage to 1
 * and calls getData. Pull-to-refresh reloads page 1 and load-more requests the next page. getData
 * sends the current filters and page, then appends or replaces the rows depending on whether the
 * refresh layout is in its load-more (footer) state.
 */
package com.pelrevan.camera.activity.sharelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.adapter.InformationClassIficationAdapter;
import com.pelrevan.camera.adapter.ShareFragmentListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.databinding.ActivityInformationVideoListBinding;
import com.pelrevan.camera.entity.HomePageSettingEntity;
import com.pelrevan.camera.entity.SettingChildrenBean;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class InformationVideoListActivity extends BaseEyeActivity {
    ActivityInformationVideoListBinding binding;
    /**
     * Set only by the tab listener (tab 0 → "", tab 1 → "2", tab 2 → "1") and sent as the isOnly
     * parameter.
     */
    private String mIsOnly = "";
    /**
     * Empty until a category is clicked; afterwards it holds the clicked category's id as text and
     * is sent as infoTypeId.
     */
    private String mInfoTypeId = "";
    InformationClassIficationAdapter mIficationAdapter1;
    InformationClassIficationAdapter mIficationAdapter2;
    InformationClassIficationAdapter mIficationAdapter3;
    ShareFragmentListAdapter mShareListAdapter;
    LiveHelper mLiveHelper;
    /**
     * Read from the "infoType" extra; the switches here handle "0" and "1", and the value is also
     * sent to the server and put into web-page URLs.
     */
    private String mInfoType;
    /**
     * 1-based page counter, shared by refresh, load-more and the error rollback in getData.
     */
    private int mPage = 1;

    /**
     * Writes the type under the same "infoType" key that onCreate reads; a null type makes the
     * activity finish at once.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, InformationVideoListActivity.class);
        starter.putExtra("infoType", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_video_list);
        mInfoType = getIntent().getStringExtra("infoType");
        // Without the extra, it returns before initView, so no listeners are wired and no requests
        // start.
        if (mInfoType == null) {
            finish();
            return;
        }
        mLiveHelper = new LiveHelper(this);
        // Any value other than "0" or "1" keeps the title set in the layout.
        switch (mInfoType) {
            case "0":
                binding.LLTitle.setTitle("资讯");
                break;
            case "1":
                binding.LLTitle.setTitle("短视频");
                break;
        }
        initView();
    }

    /**
     * Loads the top-level categories into the first list; on error or an unsuccessful response the
     * list is left unchanged.
     */
    public void getSetting()
    {
        EasyHttp.get("/api/common/listHomepageSetting")
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity res) {
                        dismissTip();
                        if (res.isSuccess()) {
                            // The "全部" entry is prepended only to a non-empty list, and only its
                            // name is set.
                            if (!res.getData().isEmpty()) {
                                SettingChildrenBean bean = new SettingChildrenBean();
                                bean.setTypeName("全部");
                                res.getData().add(0, bean);
                            }
                            mIficationAdapter1.setLists(res.getData());
                        }
                    }
                });
    }

    private void initView() {
        binding.TabInformation.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions outside 0–2 keep the previous mIsOnly value; in every case the list
                // reloads from page 1.
                switch (tab.getPosition()) {
                    case 0:
                        mIsOnly = "";
                        break;
                    case 1:
                        mIsOnly = "2";
                        break;
                    case 2:
                        mIsOnly = "1";
                        break;
                }
                getData(mPage = 1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Hides the create button when the stored identity is "STUDENT"; with no stored value the
        // default "" keeps it visible.
        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
            binding.ImgCreate.setVisibility(View.GONE);
        }
        mShareListAdapter = new ShareFragmentListAdapter(this);
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        binding.RvShare.setAdapter(mShareListAdapter);
        binding.RvShare.setEmptyView(binding.ImgEmpty);
        initAdapter();
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                switch (type) {
                    case "operation2":
                        binding.drawer.openDrawer(binding.LLRight);
                        break;
                    case "operation1":
                        // The type goes into the query, e.g. type "1" gives
                        // <base>/business/defaultAssociation.html?type=1.
                        MyWebViewActivity.startToActivity(InformationVideoListActivity.this, String.format("%s/business/defaultAssociation.html?type=%s", EasyHttp.getBaseUrl(), mInfoType));
                        break;
                    case "back":
                        finish();
                        break;
                }
            }
        });
        binding.RvClassify1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the padding is applied once, after the first layout
                // pass, rather than on every later layout.
                binding.RvClassify1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(binding.RvClassify1.getLayoutParams());
                binding.RvClassify1.setPadding(0, ScreenUtils.getBarHeight(InformationVideoListActivity.this), 0, 0);
            }
        });
        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean listBean) {
            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean listBean) {
                // An item flagged 1 gets a link-only popup built from its title and URL; any other
                // value gets the full share popup, which also needs mLiveHelper.
                if (listBean.getIsUrlInfo() == 1) {
                    new XPopup.Builder(InformationVideoListActivity.this).asCustom(new PopupWindowShareOnlyLink(InformationVideoListActivity.this, listBean.getTitle(), listBean.getInfoUrl())).show();
                } else {
                    new XPopup.Builder(InformationVideoListActivity.this).asCustom(new PopupWindowShareList(InformationVideoListActivity.this, mLiveHelper, listBean)).show();

                }
            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean listBean) {
                // Picks the edit page mode from the item's own type, e.g. id 42 with type "1"
                // gives addinfo.html?aid=42&addtype=1; any other type uses addtype=0.
                if ("1".equals(listBean.getInfoType())) {
                    MyWebViewActivity.startToActivity(InformationVideoListActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=1", EasyHttp.getBaseUrl(), listBean.getCommonHomepageInfoId()), "编辑短视频");
                } else {
                    MyWebViewActivity.startToActivity(InformationVideoListActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=0", EasyHttp.getBaseUrl(), listBean.getCommonHomepageInfoId()), "编辑资讯");
                }
            }
        });
        binding.ImgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // aid=0 opens the same add page for a new item; types other than "0" and "1" do
                // nothing.
                switch (mInfoType) {
                    case "0":
                        //发布资讯跳转
                        MyWebViewActivity.startToActivity(InformationVideoListActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
                        break;
                    case "1":
                        //发布短视频跳转
                        MyWebViewActivity.startToActivity(InformationVideoListActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1", "发布短视频");
                        break;
                }
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increments, so the page after the last loaded one is requested; getData
                // rolls it back if the request fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(mPage = 1);
            }
        });
        // Runs after initAdapter because its success callback writes into mIficationAdapter1.
        getSetting();
    }

    /**
     * Builds the three category levels; a click on one level filters the list and may fill and
     * reveal the next level.
     */
    private void initAdapter() {
        mIficationAdapter1 = new InformationClassIficationAdapter(this, "children1");
        binding.RvClassify1.setAdapter(mIficationAdapter1);
        mIficationAdapter2 = new InformationClassIficationAdapter(this, "children2");
        binding.RvClassify2.setAdapter(mIficationAdapter2);
        mIficationAdapter3 = new InformationClassIficationAdapter(this, "children3");
        binding.RvClassify3.setAdapter(mIficationAdapter3);
        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isLoad) {
                // Deeper levels are hidden first, so stale children from an earlier parent never
                // stay visible; level 2 is shown again only when isLoad is true.
                binding.RvClassify2.setVisibility(View.GONE);
                binding.RvClassify3.setVisibility(View.GONE);
                if (isLoad) {
                    List<SettingChildrenBean> beans2 = bean.getChildren();
                    // Prepends a "全部" entry that carries the parent's id, unless the first child
                    // already has that id. If getChildren returns the same list on a later click,
                    // this check stops a second entry. Example: parent 7 with children [11, 12]
                    // becomes [全部(7), 11, 12]; picking 全部 filters by "7". An empty child list gets
                    // no entry.
                    if (beans2.size() > 0 && beans2.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean bean1 = new SettingChildrenBean();
                        bean1.setTypeName("全部");
                        bean1.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                        beans2.add(0, bean1);
                    }
                    mIficationAdapter2.setLists(beans2);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // Filtering happens on every click, whether or not a next level was loaded.
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });
        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isLoad) {

                // Only level 3 is below this one, so level 2 itself stays visible.
                binding.RvClassify3.setVisibility(View.GONE);
                if (isLoad) {
                    List<SettingChildrenBean> beans2 = bean.getChildren();
                    if (beans2.size() > 0 && beans2.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean bean1 = new SettingChildrenBean();
                        bean1.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                        bean1.setTypeName("全部");
                        beans2.add(0, bean1);
                    }
                    mIficationAdapter3.setLists(beans2);
                    binding.RvClassify3.setVisibility(View.VISIBLE);
                }
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });
        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isLoad) {

                // The last level has no children to load, so a click only changes the filter.
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });
    }

    @Override
    protected void onResume() {
        // Resets to page 1 and reloads every time the activity returns to the front, so the first
        // list load also happens here, after onCreate.
        mPage = 1;
        getData(1);
        super.onResume();
    }

    /**
     * Reads mInfoType, mIsOnly and mInfoTypeId at call time, so each caller sets its filter before
     * calling. The page size is fixed at 20, which the success callback relies on.
     */
    public void getData(int page) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("infoType", mInfoType)
                .params("isOnly", mIsOnly)
                .params("infoTypeId", mInfoTypeId)
                .params("pageSize", "20")
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The footer state means this was a load-more request; stepping mPage back
                        // lets the next load-more retry the same page (a failure on page 3 leaves
                        // mPage at 2).
                        if (binding.Srf.getState().isFooter) mPage--;
                        dismissTip();
                        LLog.d(e.getMessage());
                        // Both indicators are finished because this request may have come from
                        // either gesture.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity res) {
                        dismissTip();
                        // On an unsuccessful response the rows are left as they were, but the
                        // indicators below are still finished.
                        if (res.isSuccess()) {
                            // Load-more appends the rows; a refresh, tab, category or resume
                            // reload replaces them.
                            if (binding.Srf.getState().isFooter) {
                                mShareListAdapter.addDatas(res.getData().getList());
                            } else {
                                mShareListAdapter.setDatas(res.getData().getList());
                            }
                            // A page shorter than 20 rows disables further load-more, and a full
                            // page of 20 enables it again after an earlier short page.
                            if (res.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
