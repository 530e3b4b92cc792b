/*
 * Binds submitted test-paper records into rows that show a name, a class and a submit date. Taps
 * on the examine view are forwarded to a registered listener. Each holder looks up its views once,
 * and onBindViewHolder fills them from datas. setDatas replaces the list and addDatas appends to
 * it, and both redraw every row. The listener set through setMyonitemclicklistener receives the
 * tapped view and the position bound to that row.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TestpaperExamines_noexAdapter extends RecyclerView.Adapter<TestpaperExamines_noexAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so addDatas can append before any setDatas call.
     */
    protected List<TestpaperExaminesListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;

    private myOnItemClickListener myonitemclicklistener;



    public TestpaperExamines_noexAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = getInflater().inflate(R.layout.item_testpaperexamines_noex, parent, false);
        return new ViewHolder(view);
    }

    public List<TestpaperExaminesListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }




    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up after
     * the next notify.
     */
    public void setDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current backing list, which after setDatas is the caller's own list, and
     * redraws the whole list rather than only the new range.
     */
    public void addDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener{
        public void itemClickListener(View view, int position);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {



        // The position passed to the listener is the one captured when this row was bound.
        holder.tv_examines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);
            }
        });


        // Prefers the real name and falls back to the nickname when the real name is null or
        // empty.
        if(datas.get(position).getRealName()!=null&& !datas.get(position).getRealName().equals("")) {
            holder.tv_name.setText(datas.get(position).getRealName());
        }else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }


        holder.tv_class.setText(datas.get(position).getClassName());

        // Keeps only month and day, so a submission on 5 March shows as "03-05" with the year and
        // time dropped.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        String d0 = format.format(datas.get(position).getGmtSubmit());
        holder.tv_uptime.setText(d0);


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }







    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; ViewHolder below extends it.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);

        }
    }

    public class ViewHolder extends Baseviewholder {


        TextView tv_name;
        TextView tv_class;
        TextView tv_uptime;
        TextView tv_examines;



        /**
         * Finds the four text views once per inflated row so binding only has to set text.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_class = itemView.findViewById(R.id.tv_class);
            tv_uptime = itemView.findViewById(R.id.tv_uptime);
            tv_examines = itemView.findViewById(R.id.tv_examines);


        }
    }




}
