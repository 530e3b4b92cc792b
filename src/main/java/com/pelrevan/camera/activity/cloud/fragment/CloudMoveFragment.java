/*
 * Lists the folders and files of one cloud directory in a paged list, with no selection and no
 * sort order. getData fetches pages of 30 with subfolders included, and folders are placed ahead
 * of files. The first page replaces the list, and load-more appends later pages. Tapping an entry
 * asks the host activity, if it implements OnToNextFolderListener, to open that folder. The last
 * loaded list is kept in mObjectList so that a recreated view shows it without a new request.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.CloudFileMoveAdapter;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.activity.cloud.interfaces.OnCloudRefreshListener;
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
public class CloudMoveFragment extends Fragment implements OnCloudRefreshListener {
    private static final String TAG = "CloudFragment";

    private View mInflate;
    private RecyclerView mRecyclerView;
    /**
     * Directory whose contents are listed; it is read from the arguments on every view creation.
     */
    private String directoryId;
    private CloudFileMoveAdapter mCloudFileAdapter;
    /**
     * The adapter's list after the latest successful load, used to refill the new adapter when the
     * view is recreated.
     */
    private List<CloudFile.DTOFile> mObjectList;
    CloudFile mCloudFile;
    /**
     * 1-based page of the last request; it is raised by load-more and lowered again if that
     * request fails.
     */
    public int currentPage = 1;
    /**
     * False until the first view creation has fetched data.
     */
    private boolean isCreate = false;


    public CloudMoveFragment() {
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
        // The fragment must be created with arguments containing directoryId.
        directoryId = getArguments().getString("directoryId");


        // initView makes a fresh adapter each time, so a recreated view must refill it from
        // mObjectList.
        initView();
        if (!isCreate) {
            isCreate = true;
            getData();
        } else {
            mCloudFileAdapter.setData(mObjectList);
            mCloudFileAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCloudFileAdapter = new CloudFileMoveAdapter();
        mCloudFileAdapter.setDirectoryListDTOOnItemClickListener(new OnItemClickListener<CloudFile.DTOFile>() {
            @Override
            public void itemClick(CloudFile.DTOFile dtoFile, int position) {
                // Navigation is left to the host activity; without OnToNextFolderListener, taps do
                // nothing.
                if (CloudMoveFragment.this.getActivity() instanceof OnToNextFolderListener) {
                    ((OnToNextFolderListener) CloudMoveFragment.this.getActivity()).onNextFolder(dtoFile.getDirectoryName(), dtoFile.getDirectoryId() + "");
                }
            }
        });

        mCloudFileAdapter.setOnLoadMoreListener(new CloudFileMoveAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: a total of 45 with 30 items loaded requests page 2, and 45 loaded stops
                // paging. Before any response, paging goes ahead.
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
        // Requests page currentPage of 30 entries with subfolders included; no sort order
        // parameter is sent.
        GetRequest params = EasyHttp.get(CloudInterface.getFiles.PATH).params(CloudInterface.getFiles.directoryId, directoryId).
                params(CloudInterface.getFiles.withDirectory, "true").
                params(CloudInterface.getFiles.currentPage, "" + currentPage)
                .params(CloudInterface.getFiles.pageSize, "30");
        params.execute(new SimpleCallBack<CloudFile>() {
            @Override
            public void onError(ApiException e) {
                Log.i(TAG, "onError: "+e.getMessage());
                // Rolls back the load-more increment so the same page is asked for again next
                // time; page 1 stays 1.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
            }

            @Override
            public void onSuccess(CloudFile cloudFile) {
                mCloudFile = cloudFile;

                List<CloudFile.DataDTO.DirectoryListDTO> directoryListDTOList = cloudFile.getData().getDirectoryList();
                List<CloudFile.DataDTO.FileListDTO> fileListDTOList = cloudFile.getData().getFileList();

                // An empty later page changes nothing, and loadFinish is not called.
                if(currentPage > 1 && (directoryListDTOList == null || directoryListDTOList.size() == 0)
                        && (fileListDTOList == null || fileListDTOList.size() == 0)) {
                    return;
                }

                List<CloudFile.DTOFile> dtoFileList = new ArrayList<>();

                // Folders are flagged isFolder and come before files in the merged list.
                if (directoryListDTOList != null) {
                    for (CloudFile.DataDTO.DirectoryListDTO directoryListDTO : directoryListDTOList) {
                        directoryListDTO.isFolder = true;
                    }
                    dtoFileList.addAll(directoryListDTOList);
                }
                if (fileListDTOList != null) {
                    dtoFileList.addAll(fileListDTOList);
                }

                // Page 1 replaces the adapter's data, and later pages are appended to it.
                if (currentPage <= 1) {
                    mCloudFileAdapter.setData(dtoFileList);
                } else {
                    mCloudFileAdapter.addData(dtoFileList);
                }
                mCloudFileAdapter.notifyDataSetChanged();
                mCloudFileAdapter.loadFinish();

                // Kept for restoring the list when the view is recreated.
                mObjectList = mCloudFileAdapter.getData();
            }
        });
    }

    @Override
    public void onRefresh(SortSelectPop.SortSelectBean bean) {
        // The bean is ignored; a refresh only reloads page 1, which replaces the list.
        currentPage = 1;
        getData();
    }
}
