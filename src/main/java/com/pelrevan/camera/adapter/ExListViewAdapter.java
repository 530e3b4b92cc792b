/*
 * Feeds an ExpandableListView from a list of directory entries, each holding a list of course-ware
 * children, and answers counts, items and ids straight from that list without copying it. Group
 * rows show the directory name and an open or closed arrow chosen by expansion state. Child rows
 * fill a recycled view holder with title, cover, start time, two progress bars, a status label, a
 * corner image and a duration. What a child row shows is decided by its course-ware type string,
 * its timestamps, its transcoding flag and its replay window text. Every visibility a row can
 * change is set again on each bind, because views are reused.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.customview.RollTextView;
import com.pelrevan.camera.entity.ClassListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;

import java.util.List;

public class ExListViewAdapter implements ExpandableListAdapter {
    /**
     * Read on every call, so group positions index this list and child positions index each
     * entry's getCourseWares list; changes made to it show on the next redraw.
     */
    protected List<ClassListEntity.DataBean.ListBean> datas;
    /**
     * Used for drawables, image loading and screen width while binding; the row layouts themselves
     * are inflated from the parent's context.
     */
    private Context context;
    
    public ExListViewAdapter(List<ClassListEntity.DataBean.ListBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }
    
    /**
     * Returns the same list object the adapter reads, so edits made through it change what the
     * rows show.
     */
    public List<ClassListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }
    
    @Override
    public int getGroupCount() {
        return datas.size();
    }
    
    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's getCourseWares list must be non-null, since its size is the child count.
        return datas.get(groupPosition).getCourseWares().size();
    }
    
    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }
    
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getCourseWares().get(childPosition);
    }
    
    @Override
    public void onGroupExpanded(int groupPosition) {
    
    }
    
    @Override
    public void onGroupCollapsed(int groupPosition) {
    
    }
    
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids come from getCourseDirectoryId, and hasStableIds reports true, so the same
        // directory is expected to keep the same id across redraws.
        return datas.get(groupPosition).getCourseDirectoryId();
    }
    
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its course ware's own getCourseDirectoryId, not its position in the
        // group.
        return datas.get(groupPosition).getCourseWares().get(childPosition).getCourseDirectoryId();
    }
    
    @Override
    public boolean hasStableIds() {
        return true;
    }
    
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // The group layout is inflated once per recycled view, and the title and arrow are kept in
        // a holder in the view's tag, so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_group_classlist1, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_group_title = (RollTextView) convertView.findViewById(R.id.tv_group_title);
            groupViewHolder.iv_listopen = convertView.findViewById(R.id.iv_listopen);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        
        // Both branches set the icon because a reused row may still show the other state.
        if (isExpanded) {
            groupViewHolder.iv_listopen.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_list_open));
        } else {
            groupViewHolder.iv_listopen.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_list_close));
        }
        groupViewHolder.tv_group_title.setText(datas.get(groupPosition).getDirectoryName());
        return convertView;
    }
    
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        View v = convertView;
        // Same holder pattern as the group rows; the ChildViewHolder constructor looks up all
        // child views once.
        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_child_classlist, parent, false);
            childViewHolder = new ChildViewHolder(v);
            v.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) v.getTag();
        }
        ClassListEntity.DataBean.ListBean.CourseWaresBean data = datas.get(groupPosition).getCourseWares().get(childPosition);
        childViewHolder.tv_child_title.setText(data.getCourseWareName());
        // Cover URL is the EasyHttp base URL followed by getCover; the same drawable shows while
        // loading and on failure, and dontAnimate turns off the load transition.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + data.getCover()).dontAnimate().placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(childViewHolder.iv_video);
        childViewHolder.tv_child_title.setText(data.getCourseWareName());
        // Administrators see the real name in the second text line; everyone else sees the
        // introduction.
        if (MyApplication.getInstance().isIsadministrator()) {
            childViewHolder.tv_techer_or_content.setText(data.getRealName());
        } else {
            childViewHolder.tv_techer_or_content.setText(data.getIntroduce());
        }
        // getGmtCourseStartTimeStamp is also the live start used for the status checks below.
        childViewHolder.tv_live_time.setText("开课：" + DateTimeUtils.format(data.getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
        String courseWareType = data.getCourseWareType();
        
        // A zero average hides the whole bar row; otherwise the bar width is the available width
        // times the average. If the screen width minus PUtil.dip2px(context, 180) is 540 and
        // getLivePercentAvg is 0.5, the bar is 270 px wide.
        if (data.getLivePercentAvg() == 0) {
            childViewHolder.ll_line_livepercent.setVisibility(View.GONE);
        } else {
            childViewHolder.ll_line_livepercent.setVisibility(View.VISIBLE);
            double temp = ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 180);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (temp * data.getLivePercentAvg()),
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            childViewHolder.line_livepercent.setLayoutParams(layoutParams);
        }
        
        // Same sizing as the live bar, driven by getPercentAvg and the study bar.
        if (data.getPercentAvg() == 0) {
            childViewHolder.ll_line_studypercent.setVisibility(View.GONE);
        } else {
            childViewHolder.ll_line_studypercent.setVisibility(View.VISIBLE);
            double temp = ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 180);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (temp * data.getPercentAvg()),
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            childViewHolder.line_studypercent.setLayoutParams(layoutParams);
        }
        
        // Types "1" to "5" get the time-based status; courseWareType must be non-null here, since
        // equals is called on it.
        if (courseWareType.equals("1") || courseWareType.equals("2") || courseWareType.equals("3") || courseWareType.equals("4") || courseWareType.equals("5")) {
            long gmtFinalTime = data.getTimeStamp();
            long gmtStartTime = data.getGmtCourseStartTimeStamp();
            // A zero timestamp means the current clock is the reference time for all comparisons
            // below.
            if (gmtFinalTime == 0) {
                gmtFinalTime = System.currentTimeMillis();
            }
            long courseEndTime;
            childViewHolder.tv_live_timelong.setVisibility(View.VISIBLE);
            // Type "5" measures its length with getPlayLength, the others with getLiveLength; the
            // length is multiplied by 1000 and added to the start. With start 1,000,000 and length
            // 3600, the end is 4,600,000.
            if (courseWareType.equals("5")) {
                childViewHolder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(data.getPlayLength()));
                courseEndTime = data.getGmtCourseStartTimeStamp() + data.getPlayLength() * 1000;
            } else {
                childViewHolder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(data.getLiveLength()));
                courseEndTime = data.getGmtCourseStartTimeStamp() + data.getLiveLength() * 1000;
            }
            childViewHolder.iv_corner.setVisibility(View.VISIBLE);
            // Before the end the label is the not-started text if the reference time is before the
            // start, else the live text. With start 1,000,000, end 4,600,000 and reference
            // 2,000,000, it shows live.
            if (gmtFinalTime < courseEndTime) {
                //statuslive
                if (gmtFinalTime < gmtStartTime) {
                    childViewHolder.tv_livetype.setText("直播未开始");
                    childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.tv_livetype.setText("正在直播");
                    childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                }
                // For type "5" with getIsTranscoding 0 the label is overwritten with the
                // transcoding text, and the duration becomes INVISIBLE, keeping its space.
                if (courseWareType.equals("5") && data.getIsTranscoding() == 0) {
                    childViewHolder.tv_livetype.setText("转码中");
                    childViewHolder.tv_live_timelong.setVisibility(View.INVISIBLE);
                }
                childViewHolder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
            } else {
                //backview
                String backViewTimeStrings = data.getAllowBackView();
                // Once the end has passed, the replay window is used only when getAllowBackView is
                // non-empty and contains a comma; otherwise the row shows the live-ended label and
                // live corner.
                if (!TextUtils.isEmpty(backViewTimeStrings) && backViewTimeStrings.contains(",")) {
                    if (data.getIsTranscoding() == 0) {
                        childViewHolder.tv_livetype.setText("转码中");
                        childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                        childViewHolder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                    } else {
                        // Brackets are stripped and the text is split on the comma. "[\"A\",\"\"]"
                        // gives "\"A\"" and "\"\"", and a part equal to "\"\"" counts as a missing
                        // bound.
                        String[] backViewTimes = backViewTimeStrings.replace("[", "").replace("]", "").split(",");
                        // The four branches cover start and end present, only start, only end, and
                        // neither. Present bounds have their quotes removed before
                        // StringUtils.dateToStamp.
                        if (!backViewTimes[0].equals("\"\"") && !backViewTimes[1].equals("\"\"")) {
                            long startBackViewTimes = StringUtils.dateToStamp(backViewTimes[0].replace("\"", ""));
                            long endBackViewTimes = StringUtils.dateToStamp(backViewTimes[1].replace("\"", ""));
                            
                            // A time equal to either bound counts as inside the window and shows
                            // the replay label.
                            if (gmtFinalTime < startBackViewTimes) {
                                
                                childViewHolder.tv_livetype.setText("回看未开始");
                                childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                            } else if (gmtFinalTime > endBackViewTimes) {
                                
                                childViewHolder.tv_livetype.setText("回看结束");
                                childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                            } else {
                                
                                childViewHolder.tv_livetype.setText("回看");
                                childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        } else if (!backViewTimes[0].equals("\"\"") && backViewTimes[1].equals("\"\"")) {
                            // With no end bound the replay never closes once it has started.
                            long startBackViewTimes = StringUtils.dateToStamp(backViewTimes[0].replace("\"", ""));
                            if (gmtFinalTime < startBackViewTimes) {
                                childViewHolder.tv_livetype.setText("回看未开始");
                                childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                            } else {
                                childViewHolder.tv_livetype.setText("回看");
                                childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        } else if (backViewTimes[0].equals("\"\"") && !backViewTimes[1].equals("\"\"")) {
                            // With no start bound the window is open until the end; a time equal
                            // to the end already shows the ended label.
                            long endBackViewTimes = StringUtils.dateToStamp(backViewTimes[1].replace("\"", ""));
                            if (gmtFinalTime < endBackViewTimes) {
                                childViewHolder.tv_livetype.setText("回看");
                                childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                            } else {
                                childViewHolder.tv_livetype.setText("回看结束");
                                childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        } else if (backViewTimes[0].equals("\"\"") && backViewTimes[1].equals("\"\"")) {
                            // With neither bound the replay label always shows.
                            childViewHolder.tv_livetype.setText("回看");
                            childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                        }
                        // Every replay case with transcoding finished uses the overdue corner
                        // image.
                        childViewHolder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                    }
                } else {
                    childViewHolder.tv_livetype.setText("直播结束");
                    childViewHolder.tv_livetype.setVisibility(View.VISIBLE);
                    childViewHolder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
                }
            }
        } else {
            // Other types hide label, corner and duration, so a recycled row from a timed type
            // shows none of them.
            childViewHolder.tv_livetype.setVisibility(View.GONE);
            childViewHolder.iv_corner.setVisibility(View.GONE);
            childViewHolder.tv_live_timelong.setVisibility(View.GONE);
        }
        
        // The play icon is reset on each bind and only turned on below.
        childViewHolder.iv_video_play.setVisibility(View.GONE);
        // Types "0" and "6" to "9" with a non-empty suffix show the duration as minutes and
        // seconds. The listed suffixes add the play icon and use getPlayLength, while other
        // suffixes use getLiveLength. Type "10" shows getLiveLength with no icon.
        if (!TextUtils.isEmpty(data.getSourceSuffix()) && (courseWareType.equals("0") || courseWareType.equals("6") || courseWareType.equals("7") || courseWareType.equals("8") || courseWareType.equals
                ("9"))) {
            childViewHolder.tv_live_timelong.setVisibility(View.VISIBLE);
            switch (data.getSourceSuffix()) {
                case "avi":
                case "swf":
                case "mov":
                case "wmv":
                case "mpg":
                case "rmvb":
                case "mp3":
                    childViewHolder.iv_video_play.setVisibility(View.VISIBLE);
                    childViewHolder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(data.getPlayLength()));
                    break;
                case "mp4":
                case "flv":
                    childViewHolder.iv_video_play.setVisibility(View.VISIBLE);
                    childViewHolder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(data.getPlayLength()));
                    break;
                default:
                    childViewHolder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(data.getLiveLength()));
            }
        } else if (courseWareType.equals("10")) {
            childViewHolder.tv_live_timelong.setVisibility(View.VISIBLE);
            childViewHolder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(data.getLiveLength()));
        }
        return v;
    }
    
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
    
    @Override
    public boolean isEmpty() {
        return false;
    }
    
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    
    }
    
    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    
    }
    
    @Override
    public long getCombinedGroupId(long l) {
        return 0;
    }
    
    @Override
    public long getCombinedChildId(long l, long l1) {
        return 0;
    }
    
    /**
     * Caches the group title and arrow views so they are looked up once per inflated group view.
     */
    static class GroupViewHolder {
        TextView tv_group_title;
        ImageView iv_listopen;
    }
    
    /**
     * Holds every child-row view that getChildView writes to, filled once from the inflated child
     * layout in the constructor.
     */
    public class ChildViewHolder {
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
        
        public ChildViewHolder(View convertView) {
            ll_item = convertView.findViewById(R.id.ll_item);
            iv_video = convertView.findViewById(R.id.iv_video);
            iv_corner = convertView.findViewById(R.id.iv_corner);
            iv_video_play = convertView.findViewById(R.id.iv_video_play);
            tv_child_title = convertView.findViewById(R.id.tv_child_title);
            tv_livetype = convertView.findViewById(R.id.tv_livetype);
            tv_techer_or_content = convertView.findViewById(R.id.tv_techer_or_content);
            tv_live_time = convertView.findViewById(R.id.tv_live_time);
            tv_live_timelong = convertView.findViewById(R.id.tv_live_timelong);
            line_studypercent = convertView.findViewById(R.id.line_studypercent);
            line_livepercent = convertView.findViewById(R.id.line_livepercent);
            ll_line_livepercent = convertView.findViewById(R.id.ll_line_livepercent);
            ll_line_studypercent = convertView.findViewById(R.id.ll_line_studypercent);
        }
    }
    
}
