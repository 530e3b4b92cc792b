/*
 * Shows a list of avatar image paths, loading each one from the base URL plus the path into a
 * round image view, with a default portrait when loading fails. setDatas replaces the list and
 * addDatas appends to it, and both redraw every row.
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

public class CardBrowseAvatarAdapter extends RecyclerView.Adapter<CardBrowseAvatarAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any data is set; getDatas returns this same
     * list object.
     */
    protected List<String> datas = new ArrayList<>();
    private LayoutInflater inflater;

    private myOnItemClickListener myonitemclicklistener;
    private Context context;

    public CardBrowseAvatarAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_cardbrowseavatar, null);
        return new ViewHolder(view);
    }
    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends into whichever list setDatas last stored, so the caller's list grows as well.
     */
    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    public interface myOnItemClickListener {
        public void itemClickListener(View v, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stored string is appended to the base URL with nothing in between, and the default
        // portrait is shown if the load fails.
        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position)).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
    public LayoutInflater getInflater() {
        return inflater;
    }
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        public ViewHolder(View itemView) {
            super(itemView);
            // The avatar view is looked up once per holder, so each bind only has to load the
            // image.
            riv_avatar=itemView.findViewById(R.id.riv_avatar);
        }
    }
}
