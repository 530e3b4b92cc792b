/*
 * Shows the introduction page of a course ware. A list header holds its name, praise count,
 * favourite star and share button, above an expandable list of the course's directories and their
 * course wares. Data comes in from outside through getWaresByCourseId: it stores the
 * CourseWareInfoEntity, takes the praise and favourite flags from it and fills the header, then
 * requests every course ware of the course to build the list. Header taps are ignored until that
 * entity is stored. Praise and favourite taps call the server, and each success updates the local
 * flag and redraws the header through setCourseInfo(), so isPraise, collect and the stored entity
 * are the state these paths share.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CourseByIdWaresEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ui.adapter.CourseListAdapter;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.AnimatedExpandableListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class VpIntroduceFragment extends Fragment implements ExpandableListView.OnGroupClickListener,View.OnClickListener {
    /**
     * Its group clicks go to onGroupClick for animated toggling, and the course header is added to
     * it as a header view.
     */
    @BindView(R.id.lv_course_list)
    AnimatedExpandableListView listView;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    /**
     * Loading overlay, hidden once the wares request answers with data or an error.
     */
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * Created again on every onCreateView and filled in getWaresByCourseId.
     */
    private CourseListAdapter adapter;
    protected static final String BUNDLE_KEY = "/bundle/key";
    private String mValue;
    /**
     * Host activity, set in onAttach and cleared in onDestroy; setCourseInfo and the wares
     * callback do nothing while it is null.
     */
    private Activity mCtx = null;
    /**
     * Header widgets, found once when the header is inflated and kept while rootView is reused.
     */
    private TextView tv_introduce_coursename;
    private ImageView iv_introduce_praise;
    private ImageView iv_introduce_star;
    private ImageView iv_introduce_share;
    private TextView tv_introduce_praise_count;
    private View rootView;
    /**
     * Local favourite state, seeded from the entity in getWaresByCourseId and then set by the
     * collect and cancel requests; it decides which request a star tap sends.
     */
    private boolean collect = false;
    /**
     * Course ware shown in the header, stored by setCourseInfo(response); onClick and the share
     * methods read it.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;
    /**
     * Local praise state, seeded from the entity and then flipped by each successful praise
     * request; setCourseInfo() uses it to pick icon and count.
     */
    private boolean isPraise = false;

    /**
     * Builds a new fragment whose arguments carry values under BUNDLE_KEY; the instance it is
     * called on is left unchanged.
     */
    public VpIntroduceFragment newInstance(String values) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, values);
        VpIntroduceFragment fragment = new VpIntroduceFragment();
        fragment.setArguments(args);
        LLog.w("VpIntroduceFragment  newInstance");
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.employees_fragment_introduce, container, false);
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Binding must come before the list view is used just below.
            ButterKnife.bind(this, rootView);
            LLog.w("VpIntroduceFragment  onCreateView");
            // A fresh adapter is made on every call, even when the header already exists, so
            // getWaresByCourseId fills the latest one.
            adapter = new CourseListAdapter(getActivity());
            listView.setOnGroupClickListener(this);
            // A reused rootView already carries the header from an earlier call; returning here
            // keeps it from being added twice.
            if (listView.getHeaderViewsCount() > 0)
                return rootView;
            // The header is inflated and wired once: its three tap areas go to onClick and its
            // inner views are kept in fields for setCourseInfo.
            LinearLayout headerView = (LinearLayout) (getLayoutInflater().inflate(R.layout.layout_introduce_header, null));
            tv_introduce_coursename = headerView.findViewById(R.id.tv_introduce_coursename);
            iv_introduce_praise = headerView.findViewById(R.id.iv_introduce_praise);
            tv_introduce_praise_count = headerView.findViewById(R.id.tv_introduce_praise_count);
            iv_introduce_star = headerView.findViewById(R.id.iv_introduce_star);
            iv_introduce_share = headerView.findViewById(R.id.iv_introduce_share);
            headerView.findViewById(R.id.ll_introduce_praise).setOnClickListener(this);
            headerView.findViewById(R.id.ll_introduce_star).setOnClickListener(this);
            headerView.findViewById(R.id.ll_introduce_share).setOnClickListener(this);
            listView.addHeaderView(headerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Every branch reads mCourseWareInfoEntity, so taps are ignored until getWaresByCourseId
        // has delivered a non-null entity.
        if (mCourseWareInfoEntity == null)
            return;
        switch (v.getId()){
            case R.id.ll_introduce_praise:
                LLog.w("ll_introduce_praise");
                // The same request serves praise and un-praise; the local flag flips only when it
                // succeeds.
                praiseCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                break;
            case R.id.ll_introduce_share:
                LLog.w("ll_introduce_share");
                showShare1();
                break;
            case R.id.ll_introduce_star:
                LLog.w("ll_introduce_star");
                // The star works as a toggle: an existing favourite is cancelled, otherwise one is
                // added, and collect changes only after the server answers.
                if (collect){
                    cancelCollectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                    return;
                }
                collectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                break;
                default:
                    break;
        }
    }
    /**
     * Shares the course ware's web page as plain text through the system chooser, titled with the
     * site name. The link is the base URL plus /views/wap/course_wap.html with cwid and courseId;
     * for course ware 12 of course 3 the query is cwid=12&courseId=3.
     */
    private void showShare1(){
        String url = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%s",
                AppConstant.getBaseUrl(getActivity()), mCourseWareInfoEntity.getData().getCourseWareId(),
                mCourseWareInfoEntity.getData().getCourseId());
        ResourcesManager res = ResourcesManager.getInstace(getActivity());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, res.getSite()));
    }
    /**
     * Shares the same link through OnekeyShare, as title link, text and URL, with the site name as
     * title.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager res = ResourcesManager.getInstace(getActivity());
        String url = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%s",
                AppConstant.getBaseUrl(getActivity()), mCourseWareInfoEntity.getData().getCourseWareId(),
                mCourseWareInfoEntity.getData().getCourseId());
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(res.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);
        // 启动分享
        oks.show(getActivity());
    }

    /**
     * Removes the course ware from favourites; only a successful reply clears collect and redraws
     * the header, and errors are just logged.
     */
    private void cancelCollectCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/cancelCollectCourseWare").params("courseWareId", ""+courseWareId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }
                    @Override
                    public void onSuccess(String response) {
                        collect = false;
                        setCourseInfo();
                        }
                    });
    }

    /**
     * Adds the course ware to favourites; a successful reply sets collect and redraws the header,
     * and errors are just logged.
     */
    private void collectCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/collectCourseWare").params("courseWareId", ""+courseWareId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage() );
                    }

                    @Override
                    public void onSuccess(String response) {
                        collect = true;
                        setCourseInfo();
                        }
                    });
    }

    /**
     * Sends a praise for the course ware with a fixed projectid. The reply body is not read: each
     * success flips isPraise, so two successful taps bring the header back to its earlier state.
     */
    private void praiseCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/praiseCourseWare").params("courseWareId", ""+courseWareId)
                .params("projectid", ""+14)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }
                    @Override
                    public void onSuccess(String response) {
                        isPraise = !isPraise;
                        setCourseInfo();
                        }
                    });
    }

    @Override
    public void onDestroy() {
        mCtx = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        LLog.w("VpIntroduceFragment  onViewCreated");
    }

    /**
     * Saved state wins over the creation arguments: after a restore mValue comes from
     * onSaveInstanceState, otherwise from newInstance.
     */
    protected void init(Bundle savedInstanceState) {
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            mValue = args.getString(BUNDLE_KEY);
        }
        LLog.w("VpIntroduceFragment  init");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY, mValue);
        LLog.w("VpIntroduceFragment  onSaveInstanceState");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
        LLog.w("VpIntroduceFragment  onAttach");
    }

    /**
     * The entity is stored before the guard, so onClick can use it even if no activity is attached
     * yet; the header then shows the server's praise count unchanged.
     */
    private void setCourseInfo(CourseWareInfoEntity response) {
        mCourseWareInfoEntity = response;
        if (mCtx == null || mCourseWareInfoEntity == null)
            return;
        tv_introduce_coursename.setText(mCourseWareInfoEntity.getData().getCourseWareName());
        tv_introduce_praise_count.setText(String.format("%s", mCourseWareInfoEntity.getData().getPraiseCount()));
        if (isPraise)
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        else
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
        if (collect)
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        else
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));
    }

    /**
     * Redraws the header after a praise or favourite change from the stored entity and the local
     * flags. Example: the server reports 5 praises including this user's, so pc is 4; the header
     * shows 5 while praised and 4 after a successful un-praise.
     */
    private void setCourseInfo() {
        if (mCtx ==null || mCourseWareInfoEntity == null){
            return;
        }
        // pc is the server count without this user's server-side praise.
        // Displayed count is pc + 1 while praised, else pc clamped at 0. Example: pc = 7 shows 8
        // when praised and 7 when not; pc = -1 shows 0.
        int pc = mCourseWareInfoEntity.getData().getPraiseCount()
                - (mCourseWareInfoEntity.getData().isPraise() ? 1 : 0);
        tv_introduce_coursename.setText(mCourseWareInfoEntity.getData().getCourseWareName());
        if (isPraise){
            tv_introduce_praise_count.setText(String.format("%s", (pc+1)));
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        }else{
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
            tv_introduce_praise_count.setText(String.format("%s", (pc>0 ? pc : 0)));
        }
        if (collect)
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        else
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));

    }

    /**
     * Entry point for new course data. The flags are read from the entity before
     * setCourseInfo(response) draws the header, because that draw uses them. A null entity clears
     * the stored one and sends no request.
     */
    public void getWaresByCourseId(final CourseWareInfoEntity response){
        if (response != null){
            isPraise = response.getData().isPraise();
            collect = response.getData().isFavorite();
        }
        setCourseInfo(response);
        if (response == null)
            return;
        // Asks for page 1 with a page size of 999, so one request is meant to bring the whole
        // outline.
        EasyHttp.get("/api/course/getCenterWaresByCId").params("courseId", ""+response.getData().getCourseId())
                .params("currentPage", ""+1).params("pageSize", ""+999)
                .execute(new SimpleCallBack<CourseByIdWaresEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getCode() );
                        // On failure the empty image takes the place of the loading overlay.
                        iv_no_content.setVisibility(View.VISIBLE);
                        fl_lodding.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(CourseByIdWaresEntity res) {
                        LLog.w("response: " + res);
                        // A detached fragment ignores the reply and leaves its views as they are.
                        if (mCtx ==null)
                            return;
                        fl_lodding.setVisibility(View.GONE);
                        List<CourseByIdWaresEntity.DataBean.ListBean> list = res.getData().getList();
                        if (list == null || list.size() == 0){
                            iv_no_content.setVisibility(View.VISIBLE);
                            return;
                        }
                        iv_no_content.setVisibility(View.GONE);
                        // Each directory becomes a group with its name and course ware count as
                        // text; each of its course wares becomes a child with name, introduction,
                        // real name, cover, head portrait and popularity count.
                        List<CourseListAdapter.GroupItem> items = new ArrayList<>();
                        for (int i = 0;i<list.size();i++){
                            CourseListAdapter.GroupItem item = new  CourseListAdapter.GroupItem();
                            item.title = list.get(i).getDirectoryName();
                            item.course_numbers = ""+list.get(i).getCourseWareCount();
                            List<CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean> course = list.get(i).getCourseWares();
                            for (int j = 0;j<course.size();j++){
                                CourseListAdapter.ChildItem child = new  CourseListAdapter.ChildItem();
                                child.tv_course_item_title = course.get(j).getCourseWareName();
                                child.iv_course_item_content = course.get(j).getIntroduce();
                                child.course_item_realname = course.get(j).getRealName();
                                child.course_item_cover = course.get(j).getCover();
                                child.course_item_photo = course.get(j).getHeadPortrait();
                                child.popularityCount = course.get(j).getPopularityCount();
                                item.items.add(child);
                            }
                            items.add(item);
                        }
                        // The adapter receives both the built items and the raw list, then
                        // replaces whatever adapter the list had.
                        adapter.setData(items,list);
                        listView.setAdapter(adapter);
                        // Every group is opened at once without animation, so the full outline
                        // shows after loading.
                        for(int k = 0; k < list.size(); k++) {
                            listView.expandGroup(k, false);
                        }
                        }
                    });

    }

    /**
     * Returning true marks the click as handled, so the list does not run its own expand or
     * collapse on top of the animated one started here.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroupWithAnimation(groupPosition);
        } else {
            listView.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }
}
