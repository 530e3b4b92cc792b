/*
 * Shows the user's saved favourites in one refreshable list, with one tab per favourite category.
 * getCount fetches the category list and adds the tabs. Selecting a tab sets mType, resets mPage
 * and loads page 1 from the endpoint that mType picks. Each loader swaps the list's adapter to the
 * one that matches its data. Pull-to-refresh and load-more reuse the same mType switch. A cancel
 * tap stores the item's id and row in mId and mPosition, then shows one shared dialog, and its
 * confirm button sends the matching cancel request.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.adapter.FavCourseListAdapter;
import com.pelrevan.camera.adapter.FavShopListAdapter;
import com.pelrevan.camera.adapter.ShareCollectListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityShareInformatinCollectBinding;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.employees.entity.CourseProjectEntity;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.EnterPriseEntity;
import com.pelrevan.camera.entity.FavShopListEntity;
import com.pelrevan.camera.entity.ShareCollectEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.List;

public class ShareInformatinCollectActivity extends BaseEyeActivity {
    ActivityShareInformatinCollectBinding binding;
    ShareCollectListAdapter mCollectAdapter;
    FavShopListAdapter mShopListAdapter;
    FavCourseListAdapter mCourseListAdapter;
    BaseTipDialog mCollectDialog;
    /**
     * Holds the same list object that getCount appends its shop and course entries to, so tab
     * position p maps to index p - 1 here.
     */
    private List<EnterPriseEntity.DataBean> mDataBeanList;
    /**
     * Holds the id of the item awaiting cancel: a homepage info id, a shop id or a course id,
     * depending on which list opened the dialog.
     */
    private String mId;//收藏ID
    /**
     * Row index captured when the dialog opens, removed from the matching adapter only after the
     * server confirms the cancel.
     */
    private int mPosition = 0;

    /**
     * Category code sent as infoType. "0" matches the first tab, "a" picks the shop list and "99"
     * the course list. Any other value uses the info list.
     */
    String mType = "0";
    /**
     * Last page requested. Load-more increments it before the request, and a failed load-more
     * steps it back.
     */
    int mPage = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShareInformatinCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_informatin_collect);
        // initView registers the tab and refresh listeners before getCount's callback can add any
        // tabs.
        initView();
        getCount();
    }

    /**
     * Sends a GET with courseId=mId. On success it drops row mPosition from the course adapter,
     * and on failure it shows the server's message.
     */
    public void removeCourseCollect() {
        showTip();
        EasyHttp.get("/api/course/cancelCollectCourse").params("courseId",mId).execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                Toast.makeText(ShareInformatinCollectActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                if (baseEntity.isSuccess()) {
                    mCourseListAdapter.removeItem(mPosition);
                } else {
                    Toast.makeText(ShareInformatinCollectActivity.this, baseEntity.getMessage()+"", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void removeCollect() {
        showTip();
        // Posts mType and mId as JSON. On success mType chooses the adapter to remove row
        // mPosition from, so mType must still be the type of the list that opened the dialog.
        EasyHttp.post("/api/common/unlikeFavourite").json("infoType",mType).json("homepageInfoId",mId).execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                Toast.makeText(ShareInformatinCollectActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                if (baseEntity.isSuccess()) {
                    switch (mType) {
                        case "a":
                            mShopListAdapter.removeItem(mPosition);
                            break;
                        case "99":
                            mCourseListAdapter.removeItem(mPosition);
                            break;
                        default:
                            mCollectAdapter.removeItem(mPosition);
                    }
                } else {
                    Toast.makeText(ShareInformatinCollectActivity.this, baseEntity.getMessage()+"", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initView() {
        // All three adapters share one list view, and each loader installs its own adapter when
        // its response arrives.
        mCollectAdapter = new ShareCollectListAdapter(this);
        mShopListAdapter = new FavShopListAdapter(this);
        mCourseListAdapter = new FavCourseListAdapter(this);
        binding.RvCollect.setAdapter(mCollectAdapter);
        // Shows the empty image when the current adapter has no rows.
        binding.RvCollect.setEmptyView(binding.ImgEmpty);
        mCollectAdapter.setOnItemCliclListener(new ShareCollectListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(int position, ShareCollectEntity.DataBean.ListBean data) {
                // Type "0" opens the native detail screen. Types "2" through "7" open a web page.
                // Any other type does nothing on tap.
                switch (mType) {
                    case "0":
                        ShareInformationActivity.startToActivity(ShareInformatinCollectActivity.this,String.valueOf(data.getCommonHomepageInfoId()),"information",data.getTitle());
                        return;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                        // Builds the page URL from the base URL and the info id. For example, id
                        // 42 gives "<base>/information/42.shtml".
                        MyWebViewActivity.startIdToActivity(ShareInformatinCollectActivity.this,String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(),String.valueOf(data.getCommonHomepageInfoId())),String.valueOf(data.getCommonHomepageInfoId()));
                        return;
                }
            }

            @Override
            public void OnCancelCollect(int position, ShareCollectEntity.DataBean.ListBean data) {
                // Stores the id and row before showing the dialog, so the confirm button acts on
                // this item.
                mId = String.valueOf(data.getCommonHomepageInfoId());
                mPosition = position;
                // One dialog is built lazily and reused for every later cancel; each list sets its
                // own remove action on it.
                if (mCollectDialog == null) {
                    mCollectDialog = new BaseTipDialog(ShareInformatinCollectActivity.this);
                    mCollectDialog.setTip("取消收藏?");
                }
                mCollectDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeCollect();
                    }
                });
                mCollectDialog.show();
            }
        });
        mShopListAdapter.setOnItemClicklListener(new FavShopListAdapter.OnItemClicklListener() {
            @Override
            public void OnItem(int position, FavShopListEntity.DataBean.ListBean data) {
                // Builds the shop item URL from the integer shop id and uses the shop name as the
                // page title.
                MyWebViewActivity.startToActivity(ShareInformatinCollectActivity.this, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), data.getShopId()), data.getShopName());
            }

            @Override
            public void OnCancelCollect(int position, FavShopListEntity.DataBean.ListBean data) {
                mId = String.valueOf(data.getShopId());
                mPosition = position;
                if (mCollectDialog == null) {
                    mCollectDialog = new BaseTipDialog(ShareInformatinCollectActivity.this);
                    mCollectDialog.setTip("取消收藏?");
                }
                mCollectDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeCollect();
                    }
                });
                mCollectDialog.show();
            }
        });
        mCourseListAdapter.setOnItemClicklListener(new FavCourseListAdapter.OnItemClicklListener() {
            @Override
            public void OnItem(int position, CourseProjectEntity.DataBean data) {

            }

            @Override
            public void OnCancelCollect(int position, CourseProjectEntity.DataBean data) {
                // Course rows confirm through removeCourseCollect, which sends the course id,
                // rather than through removeCollect.
                mId = String.valueOf(data.getCourseId());
                mPosition = position;
                if (mCollectDialog == null) {
                    mCollectDialog = new BaseTipDialog(ShareInformatinCollectActivity.this);
                    mCollectDialog.setTip("取消收藏?");
                }
                mCollectDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeCourseCollect();
                    }
                });
                mCollectDialog.show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increments mPage so the request asks for the next page. For example, if
                // mPage is 1, the request is for page 2 and mPage becomes 2.
                switch (mType) {
                    case "a":
                        getShopFavList(++mPage);
                        break;
                    case "99":
                        getCollectCourseWareList(++mPage);
                        break;
                    default:
                        getList(++mPage);
                        break;
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each branch resets mPage to 1 so that later load-more calls continue from page
                // 2.
                switch (mType) {
                    case "a":
                        mPage = 1;
                        getShopFavList(1);
                        break;
                    case "99":
                        mPage = 1;
                        getCollectCourseWareList(1);
                        break;
                    default:
                        mPage = 1;
                        getList(1);
                        break;
                }
            }
        });
        binding.TabCollect.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Clears the end-of-data flag left by the previous tab, so the new list can load
                // more pages again.
                binding.Srf.resetNoMoreData();
                // Position 0 is the tab that getCount adds first, and it is fixed to type "0".
                if (tab.getPosition() == 0) {
                    mType = "0";
                    mPage = 1;
                    getList(1);
                } else if (mDataBeanList != null && mDataBeanList.size() > tab.getPosition() - 1) {
                    mType = mDataBeanList.get(tab.getPosition() - 1).getType();
                    switch (mType) {
                        case "a":
                            mPage = 1;
                            getShopFavList(1);
                            break;
                        case "99":
                            mPage = 1;
                            getCollectCourseWareList(1);
                            break;
                        default:
                            mPage = 1;
                            getList(1);
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Requests shop favourites 20 per page. Page i equals mPage, except on refresh, where both are
     * 1.
     */
    public void getShopFavList(int i) {
        showTip();
        EasyHttp.get("/api/shop/getShopFavList").params("currentPage", String.valueOf(i))
                .params("pageSize", "20").execute(new SimpleCallBack<FavShopListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Rolls back a failed load-more so the next attempt asks for the same page. For
                // example, if page 3 fails, mPage goes back to 2. The mPage == i check leaves
                // mPage alone when a tab switch or refresh has reset it in the meantime.
                if (i > 1 && mPage == i) mPage--;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(FavShopListEntity formBean) {
                dismissTip();
                // Swaps in the shop adapter only once data arrives, so the previous tab's rows
                // stay visible while the request runs.
                binding.RvCollect.setAdapter(mShopListAdapter);
                if (formBean.isSuccess()) {
                    // A footer state means a load-more is running, so the rows are appended.
                    // Otherwise the rows replace the list, as on refresh or tab switch.
                    if (binding.Srf.getState().isFooter) {
                        mShopListAdapter.addDatas(formBean.getData().getList());
                    } else {
                        mShopListAdapter.setDatas(formBean.getData().getList());
                    }
                    // A page shorter than the page size of 20 counts as the last one. For example,
                    // 7 rows stops load-more, while 20 rows keeps it enabled.
                    if (formBean.getData().getList().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both finish calls run on every response, so whichever gesture started the
                // request stops its indicator.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    /**
     * Loads homepage favourites filtered by the current mType, 20 per page. It serves type "0" and
     * any type other than "a" or "99".
     */
    public void getList(int i) {
        showTip();
        EasyHttp.get("/api/common/getHomepageFavourites").params("infoType", mType).params("currentPage", String.valueOf(i))
                .params("pageSize", "20").execute(new SimpleCallBack<ShareCollectEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                if (i > 1 && mPage == i) mPage--;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareCollectEntity formBean) {
                dismissTip();
                binding.RvCollect.setAdapter(mCollectAdapter);
                if (formBean.isSuccess()) {
                    if (binding.Srf.getState().isFooter) {
                        mCollectAdapter.addDatas(formBean.getData().getList());
                    } else {
                        mCollectAdapter.setDatas(formBean.getData().getList());
                    }
                    if (formBean.getData().getList().size() < 20) {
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

    /**
     * Fetches the category list that the tabs are built from. On failure, no tabs are added.
     */
    public void getCount() {
        EasyHttp.get("/api/common/enterprise/rightList").execute(new SimpleCallBack<EnterPriseEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(EnterPriseEntity formBean) {
                if (formBean.isSuccess()) {
                    mDataBeanList = formBean.getData();
                    // The first tab added is the fixed type-"0" tab, so each later tab's position
                    // is one more than its list index.
                    binding.TabCollect.addTab(binding.TabCollect.newTab().setText("企业资讯"));
                    EnterPriseEntity.DataBean mShop = new EnterPriseEntity.DataBean();
                    EnterPriseEntity.DataBean mCourse = new EnterPriseEntity.DataBean();
                    mShop.setType("a");
                    mShop.setName("商城");
                    mCourse.setType("99");
                    mCourse.setName("课程");
                    // Appends local entries for the shop list ("a") and the course list ("99") to
                    // the server list, which is also mDataBeanList, so these two always become the
                    // last two tabs.
                    formBean.getData().add(mShop);
                    formBean.getData().add(mCourse);
                    for (EnterPriseEntity.DataBean dataBean : formBean.getData()) {
                        binding.TabCollect.addTab(binding.TabCollect.newTab().setText(dataBean.getName()));
                    }
                }
            }
        });
    }

    //type=99  --99是课程
    private void getCollectCourseWareList(int i) {
        // The course response holds its rows directly in getData(), with no getList() wrapper, and
        // the same 20-row page-size check applies.
        EasyHttp.get("/api/course/getCollectCourseList").params("currentPage", String.valueOf(i))
                .params("pageSize", "20").execute(new SimpleCallBack<CourseProjectEntity>() {
            @Override
            public void onError(ApiException e) {
                // Logs only the error code from the exception.
                HttpLog.e("###############　ApiException message: " + e.getCode());
                if (i > 1 && mPage == i) mPage--;
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(CourseProjectEntity formBean) {
                dismissTip();
                // Installs the course adapter so the cancel and remove paths reach the course
                // rows.
                binding.RvCollect.setAdapter(mCourseListAdapter);
                if (formBean.isSuccess()) {
                    if (binding.Srf.getState().isFooter) {
                        mCourseListAdapter.addDatas(formBean.getData());
                    } else {
                        mCourseListAdapter.setDatas(formBean.getData());
                    }
                    if (formBean.getData().size() < 20) {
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
