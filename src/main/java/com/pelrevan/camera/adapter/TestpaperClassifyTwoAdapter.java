/*
 * Shows ClassifyDetailBean entries as pill-style category labels from item_testpaperclassify. A
 * chosen bean gets the chosen background drawable and white text; any other bean gets the plain
 * drawable and grey text. A tap on a label passes its position to the registered
 * myOnItemClickListener. The adapter leaves the chosen flags to the caller, which must refresh the
 * list after changing them.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class TestpaperClassifyTwoAdapter extends RecyclerView.Adapter<TestpaperClassifyTwoAdapter.ViewHolder> {

    /**
     * Starts empty, so addDatas and getItemCount work before setDatas is called.
     */
    protected List<ClassifyDetailBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestpaperClassifyTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TestpaperClassifyTwoAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = getInflater().inflate(R.layout.item_testpaperclassify, parent, false);
        return new ViewHolder(view);
    }

    public List<ClassifyDetailBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassifyDetailBean> datas) {
        // Keeps the caller's list object itself rather than a copy, then redraws every row.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<ClassifyDetailBean> list) {
        // Appends into whichever list is held now, which may be the caller's object passed to
        // setDatas.
        this.datas.addAll(list);
        this.notifyDataSetChanged();
    }

    //回调接口
    public interface myOnItemClickListener {
        void itemClickListener(View v, int pos);

    }

    /**
     * Shared by all rows. It must be set before a label can be tapped.
     */
    private myOnItemClickListener myonitemclicklistener;


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(TestpaperClassifyTwoAdapter.ViewHolder holder, final int position) {
        // Background and text colour are both set in each branch, so a recycled label drops the
        // chosen look of the row it showed before.
        if (datas.get(position).isChoosen()) {
            holder.tv_classify.setBackgroundResource(R.drawable.bg_item_testpaper_choose);
            holder.tv_classify.setTextColor(context.getResources().getColor(R.color.Color_fff));
        } else {
            holder.tv_classify.setBackgroundResource(R.drawable.bg_item_testpaper);
            holder.tv_classify.setTextColor(context.getResources().getColor(R.color.textColor_999));
        }

        holder.tv_classify.setText(datas.get(position).getClassifyName());
        // The handler is set again on each bind and reports the position captured at that bind.
        holder.tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);

            }
        });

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
        TextView tv_classify;

        public ViewHolder(View itemView) {
            super(itemView);
            // The label view is looked up once per holder and reused for every bind.
            tv_classify = itemView.findViewById(R.id.tv_classify);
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
