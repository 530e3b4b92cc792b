/*
 * Shows a post's pictures as square cells, three across. The constructor works out the cell size
 * once from the screen width, and onBindViewHolder applies it to each image before loading the
 * server path and sending taps to an optional listener. Every entry is a path relative to the
 * EasyHttp base URL.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.customview.NoFastClickListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class DynamicPicAdapter extends RecyclerView.Adapter<DynamicPicAdapter.ViewHolder> {
    protected List<String> datas = new ArrayList<>();
    OnItemClickListener mOnItemClickListener;
    /**
     * The cell size in pixels, worked out once, used as the height while the width fills the
     * column.
     */
    private int dynamicpicwidth;
    private Context context;
    public interface OnItemClickListener{
        void OnLittkeItemClick(int position,String item);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_dynamicpic;
        public ViewHolder(View view) {
            super(view);
            iv_dynamicpic=view.findViewById(R.id.iv_dynamicpic);
        }

    }


    public DynamicPicAdapter(Context context) {
        this.context = context;
        // The screen width minus the dip2px result for 88 units (22 × 4), split over three
        // columns. If the width is 1080 and dip2px returns 264, each cell is 272.
        dynamicpicwidth = (PUtil.getScreenW(context)- PUtil.dip2px(context,22*4))/3;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamicpic, viewGroup, false);
        return new ViewHolder(view);
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final String bean = datas.get(position);
        // Width matches the grid column and height is the computed size, so the cell is close to
        // square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dynamicpicwidth);
        // These margins give a small gap below each cell and half a gap on each side, so
        // neighbouring cells are spaced evenly.
        params.bottomMargin= PUtil.dip2px(context,3f);
        params.leftMargin=PUtil.dip2px(context,1.5f);
        params.rightMargin= PUtil.dip2px(context,1.5f);
        viewHolder.iv_dynamicpic.setLayoutParams(params);
        // Always puts the base URL in front of the path, so entries must be relative. dontAnimate
        // stops the fade animation, and a failed load shows ic_dynamic_pic_error.
        GlideUtils.load(context, EasyHttp.getBaseUrl()+bean)
                .dontAnimate()
                .error(R.drawable.ic_dynamic_pic_error).into(viewHolder.iv_dynamicpic);
        // Uses NoFastClickListener, whose onSingleClick hook carries the tap handling.
        viewHolder.iv_dynamicpic.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Unlike the comment adapter, a missing listener is allowed here and the tap is
                // ignored.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.OnLittkeItemClick(position,bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }


}
