/*
 * Shows a department's colleagues as rows, each with an avatar, a sex icon, a name and a click
 * highlight, and hands row clicks to a caller-supplied listener. Data enters through setDatas or
 * addDatas, which both refresh every row. onCreateViewHolder inflates item_departmentpersonlist
 * and onBindViewHolder fills the cached views from the ColleaguesBean at that position.
 * setOnClickListener has to be called before any row is tapped, because the click handler calls
 * the listener with no null check.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class DepartmentPersonListAdapter extends RecyclerView.Adapter<DepartmentPersonListAdapter.ViewHolder> {
    /**
     * setDatas swaps this reference for the caller's list, so later addDatas calls append into
     * that same caller-owned list.
     */
    protected List<ColleaguesBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    /**
     * Looks up the row's child views once, so binding does not have to search the layout again.
     */
    public class ViewHolder extends Baseviewholder {

        LinearLayout ll_allitem;
        RoundImageView Img_avatar;
        ImageView iv_sex;
        TextView Tv_name;
        TextView Tv_position;
        public ViewHolder(View view) {
            super(view);
            ll_allitem=view.findViewById(R.id.ll_allitem);
            Img_avatar= view.findViewById(R.id.Img_avatar);
            iv_sex= view.findViewById(R.id.iv_sex);
            Tv_name= view.findViewById(R.id.Tv_name);
            Tv_position= view.findViewById(R.id.Tv_position);
        }

    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public DepartmentPersonListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Passing the parent with attach false lets the layout params resolve, while RecyclerView
        // stays the one that attaches the row.
        View view =getInflater().inflate(R.layout.item_departmentpersonlist, viewGroup, false);
        return new ViewHolder(view);
    }

    public List<ColleaguesBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ColleaguesBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list and then redraws every row, not only the new ones.
     */
    public void addDatas(List<ColleaguesBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Every branch below sets both the on and off state of a view, because recycled holders
        // still carry the last row's icon, colour and background.
        final ColleaguesBean colleaguesBean = datas.get(position);
        //使用svg格式头像
        if(colleaguesBean.getHeadPortrait().endsWith("svg")){
            // A path ending in svg goes through SvgUtils and any other goes through Glide. A path
            // that starts with http is used as given, otherwise the EasyHttp base URL is put in
            // front, so "/upload/a.png" becomes base URL plus "/upload/a.png".
            SvgUtils.getdownloadsvgstr(colleaguesBean.getHeadPortrait().startsWith("http") ? colleaguesBean.getHeadPortrait() : EasyHttp.getBaseUrl() + colleaguesBean.getHeadPortrait(), viewHolder.Img_avatar);
        }else {
            // Crops to fill the round view, and shows the default portrait while the image loads
            // or if it fails.
            GlideUtils.load(context, colleaguesBean.getHeadPortrait().startsWith("http") ? colleaguesBean.getHeadPortrait() : EasyHttp.getBaseUrl() + colleaguesBean.getHeadPortrait())
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .into(viewHolder.Img_avatar);
        }
        //性别，1为男，否则为女
        if("1".equals(colleaguesBean.getSex())){
            viewHolder.iv_sex.setImageResource(R.drawable.ic_department_man);
        }else {
            viewHolder.iv_sex.setImageResource(R.drawable.ic_department_woman);
        }
        //身份判断
        if ("1".equals(colleaguesBean.getUserType())) {
            // Only a userType of exactly "1" gets textColor333. Any other value, null included,
            // gets the departmentpersonteacher colour.
            viewHolder.Tv_name.setTextColor(context.getResources().getColor(R.color.textColor333));
        } else {
            viewHolder.Tv_name.setTextColor(context.getResources().getColor(R.color.departmentpersonteacher));
        }
        // Shows the real name and falls back to the nickname when the real name is null or empty.
        viewHolder.Tv_name.setText(TextUtils.isEmpty(colleaguesBean.getRealName())?colleaguesBean.getNickname():colleaguesBean.getRealName());
        //点击过的项使用高亮背景
        if (colleaguesBean.isHaveclick()) {
            viewHolder.ll_allitem.setBackgroundColor(context.getResources().getColor(R.color.textColorf9f9f9));
        } else {
            viewHolder.ll_allitem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        viewHolder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row layout so the caller can change its look. The position is the one
                // captured when this row was bound.
                onClickListener.onClickListener(viewHolder.ll_allitem,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Implemented by the screen that owns the list, to react to a tapped colleague row.
     */
    public interface OnClickListener {
        void onClickListener(LinearLayout ll_allitem, int position);

    }
}
