/*
 * Backs a drag-enabled grid of share functions, five cells per row, each showing an entity's icon
 * and name plus a corner badge that is either an add or a delete image. Entries are held in the
 * adapter's own list: the constructor and setData copy the given entries into mDatas, and
 * getmDatas returns that internal list. When the grid reports a finished drag through onItemMoved,
 * the positions are forwarded unchanged to the registered myOnItemClickListener, so that listener
 * has to be set before any drag ends. isFixed returns false for every position, so any item can be
 * dragged.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.entity.ShareTopResEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享功能列表
 */
public class FunctionShowAdapter extends BaseAdapter implements OnItemMovedListener {
    LayoutInflater mInflater;
    /**
     * Owned by the adapter, and setData clears and refills it instead of replacing it, so a
     * reference taken from getmDatas stays valid across updates and edits made through it appear
     * on the next redraw.
     */
    private List<ShareTopResEntity> mDatas = new ArrayList<>();
    private boolean inEditMode = false;
    private Context context;
    private GridView mGridView;
    /**
     * Read only when a new cell is inflated and setShowadd does not notify, so it must be set
     * before the grid first lays out; recycled cells keep the badge they were created with.
     */
    private boolean showadd;

    public FunctionShowAdapter(Context context, List<ShareTopResEntity> list) {
        this.context = context;
        this.mDatas.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<ShareTopResEntity> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public List<ShareTopResEntity> getmDatas() {
        return mDatas;
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    public void setShowadd(boolean showadd) {
        this.showadd = showadd;
    }

    @Override
    public void onItemMoved(int from, int to) {
        Log.i("王", "按住from: " + from);
        Log.i("王", "按住to: " + to);
        // The adapter does not reorder mDatas itself; moving the entry is left to the listener.
        myonitemclicklistener.itemMoveListener(from, to);
    }


    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(FunctionShowAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public ShareTopResEntity getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isFixed(int position) {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (mGridView == null)
        {
            // Only the first call stores the parent; later calls keep that reference.
            mGridView = (GridView) parent;
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_sharefunctionshow, null, false);
            holder = new ViewHolder();
            holder.rl_item = convertView.findViewById(R.id.rl_item);
            // 一排 5 个
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((PUtil.getScreenW(context) - PUtil.dip2px(context, 24)) / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The cell width is a fifth of the screen width after removing 24 dp; on a 1080 px
            // screen where 24 dp is 72 px, that is (1080 - 72) / 5 = 201 px, with integer division
            // dropping any remainder.
            holder.rl_item.setLayoutParams(param);
            holder.Img_Item_res = convertView.findViewById(R.id.Img_Item_res);
            holder.Tv_Item_name = convertView.findViewById(R.id.Tv_Item_name);
            holder.iv_delete = convertView.findViewById(R.id.iv_delete);
            if (showadd)
                holder.iv_delete.setImageResource(R.drawable.ic_function_add);
            else
                holder.iv_delete.setImageResource(R.drawable.ic_function_delete);
            convertView.setTag(holder);
        } else {//reuse layouts 重用相同的布局
            holder = (ViewHolder) convertView.getTag();
        }
        // Icon and name are set on every call because a recycled view still shows the previous
        // entry.
        holder.Img_Item_res.setImageResource(getItem(position).getRes());
        holder.Tv_Item_name.setText(getItem(position).getName());
        return convertView;
    }

    static class ViewHolder {
        RelativeLayout rl_item;
        ImageView Img_Item_res;
        TextView Tv_Item_name;
        ImageView iv_delete;
    }

    public interface myOnItemClickListener {
        void itemMoveListener(int from, int to);
    }
}
