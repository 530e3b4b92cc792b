/*
 * Lists enterprise categories with a name, a child count and share and view counters, and turns
 * taps into page URLs for the listener set by setOnItemCliclListener. A row tap calls OnItem and a
 * tap on the share area calls OnItemShare. Both pick the URL from the entity's type, where "-1"
 * means the bare EasyHttp base URL. Before the share callback, the entity's share name is filled
 * in from either the saved school name preference or the entity's own name.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemCreateEnterpriseBinding;
import com.pelrevan.camera.entity.EnterPriseEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CreateEnterpriseListAdapter  extends RecyclerView.Adapter<CreateEnterpriseListAdapter.ViewHolder>{
    private Context context;
    protected List<EnterPriseEntity.DataBean> datas = new ArrayList<EnterPriseEntity.DataBean>();
    /**
     * Optional: both click handlers check it for null, so taps do nothing until it is set.
     */
    OnItemCliclListener mOnItemCliclListener;

    public CreateEnterpriseListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemCliclListener(OnItemCliclListener mOnItemCliclListener) {
        this.mOnItemCliclListener = mOnItemCliclListener;
    }

    @Override
    public CreateEnterpriseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_enterprise, parent, false);
        CreateEnterpriseListAdapter.ViewHolder holder = new CreateEnterpriseListAdapter.ViewHolder(view);
        return holder;
    }

    public void setDatas(List<EnterPriseEntity.DataBean> listDatas) {
        this.datas = listDatas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCreateEnterpriseBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EnterPriseEntity.DataBean resEntity = datas.get(position);
        holder.binding.TvName.setText(resEntity.getName());
        holder.binding.TvCount.setText(String.valueOf(resEntity.getChildrenCount()));

        // Counts of 1000 or more are shown divided by 1000 with a "k" suffix, and smaller counts
        // are shown as they are. For example, a share count of 850 and a view count of 999 give
        // "分发850  访问999".
        holder.binding.TvShareCount.setText(String.format("分发%s  访问%s",resEntity.getShareCount()>=1000?String.valueOf(resEntity.getShareCount()/1000+"k"):String.valueOf(resEntity.getShareCount()),resEntity.getViewCount()>=1000?String.valueOf(resEntity.getViewCount()/1000+"k"):String.valueOf(resEntity.getViewCount())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCliclListener!=null){
                    // Type "-1" opens the base URL itself. Any other type, such as "3", opens the
                    // listing page at base + "/pages/wap/listrmation.html?busType=3".
                    if ("-1".equals(resEntity.getType())){
                        mOnItemCliclListener.OnItem(resEntity, EasyHttp.getBaseUrl());
                    }else{
                        mOnItemCliclListener.OnItem(resEntity, String.format("%s/pages/wap/listrmation.html?busType=%s",EasyHttp.getBaseUrl(),resEntity.getType()));
                    }

                }

            }
        });

        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCliclListener!=null){
                    if ("-1".equals(resEntity.getType())){
                        // The share name is set on the entity before the callback so the listener
                        // can read it; if the preference is absent, the name is empty.
                        resEntity.setShareName(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
                        mOnItemCliclListener.OnItemShare(resEntity, EasyHttp.getBaseUrl());
                    }else{
                        resEntity.setShareName(resEntity.getName());
                        mOnItemCliclListener.OnItemShare(resEntity, String.format("%s/pages/wap/listrmation.html?busType=%s",EasyHttp.getBaseUrl(),resEntity.getType()));
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null data and empty data both count as zero rows.
        if (null!=datas&&datas.size()>0)
            return datas.size();
        else
            return 0;
    }

    /**
     * Each method receives the entity and the URL built for it.
     */
    public interface OnItemCliclListener{
        void OnItem(EnterPriseEntity.DataBean entity,String url);
        void OnItemShare(EnterPriseEntity.DataBean entity,String url);
    }

}
