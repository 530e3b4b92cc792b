/*
 * Shows poster images in a RecyclerView, each with a delete button that can be hidden, and reports
 * taps on a row or its delete button through OnItemClickListener. The owner sets datas with
 * setDatas, prepends with addTopDatas, appends with addBoottomDatas and removes a row with
 * delItem. setpicmode switches the delete button for all rows but does not notify the adapter, so
 * it shows only on rows bound afterwards. A tap on a GIF poster shows a toast instead of reaching
 * the listener.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.databinding.ItemPosterBinding;
import com.pelrevan.camera.entity.PosterPicBean;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SharePosterAdapter extends RecyclerView.Adapter<SharePosterAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty. setDatas then puts the caller's own list here, and the add methods and delItem
     * change that list in place.
     */
    protected List<PosterPicBean> datas = new ArrayList<PosterPicBean>();
    OnItemClickListener mOnItemClickListener;
    private boolean choosemy=true;// whether the delete button is shown



    public SharePosterAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        return new ViewHolder(view);
    }


    public List<PosterPicBean> getDatas() {
        return datas;
    }

    /**
     * 刷新列表数据
     *
     * @param list 数据源
     */
    public void setDatas(List<PosterPicBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public void addTopDatas(List<PosterPicBean> list) {
        // New items go in at index 0, so rows 0 to list.size()-1 are announced and the existing
        // rows move down.
        this.datas.addAll((0), list);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * 向底部添加更多数据
     *
     * @param list 数据源
     */
    public void addBoottomDatas(List<PosterPicBean> list) {
        this.datas.addAll(list);
        // The new range starts at the new size minus the added count: 4 rows plus 3 gives 7, so
        // rows 4 to 6 are announced.
        if (datas.size() > 0) {
            notifyItemRangeInserted(datas.size() - list.size(), list.size());
        }
    }

    public void setpicmode(boolean choosemy){
        this.choosemy=choosemy;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemPosterBinding binding;

        public ViewHolder(View inflate) {
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
        }
    }

    /**
     * 当Item被点击的时候，暴露给外部的接口
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, PosterPicBean posterPicBean);
        void OnDel(int position,PosterPicBean posterPicBean);
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void delItem(int pos){
        // A position at or past the end is ignored.
        if (datas.size()>pos){
            datas.remove(pos);
            notifyItemRemoved(pos);
            // Rebinds the rows after the removed one. With 5 rows and pos 1 removed, 4 remain and
            // rows 1 to 3 are refreshed.
            notifyItemRangeChanged(pos,datas.size() - pos);
        }
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PosterPicBean posterPicBean = datas.get(position);
        Log.i("DevLog", "图片: "+EasyHttp.getBaseUrl()+posterPicBean.getSourcePath());
        // The URL is the domain saved in preferences under SP_ALLDOMAIN followed by the poster's
        // source path. An error image shows if loading fails.
        GlideUtils.load(context,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+posterPicBean.getSourcePath()).
                dontAnimate().
                error(R.drawable.ic_no_school)
                .into(holder.binding.ImgPoster);

        // Visibility is set on every bind because a recycled holder keeps its old state.
        if (choosemy){
            holder.binding.FlDel.setVisibility(View.VISIBLE);
        }else {
            holder.binding.FlDel.setVisibility(View.GONE);
        }

        holder.binding.FlDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read from the holder when the click happens.
                int adapterPos = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer in the adapter's data, so the callback is
                // skipped.
                if (mOnItemClickListener != null && adapterPos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.OnDel(adapterPos,posterPicBean);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any source path containing .gif is refused here and never reaches OnItemClick.
                if (posterPicBean.getSourcePath().contains(".gif")){
                    Toast.makeText(holder.itemView.getContext(),"gif图不支持编辑",Toast.LENGTH_LONG).show();
                }else {
                    int adapterPos = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && adapterPos != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.OnItemClick(adapterPos, posterPicBean);
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return (datas != null&&datas.size()>0) ? datas.size() : 0;
    }
}
