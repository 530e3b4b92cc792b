/*
 * Lists student entries from a TestpaperExaminesListEntity result, one row from
 * item_testpaperexamines_ex per entry. Each row shows the student's display name, class name and
 * teacher name. Tapping the row's tv_look view sends the row position to the registered
 * myOnItemClickListener, and the caller looks the entry up again through getDatas. Rows are loaded
 * with setDatas or addDatas, and either call redraws the whole list.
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

public class TestpaperExamines_exAdapter extends RecyclerView.Adapter<TestpaperExamines_exAdapter.ViewHolder> {

    /**
     * Starts empty, so addDatas and getItemCount work before setDatas is called.
     */
    protected List<TestpaperExaminesListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestpaperExamines_exAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TestpaperExamines_exAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = getInflater().inflate(R.layout.item_testpaperexamines_ex, parent, false);
        return new ViewHolder(view);
    }

    public List<TestpaperExaminesListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> datas) {
        // Keeps the caller's list object itself, so positions reported by clicks index into that
        // same list.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> list) {
        // Appends into the list held now, then redraws every row.
        this.datas.addAll(list);
        this.notifyDataSetChanged();
    }

    //回调接口
    public interface myOnItemClickListener {
        void itemClickListener(View v, int pos);

    }

    /**
     * Shared by all rows. It must be set before a tv_look view can be tapped.
     */
    private myOnItemClickListener myonitemclicklistener;


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(TestpaperExamines_exAdapter.ViewHolder holder, final int position) {

        // Only tv_look is clickable here. The handler is set again on each bind with the position
        // captured then.
        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);

            }
        });
        // The real name is used when it is non-null and non-empty; otherwise the nickname is
        // shown. For example, a null or empty real name with nickname "abc" shows "abc".
        if (datas.get(position).getRealName() != null && !datas.get(position).getRealName().equals("")) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        holder.tv_class.setText(datas.get(position).getClassName());
        holder.tv_examinesperson.setText(datas.get(position).getTeacherName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (datas != null && datas.size() > 0 ? datas.size() : 0);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * The field types must match the view types in item_testpaperexamines_ex.
     */
    public class ViewHolder extends Baseviewholder {
        TextView tv_name;
        TextView tv_class;
        TextView tv_examinesperson;
        TextView tv_look;

        /**
         * All four views are looked up once per holder and reused for every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_class = itemView.findViewById(R.id.tv_class);
            tv_examinesperson = itemView.findViewById(R.id.tv_examinesperson);
            tv_look = itemView.findViewById(R.id.tv_look);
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
