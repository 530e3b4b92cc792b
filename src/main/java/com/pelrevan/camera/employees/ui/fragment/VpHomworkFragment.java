/*
 * Shows the attachment list of one course ware in a ListView and opens a detail screen when an
 * item is tapped. The course ware id arrives in a sticky OnSummaryMessageEvent on the main thread,
 * and the fragment listens for these events from onCreateView until onDestroy. Each accepted event
 * stores the ids and requests /api/common/getWareAttachList. The reply fills the list through
 * CommomSourceAdapter. A failed or empty reply, or one that arrives with no host activity, shows
 * the no-content image instead. Becoming visible to the user repeats the request once an id has
 * been stored.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.CourseWareAttachListEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.ui.activity.LiveDialogAttachmentActivity;
import com.pelrevan.camera.employees.ui.adapter.CommomSourceAdapter;
import com.pelrevan.camera.employees.ui.listener.OnSummaryMessageEvent;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VpHomworkFragment extends Fragment{
    /**
     * Key under which mValue is kept both in the creation arguments and in the saved instance
     * state, so init can read it from either.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    private String mValue;
    /**
     * Host activity, set in onAttach and cleared in onDestroy; while it is null the request
     * callback shows the empty state.
     */
    private Activity mCtx = null;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;
    private CommomSourceAdapter adapter;
    /**
     * Ids from the last accepted event; courseWareId stays 0 until then, which setUserVisibleHint
     * takes as nothing to reload.
     */
    private int courseId,courseWareId;
    /**
     * Inflated once and kept across view recreations, so onCreateView reuses it instead of
     * inflating again.
     */
    private View rootView;

    /**
     * Builds a new fragment whose arguments carry values under BUNDLE_KEY; the instance it is
     * called on is left unchanged.
     */
    public VpHomworkFragment newInstance(String values) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, values);
        VpHomworkFragment fragment = new VpHomworkFragment();
        fragment.setArguments(args);
        LLog.w("VpHomworkFragment  newInstance");
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached view keeps the bound widgets and any list already shown.
        if(rootView == null)
            rootView = inflater.inflate(R.layout.employees_fragment_summary, container, false);
        try{
            // A reused view may still sit in the container of an earlier view, and a View can have
            // only one parent, so it is detached before being returned to be added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // onCreateView can run again while the fragment is still registered, and EventBus
            // rejects a second registration of the same subscriber.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            // The two view fields must be bound before any request callback touches them.
            ButterKnife.bind(this, rootView);
            LLog.w("VpHomworkFragment  onCreateView");
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }
    /**
     * 防止双击
     */
    private long mLastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two accepted events.
     */
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Sticky delivery hands over the last posted event as soon as the fragment registers, so an
     * event posted before this view existed is still handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEventMainThread(OnSummaryMessageEvent event){
        // Removing the sticky copy keeps a later registration from receiving the same event again.
        EventBus.getDefault().removeStickyEvent(event);
        long nowTime = System.currentTimeMillis();
        // An event is accepted only when more than TIME_INTERVAL has passed since the last
        // accepted one. Example: accepted at 5000 ms, one at 5800 ms is dropped (800 is not over
        // 1000), one at 6001 ms is accepted. The first event passes because mLastClickTime starts
        // at 0.
        if (nowTime - mLastClickTime > TIME_INTERVAL){
            mLastClickTime = nowTime;
            CourseWareInfoEntity entity = event.getCourseWareInfoEntity();
            if (entity != null){
                courseId = entity.getData().getCourseId();
                courseWareId = entity.getData().getCourseWareId();
                getWareAttachList(courseWareId);
            }
        }
    }
    /**
     * Requests the attachments of one course ware with a fixed projectid; both callbacks change
     * the views bound in onCreateView.
     */
    private void getWareAttachList(int courseWareId) {
        EasyHttp.get("/api/common/getWareAttachList").params("courseWareId", ""+courseWareId).params("projectid", ""+14)
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                        iv_no_content.setVisibility(View.VISIBLE);
                        listView_attachment.setVisibility(View.GONE);
                    }
                    @Override
                    public void onSuccess(CourseWareAttachListEntity response) {
                        LLog.w("CourseWareAttachListEntity response: "+response);
                        // Without a host activity the adapter can't be built, so that case shows
                        // the same empty state as an empty list.
                        if (response.getData().size() == 0 || mCtx == null){
                            iv_no_content.setVisibility(View.VISIBLE);
                            listView_attachment.setVisibility(View.GONE);
                            return;
                        }
                        iv_no_content.setVisibility(View.GONE);
                        listView_attachment.setVisibility(View.VISIBLE);
                        adapter = new CommomSourceAdapter(mCtx, response.getData());
                        listView_attachment.setAdapter(adapter);
                        // The listener keeps this response so a tapped position indexes the same
                        // data list the adapter shows.
                        listView_attachment.setOnItemClickListener(new ItemClickListener(response));
                    }
                    });
    }

    /**
     * Opens LiveDialogAttachmentActivity for the tapped attachment, passing its DataBean as the
     * serializable extra attachEntity.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener{
        private final CourseWareAttachListEntity listEntity;

        private ItemClickListener(CourseWareAttachListEntity listEntity) {
            this.listEntity = listEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (listEntity == null)
                return;
            // A bad position or a failure to start the activity is caught and only printed.
            try {
                CourseWareAttachListEntity.DataBean bean = listEntity.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("attachEntity",bean);
                AppTools.startForwardActivity(mCtx, LiveDialogAttachmentActivity.class, bundle, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so events stop reaching a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        mCtx = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        LLog.w("VpHomworkFragment  onViewCreated");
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
        LLog.w("VpHomworkFragment  init");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY, mValue);
        LLog.w("VpHomworkFragment  onSaveInstanceState");
    }

    /**
     * Each time the fragment becomes visible the attachments are fetched again; nothing is
     * requested before an event has supplied an id.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if (courseWareId != 0)
                getWareAttachList(courseWareId);
        }
    }

    /**
     * The activity serves as context for the adapter and for starting the detail screen.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
        LLog.w("VpHomworkFragment  onAttach");
    }

}
