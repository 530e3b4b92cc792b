/*
 * Binds AttachmentBean rows to a swipeable row layout and routes the row tap and delete tap to one
 * listener. A full bind sets name, size, progress and both click handlers. A partial bind with the
 * "onlychange" payload touches only the progress text, so frequent progress updates do not rebind
 * the rest of the row. showPercent is shared by both paths and decides whether the progress is
 * visible.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.SwipeMenuLayout;
import com.pelrevan.camera.entity.AttachmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Attachment rows of a courseware: name, size in KB and upload progress, with a delete button
 * revealed by swiping the row. The payload "onlychange" redraws the progress only.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
    protected List<AttachmentBean> datas = new ArrayList<>();
    private final Context context;
    private myOnItemClickListener myonitemclicklistener;

    public AttachmentAdapter(Context context) {
        this.context = context;
    }

    public List<AttachmentBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list, so the caller's later changes show after a notify.
     */
    public void setDatas(List<AttachmentBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * itemClickListener fires on a row tap, itemdeleteListener on its delete button.
     */
    public interface myOnItemClickListener {
        void itemClickListener(AttachmentBean attachmentBean, int position);

        void itemdeleteListener(SwipeMenuLayout swipeMenuLayout, AttachmentBean attachmentBean, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView may merge several payloads into one list, so the check uses contains rather
        // than the first element. Any other non-empty payload, or none, falls through to super,
        // which runs the full two-argument bind.
        if (payloads.contains("onlychange")) {
            showPercent(holder, datas.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AttachmentBean bean = datas.get(position);
        holder.tv_name.setText(bean.getSourceName());
        // The size is shown as a raw number plus "KB", e.g. 512 becomes "512KB", with no unit
        // conversion.
        holder.tv_size.setText(bean.getSourceSize() + "KB");
        showPercent(holder, bean);
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // Both handlers capture the position from bind time. If rows move without a
                    // rebind, the listener receives that older index.
                    myonitemclicklistener.itemClickListener(bean, position);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // The listener gets the row's SwipeMenuLayout as well, so it can act on the
                    // open swipe menu of that row.
                    myonitemclicklistener.itemdeleteListener(holder.swipeMenuLayout, bean, position);
                }
            }
        });
    }

    /**
     * Shown while a local file uploads: between 0 and 100 exclusive.
     */
    private void showPercent(ViewHolder holder, AttachmentBean bean) {
        // Both ends are excluded, so 0 and 100 hide the text. For example, 45 shows "45%".
        if (bean.getPercent() > 0 && bean.getPercent() < 100) {
            holder.tv_percent.setVisibility(View.VISIBLE);
            holder.tv_percent.setText(bean.getPercent() + "%");
        } else {
            holder.tv_percent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout swipeMenuLayout;
        View ll_content;
        TextView tv_name;
        TextView tv_size;
        TextView tv_percent;
        TextView tv_delete;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast requires item_attachment's root view to be a SwipeMenuLayout; otherwise
            // creating a holder throws ClassCastException.
            swipeMenuLayout = (SwipeMenuLayout) itemView;
            ll_content = itemView.findViewById(R.id.ll_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
