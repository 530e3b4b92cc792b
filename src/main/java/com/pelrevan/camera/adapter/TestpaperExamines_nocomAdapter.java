/*
 * Lists student entries from a TestpaperExaminesListEntity result in rows built from
 * item_testpaperexamines_nocom. Each row shows only the student's display name and class name,
 * with no teacher column. Binding sets no click handlers. Rows are loaded with setDatas or
 * addDatas, and either call redraws the whole list.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.TestpaperExaminesListEntity;

import java.util.ArrayList;
import java.util.List;

public class TestpaperExamines_nocomAdapter extends RecyclerView.Adapter<TestpaperExamines_nocomAdapter.ViewHolder> {

    /**
     * Starts empty, so addDatas and getItemCount work before setDatas is called.
     */
    protected List<TestpaperExaminesListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestpaperExamines_nocomAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TestpaperExamines_nocomAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = getInflater().inflate(R.layout.item_testpaperexamines_nocom, parent, false);
        return new ViewHolder(view);
    }

    public List<TestpaperExaminesListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> datas) {
        // Keeps the caller's list object itself rather than a copy, then redraws every row.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> list) {
        // Appends into whichever list is held now, then redraws every row.
        this.datas.addAll(list);
        this.notifyDataSetChanged();
    }

    //回调接口
    public interface myOnItemClickListener {
        void itemClickListener(View v, int pos);

    }

    private myOnItemClickListener myonitemclicklistener;


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(TestpaperExamines_nocomAdapter.ViewHolder holder, final int position) {
        // The real name is used when it is non-null and non-empty; otherwise the nickname is
        // shown. For example, a real name of "" falls through to the nickname.
        if (datas.get(position).getRealName() != null && !datas.get(position).getRealName().equals("")) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        // Each bind sets the class text, so a recycled holder never shows a previous row's class.
        holder.tv_class.setText(datas.get(position).getClassName());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (datas != null && datas.size() > 0 ? datas.size() : 0);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_name;
        TextView tv_class;

        /**
         * Both views are looked up once per holder and reused for every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_class = itemView.findViewById(R.id.tv_class);
        }
    }

    /**
     * A pass-through base that adds nothing to RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
