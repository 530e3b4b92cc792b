/*
 * Shows a list of ClassChooseLevelEntity rows, each displaying its class name, and reports which
 * row was tapped. Data arrives through setDatas or grows through addDatas, and both refresh the
 * whole list. Taps pass through NoFastClickListener to the OnClickListener the caller sets, so
 * that listener must be set before any row is tapped.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.NoFastClickListener;
import com.pelrevan.camera.entity.ClassChooseLevelEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassChooseLevelAdapter extends RecyclerView.Adapter<ClassChooseLevelAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so addDatas works before setDatas; setDatas replaces it with the
     * caller's own list reference, so later appends change that list.
     */
    protected List<ClassChooseLevelEntity> datas = new ArrayList<>();
    private LayoutInflater inflater;
    public class ViewHolder extends Baseviewholder {

        LinearLayout all_item;
        TextView tv_schoolname;

        public ViewHolder(View view) {
            super(view);

            all_item = view.findViewById(R.id.all_item);
            tv_schoolname = view.findViewById(R.id.tv_schoolname);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }
    public ClassChooseLevelAdapter(Context context){
        super();
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The row is inflated with no parent, so the layout's root layout_ attributes are not
        // applied and RecyclerView gives the row default layout params.
        View itemView = getInflater().inflate(R.layout.item_classchooselevel, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    public List<ClassChooseLevelEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassChooseLevelEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(ClassChooseLevelEntity data) {
        datas.add(data);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_schoolname.setText(datas.get(position).getClassName());

        // The listener is installed again on every bind, so a recycled row always reports the
        // position it was last bound to.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onitemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() { if (datas != null && datas.size() > 0) {
        return datas.size();
    } else {
        return 0;
    } }

    public LayoutInflater getInflater() {
        return inflater;
    }

    private OnClickListener onClickListener;

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClickListener {
        void onitemClickListener(int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
