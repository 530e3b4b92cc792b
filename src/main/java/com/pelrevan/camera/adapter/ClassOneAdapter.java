/*
 * Shows course directories as groups, each with a title row and a nested RecyclerView of its
 * course wares drawn by a ClassTwoAdapter. Every bind builds a fresh ClassTwoAdapter for the group
 * and fills it with that group's course wares. It also chains the inner adapter's item clicks to
 * this adapter's listener, which then receives both the group position and the child position.
 * Title taps report only the group position. Each group's isclose flag decides whether its nested
 * list is shown; this adapter reads the flag but never changes it.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.ClassListEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassOneAdapter extends RecyclerView.Adapter<ClassOneAdapter.ViewHolder> {
    private Context context;
    /**
     * setDatas keeps the caller's list reference, and addDatas appends to that same list before
     * refreshing everything.
     */
    protected List<ClassListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private LayoutInflater inflater;

    public ClassOneAdapter(Context context){
        super();
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ClassOneAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        // The row is inflated with no parent, so the layout's root layout_ attributes are not
        // applied.
        View itemView = inflater.inflate(R.layout.listitem_group_classlist, null);
        ClassOneAdapter.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;

    }
    public List<ClassListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ClassListEntity.DataBean.ListBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public ClassOneAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(ClassOneAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private myOnItemClickListener myonitemclicklistener;

    /**
     * Both callbacks must be supplied through setMyonitemclicklistener before any row is tapped,
     * because the bind code calls them directly.
     */
    public interface myOnItemClickListener{
        void titleClickListener(View view,int groupPosition);
        void itemClickListener(View view,int groupPosition,int chid);
    }




    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_group_title.setText(datas.get(position).getDirectoryName());
        // A new inner adapter on every bind keeps a recycled row from showing another group's
        // course wares.
        final ClassTwoAdapter classTwoAdapter=new ClassTwoAdapter(context);
        holder.recyc_classlist.setAdapter(classTwoAdapter);
        // This line reads the inner list's layout manager, so recyc_classlist must already have
        // one when it is inflated; auto-measure lets the nested list size itself to its content.
        holder.recyc_classlist.getLayoutManager().setAutoMeasureEnabled(true);
        classTwoAdapter.setDatas(datas.get(position).getCourseWares());
        //点击事件
        holder.rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.titleClickListener(v,position);
            }
        });

        classTwoAdapter.setMyonitemclicklistener(new ClassTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position1) {
                // position is the outer group index captured at bind and position1 is the inner
                // index, so the third ware of the second group arrives as (view, 1, 2).
                myonitemclicklistener.itemClickListener(view,position,position1);

            }
        });
        // Both branches set the visibility and the icon, so a recycled holder never keeps another
        // group's open or closed look.
        if(datas.get(position).isIsclose()){
            holder.recyc_classlist.setVisibility(View.GONE);
            holder.iv_listopen.setImageResource(R.drawable.ic_list_close);
        }else{
            holder.recyc_classlist.setVisibility(View.VISIBLE);
            holder.iv_listopen.setImageResource(R.drawable.ic_list_open);
        }
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends ClassOneAdapter.Baseviewholder {

        RelativeLayout rl_title;
        TextView tv_group_title;
        ImageView iv_listopen;
        RecyclerView recyc_classlist;

        public ViewHolder(View view) {
            super(view);
            rl_title = view.findViewById(R.id.rl_title);
            tv_group_title = view.findViewById(R.id.tv_group_title);
            iv_listopen = view.findViewById(R.id.iv_listopen);
            recyc_classlist = view.findViewById(R.id.recyc_classlist);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }


}
