/*
 * Shows card images, loading for each stored path a variant whose file name has "!medium" inserted
 * before the extension. The path list is set, appended to or pruned through public methods, and
 * none of them notify the adapter, so the caller must trigger any redraw. Each bound row forwards
 * taps to an OnItemClickListener with a null view and the row position.
 */
package com.pelrevan.camera.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description 名片展示图片
 */
public class CardShowImageAdapter extends RecyclerView.Adapter<ViewHolder> {

    public OnItemClickListener getmOnShowpicClickListener() {
        return mOnShowpicClickListener;
    }

    public void setmOnShowpicClickListener(OnItemClickListener mOnShowpicClickListener) {
        this.mOnShowpicClickListener = mOnShowpicClickListener;
    }

    private int TYPE1 = 1;

    public OnItemClickListener mOnShowpicClickListener;
    /**
     * Public and replaceable through setList; both add methods re-create it when it is null, and
     * getItemCount treats null as empty.
     */
    public List<String> mList = new ArrayList<>();


    public void setList(List<String> list) {
        this.mList = list;
    }

    public void add(String item) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        this.mList.add(item);
    }


    public List<String> getList() {
        return mList;
    }


    public void add(List<String> item) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        this.mList.addAll(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_image_show_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener field is read at tap time, so one set after binding still receives taps;
        // the position is the one from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShowpicClickListener != null) {
                    mOnShowpicClickListener.itemClick(null, position);
                }
            }
        });

        /**
         * 拼接名片图片规则
         */
        String frontresult = mList.get(position);
        String lastInternal = "!medium";//增加medium路径
        // Splits at the last dot: "img/card.jpg" gives m = "img/card" and imgType = ".jpg", so the
        // load below asks for "img/card!medium.jpg"; every path must contain a dot for these
        // substrings to work.
        String imgType = frontresult.substring(frontresult.lastIndexOf("."), frontresult.length());//图片类型

        //截取面
        String m = frontresult.substring(0, frontresult.lastIndexOf("."));
        Log.i("dev", "frontresult+\"!large\"+lastresult: " + m + "!large" + imgType);

        Glide.with(holder.itemView.getContext()).load(m + lastInternal + imgType).into((ImageView) holder.getView(R.id.iv));
    }

    @Override
    public int getItemViewType(int position) {
        // All rows report one view type, so they share a single pool of holders.
        return TYPE1;
    }

    @Override
    public int getItemCount() {

        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    public void remove(String item) {
        mList.remove(item);
    }

}
