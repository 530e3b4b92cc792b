/*
 * Shows the schools from a face-login verification response as RecyclerView rows and passes the
 * tapped row's position to one optional listener. The adapter keeps the response entity as given.
 * It reads the school list through entity.getData().getSchoolList() on every count and bind, so
 * that chain must stay non-null while the adapter is attached. Each bind loads three images from
 * URLs built on the school's second-level domain: cover, logo and head portrait. It then fills in
 * the name, the formatted creation timestamp and the introduction.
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
import com.pelrevan.camera.employees.entity.FaceLoginVerifyEntity;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.StringUtils;

/**
 *  人脸返回的学校列表显示
 */
public class SelectFaceSchoolAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    /**
     * Neither getItemCount nor onBindViewHolder checks for null, so the entity, its data and its
     * school list must all exist before the adapter is set on a RecyclerView.
     */
    private final FaceLoginVerifyEntity mSchoolsEntity;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClickListener(int postion);
    }

    //构造器里面传入了上下文和数据列表
    public SelectFaceSchoolAdapter(Context context,
                               FaceLoginVerifyEntity schoolsEntity) {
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
        // Indexes straight into the response's school list; the position is always below the size
        // that getItemCount reported from the same list.
        FaceLoginVerifyEntity.DataBean.SchoolListBean data = mSchoolsEntity.getData().getSchoolList().get(position);
        String secondLevelDomain = data.getSecondLevelDomain();
        // Every URL below is this scheme, then the domain, then the stored path, joined with no
        // separator, so each path needs its own leading slash.
        String str = "https://";


        // The cover is cropped to fill its view. The logo goes into the face view with the default
        // school drawable on failure. The portrait has no fallback image.
        GlideUtils.load(mContext, str + secondLevelDomain +data.getCover()).dontAnimate().centerCrop()
                .into(viewHolder.iv_select_school_cover);
        GlideUtils.load(mContext, str + secondLevelDomain + data.getLogo()).dontAnimate()
                .error(R.drawable.ic_defaulit_school).into(viewHolder.ivSchoolFace);
        GlideUtils.load(mContext, str + secondLevelDomain + data.getHeadPortrait()).dontAnimate().into(viewHolder.iv_select_school_headportrait);

        viewHolder.tvSchool.setText(data.getSchoolName());
        // Uses the entity's creation timestamp field, passed to StringUtils.timeStamTodate_ for
        // display.
        viewHolder.iv_select_school_time.setText(StringUtils.timeStamTodate_(data.getCreateTimeStamp()));
        String profit = data.getIntroduce();
        viewHolder.tvProfit.setText(profit);
        // The listener is looked up at click time, so taps made before a listener is set are
        // ignored rather than failing.
        viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the response has no data or no school list, because nothing here guards the
        // chain.
        return mSchoolsEntity.getData().getSchoolList().size();
    }


    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the item layout's views once per holder for reuse across binds.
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
