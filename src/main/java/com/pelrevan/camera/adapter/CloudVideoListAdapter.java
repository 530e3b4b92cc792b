/*
 * Lists video entries, each row showing a cover image, a play length, a title, and a line joining
 * the author's real name with a formatted start date. Rows come from setDatas or addDatas. A tap
 * on a row hands the clicked view and the row's bind-time position to the listener set through
 * setMyonitemclicklistener.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CloudVideoListAdapter extends RecyclerView.Adapter<CloudVideoListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list after setDatas, so addDatas appends to that same list object.
     */
    protected List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public CloudVideoListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CloudVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_cloudvideolist, null);
        return new CloudVideoListAdapter.ViewHolder(view);
    }

    public List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(CloudVideoListAdapter.ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so it must be set before rows can be tapped.
                myonitemclicklistener.itemClickListener(v, position);
            }
        });

        // The cover URL is the HTTP client's base URL joined directly to the stored cover path.
        // The same placeholder shows while loading and on failure.
        String videoshowpicuri = EasyHttp.getBaseUrl() + datas.get(position).getCover();
        GlideUtils.load(context,videoshowpicuri ).dontAnimate().placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(holder.iv_videopic);
        // The play length is turned into text and parsed back as an int before it goes to
        // CsecToMinSec, so its text form must be a whole number within int range.
        holder.tv_videolength.setText(DateTimeUtils.CsecToMinSec(Integer.parseInt(String.valueOf(datas.get(position).getPlayLength()))));
        // The title is set from the entry's course-ware name.
        holder.tv_videotitle.setText(datas.get(position).getCourseWareName());

        // The real name and the short-format start date are joined by two spaces in one TextView.
        holder.tv_videopersonname_time.setText(datas.get(position).getRealName() + "  " + DateTimeUtils.format(datas.get(position).getGmtCourseStartTimeStamp(), DateTimeUtils.FORMAT_SHORT));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        if (datas == null || datas.size() <= 0) {
            return 0;
        }
        return datas.size();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends CloudVideoListAdapter.Baseviewholder {
        LinearLayout ll_item;
        RoundImageView iv_videopic;
        TextView tv_videolength;
        TextView tv_videotitle;
        TextView tv_videopersonname_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_videopic = itemView.findViewById(R.id.iv_videopic);
            tv_videolength = itemView.findViewById(R.id.tv_videolength);
            tv_videotitle = itemView.findViewById(R.id.tv_videotitle);
            tv_videopersonname_time = itemView.findViewById(R.id.tv_videopersonname_time);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
