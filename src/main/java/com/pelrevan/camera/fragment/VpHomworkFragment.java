/*
 * Shows a courseware's attachments in a ListView. A sticky OnSummaryMessageEvent, delivered on the
 * main thread once the fragment registers in onCreateView, supplies the course and courseware ids
 * and triggers getWareAttachList. Becoming visible through setUserVisibleHint fetches again for
 * the stored courseWareId once one is known. A non-empty response builds a CommomSourceAdapter and
 * an ItemClickListener over that response, and any other outcome shows iv_no_content.
 */
package com.pelrevan.camera.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.CommomSourceAdapter;
import com.pelrevan.camera.entity.AttachmentBean;
import com.pelrevan.camera.entity.CourseWareAttachListEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.eventbus.OnSummaryMessageEvent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class VpHomworkFragment extends Fragment {

    ListView listView_attachment;
    private CommomSourceAdapter adapter;
    ImageView iv_no_content;
    //Bundle中保存参数的key
    protected static final String BUNDLE_KEY = "/bundle/key";
    private String mValue;
    /**
     * Inflated once and reused, like the list fragment's root view.
     */
    private View rootView;
    //自定义Fragment重写onAttach(Activity activity)方法，用于获取Activity
    private Activity mCtx = null;
    /**
     * Stays 0 until an event is accepted, and setUserVisibleHint treats 0 as "nothing to load
     * yet".
     */
    private int courseWareId;
    private int courseId;



    /**
     * Minimum gap, in milliseconds, between two accepted summary events.
     */
    public static final long TIME_INTERVAL = 1000L;// 控制事件响应的间隔时间，从而控制高频率操作
    /**
     * Time of the last accepted event. Starting at 0 lets the first event through.
     */
    private long mLastClickTime = 0;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_summary, container, false);
        //获取ListView对象
        listView_attachment = rootView.findViewById(R.id.listView_attachment);
        iv_no_content = rootView.findViewById(R.id.iv_no_content);
        try {
            // Detaches a reused rootView from its old parent so the caller can attach it again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            //非常重要  第一次调用getpaten（）返回null，第二次调用返回的是viewpager,    也就是会二次调用  .removeView(rootView);（当缓存长度有效时、
            //      因为不同页面 同一个fragment的rootView 只能加载一次，所以无效   否则的话 when 出现  子fragment  广播数据问题
            if (parent != null) {
                parent.removeView(rootView);
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            LLog.w("VpHomworkFragment  onCreateView");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Sticky delivery hands over an event that was posted before this fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnSummaryMessageEvent event) {
        // Removal happens before the interval check, so even an event that is ignored below cannot
        // be delivered again.
        EventBus.getDefault().removeStickyEvent(event);//移除粘性事件，移除成功后，使用 getStickyEvent() 返回null
        long currentClickTime = System.currentTimeMillis();
        // Example: with an event accepted at 5000 ms, one at 5800 ms (gap 800) is dropped, and one
        // at 6100 ms (gap 1100) is accepted.
        if (currentClickTime - mLastClickTime > TIME_INTERVAL) {// 只有间隔大于这个值的情况才响应事件
            mLastClickTime = currentClickTime;
            CourseWareInfoEntity courseWareInfoEntity = event.getCourseWareInfoEntity();
            if (courseWareInfoEntity != null) {
                // Both ids are stored so that later visibility changes can fetch again without a
                // new event.
                courseId = courseWareInfoEntity.getData().getCourseId();
                courseWareId = courseWareInfoEntity.getData().getCourseWareId();
                getWareAttachList(courseWareId);
            }
        }


    }

    /**
     * Both callbacks change iv_no_content and listView_attachment directly, so they depend on
     * onCreateView having looked these views up.
     */
    private void getWareAttachList(int wareID) {
        GetRequest getWareAttachList = EasyHttp.get("/api/common/getWareAttachList").params("courseWareId", String.valueOf("" + wareID))
                .params("projectid", "14");
        getWareAttachList.execute(new SimpleCallBack<CourseWareAttachListEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                iv_no_content.setVisibility(View.VISIBLE);
                listView_attachment.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(CourseWareAttachListEntity response) {
                LLog.w("CourseWareAttachListEntity response: " + response);
                // A list with no items, or no attached activity, shows the empty state. The cast
                // requires the response list to be an ArrayList.
                if (response.getData().size() != 0 && mCtx != null) {
                    iv_no_content.setVisibility(View.GONE);
                    listView_attachment.setVisibility(View.VISIBLE);
                    adapter = new CommomSourceAdapter(mCtx, (ArrayList<AttachmentBean>) response.getData());
                    listView_attachment.setAdapter(adapter);
                    listView_attachment.setOnItemClickListener(new ItemClickListener(response));
                } else {
                    iv_no_content.setVisibility(View.VISIBLE);
                    listView_attachment.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    //自定义public方法，统一规范使用（也可重载），参考系统Fragment写法
    public VpHomworkFragment newInstance(String value) {
        Bundle b = new Bundle();
        b.putString(BUNDLE_KEY, value);
        VpHomworkFragment f = new VpHomworkFragment();
        f.setArguments(b);
        LLog.w("VpHomworkFragment  newInstance");
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        LLog.w("VpHomworkFragment  onViewCreated");
    }

    /**
     * Saved state takes precedence over the arguments; if both are null, mValue is left as it was.
     */
    protected void init(Bundle bundle) {
        if (bundle == null)
            bundle = getArguments();
        if (bundle != null)
            mValue = bundle.getString(BUNDLE_KEY);
        LLog.w("VpHomworkFragment  init");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY, mValue);
        LLog.w("VpHomworkFragment  onSaveInstanceState");
    }

    /**
     * Fetches again every time the page becomes visible, but only after an event has supplied a
     * non-zero courseWareId.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (courseWareId != 0)
                getWareAttachList(courseWareId);
        }

    }

    //Fragment执行onAttach才会返回Activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
        LLog.w("VpHomworkFragment  onAttach");

    }

    @Override
    public void onDetach() {
        // Cleared so that a response arriving after detach does not build an adapter on a gone
        // activity.
        this.mCtx = null;
        super.onDetach();
    }


    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final CourseWareAttachListEntity listEntity;

        private ItemClickListener(CourseWareAttachListEntity listEntity) {
            this.listEntity = listEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Any exception from the lookup below, e.g. a position beyond the list, is printed and
            // the click does nothing.
            if (listEntity == null)
                return;
            try {
                // position indexes the response list that the adapter was built from.
                AttachmentBean entity = listEntity.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putSerializable("attachEntity", entity);//此处AttachmentBean 必须实现Serializable接口
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
