/*
 * Shows contact entries as editable rows and writes each edit back into the entity of its row, so
 * the list the caller gets from getDatas already holds the typed text. Deleting is up to the
 * caller. The delete icon and a row tap only report position and entity to OnItemClickListener.
 * The caller then calls delItem, addDatas or addLast, and each of these rebinds every row with
 * notifyDataSetChanged. onBindViewHolder moves one TextWatcher per holder, kept in the EditText's
 * tag, from entry to entry as rows are recycled.
 */
package com.pelrevan.camera.adapter.shareclue;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.EditClueConnectInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The editable contact entries of a shared clue: one row per entry, its kind, its text (typed
 * straight into the entity) and, unless it is a default entry, a delete button.
 */
public class ShareClueEditContentInfoAdapter extends RecyclerView.Adapter<ShareClueEditContentInfoAdapter.ViewHolder> {
    private final Context context;
    /**
     * getDatas hands out this same list object and setDatas replaces it, so the adapter and the
     * caller share it. Changing it without the methods below leaves the rows stale until the next
     * notify.
     */
    private List<EditClueConnectInfoEntity> datas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ShareClueEditContentInfoAdapter(Context context) {
        this.context = context;
    }

    public List<EditClueConnectInfoEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<EditClueConnectInfoEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * index must be within 0..size-1, or remove throws. The whole list is then rebound, which also
     * refreshes the positions captured by the click listeners.
     */
    public void delItem(int index) {
        datas.remove(index);
        notifyDataSetChanged();
    }

    /**
     * index may be 0..size. At size the entry goes last, as addLast does.
     */
    public void addDatas(int index, EditClueConnectInfoEntity data) {
        datas.add(index, data);
        notifyDataSetChanged();
    }

    public void addLast(EditClueConnectInfoEntity data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, EditClueConnectInfoEntity dataBean);

        void onItemRemove(int position, EditClueConnectInfoEntity dataBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share_clue_edit_add_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final EditClueConnectInfoEntity dataBean = datas.get(position);
        holder.TvType.setText(typeName(dataBean.getInfoType()));
        // A recycled holder still carries the watcher of the entry it showed before. Removing it
        // first keeps setText below from writing this entry's text into that older entity.
        if (holder.EtContent.getTag() != null) {
            holder.EtContent.removeTextChangedListener((TextWatcher) holder.EtContent.getTag());
        }
        // Set while no watcher is attached, so loading the text does not fire onTextChanged.
        holder.EtContent.setText(dataBean.getInfoContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so the entity always holds the field's current text with
                // no separate save step.
                dataBean.setInfoContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.EtContent.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.EtContent.setTag(watcher);
        // Default entries get no delete button.
        holder.ImgDel.setVisibility(dataBean.isDefault() ? View.GONE : View.VISIBLE);
        holder.ImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one from bind time. Every list change here calls
                // notifyDataSetChanged, which rebinds the rows and refreshes it.
                if (mOnItemClickListener != null) mOnItemClickListener.onItemRemove(position, dataBean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position, dataBean);
            }
        });
    }

    /**
     * Maps a stored type key to its label. null gives an empty label and an unknown key is shown
     * unchanged, e.g. "email" gives 邮箱 and "qq" gives "qq".
     */
    private static String typeName(String infoType) {
        if (infoType == null) return "";
        switch (infoType) {
            case "mobile":
                return "手机";
            case "phone":
                return "电话";
            case "email":
                return "邮箱";
            case "webchat":
                return "微信";
            case "fax":
                return "传真";
            case "address":
                return "地址";
            default:
                return infoType;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as after setDatas(null), counts as empty.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holds the three views of item_share_clue_edit_add_info, looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView TvType;
        EditText EtContent;
        ImageView ImgDel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            TvType = itemView.findViewById(R.id.Tv_type);
            EtContent = itemView.findViewById(R.id.Et_content);
            ImgDel = itemView.findViewById(R.id.Img_del);
        }
    }
}
