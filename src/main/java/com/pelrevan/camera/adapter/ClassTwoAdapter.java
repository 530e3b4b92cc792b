/*
 * Binds one course-ware row per item: cover, name, teacher or introduction, start time, two
 * progress bars, a status label with a corner badge, a duration and a play icon. Most of the work
 * is in onBindViewHolder. It derives the status from the ware's type string, start timestamp, live
 * or play length, transcoding flag and allowBackView window. It compares these against the item's
 * own timestamp, or the device clock when that is zero. Taps go to one myOnItemClickListener,
 * which ClassOneAdapter installs to add the group position. setDatas is the only way to replace
 * the list.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.entity.ClassListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class ClassTwoAdapter extends RecyclerView.Adapter<ClassTwoAdapter.ViewHolder> {
    private Context context;
    /**
     * setDatas replaces this with the caller's list reference; this adapter has no append method.
     */
    protected List<ClassListEntity.DataBean.ListBean.CourseWaresBean> datas = new ArrayList<>();
    private LayoutInflater inflater;

    public ClassTwoAdapter(Context context){
        super();
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ClassTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        // The row is inflated with no parent, so the layout's root layout_ attributes are not
        // applied.
        View itemView = inflater.inflate(R.layout.listitem_child_classlist, null);
        ClassTwoAdapter.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only logs the holder's position when a row enters the window; the row is not changed.
        Log.d("onViewAttachedToWindow", holder.getPosition()+" ");
    }

    public List<ClassListEntity.DataBean.ListBean.CourseWaresBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassListEntity.DataBean.ListBean.CourseWaresBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(ClassTwoAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private myOnItemClickListener myonitemclicklistener;

    /**
     * position1 is the index in this inner list; the caller maps it to a group.
     */
    public interface myOnItemClickListener{
        void itemClickListener(View view, int position1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d("TAG", "onBindViewHolder: "+position);
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped.
                myonitemclicklistener.itemClickListener(v,position);
            }
        });
        //课程封面
        GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")+datas.get(position).getCover()).dontAnimate().placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(holder.iv_video);
        //课程名
        holder.tv_child_title.setText(datas.get(position).getCourseWareName());
        // The type is read once and compared with equals below, so it must be non-null. Types "1"
        // to "5" get the live and replay status logic, "0" and "6" to "9" get the file-suffix
        // logic, and "10" gets only a live-length duration.
        String courseWareType=datas.get(position).getCourseWareType();
        //管理员显示老师名，否则显示简介
        if(MyApplication.getInstance().isIsadministrator()){
            holder.tv_techer_or_content.setText(datas.get(position).getRealName());
        }else{
            holder.tv_techer_or_content.setText(datas.get(position).getIntroduce());
        }
        // The same start timestamp later anchors the start of the live window.
        holder.tv_live_time.setText("开课："+ DateTimeUtils.format(datas.get(position).getGmtCourseStartTimeStamp(),"yyyy-MM-dd HH:mm"));
        //直播进度条
        if(datas.get(position).getLivePercentAvg()==0){
            holder.ll_line_livepercent.setVisibility(View.GONE);
        }else{
            holder.ll_line_livepercent.setVisibility(View.VISIBLE);
            // If that subtraction leaves 540 on a 1080-pixel screen, an average of 0.5 gives a
            // 270-pixel fill, and the int cast drops any fraction.
            double linelenth= (ScreenUtils.getScreenWidth(context)- PUtil.dip2px(context,180));
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams((int)(linelenth*datas.get(position).getLivePercentAvg()),RelativeLayout.LayoutParams.MATCH_PARENT );
            holder.line_livepercent.setLayoutParams(layoutParams);
        }

        //学习进度条
        if(datas.get(position).getPercentAvg()==0){
            holder.ll_line_studypercent.setVisibility(View.GONE);
        }else{
            holder.ll_line_studypercent.setVisibility(View.VISIBLE);
            // Same sizing as the live bar, applied to the study average.
            double linelenth= (ScreenUtils.getScreenWidth(context)-PUtil.dip2px(context,180));
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams((int)(linelenth*datas.get(position).getPercentAvg()),RelativeLayout.LayoutParams.MATCH_PARENT);
            holder.line_studypercent.setLayoutParams(layoutParams);
        }

        // These types get a window from the start time to an end time computed below.
        if(courseWareType.equals("1")||courseWareType.equals("2")||courseWareType.equals("3")||courseWareType.equals("4")||courseWareType.equals("5")){
            long nowTime=datas.get(position).getTimeStamp();
            long gmtCourseStartTimeStamp=datas.get(position).getGmtCourseStartTimeStamp();
            long endTime;
            // A zero item timestamp falls back to the device clock.
            if(nowTime==0){
                nowTime=System.currentTimeMillis();
            }
            holder.tv_live_timelong.setVisibility(View.VISIBLE);
            // Type "5" measures its window with play length and the others use live length.
            // Seconds are turned into milliseconds, so a start of S and a length of 3600 give an
            // end of S + 3,600,000.
            if(courseWareType.equals("5")){//点播时长
                holder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(datas.get(position).getPlayLength()));
                endTime=gmtCourseStartTimeStamp+1000*datas.get(position).getPlayLength();
            }else{
                holder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(datas.get(position).getLiveLength()));
                endTime=gmtCourseStartTimeStamp+1000*datas.get(position).getLiveLength();
            }
            holder.iv_corner.setVisibility(View.VISIBLE);
            // Before the end, a time before the start gets the not-started label and anything
            // later gets the live-now label. After the end, the replay rules below apply.
            if(nowTime<endTime){
                if(nowTime<gmtCourseStartTimeStamp){
                    holder.tv_livetype.setText("直播未开始");
                    holder.tv_livetype.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_livetype.setText("正在直播");
                    holder.tv_livetype.setVisibility(View.VISIBLE);
                }
                // Checked after the live label, so an untranscoded type "5" ware shows the
                // transcoding label instead; its duration is hidden but still takes up space.
                if(courseWareType.equals("5")&&datas.get(position).getIsTranscoding()==0){//未转码
                    holder.tv_livetype.setText("转码中");
                    holder.tv_live_timelong.setVisibility(View.INVISIBLE);
                }
                holder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
            }else{
                String allowBackView=datas.get(position).getAllowBackView();
                // The replay window is read only when allowBackView is non-empty and holds a
                // comma; otherwise the row shows the live-ended label.
                if(!TextUtils.isEmpty(allowBackView)&&allowBackView.contains(",")){
                    if(datas.get(position).getIsTranscoding()==0){//未转码
                        holder.tv_livetype.setText("转码中");
                        holder.tv_livetype.setVisibility(View.VISIBLE);
                        holder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                    }else{//已转码
                        // Brackets are stripped and the text is split on commas, so a value of the
                        // form ["A",""] yields "\"A\"" and a pair of bare quote marks. A side that
                        // equals a pair of quote marks with nothing between them means that bound
                        // is unset.
                        String[] array=allowBackView.replace("[", "").replace("]", "").split(",");
                        // Neither bound is set, so replay is open.
                        if(array[0].equals("\"\"")&&array[1].equals("\"\"")){//没有设置回看时间
                            holder.tv_livetype.setText("回看");
                            holder.tv_livetype.setVisibility(View.VISIBLE);
                            holder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                        }else if(!array[0].equals("\"\"")&&array[1].equals("\"\"")){//只设置开始回看时间
                            if(nowTime<StringUtils.dateToStamp(array[0].replace("\"",""))){
                                holder.tv_livetype.setText("回看未开始");
                                holder.tv_livetype.setVisibility(View.VISIBLE);
                            }else{
                                holder.tv_livetype.setText("回看");
                                holder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                            holder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                        }else if(array[0].equals("\"\"")&&!array[1].equals("\"\"")){//只设置结束回看时间
                            if(nowTime<StringUtils.dateToStamp(array[1].replace("\"",""))){
                                holder.tv_livetype.setText("回看");
                                holder.tv_livetype.setVisibility(View.VISIBLE);
                            }else{
                                holder.tv_livetype.setText("回看结束");
                                holder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                            holder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                        }else  if(!array[0].equals("\"\"")&&!array[1].equals("\"\"")){
                            // Each bound loses its quote marks before StringUtils.dateToStamp
                            // turns it into a timestamp compared with nowTime.
                            long beginTime=StringUtils.dateToStamp(array[0].replace("\"",""));
                            long finishTime=StringUtils.dateToStamp(array[1].replace("\"",""));
                            if(nowTime<beginTime){
                                holder.tv_livetype.setText("回看未开始");
                                holder.tv_livetype.setVisibility(View.VISIBLE);
                            }else if(nowTime>finishTime){
                                holder.tv_livetype.setText("回看结束");
                                holder.tv_livetype.setVisibility(View.VISIBLE);
                            }else{
                                holder.tv_livetype.setText("回看");
                                holder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                            holder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                        }
                    }
                }else{
                    holder.tv_livetype.setText("直播结束");
                    holder.tv_livetype.setVisibility(View.VISIBLE);
                    holder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
                }
            }
        }else{
            // Other types show no badge or status, and the duration text is cleared.
            holder.iv_corner.setVisibility(View.GONE);
            holder.tv_livetype.setVisibility(View.GONE);
            holder.tv_live_timelong.setText("");
        }
        // Reset first so a recycled holder does not keep the play icon from an earlier media row;
        // only the media-suffix case below turns it back on.
        holder.iv_video_play.setVisibility(View.GONE);
        // Types "0" and "6" to "9" with a suffix show a duration. A listed media suffix shows the
        // play icon and the play length; any other suffix shows the live length. Both use the
        // minutes-and-seconds form, not the hour form used above.
        if(!TextUtils.isEmpty(datas.get(position).getSourceSuffix())&&(courseWareType.equals("0")||courseWareType.equals("6")||courseWareType.equals("7")||courseWareType.equals("8")||courseWareType.equals("9"))){
            holder.tv_live_timelong.setVisibility(View.VISIBLE);
            switch (datas.get(position).getSourceSuffix()){
                case "avi":
                case "wmv":
                case "rmvb":
                case "mpg":
                case "swf":
                case "flv":
                case "mp4":
                case "mov":
                case "mp3":
                    holder.iv_video_play.setVisibility(View.VISIBLE);
                    holder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(datas.get(position).getPlayLength()));
                    break;
                default:
                    holder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(datas.get(position).getLiveLength()));
                    break;
            }
        }else if(courseWareType.equals("10")) {
            holder.tv_live_timelong.setVisibility(View.VISIBLE);
            holder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(datas.get(position).getLiveLength()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends ClassTwoAdapter.Baseviewholder {
        LinearLayout ll_item;
        ImageView iv_video;
        ImageView iv_corner;
        ImageView iv_video_play;
        TextView tv_child_title;
        TextView tv_livetype;
        TextView tv_techer_or_content;
        TextView tv_live_time;
        TextView tv_live_timelong;
        TextView line_studypercent;
        TextView line_livepercent;
        LinearLayout ll_line_livepercent;
        LinearLayout ll_line_studypercent;

        public ViewHolder(View view) {
            super(view);
            ll_item=view.findViewById(R.id.ll_item);
            iv_video = view.findViewById(R.id.iv_video);
            iv_corner = view.findViewById(R.id.iv_corner);
            iv_video_play = view.findViewById(R.id.iv_video_play);
            tv_child_title = view.findViewById(R.id.tv_child_title);
            tv_livetype = view.findViewById(R.id.tv_livetype);
            tv_techer_or_content = view.findViewById(R.id.tv_techer_or_content);
            tv_live_time = view.findViewById(R.id.tv_live_time);
            tv_live_timelong = view.findViewById(R.id.tv_live_timelong);
            line_studypercent = view.findViewById(R.id.line_studypercent);
            line_livepercent = view.findViewById(R.id.line_livepercent);
            ll_line_livepercent = view.findViewById(R.id.ll_line_livepercent);
            ll_line_studypercent = view.findViewById(R.id.ll_line_studypercent);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }


}
