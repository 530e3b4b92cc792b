/*
 * Builds a study-time leaderboard screen. Creating the view sends two independent GET requests to
 * the same ranking endpoint, both with queryCycle 0. The request with queryObject 1 returns a list
 * that fills the StudyRankAdapter behind the list view. The request with queryObject 0 returns
 * user info for the header row: the current user's rank, avatar, name and study time. Each request
 * can finish first, or fail alone with a toast, without affecting the other.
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

public class StudyRankMonthFragment extends Fragment{

    /**
     * Header views for the user's own row. They are bound in onCreateView before either request is
     * sent, so the callbacks can write into them.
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
        // The inflated view is kept and reused when the fragment's view is created again. The
        // lookups, the new adapter and both requests below still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_studyrank, container,
                    false);
        }

        tv_myrank=rootView.findViewById(R.id.tv_myrank);
        my_roundheadimage=rootView.findViewById(R.id.my_roundheadimage);
        my_name=rootView.findViewById(R.id.my_name);
        tv_mystudytime=rootView.findViewById(R.id.tv_mystudytime);
        rank_list=rootView.findViewById(R.id.rank_list);


        // A new adapter is attached each time the view is built, so the list stays empty until the
        // ranking response arrives.
        studyRankAdapter=new StudyRankAdapter(getActivity());
        rank_list.setAdapter(studyRankAdapter);
        // The whole ranking comes from a single request, so a load-more gesture is ended at once
        // and nothing is fetched.
        rank_list.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                rank_list.setLoadCompleted();
            }
        });

        // Both requests are sent right away; nothing has to happen before this except binding the
        // views above.
        getgetStudyRankListPage();

        return rootView;
    }

    private void getgetStudyRankListPage(){

        // List request: the response to queryObject 1 is read only for its data list.
        GetRequest untypegetRequest = EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle", "0")
                .params("queryObject", "1");
        untypegetRequest.execute(new SimpleCallBack<StudyRankEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // A failure that arrives after the fragment has left its activity has no context
                // for a toast, so it is only logged.
                if (getActivity() == null) return;
                ToastMySystem.makeText(getActivity(), getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(StudyRankEntity studyRankEntity) {
                Log.i("Alex", "onSuccess:获取同学数据 "+studyRankEntity.toString());
                // Replaces the adapter's rows with the returned list.
                studyRankAdapter.setData(studyRankEntity.getData().getList());
            }
        });

        // Own-row request: the response to queryObject 0 is read only for its user info block.
        GetRequest myuntypegetRequest = EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle", "0")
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
                // The avatar URL is the domain stored in preferences under SP_ALLDOMAIN (an empty
                // string if none was saved) followed by the returned portrait path. The default
                // portrait is shown if loading fails. Study time is shown as the returned value
                // divided by 60, so 3600 is shown as 60.
                Log.i("Alex", "onSuccess:获取自己数据 "+studyRankEntity.toString());
                // Concatenating with an empty string turns the rank into text whatever its type,
                // so setText treats it as characters.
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
                    // A null or empty real name falls back to the nickname, replacing the text set
                    // just above.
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
