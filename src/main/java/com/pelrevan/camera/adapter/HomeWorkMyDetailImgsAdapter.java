/*
 * Shows homework images as view-only rows. Each HomeworkImgEntity's image path is appended to the
 * HTTP client's base URL and loaded with Glide, centre-cropped, into the row. The list is replaced
 * with setList, extended with addList or shortened with delItem, and each call is followed by the
 * matching RecyclerView notification.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

public class HomeWorkMyDetailImgsAdapter extends RecyclerView.Adapter<HomeWorkMyDetailImgsAdapter.ViewHolder> {
    Context mContext;
    ArrayList<HomeworkImgEntity> mList;
    HomeWorkMyDetailImgsAdapter.OnItemClickListener mOnItemClickListener;

    public HomeWorkMyDetailImgsAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object as the backing list rather than copying it.
     */
    public void setList(ArrayList<HomeworkImgEntity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Rows after the removed one are marked changed so they rebind at their new positions; for
     * example, removing row 1 of 4 refreshes rows 1 and 2.
     */
    public void delItem(int pos) {
        mList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, mList.size() - pos);
    }

    public void addList(ArrayList<HomeworkImgEntity> item) {
        mList.addAll(item);
        // The new range starts at the old size: 4 rows plus 2 added inserts rows 4 and 5.
        notifyItemRangeInserted(mList.size() - item.size(), item.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @NonNull
    @Override
    public HomeWorkMyDetailImgsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_homework_item_img, parent, false);
        HomeWorkMyDetailImgsAdapter.ViewHolder viewHold = new HomeWorkMyDetailImgsAdapter.ViewHolder(v);
        return viewHold;
    }


    @Override
    public void onBindViewHolder(@NonNull HomeWorkMyDetailImgsAdapter.ViewHolder holder, int position) {
        final HomeworkImgEntity bean = mList.get(position);
        GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getImageUrl()).asBitmap()
                .centerCrop()
                .into(holder.mImgPic);
        // The shared row layout has an edit icon, and it is always hidden here, so these rows
        // cannot be edited.
        holder.mImgEdit.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Img_edit)
        ImageView mImgEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int index, ArrayList<HomeworkImgEntity> bean);
    }
}
