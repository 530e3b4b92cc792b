/*
 * Keeps chat messages in a list that the adapter owns. setDatas replaces the whole list and
 * addDatas appends one message. Each bound row turns one message into a single text line.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.TalkMsgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's chat list: one line a message, the sender's name then the text. An entry with no
 * content shows as an empty line.
 */
public class LiveBraodcastChatAdapter extends RecyclerView.Adapter<LiveBraodcastChatAdapter.ViewHolder> {
    private Context context;
    private List<TalkMsgEntity> datas = new ArrayList<>();

    public LiveBraodcastChatAdapter(Context context) {
        this.context = context;
    }

    public List<TalkMsgEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<TalkMsgEntity> datas) {
        // A null list is replaced by a new empty list, so getItemCount and addDatas always have a
        // list to use. A non-null list is kept by reference, so the caller's later edits show only
        // after a notify.
        this.datas = datas == null ? new ArrayList<TalkMsgEntity>() : datas;
        notifyDataSetChanged();
    }

    public void addDatas(TalkMsgEntity entity) {
        datas.add(entity);
        // Only the new last row is announced. For example, a fourth message makes the size 4 and
        // reports an insert at position 3, so rows already on screen are not rebound.
        notifyItemInserted(datas.size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_broadcast_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TalkMsgEntity entity = datas.get(position);
        // Content is checked before the sender, so an empty message gives an empty line even when
        // a name exists. With content but no user or no name, the text is shown alone; otherwise
        // the name and text are joined by a full-width colon.
        if (TextUtils.isEmpty(entity.getContent())) {
            holder.tv_live_chat.setText("");
        } else if (entity.getUserOnline() != null && !TextUtils.isEmpty(entity.getUserOnline().getName())) {
            holder.tv_live_chat.setText(entity.getUserOnline().getName() + "：" + entity.getContent());
        } else {
            holder.tv_live_chat.setText(entity.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_live_chat;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_live_chat = itemView.findViewById(R.id.tv_live_chat);
        }
    }
}
