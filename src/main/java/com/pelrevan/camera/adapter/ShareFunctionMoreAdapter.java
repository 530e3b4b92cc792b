/*
 * Lays out function shortcuts as fixed-width tiles, each with an icon and a name, and reports taps
 * by position through an optional listener. Each bind sets the tile width to a fifth of the screen
 * width after a 24dp margin is taken off, so five tiles fit across. The list is replaced by
 * setDatas or extended by addDatas, and both redraw every row.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.entity.ShareTopResEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareFunctionMoreAdapter extends
        RecyclerView.Adapter<ShareFunctionMoreAdapter.ViewHolder> {

    /**
     * setDatas stores the caller's own list, and getDatas returns that same live list, so changes
     * made through either reference need a notify call to be drawn.
     */
    protected List<ShareTopResEntity> datas = new ArrayList<>();
    private Context context;

    private LayoutInflater inflater;

    public ShareFunctionMoreAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root's XML layout_ attributes are not
        // applied. The tile width is set instead in onBindViewHolder.
        View view = getInflater().inflate(R.layout.item_sharefunctionmore, null);
        return new ShareFunctionMoreAdapter.ViewHolder(view);
    }

    public List<ShareTopResEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ShareTopResEntity> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the stored list and redraws every row rather than notifying an inserted range.
     */
    public void addDatas(List<ShareTopResEntity> datas){
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Looks up its views once at creation so that later binds do not search the view tree again.
     */
    public class ViewHolder extends Baseviewholder {

        RelativeLayout rl_item;
        ImageView Img_Item_res,iv_add;
        TextView Tv_Item_name;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            Img_Item_res = itemView.findViewById(R.id.Img_Item_res);
            Tv_Item_name = itemView.findViewById(R.id.Tv_Item_name);
            iv_add = itemView.findViewById(R.id.iv_add);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener{
        void itemClickListener(int position);
    }

    /** 需要传递的字段 */
    private myOnItemClickListener myonitemclicklistener;
    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }
    public void setMyonitemclicklistener(myOnItemClickListener onitemclicklistener){
        this.myonitemclicklistener = onitemclicklistener;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ShareTopResEntity entity = datas.get(position);
        holder.Img_Item_res.setImageResource(entity.getRes());
        holder.Tv_Item_name.setText(entity.getName());

        // Uses integer division. Example: on a 1080 px screen where 24dp is 72 px, each tile is
        // (1080 - 72) / 5 = 201 px wide, with the remainder dropped.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                //减去间距PUtil.dip2px(context,24)
                (PUtil.getScreenW(context)-PUtil.dip2px(context,24))/5
                , RelativeLayout.LayoutParams.WRAP_CONTENT);

        holder.rl_item.setLayoutParams(params);

        // Reports the position captured at bind time. With no listener set, the tap does nothing.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null)
                {
                    myonitemclicklistener.itemClickListener(position);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
