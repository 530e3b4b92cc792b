/*
 * Lists cloud drive folders and files while the user picks a destination folder for a move.
 * onBindViewHolder binds each row through the folder or file binder chosen by getItemViewType and
 * requests the next page when a row near the end is bound. It also sets a click listener that
 * reacts only on folder rows, passing the folder to the directory listener. Paging uses a latch:
 * loadMore fires once, then waits for loadFinish. setSelect can toggle items and report them to
 * the OnSelectListener, but no tap handler here calls it.
 */
package com.pelrevan.camera.activity.cloud.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DataUtils;
import com.pelrevan.camera.activity.cloud.interfaces.OnSelectListener;
import com.pelrevan.camera.activity.cloud.res.CloudRes;
import com.pelrevan.camera.adapter.ViewHolder;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.entity.CloudFile;
import com.zhouyou.http.EasyHttp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/*
云盘 -- 移动时 列表 adapter
* */
public class CloudFileMoveAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Backing list. setData and addData change only the list and do not notify the RecyclerView,
     * so the caller has to call a notify method after them. getData returns this same list.
     */
    public List<CloudFile.DTOFile> mList = new ArrayList<>();
    public OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Load-more latch. It is cleared when loadMore is requested and set again only by loadFinish,
     * so at most one page request is outstanding.
     */
    private boolean load = true;
    public int CLOUD_FILE = 1;
    public int CLOUD_FOLDER = 2;

    public OnItemClickListener<CloudFile.DTOFile> mDirectoryListDTOOnItemClickListener;
    public OnSelectListener mOnSelectListener;

    public void setData(List<CloudFile.DTOFile> list) {
        mList.clear();
        mList.addAll(list);
    }

    public void addData(List<CloudFile.DTOFile> list) {
        mList.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_file_move_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CloudFile.DTOFile dtoFile = mList.get(position);
        if (getItemViewType(position) == CLOUD_FILE) {
            onBindViewHolderFile(dtoFile, holder, position);
        } else if (getItemViewType(position) == CLOUD_FOLDER) {
            onBindViewHolder(dtoFile, holder, position);
        }

        // Fires within the last 10 rows. For example, binding position 5 of 12 items fires because
        // 5 >= 2. With fewer than 10 items, even position 0 fires.
        if (position >= getItemCount() - 10 && load && getOnLoadMoreListener() != null) {
            load = false;
            getOnLoadMoreListener().loadMore();
        }

        // File rows get this listener too but do nothing on a tap. A folder tap passes the folder
        // and its bound position to the directory listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-----------------------------------------------只可以点击文件夹
                if (getItemViewType(position) == CLOUD_FOLDER) {
                    if (getDirectoryListDTOOnItemClickListener() != null) {
                        getDirectoryListDTOOnItemClickListener().itemClick(dtoFile, position);
                    }
                }
            }
        });

    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }

    public void loadFinish() {
        load = true;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public List<CloudFile.DTOFile> getData() {
        return mList;
    }

    /**
     * Folder row: directory name, folder icon and creation time. The size is appended only when it
     * is above zero, so a size of zero or less shows the time alone.
     */
    public void onBindViewHolder(CloudFile.DTOFile dto, ViewHolder holder, int position) {
        holder.setText(R.id.tv_filename, dto.getDirectoryName());
        String format = DataUtils.getDateFormat().format(Long.valueOf(dto.getGmtCreate()));
        holder.setImageResource(R.id.iv, R.mipmap.ic_cloud_folder);
        if (dto.getFileSize() <= 0) {
            holder.setText(R.id.tv_file_time, format);
        } else {
            holder.setText(R.id.tv_file_time, format + "   " + formetFileSize(dto.getFileSize()));
        }
    }

    /**
     * Toggles the item, then rescans every row, so the lists reported are the whole current
     * selection. Selected folders come first, other selected items second, then the total, with
     * false as the last argument.
     */
    public void setSelect(CloudFile.DTOFile dto){
        dto.isSelect = !dto.isSelect;
        List<CloudFile.DTOFile> slectList = new ArrayList<>();
        List<CloudFile.DTOFile> slectDTOList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            CloudFile.DTOFile item = mList.get(i);
            if (item.isSelect) {
                if(item.isFolder){
                    slectList.add(item);
                }else if(item instanceof CloudFile.DTOFile){
                    slectDTOList.add(item);
                }
            }
        }
        if(getOnSelectListener() != null){
            getOnSelectListener().onSelect(slectList,slectDTOList,slectDTOList.size() + slectList.size(),false);
        }
    }

    public OnSelectListener getOnSelectListener() {
        return mOnSelectListener;
    }

    /**
     * File row: name, time and size, a background taken from isSelect, and either a thumbnail or a
     * suffix icon from CloudRes.
     */
    public void onBindViewHolderFile(CloudFile.DTOFile dto, ViewHolder holder, int position) {
        holder.setText(R.id.tv_filename, dto.getFileName());
        holder.setText(R.id.tv_file_time, DataUtils.getDateFormat().format(Long.valueOf(dto.getGmtCreate())) + "   " + formetFileSize(dto.getFileSize()));
        if (dto.isSelect) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F3FAFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (CloudRes.getInstance().isImage(dto.getSuffix())) {
            // The suffix goes before the last dot of the file name, e.g. "a/b.jpg" becomes
            // "a/b!small.jpg".
            String thumb = dto.getThumb();
            int dot = thumb.lastIndexOf('.');
            // If the last dot is not after the last slash, as in "a.b/c" or a thumb with neither
            // character, the thumb URL is used unchanged.
            String url = dot > thumb.lastIndexOf('/') ? thumb.substring(0, dot) + "!small" + thumb.substring(dot) : thumb;
            GlideUtils.load(holder.getContext(), EasyHttp.getBaseUrl() + url).into((ImageView) holder.getView(R.id.iv));
        } else {
            holder.setImageResource(R.id.iv, CloudRes.getInstance().getRes(dto.getSuffix()));
        }
    }

    /**
     * Uses base-1024 units with two decimals: 1023 gives "1023.00B", 1024 gives "1.00K" and
     * 1073741824 gives "1.00G".
     */
    private String formetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    public void setDirectoryListDTOOnItemClickListener(OnItemClickListener<CloudFile.DTOFile> onItemClickListener) {
        mDirectoryListDTOOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<CloudFile.DTOFile> getDirectoryListDTOOnItemClickListener() {
        return mDirectoryListDTOOnItemClickListener;
    }

    /**
     * The folder flag alone selects the view type. The bind and click code both branch on it.
     */
    @Override
    public int getItemViewType(int position) {
        CloudFile.DTOFile dto = mList.get(position);
        if (dto.isFolder) {
            return CLOUD_FOLDER;
        }
        return CLOUD_FILE;
    }

}
