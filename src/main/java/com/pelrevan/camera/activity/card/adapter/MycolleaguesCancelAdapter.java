/*
 * Lists colleagues with a cancel action on each row, showing avatar, name and an optional
 * position. Only the cancel text reports a tap, not the whole row. The tapped position goes to the
 * listener from setMyonitemclicklistener, which must be set first since onClick calls it without a
 * null check. The caller can look up the bean through getDatas. setDatas swaps in the caller's
 * list and addDatas appends to it; both redraw every row.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.entity.ColleaguesListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MycolleaguesCancelAdapter extends RecyclerView.Adapter<MycolleaguesCancelAdapter.ViewHolder> {
    /**
     * Backing list. setDatas replaces the reference, and addDatas appends to whichever list is
     * current.
     */
    protected List<ColleaguesListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    public MycolleaguesCancelAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the layout_* attributes of the item's root element are not
        // applied.
        View view = getInflater().inflate(R.layout.item_mycolleaguescancel,null);
        return new ViewHolder(view);
    }

    public List<ColleaguesListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ColleaguesListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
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
        // The SVG check is guarded by isEmpty. The Glide branch checks the avatar for null before
        // calling startsWith, so a bean without an avatar falls back to the error drawable.
        if(!TextUtils.isEmpty(bean.getAvatar())&&bean.getAvatar().endsWith("svg")){
            // The SVG branch always prepends the base URL, while the Glide branch passes an avatar
            // that already starts with "http" unchanged. For example, "a/b.svg" loads the base URL
            // plus "a/b.svg", and an absolute http address for a PNG goes to Glide as is.
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl()+bean.getAvatar(),viewHolder.Img_avatar);
        }else{
            GlideUtils.load(context,bean.getAvatar()!=null&&bean.getAvatar().startsWith("http")?bean.getAvatar():EasyHttp.getBaseUrl()+bean.getAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(viewHolder.Img_avatar);
        }
        viewHolder.Tv_name.setText(bean.getCardName());
        viewHolder.Tv_position.setText(bean.getPosition());
        // Hides the position view when it is empty, and sets VISIBLE otherwise so a recycled
        // holder shows it again.
        if(!TextUtils.isEmpty(bean.getPosition())){
            viewHolder.Tv_position.setVisibility(View.VISIBLE);
        }else{
            viewHolder.Tv_position.setVisibility(View.GONE);
        }
        // The click goes on the cancel text only. all_item is looked up but gets no listener in
        // this adapter.
        viewHolder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was last bound.
                myonitemclicklistener.itemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return datas!=null&&datas.size()>0?datas.size():0;
    }

    /**
     * Holds the row's views so binding avoids repeated lookups. tv_cancel is the only clickable
     * part.
     */
    public class ViewHolder extends Baseviewholder{
        RoundImageView Img_avatar;
        TextView Tv_name;
        TextView Tv_position;
        RelativeLayout all_item;
        TextView tv_cancel;
        public ViewHolder( View v) {
            super(v);
            all_item = v.findViewById(R.id.all_item);
            Img_avatar = v.findViewById(R.id.Img_avatar);
            Tv_name = v.findViewById(R.id.Tv_name);
            Tv_position = v.findViewById(R.id.Tv_position);
            tv_cancel = v.findViewById(R.id.tv_cancel);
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
