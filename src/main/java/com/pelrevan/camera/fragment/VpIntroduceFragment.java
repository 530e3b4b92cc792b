/*
 * Shows one course ware's name, praise count and praise and favorite icons, and sends praise,
 * favorite and unfavorite requests for it. A host hands in loaded data through getWaresByCourseId,
 * which seeds isPraise and collect from the entity and renders through setCourseInfo(entity). Taps
 * on the praise or star row send an EasyHttp GET request. On success the matching flag changes and
 * the no-argument setCourseInfo renders again from the stored entity. Rendering needs the views
 * found in onCreateView and a non-null mCtx, which onAttach sets and onDestroy clears.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.annotations.Nullable;

public class VpIntroduceFragment extends Fragment implements View.OnClickListener {
    /**
     * Key used both in the arguments bundle and in the saved-state bundle, so init can read the
     * value from either one.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    /**
     * Both setCourseInfo overloads return early while this is null, so a network callback that
     * arrives before attach or after onDestroy does not update any views.
     */
    private Activity mCtx = null;
    /**
     * Read by init and written back in onSaveInstanceState, so the value survives recreation of
     * the fragment.
     */
    private String mValue;
    private View rootView;
    private LinearLayout ll_introduce_praise;
    private LinearLayout ll_introduce_star;
    private LinearLayout ll_introduce_share;

    private ImageView iv_introduce_star, iv_introduce_share,iv_introduce_praise;

    /**
     * Current favorite and praise state. getWaresByCourseId seeds them from the entity, and after
     * that only successful requests change them.
     */
    private boolean collect=false,isPraise=false;

    private TextView tv_introduce_coursename, tv_introduce_praise_count;

    /**
     * Baseline data from the last getWaresByCourseId call. Its praise count and praise flag are
     * what the no-argument setCourseInfo adjusts against.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;

    public VpIntroduceFragment() {
    }

    @Override
    public void onViewCreated( @NonNull  View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    /**
     * A saved bundle takes precedence over the arguments. On first creation savedInstanceState is
     * null, so the arguments are used. After recreation, the bundle holds what onSaveInstanceState
     * put there. If both are null, mValue stays unchanged.
     */
    protected void init(Bundle savedInstanceState) {
        if (null == savedInstanceState){
            savedInstanceState = getArguments();
        }
        if (null != savedInstanceState){
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY,mValue);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Activity mCtx) {
        super.onAttach(mCtx);
        this.mCtx = mCtx;
    }

    @Override
    public void onDestroy() {
        this.mCtx = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull  LayoutInflater inflater, @Nullable  ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // The view is inflated only on the first call. Later calls return the same cached view, so
        // its widget state survives, which is why it has to be detached from any earlier parent
        // below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_introduce, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，
        // 要不然会发生这个rootview已经有parent的错误。
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // The lookups run on every call but resolve against the same cached view, so they bind
            // the same widgets again.
            iv_no_content = rootView.findViewById(R.id.iv_no_content);
            fl_lodding = rootView.findViewById(R.id.fl_lodding);
            tv_introduce_coursename = rootView.findViewById(R.id.tv_introduce_coursename);
            iv_introduce_praise = rootView.findViewById(R.id.iv_introduce_praise);
            tv_introduce_praise_count = rootView.findViewById(R.id.tv_introduce_praise_count);
            iv_introduce_star = rootView.findViewById(R.id.iv_introduce_star);
            iv_introduce_share = rootView.findViewById(R.id.iv_introduce_share);

            ll_introduce_praise = rootView.findViewById(R.id.ll_introduce_praise);
            ll_introduce_star = rootView.findViewById(R.id.ll_introduce_star);
            ll_introduce_share = rootView.findViewById(R.id.ll_introduce_share);

            ll_introduce_praise.setOnClickListener(this);
            ll_introduce_star.setOnClickListener(this);
            ll_introduce_share.setOnClickListener(this);
        }catch (Exception  e){
            e.printStackTrace();
        }

        return rootView;
    }

    public VpIntroduceFragment  newInstance(String  param1) {
        // Builds a separate fragment whose arguments carry param1 under BUNDLE_KEY, for init to
        // read into mValue.
        VpIntroduceFragment Fragment = new VpIntroduceFragment ();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, param1);
        Fragment.setArguments(args);
        return Fragment;
    }

    private void setCourseInfo(){
        if (null==mCtx||null==mCourseWareInfoEntity){
            return;
        }
        // Example: the loaded count is 5 and the loaded praise flag is false. After a successful
        // praise, isPraise is true and 6 is shown with the selected icon. Praising again makes the
        // flags match, so 5 is shown.
        int count = mCourseWareInfoEntity.getData().getPraiseCount();
        if (isPraise != mCourseWareInfoEntity.getData().isPraise()){
            count += isPraise ? 1 : -1;
        }

        tv_introduce_coursename.setText(mCourseWareInfoEntity.getData().getCourseWareName());
        // The shown count is the loaded count adjusted by one when isPraise differs from the
        // loaded praise state. Otherwise a negative count shows as 0.
        if (isPraise){
            tv_introduce_praise_count.setText(String.format("%s", count));
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        }else {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
            tv_introduce_praise_count.setText(String.format("%s", count<0?0:count));
        }
        if (collect){
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        }else {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));
        }
    }

    /**
     * The entity is stored before the null check, so it is kept even when the fragment is not
     * attached. The server count is shown unadjusted because the flags were just seeded from this
     * same entity.
     */
    private void setCourseInfo(CourseWareInfoEntity  mCourseWareInfoEntity){
        this.mCourseWareInfoEntity=mCourseWareInfoEntity;
        if (null==mCtx||null==mCourseWareInfoEntity){
            return;
        }
        tv_introduce_coursename.setText(mCourseWareInfoEntity.getData().getCourseWareName());
        tv_introduce_praise_count.setText(String.format("%s", mCourseWareInfoEntity.getData().getPraiseCount()));
        if (isPraise){
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        }else {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
        }
        if (collect){
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        }else {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));
        }

    }

    @Override
    public void onClick(View v) {
        // The praise and star branches read the course ware id from mCourseWareInfoEntity, so
        // those taps are ignored until getWaresByCourseId has delivered a non-null entity.
        if (null==mCourseWareInfoEntity && v.getId()!=R.id.ll_introduce_share){
            return;
        }
        switch (v.getId()){
            case R.id.ll_introduce_praise:
                //点赞
                praiseCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                break;
            case R.id.ll_introduce_star:
                //收藏
                if (collect){
                    cancelCollectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                }else{
                    collectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                }
                break;

            case R.id.ll_introduce_share:
                //分享
                showShare();
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancelCollectCourseWare(int courseWareId) {
        // courseWareId is sent as a string. On error the failure is only logged, and collect and
        // the view stay unchanged.
        EasyHttp.get("api/course/cancelCollectCourseWare")
                .params("courseWareId", courseWareId+"")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }


                    @Override
                    public void onSuccess(String quartos) {
                        collect=false;
                        setCourseInfo();
                    }
                });
    }

    /**
     * 收藏
     */
    private void collectCourseWare(int courseWareId) {
        // Mirrors cancelCollectCourseWare, except that success sets collect to true.
        EasyHttp.get("api/course/collectCourseWare")
                .params("courseWareId", courseWareId+"")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }


                    @Override
                    public void onSuccess(String quartos) {
                        collect=true;
                        setCourseInfo();
                    }
                });
    }


    /**
     * 点赞
     */
    private void praiseCourseWare(int courseWareId) {
        // The same request is sent whether or not the course ware is currently praised. Each
        // success inverts isPraise, and setCourseInfo then adds or removes one from the shown
        // count.
        EasyHttp.get("api/course/praiseCourseWare")
                .params("courseWareId", courseWareId+"")
                .params("projectid", "14")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }


                    @Override
                    public void onSuccess(String quartos) {
                        isPraise=!isPraise;
                        setCourseInfo();
                    }
                });
    }

    private void showShare() {

    }


    FrameLayout fl_lodding;
    ImageView iv_no_content;

    /**
     * Entry point for the host. With a null entity the flags keep their values and setCourseInfo
     * stores null, so later praise and star taps return early.
     */
    public void getWaresByCourseId(CourseWareInfoEntity  courseWareInfoEntity){
        if (courseWareInfoEntity!=null){
            isPraise=courseWareInfoEntity.getData().isPraise();
            collect=courseWareInfoEntity.getData().isFavorite();
        }
        setCourseInfo(courseWareInfoEntity);
    }
}
