/*
 * Shows a row of folder entries for moving through nested cloud folders. The last entry is treated
 * as the current folder: it is drawn in a darker grey, its background view is hidden, and clicks
 * on it are ignored. Clicks on any earlier entry go to the OnItemClickListener with that entry and
 * its position. addData, removeLast and getLast let callers push and pop entries.
 */
package com.pelrevan.camera.activity.cloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NavCloudFolderAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Ordered from the outermost folder to the current one; the last index is always the current
     * folder.
     */
    public List<NavCloudFolderBean> mList = new ArrayList<>();

    /**
     * Adds without notifying the RecyclerView, so the screen changes only after a notify call.
     */
    public void addData(NavCloudFolderBean bean){
        mList.add(bean);
    }

    public NavCloudFolderBean getData(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_cloud_folder_item,
                parent, false));
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final NavCloudFolderBean bean = getData(position);
        holder.setText(R.id.tv,bean.folderName);
        // Both the colour and the background checks recompute the last index on each bind, so an
        // entry that stops being last looks normal again when it is next bound.
        if(position == getItemCount()-1)
            holder.setTextColor(R.id.tv,"#666666");
        else
            holder.setTextColor(R.id.tv,"#999999");
        if(position == getItemCount()-1)
            holder.getView(R.id.bg).setVisibility(View.INVISIBLE);
        else
            holder.getView(R.id.bg).setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last entry is the current folder and is not clickable
                if(getItemClickListener()!=null&&position!=getItemCount()-1) {
                    // Uses the position captured at bind time, not the holder's current adapter
                    // position.
                    getItemClickListener().itemClick(getData(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnItemClickListener<NavCloudFolderBean> mItemClickListener;

    public OnItemClickListener<NavCloudFolderBean> getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener<NavCloudFolderBean> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public List<NavCloudFolderBean> getList() {
        return mList;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, as getLast does.
     */
    public void removeLast() {
        mList.remove(getItemCount()-1);
    }

    public NavCloudFolderBean getLast() {
        return mList.get(getItemCount()-1);
    }

    /**
     * One folder level: its display name, its directory id, and the Fragment tied to it.
     */
    public static class NavCloudFolderBean {
        public String folderName;
        public String directoryId;
        public Fragment mFragment;
        public NavCloudFolderBean(String folderName, String directoryId,Fragment fragment) {
            this.folderName = folderName;
            this.directoryId = directoryId;
            mFragment = fragment;

        }
    }
}
