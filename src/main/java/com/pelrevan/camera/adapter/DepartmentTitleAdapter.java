/*
 * Shows a chain of department names in which every entry but the last shows an enter arrow in
 * textColor666, and the last entry is shown in card_add colour with no arrow. Because that style
 * depends on the list size, setDatas and addDatas both redraw every row, so the row that used to
 * be last loses its special style when entries are added. A tap on any row passes its
 * DepartmentLittleBean and position to the listener set through setOnClickListener, which must be
 * set before rows are tapped.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.DepartmentLittleBean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentTitleAdapter extends RecyclerView.Adapter<DepartmentTitleAdapter.ViewHolder> {
    /**
     * Replaced by reference in setDatas, so addDatas appends into whatever list the caller last
     * handed in.
     */
    protected List<DepartmentLittleBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    public class ViewHolder extends Baseviewholder {

        LinearLayout ll_allitem;
        TextView tv_departmentname;
        ImageView iv_enter;

        public ViewHolder(View view) {
            super(view);
            ll_allitem=view.findViewById(R.id.ll_allitem);
            tv_departmentname=view.findViewById(R.id.tv_departmentname);
            iv_enter=view.findViewById(R.id.iv_enter);
        }

    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public DepartmentTitleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with attach false so RecyclerView adds the row itself.
        View view =getInflater().inflate(R.layout.item_departmenttitle, viewGroup, false);
        return new ViewHolder(view);
    }

    public List<DepartmentLittleBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DepartmentLittleBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Redraws all rows rather than inserting, so the earlier last entry is restyled as a middle
     * entry.
     */
    public void addDatas(List<DepartmentLittleBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final DepartmentLittleBean departmentLittleBean = datas.get(position);
        viewHolder.tv_departmentname.setText(departmentLittleBean.getDepartmentname());
        // Only the last index is styled as the end of the chain. With three entries, index 2 gets
        // card_add and no arrow, while indexes 0 and 1 get textColor666 and the arrow.
        if(position==datas.size()-1){
            viewHolder.tv_departmentname.setTextColor(context.getResources().getColor(R.color.card_add));
            viewHolder.iv_enter.setVisibility(View.GONE);
        }else {
            viewHolder.tv_departmentname.setTextColor(context.getResources().getColor(R.color.textColor666));
            viewHolder.iv_enter.setVisibility(View.VISIBLE);
        }
        viewHolder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean again at click time using the position captured when the row was
                // bound.
                onClickListener.onClickListener(datas.get(position),position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The receiver gets both the tapped department bean and its index, so it can work with the
     * entries before it.
     */
    public interface OnClickListener {
        void onClickListener(DepartmentLittleBean item, int position);

    }
}
