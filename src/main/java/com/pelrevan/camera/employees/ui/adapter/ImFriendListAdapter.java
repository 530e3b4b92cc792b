/*
 * Shows each IM UserInfo in the contact row layout of a RecyclerView. Each row shows the user's
 * nickname, or the user name when the nickname is empty. The caller loads users with setDatas, and
 * a row tap reports only the position. The caller turns that position back into a user through
 * getDatas, which returns the very list being shown.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * The IM friends of the learner; a tap is handed to the listener with its position.
 */
public class ImFriendListAdapter extends RecyclerView.Adapter<ImFriendListAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Starts empty, but setDatas can set null, and getItemCount then reports zero rows.
     */
    private List<UserInfo> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public ImFriendListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<UserInfo> getDatas() {
        // Returns the held list, not a copy, so listener positions index it directly.
        return datas;
    }

    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_employees_im_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserInfo item = datas.get(position);
        // A null or empty nickname falls back to the user name. For example, nickname "" with user
        // name "u100" shows "u100".
        holder.tv_contact_name.setText(TextUtils.isEmpty(item.getNickname()) ? item.getUserName() : item.getNickname());
        // A new listener is attached on each bind, so a reused row reports its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_contact_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_contact_name = itemView.findViewById(R.id.tv_contact_name);
        }
    }
}
