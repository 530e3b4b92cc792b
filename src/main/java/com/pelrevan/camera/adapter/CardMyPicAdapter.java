/*
 * Shows a list of image paths as round avatars, loading each from the HTTP client's base URL
 * followed by the path stored at that row's position. The path list is replaced with setDatas or
 * extended with addDatas, and each change redraws all rows through notifyDataSetChanged. A click
 * listener can be stored and fetched through its getter and setter.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CardMyPicAdapter extends RecyclerView.Adapter<CardMyPicAdapter.ViewHolder> {

    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Initialised empty so addDatas can append at once; after setDatas this field is the caller's
     * own list, and addDatas grows that list.
     */
    protected List<String> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public CardMyPicAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public CardMyPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = getInflater().inflate(R.layout.item_cardmypic, null);

        return new ViewHolder(view);
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    private CardMyPicAdapter.myOnItemClickListener myonitemclicklistener;
    public interface myOnItemClickListener{
        void itemClickListener(View view, int pos);
    }

    public CardMyPicAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(CardMyPicAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(CardMyPicAdapter.ViewHolder holder, int position) {
        // Joins base URL and path directly, e.g. base "host/" and path "img/a.png" give
        // "host/img/a.png"; a failed load falls back to the default portrait drawable.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + datas.get(position))
                .dontAnimate()
                .error(R.drawable.default_portrait_icon)
                .into(holder.riv_avatar);
    }

    @Override
    public int getItemCount() {

        // Null and empty lists both report zero rows.
        if(datas!=null && datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends CardMyPicAdapter.Baseviewholder {
        RoundImageView riv_avatar;
        public ViewHolder(View itemView) {
            super(itemView);
            // The avatar view is found once when the row is created, so each later bind only sets
            // its image.
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
        }
    }
}
