/*
 * Shows school search results from one ListSchoolAllBySearchEntity that is fixed at construction.
 * Each row loads its cover and head portrait images from the school's own domain and shows the
 * school name, creation time, introduction and a register button. Tapping the button passes the
 * row position to the OnItemClickListener given to setOnItemClickListener.
 */
package com.pelrevan.camera.adapter;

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
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.entity.ListSchoolAllBySearchEntity;

public class RegisterSearchSchoolAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Fixed for the adapter's life; getItemCount checks each level of it for null.
     */
    private final ListSchoolAllBySearchEntity mSchoolsEntity;
    private OnItemClickListener onItemClickListener;

    public RegisterSearchSchoolAdapter(Context context, ListSchoolAllBySearchEntity schoolsEntity) {
        this.mContext = context;
        mSchoolsEntity = schoolsEntity;
        // One inflater is made here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(mContext);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.recycitem_register_reselect_school, parent, false);
        return new SelectSchoolViewHolder(inflate)            ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SelectSchoolViewHolder selectSchoolViewHolder = (SelectSchoolViewHolder) holder;
        // getItemCount is above 0 only when the entity, its data and its list are all non-null, so
        // these getters return non-null here.
        ListSchoolAllBySearchEntity.DataBean.ListBean dataBean = mSchoolsEntity.getData().getList().get(position);
        String url = "https://" + dataBean.getSecondLevelDomain();

        // The same cover image goes into two views: here cropped to fill, and on the next line
        // with the default school drawable if loading fails.
        GlideUtils.load(mContext, url + dataBean.getCover()).dontAnimate().centerCrop().into(selectSchoolViewHolder.iv_select_school_cover);
        GlideUtils.load(mContext, url + dataBean.getCover()).dontAnimate().error(R.drawable.ic_defaulit_school).into(selectSchoolViewHolder.ivSchoolFace);
        GlideUtils.load(mContext, url + dataBean.getHeadPortrait()).dontAnimate().into(selectSchoolViewHolder.iv_select_school_headportrait);

        selectSchoolViewHolder.tvSchool.setText(dataBean.getSchoolName());
        // timeStamTodate_ turns the creation timestamp into display text.
        selectSchoolViewHolder.iv_select_school_time.setText(StringUtils.timeStamTodate_(dataBean.getCreateTimeStamp()));
        String introduce = dataBean.getIntroduce();
        selectSchoolViewHolder.tvProfit.setText(introduce);

        // The listener gets the position captured at bind time.
        selectSchoolViewHolder.tv_school_search_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check runs at tap time, so a listener set after binding still receives
                // taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Each missing level gives an empty list instead of an exception.
        if (mSchoolsEntity == null) {
            return 0;
        }
        if (mSchoolsEntity.getData() == null) {
            return 0;
        }
        if (mSchoolsEntity.getData().getList() == null) {
            return 0;
        }
        return mSchoolsEntity.getData().getList().size();
    }

   /**
    * Looks up its seven views once, so binding needs no findViewById calls.
    */
   class  SelectSchoolViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivSchoolFace;
        private ImageView iv_select_school_headportrait;
        private ImageView iv_select_school_cover;
        private TextView tvSchool;
        private TextView tvProfit;
        private TextView tv_school_search_register;
        private TextView iv_select_school_time;

        public SelectSchoolViewHolder(View view) {
            super(view);
            ivSchoolFace = view.findViewById(R.id.iv_select_school_face);
            iv_select_school_headportrait = view.findViewById(R.id.iv_select_school_headportrait);
            iv_select_school_cover = view.findViewById(R.id.iv_select_school_cover);
            tvSchool = view.findViewById(R.id.tv_school);
            tvProfit = view.findViewById(R.id.tv_profit);
            tv_school_search_register = view.findViewById(R.id.tv_school_search_register);
            iv_select_school_time = view.findViewById(R.id.iv_select_school_time);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
