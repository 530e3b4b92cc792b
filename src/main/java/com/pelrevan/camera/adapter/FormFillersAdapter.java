/*
 * Lists form fillers with each person's real name and the time their entry was created. setLists
 * replaces the held list with the caller's; addLists appends to it. Both redraw all rows.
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
import com.pelrevan.camera.entity.FormFillersEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * People who filled in a form.
 */
public class FormFillersAdapter extends RecyclerView.Adapter<FormFillersAdapter.ViewHolder> {
    private Context context;
    protected List<FormFillersEntity.DataBean.ListBean> datas = new ArrayList<>();

    public FormFillersAdapter(Context context) {
        this.context = context;
    }

    public List<FormFillersEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setLists(List<FormFillersEntity.DataBean.ListBean> datas) {
        // Keeps the caller's list, so addLists later appends to that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addLists(List<FormFillersEntity.DataBean.ListBean> datas) {
        // Appends to whichever list is held now, which after setLists is the caller's list.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teachlive_form_filler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        FormFillersEntity.DataBean.ListBean bean = datas.get(position);
        holder.tv_name.setText(bean.getRealName());
        // gmtCreate is read as milliseconds since the epoch and shown as "yyyy-MM-dd HH:mm" in the
        // device's default time zone. A new formatter is built on each bind.
        holder.tv_time.setText(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(bean.getGmtCreate())));

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
