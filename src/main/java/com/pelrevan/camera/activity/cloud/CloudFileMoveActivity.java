/*
 * Screen that lets the user pick a destination folder for copying or moving cloud files and
 * folders. Each opened folder is pushed as a fragment on the back stack, named by its directory
 * id, and appended as a breadcrumb to the horizontal nav adapter, so the two stacks are kept the
 * same length. The last breadcrumb is the current folder. Copy, move and new-folder requests all
 * target its directory id and refresh its fragment on success. Back presses and breadcrumb taps
 * pop both stacks together.
 */
package com.pelrevan.camera.activity.cloud;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.cloud.adapter.NavCloudFolderAdapter;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.activity.cloud.fragment.CloudMoveFragment;
import com.pelrevan.camera.activity.cloud.interfaces.OnCloudRefreshListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnToNextFolderListener;
import com.pelrevan.camera.activity.cloud.pop.CloudEditPop;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.CodeResponse;
import com.pelrevan.camera.entity.MoveFileRequest;
import com.pelrevan.camera.setting.CloudInterface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc ： 复制、移动页面
 */
public class CloudFileMoveActivity extends BaseEyeActivity implements OnToNextFolderListener {

    /**
     * Breadcrumb trail. Its last item is the folder currently shown and the target of copy, move
     * and create requests.
     */
    private NavCloudFolderAdapter mNavCloudFolderAdapter;
    private RecyclerView mNav_recyclerview;
    /**
     * Request taken from the intent; only targetDirectoryId is filled in here before it is posted.
     */
    private MoveFileRequest mMoveFileRequest;
    /**
     * "1" means copy and "2" means move. Any other value leaves the confirm button label unchanged
     * and its click does nothing.
     */
    private String mMoveType;

