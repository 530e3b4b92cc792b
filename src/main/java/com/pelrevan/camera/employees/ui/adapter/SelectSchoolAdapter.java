/*
 * Shows the schools from a login response as RecyclerView rows and passes the tapped row's
 * position to one optional listener. The adapter keeps the response entity and reads its school
 * list through getData() on every count and bind, so the list is never copied and must be non-null
 * while attached. Each bind loads the cover, cropped to fill its view, and the logo, with a
 * default school drawable on failure. Both URLs are built on the school's second-level domain. The
 * bind also fills in the name, the formatted creation time and the introduction.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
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
import com.pelrevan.camera.employees.entity.LoginForSchoolsEntity;
import com.pelrevan.camera.employees.entity.SchoolDetailBean;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.StringUtils;

public class SelectSchoolAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    /**
     * getItemCount and onBindViewHolder use getData() without a null check, so the response must
     * carry a list before the adapter is attached.
     */
    private final LoginForSchoolsEntity mSchoolsEntity;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClickListener(int postion);
    }

    //构造器里面传入了上下文和数据列表
    public SelectSchoolAdapter(Context context,
                               LoginForSchoolsEntity schoolsEntity) {
        mContext = context;
        //获得布局填充器
        mSchoolsEntity = schoolsEntity;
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
        // The position is always below the size that getItemCount reported from this same list.
        SchoolDetailBean detailBean = mSchoolsEntity.getData().get(position);
        String secondLevelDomain = detailBean.getSecondLevelDomain();
        // URLs are this scheme, then the domain, then the stored path, joined with no separator,
        // so each stored path must start with its own slash.
        String str = "https://";


        // The cover is center-cropped into the cover view and has no fallback. The logo goes into
        // the face view and shows the default school drawable if loading fails.
        GlideUtils.load(mContext, str + secondLevelDomain +detailBean.getCover()).dontAnimate().centerCrop()
                .into(viewHolder.iv_select_school_cover);
        GlideUtils.load(mContext, str + secondLevelDomain + detailBean.getLogo()).dontAnimate()
                .error(R.drawable.ic_defaulit_school).into(viewHolder.ivSchoolFace);

        viewHolder.tvSchool.setText(detailBean.getSchoolName());
        // Logs the raw creation value before formatting, so it can be compared with the text shown
        // in the row.
        Log.i("Alex", "列表时间: "+detailBean.getGmtCreate());
        viewHolder.iv_select_school_time.setText(StringUtils.timeStamTodate_(detailBean.getGmtCreate()));
        String profit = detailBean.getIntroduce();
        viewHolder.tvProfit.setText(profit);
        // The listener field is read at click time; a null listener means taps do nothing, and the
        // position is the one captured when this row was bound.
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
        // The row count is the size of the response's list, read fresh on each call.
        return mSchoolsEntity.getData().size();
    }


    /**
     * Only one listener is held; setting another replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Finds the item layout's views once per holder so that binds only set content.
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
