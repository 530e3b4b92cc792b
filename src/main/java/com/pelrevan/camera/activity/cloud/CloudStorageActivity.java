/*
 * Lets the user browse a cloud drive folder by folder, keeping a horizontal breadcrumb list in
 * step with the fragment back stack. Each opened folder becomes a CloudFragment pushed onto the
 * back stack under its directory ID. The same fragment is stored in its breadcrumb entry, so the
 * activity can later reach the top folder (select-all, refresh) or every level (sort refresh).
 * Selection reaches the activity through onSelect, which stores the selected folders and files and
 * swaps the header between normal and selection mode. The bottom menu acts on that stored
 * selection: delete and rename post to the server and then refresh the top folder, download starts
 * tasks, and copy or move hand IDs to CloudFileMoveActivity.
 */
package com.pelrevan.camera.activity.cloud;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.cloud.adapter.NavCloudFolderAdapter;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.activity.cloud.download.Task;
import com.pelrevan.camera.activity.cloud.enums.CloudAction;
import com.pelrevan.camera.activity.cloud.fragment.CloudFragment;
import com.pelrevan.camera.activity.cloud.interfaces.OnCloudRefreshListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnSelectAllListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnSelectListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnToNextFolderListener;
import com.pelrevan.camera.activity.cloud.pop.CloudEditPop;
import com.pelrevan.camera.activity.cloud.pop.CloudMorePop;
import com.pelrevan.camera.activity.cloud.pop.SortSelectPop;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.CloudFile;
import com.pelrevan.camera.entity.ClounRemoveRequest;
import com.pelrevan.camera.entity.CodeResponse;
import com.pelrevan.camera.entity.MoveFileRequest;
import com.pelrevan.camera.setting.CloudInterface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageActivity extends BaseEyeActivity implements OnToNextFolderListener,
        OnSelectListener, View.OnClickListener {

    private static final String TAG = "CloudStorageActivity";
    private RecyclerView mNav_recyclerview;
    private NavCloudFolderAdapter mNavCloudFolderAdapter;
    /**
     * Sort order passed to each newly opened folder fragment as its "orderType" argument; it
     * starts as "1" and is replaced whenever a sort option is picked, so folders opened afterwards
     * use the new order.
     */
    public String orderType = "1";

    /**
     * Latest selection received by onSelect: the selected folders, the selected files and (in
     * selectNumbe) their total count; null and 0 after a reset. The menu actions read these stored
     * values rather than asking the fragment again.
     */
    private List<CloudFile.DTOFile> mFolder;
    private List<CloudFile.DTOFile> mFile;

    private TextView mTv_cancel;
    private TextView mTv_select_number;
    private RelativeLayout mRl_default;
    private RelativeLayout mRl_select;
    private View mIv_add;
    private TextView mTv_sort;
    private SortSelectPop mSortSelectPop;
    private CloudMorePop mCloudMorePop;
    private int selectNumbe;
    private LinearLayout mLl_menu_bt;
    private LinearLayout mLl_sort;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_storage);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        initNav();
        initView();
        initMeun();
        // Opens the root folder with directory ID "0"; this first back stack entry is the one
        // backTask treats as the last, finishing the activity instead of popping it.
        onNextFolder("根目录", "0");
    }

    private void initMeun() {
        mLl_menu_bt = findViewById(R.id.ll_menu_bt);
        findViewById(R.id.ll_cloud_remove).setOnClickListener(this);
        findViewById(R.id.ll_cloud_rename).setOnClickListener(this);
        findViewById(R.id.ll_cloud_more).setOnClickListener(this);
        findViewById(R.id.ll_cloud_download).setOnClickListener(this);
    }

    private void initView() {

        mRl_default = findViewById(R.id.rl_default);
        mLl_sort = findViewById(R.id.ll_sort);
        mTv_sort = findViewById(R.id.tv_sort);
        mIv_add = findViewById(R.id.iv_add);

        findViewById(R.id.lefttitle_back).setOnClickListener(this);

        mRl_select = findViewById(R.id.rl_select);
        mTv_cancel = findViewById(R.id.tv_cancel);
        mTv_select_number = findViewById(R.id.tv_select_number);
        mTv_cancel.setOnClickListener(this);
        mLl_sort.setOnClickListener(this);
        mIv_add.setOnClickListener(this);
        findViewById(R.id.iv_transmit).setOnClickListener(this);
    }

    /**
     * Forwards select-all or clear to the folder currently shown, which is the fragment of the
     * last breadcrumb entry; the get or the cast throws if the list is empty or that fragment does
     * not implement OnSelectAllListener.
     */
    private void setSelect(boolean b) {
        List<NavCloudFolderAdapter.NavCloudFolderBean> list = mNavCloudFolderAdapter.getList();
        OnSelectAllListener listener = (OnSelectAllListener) list.get(mNavCloudFolderAdapter.getItemCount() - 1).mFragment;
        listener.onSelectAll(b);
    }

    private void initNav() {
        mNav_recyclerview = findViewById(R.id.nav_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mNav_recyclerview.setLayoutManager(layoutManager);
        mNavCloudFolderAdapter = new NavCloudFolderAdapter();
        mNavCloudFolderAdapter.setItemClickListener(new OnItemClickListener<NavCloudFolderAdapter.NavCloudFolderBean>() {
            @Override
            public void itemClick(NavCloudFolderAdapter.NavCloudFolderBean bean, int itemPosition) {
                // Pops back to the clicked folder's entry (flag 0 keeps that entry itself), then
                // drops every breadcrumb after the clicked position. Example: with crumbs root, A,
                // B, a click on root at position 0 pops B and A and removes crumbs 1 and 2.
                backTask(bean.directoryId);

                List<NavCloudFolderAdapter.NavCloudFolderBean> list = mNavCloudFolderAdapter.getList();
                List<NavCloudFolderAdapter.NavCloudFolderBean> temp = new ArrayList<>();
                for (int i = itemPosition + 1; i < list.size(); i++) {
                    temp.add(list.get(i));
                }
                list.removeAll(temp);
                mNavCloudFolderAdapter.notifyDataSetChanged();
            }
        });
        mNav_recyclerview.setAdapter(mNavCloudFolderAdapter);
    }


    @Override
    public void onBackPressed() {
        backTask();
    }

    /**
     * Back button path: with only the root entry left the activity closes; otherwise one folder is
     * popped and the last breadcrumb removed, so the back stack and the breadcrumb list shrink
     * together.
     */
    public void backTask() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            mNavCloudFolderAdapter.removeLast();
            mNavCloudFolderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pops to the named entry without touching the breadcrumb list, which the caller trims; does
     * nothing when only the root entry remains.
     */
    public void backTask(String directoryId) {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            return;
        } else {
            getSupportFragmentManager().popBackStack(directoryId, 0);
        }
    }

    @Override
    public void onNextFolder(String name, String directoryId) {
        // The new fragment replaces the current one in old_frame and is tagged and added to the
        // back stack under its directory ID, which is the name backTask(String) pops to. The
        // breadcrumb bean keeps a reference to the same fragment for later select-all and refresh
        // calls, and the list scrolls to the new last crumb.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.anim_cloud_off, R.anim.anim_cloud_on);
        CloudFragment fragment = new CloudFragment();
        Bundle bundle = new Bundle();
        bundle.putString("directoryId", directoryId);
        bundle.putString("orderType", orderType);
        fragment.setArguments(bundle);
        ft.replace(R.id.old_frame, fragment, directoryId);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(directoryId);
        ft.commit();
        NavCloudFolderAdapter.NavCloudFolderBean navCloudFolderBean = new NavCloudFolderAdapter.NavCloudFolderBean(name, directoryId, fragment);
        mNavCloudFolderAdapter.addData(navCloudFolderBean);
        mNavCloudFolderAdapter.notifyDataSetChanged();
        // 滚动到某个位置
        mNav_recyclerview.getLayoutManager().scrollToPosition(mNavCloudFolderAdapter.getItemCount() - 1);
    }

    /**
     * b true leaves selection mode: the default header and add button return and the bottom menu
     * hides. b false shows the selection header with selectNumber in the count text, plus the
     * bottom menu. This class calls it with null lists and 0 to reset after a download or a
     * cancel.
     */
    @Override
    public void onSelect(List<CloudFile.DTOFile> mFolder, List<CloudFile.DTOFile> mFile, int selectNumber, boolean b) {
        this.mFolder = mFolder;
        this.mFile = mFile;
        this.selectNumbe = selectNumber;
        if (b) {
            mRl_default.setVisibility(View.VISIBLE);
            mRl_select.setVisibility(View.GONE);
            mLl_menu_bt.setVisibility(View.GONE);
            mIv_add.setVisibility(View.VISIBLE);
        } else {
            mTv_select_number.setText(String.format("已选中%s个文件", selectNumber));
            mRl_default.setVisibility(View.GONE);
            mRl_select.setVisibility(View.VISIBLE);
            mLl_menu_bt.setVisibility(View.VISIBLE);
            mIv_add.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_transmit:
                Intent intent = new Intent(this, CloudTransmitActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_cloud_remove:
                remove();
                break;
            case R.id.ll_cloud_rename:
                // Rename needs exactly one selected item; the single folder or the single file
                // from the stored lists becomes the target, with the file list checked last.
                CloudFile.DTOFile dtoFile = null;
                if (selectNumbe == 1) {
                    if (mFolder != null && mFolder.size() == 1) {
                        dtoFile = mFolder.get(0);
                    }
                    if (mFile != null && mFile.size() == 1) {
                        dtoFile = mFile.get(0);
                    }
                    if (dtoFile != null) {
                        // Copied into a final local because dtoFile is reassigned above, and the
                        // anonymous listener can only capture effectively final variables.
                        final CloudFile.DTOFile finalDtoFile = dtoFile;
                        String value = "";
                        if (dtoFile.isFolder) {
                            value = dtoFile.getDirectoryName();
                        } else {
                            // Pre-fills the editor with the name before the first dot: "clip.mp4"
                            // gives "clip" and ".mp4" gives an empty string. When split returns no
                            // parts, as for a name made only of dots, the whole name is used.
                            String[] split = dtoFile.getFileName().split("\\.");
                            if (split.length >= 1) {
                                value = split[0];
                            } else {
                                value = dtoFile.getFileName();
                            }
                        }

                        CloudEditPop CloudEditPop = new CloudEditPop(this, "重命名", value);
                        CloudEditPop.setOnItemClickListener(new OnItemClickListener<String>() {
                            @Override
                            public void itemClick(String s, int itemPosition) {
                                if (finalDtoFile.isFolder) {
                                    renameDirectory(finalDtoFile, s);
                                } else {
                                    renameFile(finalDtoFile, s);
                                }
                            }
                        });

                        new XPopup.Builder(this)
                                .asCustom(CloudEditPop)
                                .show();
                    }
                } else if (selectNumbe == 0) {
                    Toast.makeText(this, "请选择一个文件", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "操作文件过多", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_cloud_download:
                // Download accepts files only, so any selected folder stops the whole action. Each
                // file's address is the EasyHttp base URL plus its download path, passed to Task
                // to obtain its download task. Tasks already LOADING are left running and the
                // others are started; then the selection is cleared in both the fragment and this
                // header.
                if (selectNumbe <= 0) {
                    Toast.makeText(this, "未选择文件", Toast.LENGTH_LONG).show();
                    return;
                }

                if (mFolder != null && mFolder.size() >= 1) {
                    Toast.makeText(this, "文件夹不支持下载", Toast.LENGTH_LONG).show();
                    return;
                }

                String url = EasyHttp.getBaseUrl();
                for (CloudFile.DTOFile dtoFile1 : mFile) {
                    DownloadTask downloadTask = Task.getInstance().getTask(url + dtoFile1.getDownloadUrl());
                    if (downloadTask.progress.status != Progress.LOADING) {
                        downloadTask.start();
                    }
                }
                Toast.makeText(this, "下载", Toast.LENGTH_LONG).show();
                setSelect(false);
                onSelect(null, null, 0, true);
                break;
            case R.id.ll_cloud_more:
                if (selectNumbe <= 0) {
                    Toast.makeText(this, "未选择文件", Toast.LENGTH_LONG).show();
                    return;
                }
                // The popup is built once and reused; asCustom attaches the builder's settings to
                // it. The listener routes Copy to copy() and Move to move(), both reading the
                // selection stored at that moment.
                if (mCloudMorePop == null) {
                    mCloudMorePop = new CloudMorePop(this);
                    new XPopup.Builder(this)
                            .asCustom(mCloudMorePop);

                    mCloudMorePop.setOnItemClickListener(new OnItemClickListener<CloudAction>() {

                        @Override
                        public void itemClick(CloudAction cloudAction, int itemPosition) {
                            if (cloudAction == CloudAction.Copy) {
                                copy();
                            } else if (cloudAction == CloudAction.Move) {
                                move();
                            }
                        }
                    });
                }
                mCloudMorePop.show();
                break;
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Clears the selection in the visible folder fragment, then resets this activity's
                // stored selection and header mode.
                setSelect(false);
                onSelect(null, null, 0, true);
                break;
            case R.id.ll_sort:
                // Built once and anchored to the sort button without animation. Picking an option
                // updates the label and orderType and calls onRefresh on every folder in the
                // breadcrumb, not only the visible one, so going back also shows the new order.
                if (mSortSelectPop == null) {
                    mSortSelectPop = new SortSelectPop(this);
                    new XPopup.Builder(this)
                            .atView(v)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(mSortSelectPop);

                    mSortSelectPop.setOnItemClickListener(new OnItemClickListener<SortSelectPop.SortSelectBean>() {
                        @Override
                        public void itemClick(SortSelectPop.SortSelectBean selectBean, int itemPosition) {
                            mTv_sort.setText(selectBean.getText());
                            orderType = selectBean.getOrderType();
                            List<NavCloudFolderAdapter.NavCloudFolderBean> list = mNavCloudFolderAdapter.getList();
                            for (NavCloudFolderAdapter.NavCloudFolderBean bean : list) {
                                OnCloudRefreshListener listener = (OnCloudRefreshListener) bean.mFragment;
                                listener.onRefresh(selectBean);
                            }
                        }
                    });
                }
                mSortSelectPop.show();
                break;
            default:
                break;
        }
    }

    private void copy() {
        // Copy accepts files only: with folders selected it shows a toast, and with no files
        // nothing is started. The request carries just the file IDs, converted to strings.
        if (mFolder != null && mFolder.size() >= 1) {
            Toast.makeText(this, "文件夹不支持复制", Toast.LENGTH_LONG).show();
            return;
        }

        if (mFile != null && mFile.size() >= 1) {
            MoveFileRequest moveFileRequest = new MoveFileRequest();
            moveFileRequest.fileIds = new ArrayList<>();
            for (CloudFile.DTOFile dtoFile : mFile) {
                moveFileRequest.fileIds.add(dtoFile.getFileId() + "");
            }
            Intent intent = new Intent(this, CloudFileMoveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("MoveFileRequest", moveFileRequest);
            bundle.putString("moveType", "1"); //1为复制，2为移动
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void move() {
        // Unlike copy, folders and files may be moved together; each ID list stays unset when its
        // selection is null or empty, and the activity is started even then.
        MoveFileRequest moveFileRequest = new MoveFileRequest();

        if (mFolder != null && mFolder.size() >= 1) {
            moveFileRequest.directoryIds = new ArrayList<>();
            for (CloudFile.DTOFile dtoFile : mFolder) {
                moveFileRequest.directoryIds.add(dtoFile.getDirectoryId() + "");
            }
        }

        if (mFile != null && mFile.size() >= 1) {
            moveFileRequest.fileIds = new ArrayList<>();
            for (CloudFile.DTOFile dtoFile : mFile) {
                moveFileRequest.fileIds.add(dtoFile.getFileId() + "");
            }
        }

        Intent intent = new Intent(this, CloudFileMoveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("MoveFileRequest", moveFileRequest);
        bundle.putString("moveType", "2"); //1为复制，2为移动
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Reloads only the folder on top of the breadcrumb, passing null instead of a sort choice; it
     * runs after a server-side rename or delete succeeds. The instanceof check skips fragments
     * that cannot refresh.
     */
    private void refreshLast() {
        List<NavCloudFolderAdapter.NavCloudFolderBean> list = mNavCloudFolderAdapter.getList();
        Fragment fragment = list.get(mNavCloudFolderAdapter.getItemCount() - 1).mFragment;
        if (fragment instanceof OnCloudRefreshListener) {
            OnCloudRefreshListener element = (OnCloudRefreshListener) fragment;
            element.onRefresh(null);
        }
    }

    private void renameDirectory(CloudFile.DTOFile finalDtoFile, String name) {

        // Sends the directory ID and new name as separate JSON fields; on success the top folder
        // reloads so the new name shows, on failure the API error message is toasted.
        PostRequest postRequest = EasyHttp.post(CloudInterface.renameDirectory.PATH);
        postRequest.json(CloudInterface.renameDirectory.directoryId, finalDtoFile.getDirectoryId() + "");
        postRequest.json(CloudInterface.renameDirectory.directoryName, name);

        postRequest.execute(new SimpleCallBack<CodeResponse>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(CloudStorageActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(CodeResponse dtoObjectCloudFileListResultEntity) {
                refreshLast();
            }
        });
    }

    private void renameFile(CloudFile.DTOFile dtoFile, String name) {
        // Dots are stripped from the typed name and the file's own suffix is added back, so the
        // extension cannot change: typing "a.b" for a file with suffix "mp4" sends "ab.mp4".
        name = name.replaceAll("\\.", "");
        PostRequest postRequest = EasyHttp.post(CloudInterface.renameFile.PATH);
        postRequest.json(CloudInterface.renameFile.fileId, dtoFile.getFileId() + "");
        postRequest.json(CloudInterface.renameFile.fileName, name + "." + dtoFile.getSuffix());
        postRequest.execute(new SimpleCallBack<CodeResponse>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(CloudStorageActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(CodeResponse dtoObjectCloudFileListResultEntity) {
                refreshLast();
            }
        });
    }

    private void remove() {
        // Collects the selected folder and file IDs as strings into one request; a list stays null
        // when nothing of that kind is selected.
        ClounRemoveRequest clounRemoveRequest = new ClounRemoveRequest();

        if (mFolder != null && mFolder.size() >= 1) {
            clounRemoveRequest.directoryIds = new ArrayList<>();
            for (CloudFile.DTOFile dtoFile : mFolder) {
                clounRemoveRequest.directoryIds.add(dtoFile.getDirectoryId() + "");
            }
        }

        if (mFile != null && mFile.size() >= 1) {
            clounRemoveRequest.fileIds = new ArrayList<>();
            for (CloudFile.DTOFile dtoFile : mFile) {
                clounRemoveRequest.fileIds.add(dtoFile.getFileId() + "");
            }
        }

        PostRequest postRequest = EasyHttp.post(CloudInterface.delFile.PATH);
        // The whole request object is serialised with Gson and sent as the JSON body, unlike the
        // rename calls, which add single fields.
        postRequest.upJson(new Gson().toJson(clounRemoveRequest));
        postRequest.execute(new SimpleCallBack<CodeResponse>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(CloudStorageActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(CodeResponse dtoObjectCloudFileListResultEntity) {
                refreshLast();
                Toast.makeText(CloudStorageActivity.this, "删除成功", Toast.LENGTH_LONG).show();
            }
        });
    }
}