    private TextView mTv_confirm;
    /**
     * Created on the first tap of the new-folder button and reused afterwards.
     */
    private CloudEditPop mCloudEditPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_file_move);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Must run before onNextFolder, which adds to the adapter and scrolls the recycler view
        // set up here.
        initNav();

        // The launching intent must carry extras holding the serialized request, since initView
        // reads its id lists.
        mMoveFileRequest = (MoveFileRequest) getIntent().getExtras().getSerializable("MoveFileRequest");
        mMoveType = getIntent().getExtras().getString("moveType");
        // Opens the root folder, id "0", as the first back stack entry and first breadcrumb.
        onNextFolder("根目录", "0");
        // Runs after the extras are read because the button label counts the request's ids.
        initView();
    }

    private void initView() {
        mTv_confirm = findViewById(R.id.tv_confirm);

        // Total selected items. For example, two directory ids and three file ids give "复制(5)" for
        // a copy, and a null list counts as zero.
        int count = 0;
        if (mMoveFileRequest.directoryIds != null) {
            count = count + mMoveFileRequest.directoryIds.size();
        }
        if (mMoveFileRequest.fileIds != null) {
            count = count + mMoveFileRequest.fileIds.size();
        }
        if ("1".equals(mMoveType)) {
            mTv_confirm.setText(String.format("复制(%s)", count));
        } else if ("2".equals(mMoveType)) {
            mTv_confirm.setText(String.format("移动(%s)", count));
        }
        mTv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(mMoveType)) {
                    copy();
                } else if ("2".equals(mMoveType)) {
                    move();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_create_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built once; later taps show it again with the same listener.
                if (mCloudEditPop == null) {
                    mCloudEditPop = new CloudEditPop(CloudFileMoveActivity.this, "新建文件夹", "新建文件夹");
                    XPopup.Builder builder = new XPopup.Builder(CloudFileMoveActivity.this);
                    builder.asCustom(mCloudEditPop);
                    mCloudEditPop.setOnItemClickListener(new OnItemClickListener<String>() {
                        @Override
                        public void itemClick(String t, int pos) {
                            // The entered name becomes a new folder inside the current folder.
                            addDirectory(t);
                        }
                    });
                }
                mCloudEditPop.show();
            }
        });
    }

    private void copy() {
        // The destination is whatever folder ends the breadcrumb trail at the moment of the tap.
        mMoveFileRequest.targetDirectoryId = mNavCloudFolderAdapter.getLast().directoryId;
        EasyHttp.post(CloudInterface.copyFile.PATH).upJson(new Gson().toJson(mMoveFileRequest)).execute(new SimpleCallBack<CodeResponse>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(CloudFileMoveActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(CodeResponse response) {
                // Reloads the current folder's fragment so the copied items show, then disables
                // the button so the same request is not sent twice.
                refreshLast();
                mTv_confirm.setClickable(false);
            }
        });
    }

    private void move() {
        // Same flow as copy, but posted to the move endpoint.
        mMoveFileRequest.targetDirectoryId = mNavCloudFolderAdapter.getLast().directoryId;
        EasyHttp.post(CloudInterface.moveFile.PATH).upJson(new Gson().toJson(mMoveFileRequest)).execute(new SimpleCallBack<CodeResponse>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(CloudFileMoveActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(CodeResponse response) {
                refreshLast();
                mTv_confirm.setClickable(false);
            }
        });
    }

    private void addDirectory(String directoryName) {
        // The parent of the new folder is the current breadcrumb's directory id; success reloads
        // that folder's listing.
        EasyHttp.post(CloudInterface.addDirectory.PATH)
                .json(CloudInterface.addDirectory.directoryId, mNavCloudFolderAdapter.getLast().directoryId)
                .json(CloudInterface.addDirectory.directoryName, directoryName)
                .execute(new SimpleCallBack<CodeResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(CloudFileMoveActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CodeResponse response) {
                        refreshLast();
                    }
                });

    }

    /**
     * Called with the root from onCreate and as the OnToNextFolderListener callback when a
     * subfolder is opened.
     */
    @Override
    public void onNextFolder(String title, String directoryId) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        CloudMoveFragment moveFragment = new CloudMoveFragment();

        Bundle bundle = new Bundle();
        bundle.putString("directoryId", directoryId);
        moveFragment.setArguments(bundle);

        // The directory id is both the fragment tag and the back stack entry name, which
        // backTask(String) uses to pop back to this folder.
        beginTransaction.replace(R.id.old_frame, moveFragment, directoryId);
        //设置Fragment切换动画。有普通动画和view动画之分
        beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        //把FragmentTransaction类实例的事务添加到 Activity 的后退栈中
        beginTransaction.addToBackStack(directoryId);
        //提交一个事务
        beginTransaction.commit();

        // The bean keeps the fragment so refreshLast can reach the fragment showing this folder.
        NavCloudFolderAdapter.NavCloudFolderBean beanNew = new NavCloudFolderAdapter.NavCloudFolderBean(title, directoryId, moveFragment);
        mNavCloudFolderAdapter.addData(beanNew);
        mNavCloudFolderAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager layoutManager = mNav_recyclerview.getLayoutManager();
        // Keeps the newest breadcrumb in view when the trail is wider than the screen.
        layoutManager.scrollToPosition(mNavCloudFolderAdapter.getItemCount() - 1);
    }

    private void initNav() {
        mNav_recyclerview = findViewById(R.id.nav_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mNav_recyclerview.setLayoutManager(linearLayoutManager);
        mNavCloudFolderAdapter = new NavCloudFolderAdapter();
        mNavCloudFolderAdapter.setItemClickListener(new OnItemClickListener<NavCloudFolderAdapter.NavCloudFolderBean>() {
            @Override
            public void itemClick(NavCloudFolderAdapter.NavCloudFolderBean navCloudFolderBean, int position) {

                // Pops the back stack to the entry named by the tapped id, keeping that entry,
                // then drops the breadcrumbs after it. For example, with root, A and B, tapping
                // root at position 0 removes A and B. With a single back stack entry, the activity
                // finishes instead.
                backTask(navCloudFolderBean.directoryId);
                List listNew = mNavCloudFolderAdapter.getList();
                List listRemove = new ArrayList();
                for (int i = position + 1; i < listNew.size(); i++) {
                    listRemove.add(listNew.get(i));
                }
                listNew.removeAll(listRemove);
                mNavCloudFolderAdapter.notifyDataSetChanged();
            }
        });
        mNav_recyclerview.setAdapter(mNavCloudFolderAdapter);
    }

    private void refreshLast(){
        // The current folder is the last breadcrumb, and only a fragment implementing
        // OnCloudRefreshListener is told to reload.
        Fragment fragment = mNavCloudFolderAdapter.getList().get(mNavCloudFolderAdapter.getItemCount() - 1).mFragment;
        if (fragment instanceof OnCloudRefreshListener) {
            ((OnCloudRefreshListener) fragment).onRefresh(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the breadcrumb trail is trimmed together with the
        // fragment back stack.
        backTask();
    }

    public void backTask() {
        // One entry means only the root folder is shown, so back leaves the screen instead of
        // popping to an empty container.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            mNavCloudFolderAdapter.removeLast();
            mNavCloudFolderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves the breadcrumbs untouched; the caller in initNav trims them after this returns. Flag
     * 0 pops the entries above the named one but keeps that entry.
     */
    public void backTask(String tag) {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack(tag, 0);
        }
    }
}
