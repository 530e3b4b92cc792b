/*
 * Lists class names from ClassListByCourseIdEntity rows in a RecyclerView. Each row's selected
 * state mirrors its bean's isIschoose flag. A tap hands the row view and its current adapter
 * position to the listener, which decides what selection changes. The list is replaced with
 * setDatas or grown with addDatas, and both redraw every row.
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
import com.pelrevan.camera.entity.ClassListByCourseIdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Class filter rows of the blacklist; the chosen class shows selected.
 */
public class AnswerBlackNameScreenAdapter extends RecyclerView.Adapter<AnswerBlackNameScreenAdapter.ViewHolder> {
    private Context context;
    protected List<ClassListByCourseIdEntity.DataBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public AnswerBlackNameScreenAdapter(Context context) {
        this.context = context;
    }

    public List<ClassListByCourseIdEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassListByCourseIdEntity.DataBean> datas) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show after the
        // next notify.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ClassListByCourseIdEntity.DataBean> datas) {
        // Appends to whichever list is held now. After setDatas that is the caller's list, so the
        // caller's list grows too.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teachlive_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ClassListByCourseIdEntity.DataBean bean = datas.get(position);
        holder.tv_name.setText(bean.getClassName());
        // Drives the row's selected state from the bean, so the highlight follows the data on
        // every bind rather than being toggled on the view.
        holder.itemView.setSelected(bean.isIschoose());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // The position is read at click time, so it stays correct after inserts or
                    // removals. It can be RecyclerView.NO_POSITION if the row is being removed.
                    myonitemclicklistener.itemClickListener(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
