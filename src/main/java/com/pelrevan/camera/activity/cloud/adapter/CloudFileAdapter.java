/*
 * Shows a cloud drive listing of files and folders in a RecyclerView, with paging, a multi-select
 * mode and tap handling. onBindViewHolder picks the folder or file binder through getItemViewType,
 * asks for the next page when a row near the end is bound, and draws each row's selection from the
 * item's isSelect flag and the adapter-wide crtSelect flag. A long press turns crtSelect on and
 * redraws every row. While it is on, taps toggle items through setSelect, which reports the
 * current folder and file selections to the OnSelectListener. Outside select mode a tap previews
 * images or hands the item to the file or folder click listener.
 */
package com.pelrevan.camera.activity.cloud.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DataUtils;
import com.pelrevan.camera.activity.cloud.interfaces.OnSelectListener;
import com.pelrevan.camera.activity.cloud.pop.ImagePreviewPop;
import com.pelrevan.camera.activity.cloud.res.CloudRes;
import com.pelrevan.camera.adapter.ViewHolder;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.entity.CloudFile;
import com.zhouyou.http.EasyHttp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CloudFileAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Backing list shared by every binder. setData replaces its contents and addData appends to
     * it, and neither notifies the RecyclerView, so the caller has to call a notify method
     * afterwards. getData returns this same list, so edits made through it change what is shown.
     */
    public List<CloudFile.DTOFile> mList = new ArrayList<>();
    public OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Latch that allows only one load-more request at a time. onBindViewHolder clears it when it
     * calls loadMore, and only loadFinish sets it back, so paging pauses until the caller reports
     * the page done.
     */
    private boolean load = true;
    /**
     * View type codes returned by getItemViewType: rows with isFolder set use CLOUD_FOLDER, and
     * all others use CLOUD_FILE.
     */
    public int CLOUD_FILE = 1;
    public int CLOUD_FOLDER = 2;

    private static final String TAG = "CloudFileAdapter";
    public OnItemClickListener<CloudFile.DTOFile> mDirectoryListDTOOnItemClickListener;
    public OnItemClickListener<CloudFile.DTOFile> mFileListDTOOnItemClickListener;

    /**
     * Select mode flag. When true, taps toggle selection and checkbox is shown; when false, taps
     * preview or navigate and checkbox1 is shown instead. A long press or setAllSelect sets it.
     */
    public boolean crtSelect = false;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_file_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds all content and listeners on each call, so a recycled holder carries nothing over
     * from its earlier item. The listeners capture this dtoFile and this position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CloudFile.DTOFile dtoFile = mList.get(position);
        if (getItemViewType(position) == CLOUD_FILE) {
            onBindViewHolderFile(dtoFile, holder, position);
        } else if (getItemViewType(position) == CLOUD_FOLDER) {
            onBindViewHolder(dtoFile, holder, position);
        }

        // Asks for the next page once a row within the last 10 is bound. For example, with 30
        // items, binding position 20 fires because 20 >= 30 - 10. With fewer than 10 items the
        // threshold is negative, so the first row bound fires. Clearing load first stops later
        // binds from firing again until loadFinish.
        if (position >= getItemCount() - 10 && load && getOnLoadMoreListener() != null) {
            load = false;
            getOnLoadMoreListener().loadMore();
        }

        ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
        ImageView checkbox1 = (ImageView) holder.getView(R.id.checkbox1);
        // Background and checkbox image follow isSelect on every bind, because a recycled view may
        // still show the previous item's state.
        if (dtoFile.isSelect) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F3FAFF"));
            checkbox.setImageResource(R.mipmap.ic_cloud_slecet1);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            checkbox.setImageResource(R.mipmap.ic_cloud_slecet0);
        }
        // checkbox and checkbox1 share one slot, and crtSelect decides which of the two is
        // visible.
        if (!crtSelect) {
            checkbox.setVisibility(View.GONE);
            checkbox1.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.VISIBLE);
            checkbox1.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In select mode a tap toggles this item and repaints only this row, not the whole
                // list. setSelect also pushes the new selection counts to the listener.
                if (crtSelect) {
                    setSelect(dtoFile);
                    if (dtoFile.isSelect) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#F3FAFF"));
                        checkbox.setImageResource(R.mipmap.ic_cloud_slecet1);
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        checkbox.setImageResource(R.mipmap.ic_cloud_slecet0);
                    }
                } else {
                    // Images open a preview; folders are passed to the directory listener
                    if (getItemViewType(position) == CLOUD_FILE) {
                        // An image suffix opens a popup that loads the full file from the base URL
                        // plus downloadUrl. Any other file gets a long toast instead. In both
                        // cases the file click listener is still called afterwards.
                        if (CloudRes.getInstance().isImage(dtoFile.getSuffix())) {
                            new XPopup.Builder(holder.getContext()).asCustom(new ImagePreviewPop(holder.getContext(), EasyHttp.getBaseUrl() + dtoFile.getDownloadUrl())).show();
                        } else {
                            Toast.makeText(holder.getContext(), "暂不支持预览", Toast.LENGTH_LONG).show();
                        }
                        if (getFileListDTOOnItemClickListener() != null) {
                            getFileListDTOOnItemClickListener().itemClick(dtoFile, position);
                        }
                    } else if (getItemViewType(position) == CLOUD_FOLDER) {
                        if (getDirectoryListDTOOnItemClickListener() != null) {
                            getDirectoryListDTOOnItemClickListener().itemClick(dtoFile, position);
                        }
                    }
                }

            }
        });

        checkbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(holder.getContext(), "。。。。", Toast.LENGTH_LONG).show();
            }
        });

        // Outside select mode, a long press turns select mode on, toggles the pressed item and
        // redraws every row so all checkboxes appear. In select mode it changes nothing. Returning
        // true consumes the press, so no click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!crtSelect) {
                    crtSelect = true;
                    setSelect(dtoFile);
                    notifyDataSetChanged();
                }
                return true;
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
     * Folder row binder, an overload that takes the item first. It shows the directory name, a
     * fixed folder icon and the creation time formatted by DataUtils. The size is appended only
     * when it is above zero, e.g. 2048 gives the time followed by "   2.00K".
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
     * Flips the item's flag, then rescans the whole list to rebuild the selection from scratch.
     * Selected folders go in the first list, other selected items in the second, and the count is
     * their sum. For example, two folders and one file selected give lists of 2 and 1 and a total
     * of 3. The last argument passed here is false.
     */
    public void setSelect(CloudFile.DTOFile dto) {
        dto.isSelect = !dto.isSelect;
        List<CloudFile.DTOFile> slectList = new ArrayList<>();
        List<CloudFile.DTOFile> slectDTOList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            CloudFile.DTOFile item = mList.get(i);
            if (item.isSelect) {
                if (item.isFolder) {
                    slectList.add(item);
                } else if(item instanceof CloudFile.DTOFile) {
                    slectDTOList.add(item);
                }
            }
        }
        if (getOnSelectListener() != null) {
            getOnSelectListener().onSelect(slectList, slectDTOList, slectDTOList.size() + slectList.size(), false);
        }
    }

    /**
     * Sets the mode and every item's flag to the same value. It does not notify the RecyclerView
     * or call the OnSelectListener, so the caller has to refresh the list and any selection count
     * itself.
     */
    public void setAllSelect(boolean select) {
        crtSelect = select;
        for (CloudFile.DTOFile item : mList) {
            item.isSelect = select;
        }
    }

    public boolean getCrtSelect() {
        return crtSelect;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public OnSelectListener getOnSelectListener() {
        return mOnSelectListener;
    }

    /**
     * File row binder. It shows the name, creation time and formatted size and sets the background
     * from isSelect. Image suffixes load a thumbnail through GlideUtils; other suffixes get an
     * icon that CloudRes picks from the suffix.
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
            // "a/b!small.jpg", and "x.y.png" becomes "x.y!small.png".
            String thumb = dto.getThumb();
            int dot = thumb.lastIndexOf('.');
            // When the last dot is not after the last slash, the thumb is used unchanged. In
            // "a.b/c" the dot at index 1 comes before the slash at index 3, and a thumb with
            // neither character compares -1 > -1, which is also false.
            String url = dot > thumb.lastIndexOf('/') ? thumb.substring(0, dot) + "!small" + thumb.substring(dot) : thumb;
            GlideUtils.load(holder.getContext(), EasyHttp.getBaseUrl() + url).into((ImageView) holder.getView(R.id.iv));
        } else {
            holder.setImageResource(R.id.iv, CloudRes.getInstance().getRes(dto.getSuffix()));
        }
    }

    /**
     * Scales by powers of 1024 and prints two decimals with a unit letter: 1536 gives "1.50K" and
     * 5242880 gives "5.00M". The "#.00" pattern drops a zero integer part, so 0 gives ".00B",
     * while 512 gives "512.00B".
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

    public void setFileListDTOOnItemClickListener(OnItemClickListener<CloudFile.DTOFile> onItemClickListener) {
        mFileListDTOOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<CloudFile.DTOFile> getDirectoryListDTOOnItemClickListener() {
        return mDirectoryListDTOOnItemClickListener;
    }

    public OnItemClickListener<CloudFile.DTOFile> getFileListDTOOnItemClickListener() {
        return mFileListDTOOnItemClickListener;
    }

    /**
     * The folder flag alone decides the type. Both binders and the click handlers call this method
     * to choose their branch.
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
