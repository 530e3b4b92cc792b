/*
 * Shows a RecyclerView of ColleaguesBean people. Each row has an avatar, a display name and the
 * login name. setLists replaces the data wholesale. Binding picks the image loader by file type:
 * SVG avatars go through SvgUtils and all other avatars go through Glide.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.databinding.ItemEnterpriseinfoStudentBinding;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoStudentAdapter extends RecyclerView.Adapter<EnterpriseInfoStudentAdapter.ViewHolder> {
    Context mContext;
    List<ColleaguesBean> mLists;

    public EnterpriseInfoStudentAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * This adapter has no click handling. Rows are only displayed.
     */
    public void setLists(List<ColleaguesBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enterpriseinfo_student, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColleaguesBean bean = mLists.get(position);
        // getHeadPortrait must be non-null. Paths ending in svg get the base URL unless they start
        // with http, and are loaded through SvgUtils.
        if (bean.getHeadPortrait().endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(bean.getHeadPortrait().startsWith("http") ? bean.getHeadPortrait() : EasyHttp.getBaseUrl() + bean.getHeadPortrait(), holder.binding.ImgAvatar);
        } else {
            // A relative path is appended to the base URL. For example, "/img/a.png" becomes the
            // base URL followed by "/img/a.png". The default portrait is shown while loading and
            // again if loading fails.
            GlideUtils.load(mContext, bean.getHeadPortrait().startsWith("http") ? bean.getHeadPortrait() : EasyHttp.getBaseUrl() + bean.getHeadPortrait()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(holder.binding.ImgAvatar);

        }
        // The real name is shown when it is non-empty. Otherwise the nickname is shown.
        holder.binding.TvName.setText(TextUtils.isEmpty(bean.getRealName()) ? bean.getNickname() : bean.getRealName());
        holder.binding.TvPosition.setText(bean.getLoginName());


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseinfoStudentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


    }

}
