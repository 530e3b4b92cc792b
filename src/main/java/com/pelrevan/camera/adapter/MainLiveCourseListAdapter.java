/*
 * Shows live course sessions in a RecyclerView, turning each item's start state into visible
 * views, colors and a status label. setDatas and addDatas change the list and rebind every row,
 * and a myOnItemClickListener receives both row taps and replay-label taps. onBindViewHolder hides
 * all optional views first, then its switch on getStartState shows what each state needs. It asks
 * getHaveRecode for state 3 and isvideoclass for states 2 and 4. Row taps must pass a permission
 * check against the signed-in user from MyApplication before they reach the listener.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.sloadingindicatorview.SLoadingIndicatorView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.entity.LiveCourseEntity;
import com.pelrevan.camera.myapplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class MainLiveCourseListAdapter extends RecyclerView.Adapter<MainLiveCourseListAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount and addDatas work before any setDatas call.
     */
    protected List<LiveCourseEntity.DataBean.ListBean> datas = new ArrayList();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Both click handlers call this without a null check, so it must be set before the first tap.
     */
    private myOnItemClickListener myonitemclicklistener;

    public MainLiveCourseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MainLiveCourseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_recycler_livecourse_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<LiveCourseEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself, so later addDatas calls append into that same list; passing
     * null shows no rows.
     */
    public void setDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Rebinding all rows also refreshes the positions captured by the click handlers in
     * onBindViewHolder.
     */
    public void addDatas(List<LiveCourseEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public MainLiveCourseListAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(MainLiveCourseListAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final MainLiveCourseListAdapter.ViewHolder holder, final int position) {
        // The position is captured at bind time. A tap shows a toast and stops unless the item
        // marks an assistant teacher or its user id equals the signed-in user's.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!datas.get(position).isIsAssistantTeacher() && MyApplication.getInstance().getMyUserId() != datas.get(position).getMyUserId()) {
                    ToastCenter.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                myonitemclicklistener.itemClickListener(v, position);
            }

        });

            // Forwards the tap only while the label shows the replay text set by states 3 and 5;
            // any other label text is ignored.
            holder.stateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("回看".equals(holder.stateTv.getText().toString())) {
                        myonitemclicklistener.itemClickListener(v, position);
                    }
                }
            });

        // Holders are recycled, so all optional views are hidden first and each case shows only
        // what it needs. Without this reset, a row could keep a live indicator or icon from an
        // earlier item.
        holder.classing_layout.setVisibility(View.GONE);
        holder.classingIndicatorView.setVisibility(View.GONE);
        holder.classing_layout2.setVisibility(View.GONE);
        holder.iv_live.setVisibility(View.GONE);

        holder.tv_classname.setText(datas.get(position).getCourseWareName());

        String courseWareType = datas.get(position).getCourseWareType();

        String starttime = StringUtils.timeMillis2newCourseTime_end(datas.get(position).getStartTimeStamp());
        String endtime = StringUtils.timeMillis2newCourseTime_end(datas.get(position).getEndTimeStamp());

        // Start and end go through the same formatter and are joined with a tilde into one range.
        holder.timeTv.setText(starttime+"~"+endtime);

        holder.real_name.setText("" + datas.get(position).getRealName());
        String startdate= DateTimeUtils.getDateToString(datas.get(position).getStartTimeStamp(), "HH:mm");
        Log.i("Lin","datas.get(position).getStartState(): "+datas.get(position).getStartState());
        holder.startTimeTv.setTextColor(Color.parseColor("#333333"));
        // States 1 to 5 have branches. The default branch changes no views, so any other state
        // keeps only the reset visibilities above.
        switch (datas.get(position).getStartState()) {
            case 1: {
                holder.enter_class.setTextColor(Color.parseColor("#ffffff"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_classtype_red);
                holder.classing_layout.setVisibility(View.VISIBLE);
                holder.classingIndicatorView.setVisibility(View.VISIBLE);
                holder.startTimeTv.setTextColor(Color.parseColor("#1890FF"));

            }
            break;
            case 2: {
                holder.enter_class.setTextColor(Color.parseColor("#27A6FF"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                holder.classing_layout2.setVisibility(View.VISIBLE);
                // Video-type courses use INVISIBLE so the icon keeps its space in the layout.
                if (isvideoclass(datas.get(position))){
                    // 观看视频的
                    holder.iv_live.setVisibility(View.INVISIBLE);
                }else {
                    holder.iv_live.setVisibility(View.VISIBLE);
                }

                holder.stateTv.setText("未开始");
                holder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
            }
            break;
            case 3: {
                holder.classing_layout2.setVisibility(View.VISIBLE);
                // With replay, the label shows in green and the icon is hidden. Otherwise the
                // ended label shows in grey, the icon is visible and enter_class turns black.
                if(getHaveRecode(datas.get(position))){
                    holder.stateTv.setText("回看");
                    holder.iv_live.setVisibility(View.INVISIBLE);
                    holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                    holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                }else {
                    holder.stateTv.setText("已结束");
                    holder.iv_live.setVisibility(View.VISIBLE);
                    holder.stateTv.setTextColor(Color.parseColor("#666666"));
                    holder.enter_class.setTextColor(Color.parseColor("#000000"));
                }
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);

            }
            break;
            // Unlike state 3, state 5 shows the replay label without consulting getHaveRecode.
            case 5: {
                holder.classing_layout2.setVisibility(View.VISIBLE);
                holder.stateTv.setText("回看");
                holder.stateTv.setTextColor(Color.parseColor("#07C161"));
                holder.enter_class.setTextColor(Color.parseColor("#07C161"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);

            }
            break;
            // Renders the same as state 2; hiding classing_layout repeats the reset at the top.
            case 4: {
                holder.enter_class.setTextColor(Color.parseColor("#27A6FF"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);
                holder.classing_layout2.setVisibility(View.VISIBLE);
                holder.classing_layout.setVisibility(View.GONE);
                if (isvideoclass(datas.get(position))){
                    // 观看视频的
                    holder.iv_live.setVisibility(View.INVISIBLE);
                }else {
                    holder.iv_live.setVisibility(View.VISIBLE);
                }

                holder.stateTv.setText("未开始");
                holder.stateTv.setTextColor(Color.parseColor("#27A6FF"));
                holder.enter_class.setTextColor(Color.parseColor("#27A6FF"));
                holder.enter_class.setBackgroundResource(R.drawable.bg_enter_class1);


            }
            break;

            default: {
                String endDate = StringUtils.timeStamTodate(datas.get(position).getStartTimeStamp());

            }
            break;
        }
    }


    /**
     * Decides whether an ended session offers replay. Only types "1" to "5" qualify, and the type
     * must be non-null because equals is called on it. The session must be past its end timestamp.
     * allowBackView "0" means yes. A comma-separated value is split: "," splits to an empty array
     * and yields true, while "a," splits to one element and falls through to false. Otherwise the
     * second element is the replay cutoff. Null, empty or comma-free values other than "0" yield
     * false.
     */
    private boolean getHaveRecode(LiveCourseEntity.DataBean.ListBean listBean){
        String courseWareType = listBean.getCourseWareType();
        if(courseWareType.equals("1")||courseWareType.equals("2")||courseWareType.equals("3")
                ||courseWareType.equals("4")||courseWareType.equals("5")){
            long startTime = listBean.getStartTimeStamp();

            long nowTime = System.currentTimeMillis();
            // Before the end timestamp, replay is never offered, whatever allowBackView holds.
            if(nowTime<listBean.getEndTimeStamp()){
                return false;
            }
            String allowBackTimes = listBean.getAllowBackView();
            Log.i("Lin","allowBackTimes: "+allowBackTimes);
            if(!TextUtils.isEmpty(allowBackTimes)&&allowBackTimes.equals("0")){
                return true;
            }else if(!TextUtils.isEmpty(allowBackTimes)&&allowBackTimes.contains(",")){
                String[] split = allowBackTimes.split(",");
                if(split.length==0){
                    return true;
                }else {
                    if(split.length>1&&!TextUtils.isEmpty(split[1])){
                        // Strips the closing bracket and quotes of a JSON-style array, so a second
                        // element "x"] becomes x before parsing.
                        split[1] = split[1].replace("]","").replace("\"","");
                        split[1]=split[1].trim();
                        long endtime=0;
                        // When nothing remains, as with "a,]", the cutoff is startTime times 1.2
                        // truncated to a long. Otherwise StringUtils.dateToStamp parses the text.
                        if(TextUtils.isEmpty(split[1])){
                            double multiply =startTime * 1.2;
                            endtime = (long) multiply;
                        }else {
                            endtime =StringUtils.dateToStamp(split[1]);
                        }

                        // Here nowTime is already at or past the end timestamp, so this is true
                        // only when start lies after end. Otherwise replay lasts up to and
                        // including the cutoff.
                        if(nowTime<startTime){
                            return  true;
                        }else {
                            return nowTime <= endtime ? true : false;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * True for every type outside "1" to "5", the same set getHaveRecode accepts; the type must be
     * non-null.
     */
    private boolean isvideoclass(LiveCourseEntity.DataBean.ListBean listBean){
        String courseWareType = listBean.getCourseWareType();
        if(courseWareType.equals("1")||courseWareType.equals("2")||courseWareType.equals("3")
                ||courseWareType.equals("4")||courseWareType.equals("5")){
          return  false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);


        }


    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        View classing_layout,classing_layout2,iv_live;
        SLoadingIndicatorView classingIndicatorView;
        TextView stateTv, enter_class, tv_classname,real_name, startTimeTv, timeTv;

        /**
         * Looks up each bound view once per inflated row, so binding does no findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_classname= itemView.findViewById(R.id.tv_classname);
            real_name= itemView.findViewById(R.id.real_name);
            enter_class = itemView.findViewById(R.id.enter_class);
            classingIndicatorView = itemView.findViewById(R.id.classing);
            classing_layout = itemView.findViewById(R.id.classing_layout);
            classing_layout2 = itemView.findViewById(R.id.classing_layout2);
            iv_live = itemView.findViewById(R.id.iv_live);
            stateTv = itemView.findViewById(R.id.state);
            timeTv = itemView.findViewById(R.id.time);
            startTimeTv = itemView.findViewById(R.id.start_time);

        }
    }

    /**
     * Receives the tapped view and the position captured at bind time.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }


}
