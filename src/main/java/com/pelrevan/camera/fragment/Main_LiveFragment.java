/*
 * Shows a paged list of live courses and lets the user turn any course into six shareable poster
 * images. Pull-to-refresh and load-more call getData, which fetches 20 courses per page into
 * ShareCreateCourseAdapter, with mPage tracking the last page asked for. Picking a poster from a
 * course's popup makes createPoster fill six poster layouts into mListRl. Half a second later a
 * timer message makes mHandler render each layout to a bitmap and show the bitmaps in mViewPager
 * through pagerAdapter. Long-pressing a poster saves it to the gallery, and tapping it hides the
 * pager overlay.
 */
package com.pelrevan.camera.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.XPopup;
import com.pixplicity.sharp.Sharp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.ClassDetailActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.adapter.ShareCreateCourseAdapter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SimpleUtils;
import com.pelrevan.camera.employees.utils.ZXingUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.CheckBalanceHintEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Main_LiveFragment extends Fragment implements View.OnClickListener {
    private TextView mTitle;
    private LinearLayout mLLTop;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * One-based number of the last page requested. Load-more raises it before the request, and a
     * failed request lowers it again.
     */
    int mPage = 1;
    private RecyclerView mRecyclerView;
    private ShareCreateCourseAdapter mCourseAdapter;
    private LiveHelper mLiveHelper;
    private TextView mTvTopTip;
    private FrameLayout mFlRealTop;
    private ImageView mImgEmpty;
    /**
     * Holds only the most recently opened share popup; each "more" click replaces it.
     */
    private PopupWindowShareList2 mPopupView;
    private RelativeLayout mRlViewpager;
    private ViewPager mViewPager;

    public static Main_LiveFragment newInstance() {
        Bundle args = new Bundle();
        Main_LiveFragment fragment = new Main_LiveFragment();
        // The arguments bundle is empty, so the fragment reads nothing from it.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main__live, container, false);
        // initView must run before bindAction, because bindAction sets a listener on mTvTopTip,
        // which initView looks up.
        initView(v);
        bindAction(v);
        // saveImageToGallery uses this helper for its permission request, so it must exist before
        // any poster can be long-pressed.
        mLiveHelper = new LiveHelper(getActivity());
        mTitle.setText("直播");
        return v;
    }

    private void bindAction(View view) {
        view.findViewById(R.id.add_iv).setOnClickListener(this);
        mTvTopTip.setOnClickListener(this);
    }


    /**
     * Time in milliseconds of the tap that opened the current double-tap window; zero means no tap
     * has been seen yet.
     */
    private long lasttimepoint = 0;

    /**
     * Scrolls the list to the top only on a second tap within one second. The first call just
     * stores the time. On a later call, if at most 1000 ms have passed, the list scrolls and the
     * stored time is kept; otherwise the stored time moves to now, opening a new window. For
     * example, taps 700 ms apart scroll, taps 1500 ms apart do not, and a third tap 700 ms after
     * that second one would.
     */
    public void scrollTop() {
        if (lasttimepoint <= 0) {
            lasttimepoint = System.currentTimeMillis();
            return;
        }
        long thistimepoint = System.currentTimeMillis();
        if (thistimepoint - lasttimepoint <= 1 * 1000) {
            // The scroll is skipped while the adapter has no items.
            if (mRecyclerView != null && mCourseAdapter.getItemCount() != 0) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            lasttimepoint = thistimepoint;
        }
    }

    private void initView(View view) {
        mTitle = view.findViewById(R.id.title);
        mLLTop = view.findViewById(R.id.LL_Top);
        mRefreshLayout = view.findViewById(R.id.srl);
        mRlViewpager = view.findViewById(R.id.rl_viewpager);
        mViewPager = view.findViewById(R.id.mviewPager);
        mImgEmpty = view.findViewById(R.id.Img_empty);
        mFlRealTop = view.findViewById(R.id.Fl_RealTop);
        mTvTopTip = view.findViewById(R.id.Tv_Toptip);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        // The header's top margin is set once, after its first layout pass, when its layout params
        // are known.
        ViewTreeObserver viewTreeObserver = mLLTop.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // 一定要移除，否则会反复回调
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the current params so only the top margin changes. The margin equals the
                // status bar height so the header sits below it. The new params assume the parent is a
                // FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mLLTop.getLayoutParams());
                layoutParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                mLLTop.setLayoutParams(layoutParams);
            }

        });
        // The adapter is attached empty; getData fills it later through setLists or addLists.
        mCourseAdapter = new ShareCreateCourseAdapter();
        mRecyclerView.setAdapter(mCourseAdapter);
        //滚动监听
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                // The cast requires the RecyclerView to already use a LinearLayoutManager, which
                // is set outside this code.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Once more than 30 rows have scrolled off the top, the top area is swapped for
                // the tip that feeds scrollTop; at position 30 or less the top area returns. This
                // runs only when the scroll state changes, not on every scrolled pixel.
                if (firstItemVisiblePosition > 30) {
                    mFlRealTop.setVisibility(View.GONE);
                    mTvTopTip.setVisibility(View.VISIBLE);
                } else {
                    mFlRealTop.setVisibility(View.VISIBLE);
                    mTvTopTip.setVisibility(View.GONE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The identity saved in shared preferences decides whether the add button shows. Only the
        // exact value "STUDENT" hides it, and a missing value leaves it visible.
        String identif = MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, "");
        if ("STUDENT".equals(identif)) {
            view.findViewById(R.id.add_iv).setVisibility(View.GONE);
        }
        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean item, int position) {

                // Opens the course detail with its id, the assistant-teacher flag, the whole
                // course object and share type "5".
                startActivity(new Intent(getContext(), ClassDetailActivity.class)
                        .putExtra("coursewareId", item.getCourseWareId())
                        .putExtra("isassisteacher", item.isIsAssistantTeacher()).putExtra("shareBean", item).putExtra("shareType", "5"));

            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean item, View view, int postion) {

                // A new popup is made for each click, as it shares the course it is given.
                mPopupView = new PopupWindowShareList2(getActivity(), item);
                // Only the two-argument callback, which carries the course and the share link,
                // builds posters; the single-string callback does nothing.
                mPopupView.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean coursedata, String url) {
                        createPoster(coursedata, url);
                    }

                    @Override
                    public void onCreatePoster(String s) {
                    }
                });
                new XPopup.Builder(getContext())
                        .asCustom(mPopupView)
                        .show();
            }
        });
        //下拉刷新、上拉加载数据
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so that getData's error path can compare
                // it with the page it asked for.
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets paging and reloads the first page.
                mPage = 1;
                getData(1);
            }
        });
    }


    /**
     * Builds six posters from the same course and link, one per poster layout, and collects their
     * root views in mListRl after clearing the previous set. The pager is not filled here.
     * Instead, a one-shot Timer waits 500 ms and then sends the render message to mHandler. Image
     * loads started by createPosterPage are asynchronous, so only images that have arrived by then
     * are drawn into the bitmaps.
     */
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean item, String courseshartid) {
        mListRl.clear();
        createPosterPage(item, getLayoutInflater().inflate(R.layout.layout_poster_one, null), courseshartid);
        createPosterPage(item, getLayoutInflater().inflate(R.layout.layout_poster_two, null), courseshartid);
        createPosterPage(item, getLayoutInflater().inflate(R.layout.layout_poster_three, null), courseshartid);
        createPosterPage(item, getLayoutInflater().inflate(R.layout.layout_poster_four, null), courseshartid);
        createPosterPage(item, getLayoutInflater().inflate(R.layout.layout_poster_five, null), courseshartid);
        createPosterPage(item, getLayoutInflater().inflate(R.layout.layout_poster_six, null), courseshartid);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // The Timer runs on its own thread, so the render work goes through mHandler,
                // which runs it on the looper the fragment was built on.
                mHandler.sendEmptyMessage(4659);
                // Cancelling ends the Timer's thread after its single run.
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Fills one inflated poster layout with the current user's avatar and name, the course name,
     * intro and cover, and a QR code of the share link. It then adds the layout's rl_poster root
     * to mListRl. The layout is inflated without a parent and never shown directly; it is only
     * measured and drawn into a bitmap later.
     */
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean item, View contentview, String courseshartid) {//取名字按：发海报的人的名字 （显示在课程上面）

        String headurl = AppConstant.userInfoEntity.getData().getHeadPortrait();
        String username;
        // The name falls back from real name to nickname to an empty string, each tried only when
        // the one before it is null or empty.
        if (!TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            username = AppConstant.userInfoEntity.getData().getRealName();
        } else if (!TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
            username = AppConstant.userInfoEntity.getData().getNickname();
        } else {
            username = "";
        }
        RelativeLayout rlposter = contentview.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = contentview.findViewById(R.id.riv_myavatar);//头像
        TextView tv_myname = contentview.findViewById(R.id.tv_myname);//名字
        TextView tv_title = contentview.findViewById(R.id.tv_title); //课程名字
        ImageView tv_background = contentview.findViewById(R.id.tv_coursebackground); //背景图
        TextView tv_intro = contentview.findViewById(R.id.tv_intro);  //说明
        ImageView iv_qrcode = contentview.findViewById(R.id.iv_course_qrcode); //二维码

        // Avatars whose path contains "svg" are drawn with Sharp rather than Glide. The SVG text
        // is cached in MyApplication under the full URL. On a miss it is downloaded, and the
        // download stores it under the same key, so later posters reuse it.
        if ((headurl != null) && !headurl.equals("") && headurl.contains("svg")) {//svg图片

            if (MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + headurl) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, (EasyHttp.getBaseUrl() + headurl)))
                        .into(riv_myavatar);
            } else {
                getdownloadsvgstr((EasyHttp.getBaseUrl() + headurl), riv_myavatar);
            }
        } else {

            // All other avatars are loaded by Glide from the base URL joined with the path.
            GlideUtils.load(getContext(), (EasyHttp.getBaseUrl() + headurl))
                    .dontAnimate()
                    .centerCrop()
                    .into(riv_myavatar);
        }
        tv_myname.setText(username);
        tv_title.setText(item.getCourseWareName());
        tv_intro.setText(item.getIntroduce());

        GlideUtils.load(getContext(), (EasyHttp.getBaseUrl() + item.getCover()))
                .dontAnimate()
                .centerCrop()
                .into(tv_background);

        // Only the rl_poster subtree is kept; it is what mHandler later measures and renders.
        mListRl.add(rlposter);
        // The QR code encodes the share link in an 80 dp square, and the launcher icon bitmap is
        // passed to ZXingUtils as well.
        iv_qrcode.setImageBitmap(
                ZXingUtils.createQRImage(courseshartid,
                        PUtil.dip2px(getContext(), 80),
                        PUtil.dip2px(getContext(), 80),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon))); //二维码

    }

    /**
     * The download runs on a new thread, not the caller's. The result is cached under the URL and
     * then handed to Sharp for the given view. Any failure is only printed, which leaves the
     * avatar empty.
     */
    private void getdownloadsvgstr(final String svgpath, ImageView mImageView) {
        Runnable runableopenhtml = new Runnable() {
            @Override
            public void run() {
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, svgstr);
                    Sharp.loadString(svgstr).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runableopenhtml).start();
    }

    /**
     * Reads the whole response body as text one line at a time, appending a newline after every
     * line, the last included. The connection is disconnected even when reading throws, and
     * exceptions pass to the caller.
     */
    public String getFromUrl(String urlString) throws Exception {

        URL url = new URL(urlString);

        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            InputStream inStream = conn.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
            StringBuilder strb = new StringBuilder();
            String s;
            while ((s = reader.readLine()) != null) {
                strb.append(s).append("\n");
            }
            reader.close();
            return strb.toString();
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 长按下载图片
     */
    @SuppressLint("CheckResult")
    public void saveImageToGallery(final Context context, final Bitmap bmp) {
        // 首先保存图片
        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    // Receives the permission result. With RxPermissions' request, the value is
                    // true only when both storage permissions are granted.
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // When access is granted, the bitmap is written as a full-quality JPEG
                            // into a "wxsj" folder on external storage, named with the current
                            // time in milliseconds. It is then copied into the system gallery and
                            // the written file is deleted. A failure at either step shows a
                            // failure toast and stops.
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                // mkdir creates only this one folder, and its result is ignored.
                                // If it fails, opening the stream fails and the catch below
                                // reports it.
                                appDir.mkdir();
                            }
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            } finally {
                                // The try block may already have closed the stream. Closing it
                                // again here covers paths where an exception came first, and any
                                // error from this close is ignored.
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }

                            // 其次把文件插入到系统图库
                            String absolutePath = file.getAbsolutePath();
                            try {
                                // insertImage copies the file's image into MediaStore, so the file
                                // can be deleted right after.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        absolutePath, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            //  保存图片成功
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page.
        mPage = 1;
        getData(1);
    }

    public void checkState() {
        // Only school type "2" checks the flow balance first. The create screen opens only if that
        // check succeeds, and an error or unsuccessful result is shown as a toast instead. Other
        // school types open it directly.
        if ("2".equals(AppConstant.SchoolType)) {
            EasyHttp.get("/api/school/getflowBalanceHint")
                    .execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastMySystem.makeText(getContext(), getActivity(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CheckBalanceHintEntity checkBalanceHintEntity) {
                            if (!checkBalanceHintEntity.isSuccess()) {
                                ToastMySystem.makeText(getContext(), getActivity(), checkBalanceHintEntity.getMessage() + "", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            ShareCreateCouresLiveActivity.startToActivity(getContext(), "1");

                        }
                    });
        } else {
            ShareCreateCouresLiveActivity.startToActivity(getContext(), "1");
        }

    }

    public void getData(int page) {

        // Asks for one page of 20 courses of types 1, 3, 4 and 5.
        GetRequest getRequest = EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(page))
                .params("courseWareType", "1,3,4,5");
        getRequest.execute(new SimpleCallBack<ShareCreateListEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed load-more rolls mPage back, so the next load-more asks for the same
                // page again. For example, if page 3 fails while mPage is 3, mPage returns to 2.
                // The match against mPage skips the rollback once a newer request has changed it,
                // and page 1 is never rolled back.
                if (page > 1 && mPage == page) mPage--;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(ShareCreateListEntity s) {
                if ("200".equals(s.getCode()) && s.isSuccess()) {
                    // A page shorter than 20 means there is nothing more to load, so paging stops.
                    // For example, 13 items on page 2 end it.
                    if (s.getData().getList().size() < 20) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The footer state marks a load-more in progress, and its items are appended.
                    // Any other state replaces the list.
                    if (mRefreshLayout.getState().isFooter) {
                        mCourseAdapter.addLists(s.getData().getList());
                    } else {
                        // On refresh, an empty first page shows the empty image and leaves the
                        // adapter's items as they were.
                        if (s.getData().getList().size() <= 0) {
                            mImgEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mImgEmpty.setVisibility(View.GONE);
                            mCourseAdapter.setLists(s.getData().getList());
                        }
                    }
                    // Both loaders are finished, because either one may have started the request.
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The add button starts course creation, and the top tip counts toward a scroll-to-top
        // double tap.
        switch (v.getId()) {
            case R.id.add_iv:
                checkState();
                break;
            case R.id.Tv_Toptip:
                scrollTop();

                break;
        }
    }

    /**
     * Image views showing the rendered posters; they are the pages of mViewPager and are rebuilt
     * on each render message.
     */
    List<ImageView> viewlist = new ArrayList<>();
    /**
     * Root views of the posters from the last createPoster call, waiting to be rendered.
     */
    List<RelativeLayout> mListRl = new ArrayList<>();

    /**
     * Built when the fragment is constructed, so it handles messages on that thread's looper.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            // The render message sent by createPoster's timer.
            if (msg.what == 4659) {
                // The adapter is detached before viewlist is cleared and set again once the list
                // is rebuilt, so the pager drops its old pages and reads the new count.
                mViewPager.setAdapter(null);
                viewlist.clear();
                for (RelativeLayout courseshartlayout : mListRl) {
                    // 指定整个View的大小
                    SimpleUtils.layoutView(courseshartlayout, PUtil.dip2px(getContext(), 300), PUtil.dip2px(getContext(), 500));
                    // 使用缓存的方式，得到Bitmap
                    Bitmap shartbitmap = SimpleUtils.getCacheBitmapFromView(courseshartlayout);


                    // Each bitmap is shown in a plain ImageView. Tapping any page hides the pager
                    // overlay, and long-pressing saves that page's bitmap.
                    ImageView iv = new ImageView(getContext());
                    iv.setImageBitmap(shartbitmap);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            saveImageToGallery(getContext(), shartbitmap);
                            return true;
                        }
                    });
                    viewlist.add(iv);
                }
                // Pages are spaced 40 dp apart.
                mViewPager.setPageMargin(PUtil.dip2px(getActivity(), 40));
                mViewPager.setAdapter(pagerAdapter);
                mRlViewpager.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Serves the prebuilt views in viewlist. Each page's key is the view itself: it is added to
     * the pager on instantiate and removed on destroy, and a view matches a key only when both are
     * the same object.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {

            return viewlist.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewlist.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(viewlist.get(position));
            return viewlist.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };
}
