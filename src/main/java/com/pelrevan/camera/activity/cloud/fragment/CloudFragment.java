/*
 * Lists the folders and files of one cloud directory in a paged list. getData fetches pages of 30
 * sorted by orderType, and folders are placed ahead of files. The first page replaces the list,
 * and load-more appends later pages. Folder taps and selection changes are passed to the host
 * activity when it implements the matching listener, while onRefresh and onSelectAll let the host
 * reload or select everything. The last loaded list is kept so that a recreated view shows it
 * without a new request.
 */
package com.pelrevan.camera.activity.cloud.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.CloudFileAdapter;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnCloudRefreshListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnSelectAllListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnSelectListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnToNextFolderListener;
import com.pelrevan.camera.activity.cloud.pop.SortSelectPop;
import com.pelrevan.camera.entity.CloudFile;
import com.pelrevan.camera.setting.CloudInterface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表界面
 */
public class CloudFragment extends Fragment implements OnCloudRefreshListener, OnSelectListener, OnSelectAllListener {
    private static final String TAG = "CloudFragment";

    private View mInflate;
    private RecyclerView mRecyclerView;
    /**
     * Parent directory whose contents are listed; it is read from the arguments on every view
     * creation and sent with each request.
     */
    private String directoryId;
    private CloudFileAdapter mCloudFileAdapter;
    /**
     * The adapter's list after the latest successful load, handed to the new adapter when the view
     * is recreated.
     */
    private List<CloudFile.DTOFile> mObjectList;
    /**
     * Latest response; its total stops load-more once the adapter holds that many items.
     */
    CloudFile mCloudFile;
    /**
     * 1-based page of the last request; it is raised before a load-more request and lowered again
     * if that request fails.
     */
    public int currentPage = 1;
    /**
     * False until the first view creation has fetched data; later view creations reuse mObjectList
     * instead.
     */
    private boolean isCreate = false;
    /**
     * Default sort order. The first onViewCreated replaces it with the "orderType" argument.
     */
    private String orderType = "1";

    public CloudFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflate = inflater.inflate(R.layout.fragment_cloud_file, container, false);
        return mInflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with arguments; directoryId is read again each time the
        // view is made.
        directoryId = getArguments().getString("directoryId");

