/*
 * Shows a grid of homework attachments, each with a close button that removes it. Type "1" items
 * are images loaded from the HTTP base URL plus the image path. Other items show an icon chosen
 * from the file path. mLists holds the items: addItem and setFiles fill it, and getLists reads it
 * back. A removal through the close button also tells the OnItemClickListener which item went.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class PiGaiFilesAdapter extends RecyclerView.Adapter<PiGaiFilesAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void OnItemListener(int index, HomeworkImgEntity bean);
    }

    Context mContext;
    /**
     * The live list: getLists returns this object, and setFiles adopts the caller's list by
     * reference.
     */
    ArrayList<HomeworkImgEntity> mLists;

    OnItemClickListener mOnItemClickListener;

    public ArrayList<HomeworkImgEntity> getLists() {
        return mLists;
    }

    public PiGaiFilesAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void addItem(HomeworkImgEntity file){
        mLists.add(file);
        // The new item is at the end, so its position is the size minus one.
        notifyItemInserted(mLists.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * After removing, rows from index on are told to rebind, because each row's close listener
     * holds the position it was bound with. With 5 items and index 1, 4 remain and positions 1 to
     * 3 are rebound.
     */
    public void removeItem(int index){
        mLists.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index,mLists.size() - index);
    }

    public void clear(){
        // Swaps in a new empty list, so a list returned earlier by getLists or passed to setFiles
        // is not emptied.
        mLists = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setFiles(ArrayList<HomeworkImgEntity> files){
        mLists = files;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent and not attached; RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pigai_img_container,null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final HomeworkImgEntity bean = mLists.get(i);

        // Type "1" is an image; any other type, including null, goes to the file icon branch.
        if("1".equals(bean.getType())){
            // 图片
            viewHolder.mFlGridViewOnther.setVisibility(View.GONE);
            // The icon frame is hidden so the center-cropped image fills the cell.
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getImageUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(viewHolder.mIvGridViewItem);
        }else{
            viewHolder.mFlGridViewOnther.setVisibility(View.VISIBLE);
            // Matching uses contains, not the ending, and runs top to bottom. ".docx" already
            // matches ".doc", and a ".doc" anywhere in the path wins over later types. An
            // unmatched extension shows no icon.
            if (bean.getPath().contains(".doc")
                    || bean.getPath().contains(".docx")) {
                viewHolder.mIvGridViewOnther.
                        setImageResource(R.drawable.ic_zuoye_doc);
            } else if (bean.getPath().contains(".xls")
                    || bean.getPath().contains(".xlsx")) {
                viewHolder.mIvGridViewOnther.
                        setImageResource(R.drawable.ic_zuoye_excel);
            } else if (bean.getPath().contains(".ppt")
                    || bean.getPath().contains(".pptx")
                    || bean.getPath().contains(".pps")) {
                viewHolder.mIvGridViewOnther.
                        setImageResource(R.drawable.ic_zuoye_ppt);
            } else if (bean.getPath().contains(".pdf")) {
                viewHolder.mIvGridViewOnther.
                        setImageResource(R.drawable.ic_zuoye_pdf);
            } else if (bean.getPath().contains(".flv")
                    || bean.getPath().contains(".mp4")
                    || bean.getPath().contains(".swf")
                    || bean.getPath().contains(".mov")
                    || bean.getPath().contains(".wmv")
                    || bean.getPath().contains(".mpg")
                    || bean.getPath().contains(".avi")
                    || bean.getPath().contains(".rmvb")) {
                viewHolder.mIvGridViewOnther.
                        setImageResource(R.drawable.ic_zuoye_video);
            } else if (bean.getPath().contains(".mp3")) {
                viewHolder.mIvGridViewOnther.
                        setImageResource(R.drawable.ic_zuoye_mp3);
            } else {
                // Clearing matters because holders are reused: otherwise the icon last drawn in
                // this row would stay.
                viewHolder.mIvGridViewOnther.setImageDrawable(null);
            }
        }

        viewHolder.mIvSubmitPhotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal happens before the callback, so the listener sees the list without this
                // item; it receives the bound position i and the removed bean.
                removeItem(i);
                if (mOnItemClickListener != null)
                    mOnItemClickListener.OnItemListener(i, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields by id through
     * PiGaiFilesAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gridView_item)
        GifImageView mIvGridViewItem;
        @BindView(R.id.iv_gridView_onther)
        ImageView mIvGridViewOnther;
        @BindView(R.id.fl_gridView_onther)
        FrameLayout mFlGridViewOnther;
        @BindView(R.id.iv_submit_photo_close)
        ImageView mIvSubmitPhotoClose;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
