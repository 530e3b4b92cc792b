/*
 * Shows poster images with a name and a chosen or not-chosen mark, where postertype picks which
 * image field of each entry is loaded. setDatas replaces the list and addDatas extends it, and
 * both are followed by a full rebind. The mark mirrors each entry's isChoosepic flag, so a caller
 * changes selection by setting the flag and notifying. Taps on the row layout go with their
 * position to myonitemclicklistener, which is called without a null check and so has to be set
 * before rows can be tapped.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.entity.PosterPicListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

//图片选择适配器
public class PosterChooseAdapter extends RecyclerView.Adapter<PosterChooseAdapter.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty rather than null; after setDatas it is the caller's own list, and addDatas
     * appends into that list.
     */
    protected List<PosterPicListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;
    /**
     * 1 loads getThumb, 2 getImage and 3 getSourcePath, and any other value leaves the URL empty.
     * setPostertype does not rebind, so set it before the data is bound.
     */
    private int postertype=1;
    public PosterChooseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public PosterChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = getInflater().inflate(R.layout.item_posterchoose, null);
        return new ViewHolder(view);
    }
    public List<PosterPicListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }
    public void setDatas(List<PosterPicListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void setPostertype(int postertype) {
        this.postertype = postertype;
    }
    public void addDatas(List<PosterPicListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(PosterChooseAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(view,position);
            }
        });
            // Image paths are relative and get the HTTP client's base URL in front, so base B and
            // thumb path P give B followed by P.
            String picurl = "";
            if( postertype == 1 ) {
                picurl = EasyHttp.getBaseUrl() + datas.get(position).getThumb();
            } else if( postertype ==2 ) {
                picurl = EasyHttp.getBaseUrl() + datas.get(position).getImage();
            } else if( postertype ==3 ) {
                picurl = EasyHttp.getBaseUrl() + datas.get(position).getSourcePath();
            }
            Log.i("Tester","我的图片getpicurl: "+picurl);
            // The same drawable serves as placeholder and as error image; dontAnimate stops
            // recycled rows from fading in.
            GlideUtils.load(context, picurl).dontAnimate().placeholder
                    (R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(holder.iv_posterpic);

            holder.tv_picname.setText(datas.get(position).getFileName());

            // Both branches set an image, so a recycled holder never keeps the previous entry's
            // mark.
            if(datas.get(position).isChoosepic()){
                holder.iv_choose.setImageResource(R.mipmap.ic_posterpic_choose_yes);

            }else {
                holder.iv_choose.setImageResource(R.mipmap.ic_posterpic_choose_no);
            }

    }
    @Override
    public int getItemCount() {
        // Guards a null list, for example after setDatas(null), by returning 0 instead of failing.
        if(datas!=null&&datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Base holder with no fields of its own; ViewHolder extends it and looks up its views by id
     * once, at creation.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        public void itemClickListener(View v, int position);
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        RoundImageView iv_posterpic;
        ImageView iv_choose;
        TextView tv_picname;

        public ViewHolder(View view) {
            super(view);
            ll_item =  view.findViewById(R.id.ll_item);
            iv_posterpic =  view.findViewById(R.id.iv_posterpic);
            iv_choose =  view.findViewById(R.id.iv_choose);
            tv_picname =  view.findViewById(R.id.tv_picname);
        }
    }
}
