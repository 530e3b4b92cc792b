/*
 * Backs an editable strip of up to ten homework canvases. setFiles loads server images and can
 * append an empty placeholder at the end. Tapping the placeholder inserts a white canvas before
 * it, and tapping any other entry selects that entry and reports it to the listener. Selection is
 * held both in each bean's checkPic flag and in mLastIndex/mSelectIndex, and refreshItem,
 * removeItem and the click handler keep these in step. Images loaded by Glide are cached on their
 * bean so that later binds and refreshItem(int) can reuse them.
 */
package com.pelrevan.camera.adapter;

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
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class HomeWorkPicAdapter extends RecyclerView.Adapter<HomeWorkPicAdapter.ViewHolder> {
    Context mContext;
    ArrayList<HomeworkImgEntity> mLists;
    /**
     * The position selected by default on the first bind; its loaded image is reported to the
     * listener without a click.
     */
    private int mFirstSelect = 0;
    private int mSelectIndex = -1;
    /**
     * The last selected position, -1 until something is selected; a click on this same position is
     * ignored.
     */
    private int mLastIndex = -1;
    OnItemClickListener mOnItemClickListener;

    /**
     * 白色画布的宽高
     */
    private int mHeight = 0, mWidth = 0;

    /**
     * 原来的图片数量
     */
    int originalCount = 0;
    int addImgCount = 0;
    int addWhiteCount = 0;

    /**
     * 是否刷新过当前条目
     */
    boolean isRefreshItem = false;

    public HomeWorkPicAdapter(Context mContext, int mFirstSelect) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
        this.mFirstSelect = mFirstSelect;
    }

    public ArrayList<HomeworkImgEntity> getLists() {
        return mLists;
    }

    public void removeEnd() {
        // Removes the last entry without notifying the adapter, so the view stays stale until a
        // refresh; on an empty list this throws.
        this.mLists.remove(mLists.size() - 1);
    }

    public void setWhiteWidthAndHeight(int height, int width) {
        this.mHeight = height;
        this.mWidth = width;
    }


    public void setOnItemClickListener(HomeWorkPicAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setFiles(ArrayList<HomeworkImgEntity> list) {
        // The caller's list is kept and modified. With fewer than nine entries, a bean with a null
        // bitmap and an empty URL is appended as the add-canvas placeholder, so 3 server images
        // become 4 rows.
        this.mLists = list;
        originalCount = mLists.size();
        if (mLists.size() < 9) {
            HomeworkImgEntity bean = new HomeworkImgEntity();
            bean.setResource(null);
            bean.setImageUrl("");
            mLists.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * 新增画布，插入在最后一个条目之前，最多10个
     */

    public void addListItem(Bitmap bitmap) {
        if (mLists.size() == 10) {
            ToastCenter.makeText(mContext, "无法增加更多画布", Toast.LENGTH_SHORT).show();
        } else {
            HomeworkImgEntity bean = new HomeworkImgEntity();
            bean.setResource(bitmap);
            bean.setOriginalBitmap(bitmap);
            // A non-empty image type makes the delete icon visible when this canvas is bound.
            bean.setImgType("add");
            bean.setImageUrl("");
            /**
             * 做一次数据添加,并做刷新
             */
            mLists.add(mLists.size() - 1, bean);
            notifyItemRangeInserted(mLists.size() - 2, 1);
            for (HomeworkImgEntity path : mLists) {
                Log.d("添加的数据", path.toString());
            }
        }
    }

    /**
     * 各种图片操作后对集合中相应数据的图片做替换
     */
    public void setBitmap(int index, Bitmap bitmap) {
        // An index at or past the end is ignored. The edited bitmap becomes both the shown
        // resource and the edit bitmap, and the original is kept for refreshItem(int).
        if (mLists.size() > index) {
            mLists.get(index).setResource(bitmap);
            mLists.get(index).setBitmapEdit(bitmap);
            notifyItemChanged(index);
        }
    }

    /**
     * Undoes edits on one entry: it drops the edit bitmap, shows the original again and reports
     * the entry to the listener with isEdit false.
     */
    public void refreshItem(int index) {
        mLists.get(index).setBitmapEdit(null);//把bitmapEdit置为空
        isRefreshItem = true;
        Bitmap bitmap = mLists.get(index).getOriginalBitmap();
        mLists.get(index).setResource(bitmap);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.OnItemListener(index, mLists.get(index), false);
        }
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public HomeWorkPicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_homework_imgs, parent, false);
        HomeWorkPicAdapter.ViewHolder viewHold = new HomeWorkPicAdapter.ViewHolder(v);
        return viewHold;
    }

    public void removeItem(int position) {
        boolean isChecked = mLists.get(position).isCheckPic();
        mLists.remove(position);
        /**
         * 当前删除的条目被选中
         * 数据长度大于0
         * 手动刷新
         */
        if (isChecked && mLists.size() > 0) {
            // When the selected entry is removed, selection falls back to the first entry; the
            // index fields and the callback only follow when a listener is set.
            mLists.get(0).setCheckPic(true);
            notifyItemChanged(0);
            if (mOnItemClickListener != null) {
                mSelectIndex = 0;
                mOnItemClickListener.OnItemListener(mSelectIndex, mLists.get(mSelectIndex), false);
                mLastIndex = mSelectIndex;
            }
        } else if (position < mLastIndex) {
            mLastIndex--;
            mSelectIndex = mLastIndex;
        }
        notifyItemRemoved(position);
        // Rows from the removed position onward rebind, so the index captured by their click
        // handlers matches again.
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    /**
     * 实现选中效果的 动态刷新，不触发回调
     *
     * @param oldIndex 前一次点击的条目索引
     * @param newIndex 当前点击的条目索引
     */
    public void refreshItem(int oldIndex, int newIndex) {
        // A -1 on either side is skipped, which lets the first selection pass no old index.
        if (-1 != oldIndex) {
            mLists.get(oldIndex).setCheckPic(false);
            notifyItemChanged(oldIndex);
        }
        if (-1 != newIndex) {
            mLists.get(newIndex).setCheckPic(true);
            notifyItemChanged(newIndex);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull HomeWorkPicAdapter.ViewHolder holder, int position) {
        int index = position;
        final HomeworkImgEntity bean = mLists.get(index);
        holder.mImgEdit.setVisibility(View.VISIBLE);
        // The tag records which bean the row currently shows, so a late image load can detect that
        // the row was recycled.
        holder.itemView.setTag(bean);
        if (bean.getResource() == null) {
            // A null bitmap with a URL is a server image not yet loaded; with an empty URL it is
            // the placeholder.
            if (!"".equals(bean.getImageUrl())) {
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getImageUrl()).asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.drawable.image_default)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap,
                                                        GlideAnimation<? super Bitmap> animation) {
                                //画布的集合里面添加图片
                                bean.setResource(bitmap);
                                // Caching the bitmap on the bean means the next bind takes the
                                // else branch and skips Glide.
                                bean.setOriginalBitmap(bitmap);
                                // The image is only painted if the row still shows this bean after
                                // any recycling.
                                if (holder.itemView.getTag() == bean) {
                                    holder.mImgPic.setImageBitmap(bitmap);
                                }
                                // The default entry is reported when its image arrives, so the
                                // listener gets its bitmap without a click.
                                if (mOnItemClickListener != null &&position == mFirstSelect ) {
                                    mOnItemClickListener.OnItemListener(position, bean, false);
                                }
                            }
                        });
            } else {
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
                    // Delete reports the index from bind time with isDelete true; the adapter
                    // itself does not remove the entry here.
                    mOnItemClickListener.OnDelWhite(index, bean, true);
                }
            }
        });
        // The delete icon shows only when the bean has an image type, which addListItem sets for
        // new canvases.
        holder.mImgDel.setVisibility(TextUtils.isEmpty(bean.getImgType()) ? View.GONE : View.VISIBLE);
        holder.mViewCover.setVisibility(bean.isCheckPic() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null resource with an empty URL marks the placeholder. A server image whose
                // load has not finished yet has a URL and is selected instead.
                if (bean.getResource() == null && "".equals(bean.getImageUrl())) {//添加新的画布
                    addItem();
                } else {
                    // Selection changes only when a listener is set: the old and new rows are
                    // repainted, then the listener is called with isEdit true.
                    if (mOnItemClickListener != null) {
                        if (mLastIndex != index) {//若当前的位置与最后一次选择的位置相同 则不做操作
                            mSelectIndex = index;
                            refreshItem(mLastIndex, mSelectIndex);
                            mOnItemClickListener.OnItemListener(mSelectIndex, bean, true);
                            mLastIndex = mSelectIndex;
                        }
                    }
                }
            }
        });

        /**
         * 尚未选中过任何条目时，默认选中 mFirstSelect 对应的条目
         */
        if (-1 == mLastIndex && index == mFirstSelect) {
            mSelectIndex = index;
            mLastIndex = mSelectIndex;
            holder.mViewCover.setVisibility(View.VISIBLE);
            bean.setCheckPic(true);
        }
    }

    /**
     * 添加白色画布
     */
    private void addItem() {
        if (mHeight != 0 && mWidth != 0) {
            // RGB_565 has no alpha channel and uses two bytes per pixel; eraseColor then fills the
            // bitmap white.
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.parseColor("#FFFFFF"));
            addListItem(bitmap);
        } else {
            ToastCenter.makeText(mContext, "新建画布宽高宽高为0", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getItemCount() {
        // At most ten rows are shown even if the list grows longer.
        return mLists.size() > 9 ? 10 : mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.Img_edit)
        ImageView mImgEdit;
        @BindView(R.id.View_cover)
        View mViewCover;
        @BindView(R.id.Img_del)
        ImageView mImgDel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * isEdit is true for user clicks and false for automatic reports: the default load,
     * refreshItem(int) and the fallback after a removal.
     */
    public interface OnItemClickListener {
        void OnItemListener(int position, HomeworkImgEntity bean, boolean isEdit);

        void OnDelWhite(int position, HomeworkImgEntity bean, boolean isDelete);//删除该条目
    }
}
