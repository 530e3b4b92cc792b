/*
 * Same leaderboard screen as the monthly variant, but both requests send queryCycle 1. Creating
 * the view fires two independent GET requests to the ranking endpoint. The request with
 * queryObject 1 returns a list for the adapter. The request with queryObject 0 returns the current
 * user's own rank, avatar, name and study time for the header row. Either response can arrive
 * first, and a failure in one leaves the other part of the screen as it was.
 */
package com.pelrevan.camera.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.adapter.StudyRankAdapter;
import com.pelrevan.camera.customview.LoadMoreListView;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.StudyRankEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class StudyRankWeekFragment extends Fragment{

    /**
     * Views for the user's own row. They are looked up in onCreateView before the requests start,
     * so the response handlers can fill them.
     */
    TextView tv_myrank,my_name,tv_mystudytime;
    RoundImageView my_roundheadimage;
    LoadMoreListView rank_list;

    private StudyRankAdapter studyRankAdapter;
    private View rootView;
    private int mcurrentpage = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only once per fragment instance. Later calls reuse this view but still
        // rebuild the adapter and resend both requests.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_studyrank, container,
                    false);
        }

        tv_myrank=rootView.findViewById(R.id.tv_myrank);
        my_roundheadimage=rootView.findViewById(R.id.my_roundheadimage);
        my_name=rootView.findViewById(R.id.my_name);
        tv_mystudytime=rootView.findViewById(R.id.tv_mystudytime);
        rank_list=rootView.findViewById(R.id.rank_list);


        // The new adapter starts empty each time, so the list shows nothing until the ranking
        // arrives.
        studyRankAdapter=new StudyRankAdapter(getActivity());
        rank_list.setAdapter(studyRankAdapter);
        // The ranking is loaded in one response, so a load-more gesture is closed immediately
        // without any request.
        rank_list.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                rank_list.setLoadCompleted();
            }
        });

        getgetStudyRankListPage();

        return rootView;
    }

    private void getgetStudyRankListPage(){

        // The list comes from queryObject 1. Only its data list is used.
        GetRequest untypegetRequest = EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle", "1")
                .params("queryObject", "1");
        untypegetRequest.execute(new SimpleCallBack<StudyRankEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // Without an attached activity there is no context for the toast, so late failures
                // are just logged.
                if (getActivity() == null) return;
                ToastMySystem.makeText(getActivity(), getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(StudyRankEntity studyRankEntity) {
                Log.i("Alex", "onSuccess:获取同学数据 "+studyRankEntity.toString());
                // The adapter's rows are replaced wholesale with the returned list.
                studyRankAdapter.setData(studyRankEntity.getData().getList());
            }
        });

        // The header comes from queryObject 0. Only its user info is used.
        GetRequest myuntypegetRequest = EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle", "1")
                .params("queryObject", "0");
        myuntypegetRequest.execute(new SimpleCallBack<StudyRankEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (getActivity() == null) return;
                ToastMySystem.makeText(getActivity(), getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(StudyRankEntity studyRankEntity) {
                // The answer may come after the user has left the screen; nothing is shown then.
                if (getActivity() == null) return;
                // The avatar is loaded from the stored SP_ALLDOMAIN prefix (an empty string when
                // unset) joined to the portrait path, with the default portrait shown on failure.
                // Minutes are the returned study time divided by 60, e.g. 1200 becomes 20.
                tv_myrank.setText(""+studyRankEntity.getData().getUserInfo().getRank());
                //头像
                GlideUtils.load(getActivity(),
                        MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")+studyRankEntity.getData().getUserInfo().getHeadPortrait())
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(my_roundheadimage);
                //用户名
                my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());
                //用户名
                if (!TextUtils.isEmpty(studyRankEntity.getData().getUserInfo().getRealName())){
                    // The nickname is used instead when the real name is null or empty,
                    // overwriting the line above.
                    my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());
                }else {
                    my_name.setText(studyRankEntity.getData().getUserInfo().getNickName());
                }
                //学习时间秒转分钟
                tv_mystudytime.setText(""+studyRankEntity.getData().getUserInfo().getStudyTimeLength()/60);
            }
        });
    }

}
