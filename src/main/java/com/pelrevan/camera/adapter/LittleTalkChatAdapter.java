/*
 * Shows chat messages in a RecyclerView, each row with sender name, HH:mm time and content.
 * Messages are only appended, one at a time, by setItem, which notifies just the new last
 * position. Each holder binds its views through Butter Knife in its constructor.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.ws.GroupMsgEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LittleTalkChatAdapter extends RecyclerView.Adapter<LittleTalkChatAdapter.ViewHolder> {
    Context mContext;
    ArrayList<GroupMsgEntity> mList;
    OnItemClickListener mOnItemClickListener;

    public LittleTalkChatAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setItem(GroupMsgEntity entity) {
        mList.add(entity);
        // Passes the inserted index, which is one less than the new size. For example, the first
        // message sits at 0 and is notified at 0.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, as RecyclerView requires, so the
        // row gets layout params from the parent without being added to it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_littletalk_chat, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupMsgEntity bean = mList.get(position);
        holder.mTvContent.setText(bean.getContent());
        // Every message bound must carry a non-null getUserOnline value for its name.
        holder.mTvName.setText(bean.getUserOnline().getName());
        // The timestamp goes straight into Date, so it is read as milliseconds since the epoch and
        // formatted on a 24-hour clock in the device's default time zone, e.g. 13:05.
        String time = new SimpleDateFormat("HH:mm").format(new Date(bean.getTimestamp()));
        holder.mTvTime.setText(time);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_name)
        TextView mTvName;
        @BindView(R.id.Tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Butter Knife fills the annotated fields through the matching ViewHolder_ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, ArrayList<Object> list);
    }
}
