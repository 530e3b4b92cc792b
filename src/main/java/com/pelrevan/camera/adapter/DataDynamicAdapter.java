/*
 * Shows a list of login records. Each row loads the user's avatar, then fills the
 * address/OS/browser line, the formatted login time, and the real name with the login name. An
 * avatar path that doesn't start with "http" is prefixed with EasyHttp's base URL. SVG files go
 * through SvgUtils and other images through GlideUtils. setDatas swaps the list and redraws.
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
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.databinding.ItemDataDynamicBinding;
import com.pelrevan.camera.entity.OperatorLogEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class DataDynamicAdapter extends RecyclerView.Adapter<DataDynamicAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty; setDatas replaces it with the caller's list, and a null list makes
     * getItemCount report 0.
     */
    protected List<OperatorLogEntity.DataBean.ListBean> datas = new ArrayList<>();


    public DataDynamicAdapter(Context context) {
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_dynamic, parent,false);
        return new ViewHolder(view);
    }

    public void setDatas(List<OperatorLogEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        OperatorLogEntity.DataBean.ListBean item = datas.get(i);
        // Two checks give four cases. An "http" prefix means the path is used as is; otherwise the
        // base URL is prepended. An "svg" suffix routes to SvgUtils, anything else to Glide. For
        // example, a relative path ending in "svg" is fetched as base URL plus path through
        // SvgUtils.
        if (item.getHeadPortrait().startsWith("http")) {
            if (item.getHeadPortrait().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(item.getHeadPortrait(), viewHolder.binding.ImgHeadPortrait);
            } else {
                GlideUtils.load(context, item.getHeadPortrait()).into(viewHolder.binding.ImgHeadPortrait);
            }
        } else {
            if (item.getHeadPortrait().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + item.getHeadPortrait(), viewHolder.binding.ImgHeadPortrait);
            } else {
                GlideUtils.load(context, EasyHttp.getBaseUrl() + item.getHeadPortrait()).into(viewHolder.binding.ImgHeadPortrait);
            }
        }
        // Renders as "ip,os-browser".
        viewHolder.binding.TvUserIp.setText(String.format("%s,%s-%s", item.getUserIp(), item.getOperatingSystem(), item.getBrowser()));
        viewHolder.binding.TvGmtCreate.setText(DateTimeUtils.convertTimeToFormat2(item.getGmtLogin()));
        // Renders as realName(loginName) followed by the fixed login suffix.
        viewHolder.binding.TvName.setText(String.format("%s(%s)登录", item.getRealName(), item.getLoginName()));
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }
    public class ViewHolder extends  RecyclerView.ViewHolder {

        ItemDataDynamicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
