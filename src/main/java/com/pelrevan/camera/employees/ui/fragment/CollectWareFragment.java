/*
 * Lists collected courseware fetched from /api/course/getCollectCourseWareList, and shows a
 * placeholder image instead when the returned list is empty. The view is inflated and bound in
 * onCreateView, where the adapter is also attached. Each onResume issues a fresh request, and
 * onSuccess pushes the rows into the adapter and sets the placeholder's visibility. onDestroyView
 * unbinds the views, leaving their fields null, which is why a late reply checks the placeholder
 * before using it.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.CollectCourseWareListEntity;
import com.pelrevan.camera.employees.ui.adapter.CollectCourseAdapter;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class CollectWareFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.Rv_ware)
    RecyclerView mRvWare;
    @BindView(R.id.iv_no_content)
    ImageView mIvNoContent;
    private CollectCourseAdapter collectCourseAdapter;

    public static CollectWareFragment newInstance() {
        Bundle arg = new Bundle();
        CollectWareFragment fragment = new CollectWareFragment();
        fragment.setArguments(arg);
        // No arguments are put in the Bundle, and none are read back in this class.
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_ware, container, false);
        // The view fields stay null until this bind call, so mRvWare can be used only after it.
        unbinder = ButterKnife.bind(this, view);

        // A new adapter is created for each new view, with the hosting activity as its context.
        collectCourseAdapter = new CollectCourseAdapter(getActivity());
        mRvWare.setAdapter(collectCourseAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView refreshes the list every time the fragment
        // becomes visible again.
        getCollectCourseWareList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, and calling unbind again throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseWareList")
                .execute( new SimpleCallBack<CollectCourseWareListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the error code is logged, and the screen is left unchanged.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CollectCourseWareListEntity response) {
                        LLog.w("response: " + response);
                        if (response == null) return;
                        if (response.getData() == null) return;
                        // A null placeholder means the views were already unbound, so a reply
                        // arriving after onDestroyView is dropped.
                        if (mIvNoContent == null) return;
                        // On an empty list the adapter is cleared as well, so no rows from an
                        // earlier load stay behind the placeholder.
                        if (response.getData().size() == 0) {
                            mIvNoContent.setVisibility(View.VISIBLE);
                            collectCourseAdapter.setData(response.getData());
                        } else {
                            mIvNoContent.setVisibility(View.GONE);
                            collectCourseAdapter.setData(response.getData());
                        }
                    }
                });
    }
}
