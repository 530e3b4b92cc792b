/*
 * Shows hiring posts in a RecyclerView, one data-bound row per post. setLists replaces the list
 * and addLists appends a page to it. onBindViewHolder turns the post's integer codes for degree,
 * experience, source, nature and wage into display labels. Tapping a row opens the post's page in
 * MyWebViewActivity, and tapping the share area opens a share popup that is given the same URL.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.databinding.ItemEnterpriseHiringBinding;
import com.pelrevan.camera.entity.EnterpriseListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseHiringAdapter extends RecyclerView.Adapter<EnterpriseHiringAdapter.ViewHolder> {
    Activity mContext;
    /**
     * After setLists this is the caller's own list object, so a later addLists appends into that
     * caller list.
     */
    List<EnterpriseListEntity.DataBean.ListBean> mLists;

    public EnterpriseHiringAdapter(Activity context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        // The insert range starts at the old size. For example, with 10 items and a page of 5, the
        // range starts at 10 and has 5 items.
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_hiring, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EnterpriseListEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvTitle.setText(bean.getTitle());

        holder.binding.TvShareCount.setText(String.format("分发%s  访问%s", bean.getShareCount(), bean.getViewCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL is the EasyHttp base URL, then "/information/", then the info id,
                // then ".shtml". The id is also passed on separately.
                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())), String.valueOf(bean.getCommonHomepageInfoId()));
            }
        });
        // The starting value is overwritten in every branch, so an unknown code shows "其他" rather
        // than "不限".
        String specialty = "不限";
//        specialty  ，value :   【1，小学；2，初中；3，高中；4，中专；5，大专；6，本科；7，硕士；8，博士；0，不限；】
        switch (bean.getEmployDegree()) {
            case 0:
                specialty = "不限";
                break;
            case 1:
                specialty = "小学";
                break;
            case 2:
                specialty = "初中";
                break;
            case 3:
                specialty = "高中";
                break;
            case 4:
                specialty = "中专";
                break;
            case 5:
                specialty = "大专";
                break;
            case 6:
                specialty = "本科";
                break;
            case 7:
                specialty = "硕士";
                break;
            case 8:
                specialty = "博士";
                break;
            default:
                specialty = "其他";
                break;
        }


        String employExp = "不限";
//        employExp ：【0，不限工作经验；1，1-2年；2，2-3年；3，3-5年；4，5年以上】
        switch (bean.getEmployExp()) {
            case 0:
                employExp = "不限工作经验";
                break;
            case 1:
                employExp = "1-2年";
                break;
            case 2:
                employExp = "2-3年";
                break;
            case 3:
                employExp = "3-5年";
                break;
            case 4:
                employExp = "5年以上";
                break;
            default:
                employExp = "其他";
                break;
        }


        // The codes follow the same pattern: 0 means no limit, 1 and 2 are the named sources, and
        // anything else shows "其他".
        String employFrom = "不限";
        switch (bean.getEmployFrom()) {
            case 0:
                employFrom = "不限";
                break;
            case 1:
                employFrom = "社招";
                break;
            case 2:
                employFrom = "校招";
                break;
            default:
                employFrom = "其他";
                break;
        }

        // The variable holds the label for getEmployNature: 0 means no limit, 1 full-time and 2
        // part-time.
        String employSex = "不限";
//        employNature	是	int	//【0，不限；1，全职；2，兼职】
        switch (bean.getEmployNature()) {
            case 0:
                employSex = "不限";
                break;
            case 1:
                employSex = "全职";
                break;
            case 2:
                employSex = "兼职";
                break;
            default:
                employSex = "其他";
                break;
        }


        String employWage = "面议";//薪资

        // This switch has no default, so a code of 0 or any code above 11 keeps "面议". For example,
        // code 3 is shown as "3-4.5千/月".
        switch (bean.getEmployWage()) {
            case 1:
                employWage = "2千以下";
                break;
            case 2:
                employWage = "2-3千";
                break;
            case 3:
                employWage = "3-4.5千";
                break;
            case 4:
                employWage = "4.5-6千";
                break;
            case 5:
                employWage = "6-8千";
                break;
            case 6:
                employWage = "0.8-1万";
                break;
            case 7:
                employWage = "1-1.5万";
                break;
            case 8:
                employWage = "1.5-2万";
                break;
            case 9:
                employWage = "2-3万";
                break;
            case 10:
                employWage = "3-4万";
                break;
            case 11:
                employWage = "5万以上";
                break;
        }
        holder.binding.TvEmployWage.setText(String.format("%s/月", employWage));
        // The four labels are joined with " 丨 ", for example "本科 丨 1-2年 丨 社招 丨 全职".
        holder.binding.TvEmploy.setText(String.format("%s 丨 %s 丨 %s 丨 %s", specialty, employExp, employFrom, employSex));

        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share popup receives the title, the same page URL as the row click, a fixed
                // type string and the info id.
                new XPopup.Builder(mContext)
                        .asCustom(new PopupWindowShareOnlyLink(mContext, bean.getTitle(), String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())),
                                "8", String.valueOf(bean.getCommonHomepageInfoId()))
                        ).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseHiringBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


    }

}
