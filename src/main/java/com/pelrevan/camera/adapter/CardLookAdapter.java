/*
 * Shows a list of image paths as round avatars, each loaded from the HTTP client's base URL joined
 * to the path. setDatas swaps in a new list and addDatas appends to the current one, and both
 * redraw every row through notifyDataSetChanged. onBindViewHolder then reads the path at the row's
 * position. A click listener can be stored and read back through its getter and setter.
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

public class CardLookAdapter extends RecyclerView.Adapter<CardLookAdapter.ViewHolder> {
    private myOnItemClickListener myonitemclicklistener;
    /**
     * Starts as an empty list so addDatas works before any setDatas; setDatas keeps the caller's
     * list itself, so later addDatas calls append to that same list.
     */
    protected List<String> datas;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Shared base for the row holder; it adds nothing to RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public CardLookAdapter(Context context) {
        this.datas = new ArrayList();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.item_cardlook, null));
    }

    public List<String> getDatas() {
        return this.datas;
    }

    public void setDatas(List<String> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return this.myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The URL is plain concatenation, so each path must carry any separator the base URL
        // lacks; a failed load shows the default portrait drawable, and dontAnimate skips the fade
        // when rows are recycled.
        GlideUtils.load(this.context, EasyHttp.getBaseUrl() + this.datas.get(i)).dontAnimate().error(R.drawable.default_portrait_icon).into(viewHolder.riv_avatar);
    }

    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of failing on size().
        if (this.datas == null || this.datas.size() <= 0) {
            return 0;
        }
        return this.datas.size();
    }

    public LayoutInflater getInflater() {
        return this.inflater;
    }

    public class ViewHolder extends CardLookAdapter.Baseviewholder {
        RoundImageView riv_avatar;

        public ViewHolder(View view) {
            super(view);
            // The avatar view is looked up once per inflated row, so binding does not search the
            // layout again.
            this.riv_avatar = view.findViewById(R.id.riv_avatar);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(View view, int i);
    }
}
