/*
 * Shows a list of school records as RecyclerView rows and reports row taps to one registered
 * listener. Each row shows a cover image, a head portrait, the school name, a formatted creation
 * time and an introduction. The constructor keeps the caller's list by reference, so getdata
 * returns that same list, and changes to it only appear once the caller notifies the adapter.
 * onCreateViewHolder inflates the shared item layout and looks up its views once in the holder;
 * onBindViewHolder then fills them from the record at the bound position.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.entity.SchoolDetailBean;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list, which may be null; getItemCount treats
     * null as empty.
     */
    private List<SchoolDetailBean> schoolDetailBeanList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClickListener(int postion);
    }

    /**
     * Hands back the held field itself, so edits made through it change what the adapter binds.
     */
    public List<SchoolDetailBean> getdata() {
        return schoolDetailBeanList;
    }

    //构造器里面传入了上下文和数据列表
    public SearchSchoolAdapter(Context context, List<SchoolDetailBean> schools) {
        mContext = context;
        //获得布局填充器
        schoolDetailBeanList=  schools;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_reselect_school, parent, false);

        return new SelectSchoolViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SelectSchoolViewHolder viewHolder = (SelectSchoolViewHolder) holder;
        // A null list is never indexed here, because getItemCount reports zero for it and no bind
        // then happens.
        SchoolDetailBean detailBean = schoolDetailBeanList.get(position);
        String str = "https://";


        // Each URL is the https scheme, the school's second-level domain and the stored path
        // joined with no separator, so the path must bring its own leading slash. The cover goes
        // into the face view and falls back to the default school drawable on failure. The
        // portrait load below has no fallback.
        GlideUtils.load(mContext,str+detailBean.getSecondLevelDomain()+detailBean.getCover()).dontAnimate().error(R.drawable.ic_defaulit_school).into(viewHolder.ivSchoolFace);
        GlideUtils.load(mContext,str+detailBean.getSecondLevelDomain()+detailBean.getHeadPortrait()).dontAnimate().into(viewHolder.iv_select_school_headportrait);

        viewHolder.tvSchool.setText(detailBean.getSchoolName());
        viewHolder.iv_select_school_time.setText(StringUtils.timeStamTodate_(detailBean.getGmtCreate()));
        String profit = detailBean.getIntroduce();
        viewHolder.tvProfit.setText(profit);
        // The listener field is read when the click happens, not at bind time, so a listener set
        // after binding still gets taps; the position is the value captured at bind.
        viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            @SingleClick
            @CheckNet
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, otherwise the list's size.
        return  schoolDetailBeanList == null?0:schoolDetailBeanList.size();
    }


    /**
     * Only one listener is kept: a later call replaces the earlier one, and null stops click
     * reporting.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the row's views once per holder, so that each rebind only sets content.
     */
    class SelectSchoolViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivSchoolFace;
        private ImageView iv_select_school_headportrait;
        private ImageView iv_select_school_cover;
        private TextView tvSchool;
        private TextView tvProfit;
        private TextView iv_select_school_time;

        public SelectSchoolViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSchoolFace = itemView.findViewById(R.id.iv_select_school_face);
            iv_select_school_headportrait = itemView.findViewById(R.id.iv_select_school_headportrait);
            iv_select_school_cover = itemView.findViewById(R.id.iv_select_school_cover);
            tvSchool = itemView.findViewById(R.id.tv_school);
            tvProfit = itemView.findViewById(R.id.tv_profit);
            iv_select_school_time = itemView.findViewById(R.id.iv_select_school_time);

        }
    }
}
