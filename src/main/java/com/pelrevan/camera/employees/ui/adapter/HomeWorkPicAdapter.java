/*
 * Shows a homework's canvas images as a row of up to ten tiles, usually ending in an add tile that
 * creates a blank white canvas when tapped. setFiles loads the entries, and onBindViewHolder draws
 * each tile from its in-memory bitmap or by fetching its server image. Tile taps move a single
 * highlight and report the selection through OnItemClickListener. mLastIndex and mSelectIndex hold
 * the selection state that taps, removeItem and refreshItem keep in step with each entry's check
 * flag. setWhiteWidthAndHeight must be called before the add tile can create canvases.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class HomeWorkPicAdapter extends RecyclerView.Adapter<HomeWorkPicAdapter.ViewHolder> {

    Context mContext;
    ArrayList<HomeworkImgEntity> mLists;
    private int mFirstSelect = 0;//最先选中的位置
    /**
     * mSelectIndex and mLastIndex are tile indexes, with -1 meaning none. mLastIndex is the one
     * compared on a tap and in onBindViewHolder. While it is -1, binding the mFirstSelect row
     * marks that row selected.
     */
    private int mSelectIndex = -1;
    private int mLastIndex = -1;

    /**
     * Pixel size of the blank canvases made by addItem; a 0 in either blocks creation.
     */
    private int mHeight = 0;
    private int mWidth = 0;

    /**
     * Number of entries passed to setFiles, counted before the add tile is appended.
     */
    int originalCount=0;

    int addImgCount = 0;
    int addWhiteCount = 0;


    boolean isRefreshItem = false;

    public HomeWorkPicAdapter(Context context, int firstselect) {
        mContext = context;
        mLists = new ArrayList<>();
        mFirstSelect = firstselect;

    }
    
    public ArrayList<HomeworkImgEntity> getLists(){
        return mLists;
    }

    //去掉最后一个item
    public void removeEnd(){
        // Removes the last entry, normally the add tile, without notifying the view, so the caller
        // must refresh it; throws on an empty list.
        mLists.remove(mLists.size()-1);
    }

    /**
     * Note the parameter order: height comes first.
     */
    public void setWhiteWidthAndHeight(int height, int width) {
        mHeight = height;
        mWidth = width;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setFiles(ArrayList<HomeworkImgEntity> lists) {
        // The caller's list is kept rather than copied, so the add tile is appended to it. Below 9
        // entries, an entry with a null bitmap and an empty URL is added as the add tile. With 9
        // or more, none is added, so the row ends on an image.
        mLists = lists;
        originalCount = mLists.size();
        if (mLists.size() < 9) {
            HomeworkImgEntity entity = new HomeworkImgEntity();
            entity.setResource(null);
            entity.setImageUrl("");
            mLists.add(entity);
        }
        notifyDataSetChanged();
    }
    
    public void addListItem(Bitmap mapFile){
        // Ten entries means nine images plus the add tile, which is the most getItemCount shows.
        if (mLists.size() == 10) {
            ToastUtils.makeText(mContext, "无法增加更多画布", Toast.LENGTH_SHORT).show();
            return;
        }

        HomeworkImgEntity entity = new HomeworkImgEntity();
        entity.setResource(mapFile);
        entity.setOriginalBitmap(mapFile);
        // A non-empty type is what makes onBindViewHolder show the delete icon for this canvas.
        entity.setImgType("add");
        entity.setImageUrl("");
        // Inserting before the last entry keeps the add tile at the end. For example, three images
        // plus the tile (size 4) puts the new canvas at index 3, the size becomes 5, and size-2 =
        // 3 is the inserted position.
        mLists.add(mLists.size() - 1, entity);
        int endPostion = mLists.size()-2;
        notifyItemRangeInserted(endPostion, 1);

        for (HomeworkImgEntity team:mLists){
            Log.d("添加的数据",team.toString());
        }

    }

    public void setBitmap(int position, Bitmap bitmap) {
        // The edited bitmap becomes both the shown and the edit bitmap; the original bitmap is
        // left as is for refreshItem(int).
        mLists.get(position).setResource(bitmap);
        mLists.get(position).setBitmapEdit(bitmap);
        notifyItemChanged(position);
    }

    /**
     * Undoes edits on one tile: clears the edit bitmap, shows the stored original again and
     * reports the tile to the listener with isRegainFocus false.
     */
    public void refreshItem(int index){
        mLists.get(index).setBitmapEdit(null);
        // isRefreshItem is raised around the listener call and lowered only when a listener
        // exists.
        isRefreshItem = true;
        Bitmap originalBitmap = mLists.get(index).getOriginalBitmap();
        mLists.get(index).setResource(originalBitmap);

        if (mOnItemClickListener != null) {
            mOnItemClickListener.OnItemListener(index, mLists.get(index),false);
            isRefreshItem = false;
        }
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public HomeWorkPicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_imgs, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Removing the highlighted tile moves the highlight to tile 0 and reports it. Removing a tile
     * before the highlight shifts the index down: with the highlight at 3, removing 1 makes it 2.
     */
    public void removeItem(int index) {
        boolean isChecked = false;
        if (mLists.get(index).isCheckPic()) {
            isChecked = true;
        }
        mLists.remove(index);

        if (isChecked) {
            if (mLists.size() > 0) {
                mLists.get(0).setCheckPic(true);
                notifyItemChanged(0);
                if (mOnItemClickListener != null) {
                    mSelectIndex = 0;
                    mOnItemClickListener.OnItemListener(0, mLists.get(0),false);
                    mLastIndex = 0;
                }
            }

        } else if (index < mLastIndex) {
            mLastIndex--;
            mSelectIndex = mLastIndex;
        }
        notifyItemRemoved(index);
        // Rebinding the following rows renews the positions their click handlers captured at bind
        // time.
        notifyItemRangeChanged(index, mLists.size() - index);
    }

    /**
     * Moves the check flag from lastIndex to index; -1 on either side skips that side.
     */
    public void refreshItem(int lastIndex, int index) {

        if (-1 != lastIndex) {
            mLists.get(lastIndex).setCheckPic(false);
            notifyItemChanged(lastIndex);
        }

        if (-1 != index) {
            mLists.get(index).setCheckPic(true);
            notifyItemChanged(index);
        }
    }



    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * isRegainFocus is true only for a user tap on a tile; the first image load,
         * refreshItem(int) and removal pass false.
         */
        void OnItemListener(int position, HomeworkImgEntity mLists, boolean isRegainFocus);

        /**
         * Fired from a tile's delete icon with delViewOut true; the adapter itself does not remove
         * the entry.
         */
        void OnDelWhite(int position, HomeworkImgEntity mLists, boolean delViewOut);
    }


    @Override
    public void onBindViewHolder(@NonNull HomeWorkPicAdapter.ViewHolder holder, int position) {
        final HomeworkImgEntity bean = mLists.get(position);

        holder.mImgEdit.setVisibility(View.VISIBLE);
        // The tag records which entry a recycled row currently shows, so a late image load can
        // tell whether the row still belongs to that entry.
        holder.itemView.setTag(bean);
        // Three cases: a bitmap in memory is shown directly, a server path is fetched from the
        // base URL, and an entry with neither is the add tile.
        if (bean.getResource() == null) {
            if (!"".equals(bean.getImageUrl())) {
                GlideUtils.load(mContext, AppConstant.getBaseUrl(mContext) + bean.getImageUrl()).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.image_default).into(new SimpleTarget<Bitmap>(){

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Stored as both current and original, so refreshItem(int) can restore it
                        // later.
                        bean.setResource(resource);
                        bean.setOriginalBitmap(resource);
                        if (holder.itemView.getTag() == bean) {
                            holder.mImgPic.setImageBitmap(resource);
                        }
                        // When the first-selected tile's image arrives, the listener receives it,
                        // so the first selection has a bitmap.
                        if (mOnItemClickListener != null&&position == mFirstSelect) {
                            mOnItemClickListener.OnItemListener(position, bean,false);
                        }

                    }
                });

            }else{
                holder.mImgPic.setImageResource(R.drawable.ic_feedback_addpic);
                holder.mImgEdit.setVisibility(View.GONE);
            }
        } else {
            holder.mImgPic.setImageBitmap(bean.getResource());
        }

        holder.mImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnDelWhite(position,bean,true);
                }
            }
        });

        // Only entries with an image type, such as canvases made by addListItem, get a delete
        // icon.
        if(TextUtils.isEmpty(bean.getImgType())){
            holder.mImgDel.setVisibility(View.GONE);
        }else{
            holder.mImgDel.setVisibility(View.VISIBLE);
        }

        holder.mViewCover.setVisibility(bean.isCheckPic() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add tile creates a new blank canvas instead of being selected; a server
                // image still loading is selected.
                if(bean.getResource() == null && "".equals(bean.getImageUrl())){
                    addItem();
                    return;
                }

                if (mOnItemClickListener != null) {
                    // Tapping the tile that is already highlighted does nothing.
                    if (mLastIndex == position) return;
                    mSelectIndex = position;
                    refreshItem(mLastIndex, mSelectIndex);
                    mOnItemClickListener.OnItemListener(position, bean,true);
                    mLastIndex = mSelectIndex;
                }
            }
        });

        // Applies the first selection once: only while nothing is selected and only for the
        // mFirstSelect row.
        if (mLastIndex == -1 && mFirstSelect == position) {
            mSelectIndex = mFirstSelect;
            mLastIndex = mSelectIndex;
            holder.mViewCover.setVisibility(View.VISIBLE);
            bean.setCheckPic(true);
        }

    }

    private void addItem() {
        if(mHeight == 0 || mWidth == 0){
            ToastUtils.makeText(mContext, "新建画布宽高宽高为0", Toast.LENGTH_SHORT).show();
            return;
        }

        // RGB_565 has no alpha, so the canvas is opaque; it is filled white before being inserted.
        Bitmap mapFile= Bitmap.createBitmap(mWidth,mHeight, Bitmap.Config.RGB_565);
        mapFile.eraseColor(Color.parseColor("#FFFFFF"));
        addListItem(mapFile);

    }

    @Override
    public int getItemCount() {
        // Caps the shown count at ten, even if setFiles was given more entries.
        return mLists.size() > 9 ? 10 : mLists.size();
    }

    /**
     * ButterKnife.bind fills these fields through HomeWorkPicAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Img_pic)
        ImageView mImgPic;

        @BindView(R.id.View_cover)
        View mViewCover;

        @BindView(R.id.Img_edit)
        ImageView mImgEdit;

        @BindView(R.id.Img_del)
        ImageView mImgDel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