        // initView builds a fresh adapter, so the else branch must refill it with the kept list.
        initView();
        if (!isCreate) {
            isCreate = true;
            // orderType is taken from the arguments only this once; later changes arrive through
            // onRefresh.
            orderType = getArguments().getString("orderType");
            getData();
        } else {
            mCloudFileAdapter.setData(mObjectList);
            mCloudFileAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCloudFileAdapter = new CloudFileAdapter();
        mCloudFileAdapter.setOnSelectListener(this);
        mCloudFileAdapter.setDirectoryListDTOOnItemClickListener(new OnItemClickListener<CloudFile.DTOFile>() {
            @Override
            public void itemClick(CloudFile.DTOFile dtoFile, int position) {
                //取消全选的选项
                mCloudFileAdapter.setAllSelect(false);
                mCloudFileAdapter.notifyDataSetChanged();
                // Reports an empty selection to the host before leaving the folder.
                onSelect(null, null, 0, true);

                // Opening the folder is left to the host activity; if it does not implement
                // OnToNextFolderListener, the tap only clears the selection.
                if (CloudFragment.this.getActivity() instanceof OnToNextFolderListener) {
                    ((OnToNextFolderListener) CloudFragment.this.getActivity()).onNextFolder(dtoFile.getDirectoryName(), dtoFile.getDirectoryId() + "");
                }
            }
        });

        mCloudFileAdapter.setOnLoadMoreListener(new CloudFileAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with a total of 45 and 45 items loaded, paging stops here, while with
                // 30 loaded, page 2 is requested. Before the first response mCloudFile is null and
                // paging goes ahead.
                if (mCloudFile != null) {
                    if (mCloudFile.getData().getTotal() <= mCloudFileAdapter.getItemCount()) {
                        return;
                    }
                }
                currentPage += 1;
                getData();
            }
        });

        mRecyclerView.setAdapter(mCloudFileAdapter);

    }

    public void getData() {
        // Requests page currentPage of 30 entries, subfolders included, in the current orderType.
        GetRequest params = EasyHttp.get(CloudInterface.getFiles.PATH)
                .params(CloudInterface.getFiles.directoryId, directoryId)
                .params(CloudInterface.getFiles.withDirectory, "true")
                .params(CloudInterface.getFiles.currentPage, "" + currentPage)
                .params(CloudInterface.getFiles.pageSize, "30")
                .params(CloudInterface.getFiles.orderType, orderType);
        params.execute(new SimpleCallBack<CloudFile>() {
            @Override
            public void onError(ApiException e) {
                Log.i(TAG, "onError: " + e.getMessage());
                // Undoes the increment from loadMore so the next load-more asks for the same page
                // again; page 1 is left as is.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
            }

            @Override
            public void onSuccess(CloudFile cloudFile) {
                mCloudFile = cloudFile;

                List<CloudFile.DataDTO.DirectoryListDTO> directoryListDTOList = cloudFile.getData().getDirectoryList();
                List<CloudFile.DataDTO.FileListDTO> fileListDTOList = cloudFile.getData().getFileList();

                // An empty later page leaves the list as it is, and loadFinish is not called.
                if (currentPage > 1
                        && (directoryListDTOList == null || directoryListDTOList.size() == 0)
                        && (fileListDTOList == null || fileListDTOList.size() == 0)) {
                    return;
                }

                List<CloudFile.DTOFile> dtoFileList = new ArrayList<>();

                // Folders are flagged isFolder and placed ahead of files in the merged list.
                if (directoryListDTOList != null) {
                    for (CloudFile.DataDTO.DirectoryListDTO directoryListDTO : directoryListDTOList) {
                        directoryListDTO.isFolder = true;
                    }
                    dtoFileList.addAll(directoryListDTOList);
                }
                if (fileListDTOList != null) {
                    dtoFileList.addAll(fileListDTOList);
                }

                // Page 1 (first load or refresh) replaces the list and reports an empty selection
                // to the host, with the flag set to the inverse of the adapter's getCrtSelect();
                // later pages are appended.
                if (currentPage <= 1) {
                    onSelect(null, null, 0, !mCloudFileAdapter.getCrtSelect());
                    mCloudFileAdapter.setData(dtoFileList);
                } else {

                    mCloudFileAdapter.addData(dtoFileList);
                }
                mCloudFileAdapter.notifyDataSetChanged();
                mCloudFileAdapter.loadFinish();

                // Kept so the list can be restored after the view is recreated.
                mObjectList = mCloudFileAdapter.getData();
            }
        });
    }

    @Override
    public void onRefresh(SortSelectPop.SortSelectBean bean) {
        // Going back to page 1 makes the response replace the list; a null bean keeps the current
        // orderType.
        currentPage = 1;
        if (bean != null) {
            orderType = bean.getOrderType();
        }
        getData();
    }

    @Override
    public void onSelect(List<CloudFile.DTOFile> selectedFolders, List<CloudFile.DTOFile> selectedFiles, int selectedCount, boolean allSelectTag) {
        // Selection changes are forwarded only when the host activity implements OnSelectListener;
        // otherwise they are dropped.
        FragmentActivity activity = getActivity();
        if (activity instanceof OnSelectListener) {
            ((OnSelectListener) activity).onSelect(selectedFolders, selectedFiles, selectedCount, allSelectTag);
        }
    }

    @Override
    public void onSelectAll(boolean select) {
        // Does nothing before initView has created the adapter.
        if (mCloudFileAdapter != null) {
            mCloudFileAdapter.setAllSelect(select);
            mCloudFileAdapter.notifyDataSetChanged();
        }
    }
}
