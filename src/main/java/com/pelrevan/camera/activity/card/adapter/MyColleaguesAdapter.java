/*
 * Lists colleagues in a RecyclerView with an avatar, name and position per row. Row taps are
 * reported by position to the listener from setMyonitemclicklistener, which must be set before any
 * tap because onClick calls it without a null check. setDatas swaps in the caller's list and
 * addDatas appends to the current one; both redraw every row. When binding, a layout image is
 * preferred over the avatar. The resulting path goes to SvgUtils if it is an SVG and to Glide
 * otherwise.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.employees.customview.RoundLinearLayout;
import com.pelrevan.camera.entity.ColleaguesListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MyColleaguesAdapter extends RecyclerView.Adapter<MyColleaguesAdapter.ViewHolder> {
    /**
     * Backing list. getDatas returns this same list, so a listener can look up the bean for the
     * position it receives.
     */
    protected List<ColleaguesListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    public MyColleaguesAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null root means the layout_* attributes on the item's root element are ignored.
        View view = getInflater().inflate(R.layout.item_mycolleagues,null);
        return new ViewHolder(view);
    }

    public List<ColleaguesListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ColleaguesListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list in place and redraws every row.
     */
    public void addDatas(List<ColleaguesListEntity.DataBean> getCoList){
        this.datas.addAll(getCoList);
        notifyDataSetChanged();
    }
    private myOnItemClickListener myonitemclicklistener;
    public interface myOnItemClickListener{
        void itemClickListener(int position);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, final int position) {
        final ColleaguesListEntity.DataBean bean = datas.get(position);
        String realUrl;
        // A non-empty layout image takes precedence over the avatar. A null avatar becomes "", so
        // the endsWith and startsWith calls below cannot throw. For example, an empty layout image
        // and a null avatar give "", which reaches Glide as the base URL alone and shows the
        // placeholder drawable or the error drawable.
        if(!TextUtils.isEmpty(bean.getLayoutImage())){
            realUrl = bean.getLayoutImage();
        }else{
            realUrl = bean.getAvatar() == null ? "" : bean.getAvatar();
        }
        // Paths get the base URL prepended only when they do not
        // already start with "http". For example, a relative "img/a.png" becomes baseUrl +
        // "img/a.png", while an absolute http address is passed unchanged.
        if(realUrl.endsWith("svg")){
            SvgUtils.getdownloadsvgstr(realUrl.startsWith("http")?realUrl:EasyHttp.getBaseUrl()+realUrl,viewHolder.Img_avatar);
        }else{
            GlideUtils.load(context,realUrl.startsWith("http")?realUrl:EasyHttp.getBaseUrl()+realUrl)
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(viewHolder.Img_avatar);
        }
        // The position view is always left visible here, even when its text is empty.
        viewHolder.Tv_name.setText(bean.getCardName());
        viewHolder.Tv_position.setText(bean.getPosition());
        viewHolder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was last bound.
                myonitemclicklistener.itemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, returning 0.
        return datas!=null&&datas.size()>0?datas.size():0;
    }

    /**
     * Caches the row's views. all_item, the rounded layout, is the view that receives the row
     * click.
     */
    public class ViewHolder extends Baseviewholder{
        ImageView Img_avatar;
        TextView Tv_name;
        TextView Tv_position;
        RoundLinearLayout all_item;
        public ViewHolder( View v) {
            super(v);
            this.all_item = v.findViewById(R.id.all_item);
            this.Img_avatar = v.findViewById(R.id.Img_avatar);
            this.Tv_name = v.findViewById(R.id.Tv_name);
            this.Tv_position = v.findViewById(R.id.Tv_position);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder( View itemView) {
            super(itemView);
        }
    }



    public LayoutInflater getInflater() {
        return inflater;
    }
}
