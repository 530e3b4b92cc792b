/*
 * Shows enterprise information items as a list of single photos, each row loading the item's first
 * picture and opening the item's page when tapped. setLists replaces the data and redraws all
 * rows, while addLists appends a page and announces only the inserted range.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.databinding.ItemBusinessPhotoBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class BusinessPhotoAdapter extends RecyclerView.Adapter<BusinessPhotoAdapter.ViewHolder>{
    List<EnterpriseListEntity.DataBean.ListBean> mLists;
    Context mContext;

    public BusinessPhotoAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> mLists) {
        this.mLists.addAll(mLists);
        // The inserted range starts at the new size minus the added count: 8 rows plus 4 added
        // gives a start of 8 and a count of 4; the append goes into the list last passed to
        // setLists.
        notifyItemRangeInserted(this.mLists.size()-mLists.size(),mLists.size());
    }

    @NonNull
    @Override
    public BusinessPhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_business_photo,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessPhotoAdapter.ViewHolder holder, int position) {
        // bean is captured by the click listener, which is reset on every bind so that a recycled
        // row opens the item it now shows: base URL + /information/<id>.shtml, with the id also
        // passed separately.
        EnterpriseListEntity.DataBean.ListBean bean = mLists.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(),String.valueOf(bean.getCommonHomepageInfoId())),String.valueOf(bean.getCommonHomepageInfoId()));
            }
        });
        // Items without pictures skip the load and clear the row's photo, and the whole row still
        // opens the page.
        if (bean.getComputerPicPaths().size()>0) {
            // Only the first picture is used; its path is appended to the base URL, and a failed
            // load falls back to the default drawable.
            GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.ic_defaulit_school).into(holder.binding.ImgPhoto);
        } else {
            Glide.clear(holder.binding.ImgPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemBusinessPhotoBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated item_business_photo view once per holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
