/*
 * Feeds a RecyclerView with test paper entries, turning each one into a row built from
 * item_testpaperlist. The caller loads rows through setDatas or addDatas, and each call redraws
 * the whole list. A myOnItemClickListener must be registered before rows are tapped, because every
 * row sends its clicks to it. onBindViewHolder styles each row by the entry's state string, fills
 * the submitted and checked counters, sizes two progress bars in proportion to those counters and
 * prints the open-to-close time range. ViewHolder looks up the row's child views once, so binding
 * never searches the layout again.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.entity.TestPaperListEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TestPaperListAdapter extends RecyclerView.Adapter<TestPaperListAdapter.ViewHolder> {

    /**
     * Every bind reads this list. It starts empty, so getItemCount and addDatas work before any
     * setDatas call.
     */
    protected List<TestPaperListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestPaperListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TestPaperListAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params of the XML root are applied.
        final View view = getInflater().inflate(R.layout.item_testpaperlist, parent, false);
        return new ViewHolder(view);
    }

    public List<TestPaperListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<TestPaperListEntity.DataBean.ListBean> datas) {
        // Keeps the caller's list object itself, not a copy, so changes the caller makes to it
        // later appear on the next refresh.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<TestPaperListEntity.DataBean.ListBean> list) {
        // Appends into whichever list is held now, which after setDatas is the caller's own
        // object. It then redraws every row, not only the new ones.
        this.datas.addAll(list);
        this.notifyDataSetChanged();
    }

    //回调接口
    public interface myOnItemClickListener {
        /**
         * Fired by a tap anywhere on the row's all_item container.
         */
        void itemClickListener(View v, int pos);

        /**
         * Fired by a tap on the row's iv_function view.
         */
        void itemFunctionClickListener(View v, int pos);
    }

    /**
     * One listener is shared by all rows and called from the click handlers set in
     * onBindViewHolder.
     */
    private myOnItemClickListener myonitemclicklistener;


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(TestPaperListAdapter.ViewHolder holder, final int position) {
        // Handlers are set again on each bind because holders are recycled. Each handler reports
        // the position captured when that bind ran.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);
            }
        });
        holder.iv_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemFunctionClickListener(v, position);
            }
        });
        holder.tv_papertitle.setText(datas.get(position).getHomeworkName());
        // Each state branch sets the colours, background and visibility itself, so a recycled
        // holder does not keep the look of the row it showed before. A state other than "0", "1"
        // or "2" matches no branch and leaves the previous styling in place.
        if (datas.get(position).getState().equals("0")) {
            holder.tv_paperstate.setText("草稿箱");
            holder.tv_papertitle.setTextColor(context.getResources().getColor(R.color.textColor_333));
            holder.all_item.setBackgroundResource(R.color.testpaper_listback_one);
            holder.tv_paperstate.setVisibility(View.VISIBLE);
            holder.iv_enter.setVisibility(View.GONE);
            holder.tv_paperstate.setTextColor(context.getResources().getColor(R.color.color_yellow));
        } else if (datas.get(position).getState().equals("1")) {
            holder.tv_papertitle.setTextColor(context.getResources().getColor(R.color.textColor_333));
            holder.all_item.setBackgroundResource(R.color.testpaper_listback_three);
            // State "1" hides the label, so its text is not set here.
            holder.tv_paperstate.setVisibility(View.GONE);
            holder.iv_enter.setVisibility(View.VISIBLE);
        } else if (datas.get(position).getState().equals("2")) {
            holder.tv_paperstate.setText("已结束");
            holder.tv_papertitle.setTextColor(context.getResources().getColor(R.color.textColor_bbb));
            holder.all_item.setBackgroundResource(R.color.testpaper_listback_two);
            holder.tv_paperstate.setVisibility(View.VISIBLE);
            holder.tv_paperstate.setTextColor(context.getResources().getColor(R.color.textColor_999));
            holder.iv_enter.setVisibility(View.VISIBLE);
        }
        // Appending "" turns the int into text. Passing the bare int to setText would instead look
        // up a string resource with that id.
        holder.tv_commit_one.setText(datas.get(position).getCompelteStudentCount() + "");
        holder.tv_commit_two.setText("/" + datas.get(position).getSendStudentCount());
        // With no submissions, both progress rows are hidden.
        if (datas.get(position).getCompelteStudentCount() == 0) {
            holder.ll_progress_one.setVisibility(View.GONE);
            holder.ll_progress_two.setVisibility(View.GONE);
        } else {
            holder.ll_progress_one.setVisibility(View.VISIBLE);
            holder.ll_progress_two.setVisibility(View.VISIBLE);
        }
        // Full track width in pixels, screen width minus 120dp. On a 1080px screen at density 3,
        // 120dp is 360px, so width is 720.
        int width = ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 120);
        // The guard avoids dividing by a zero sent count. In that case the bar is given zero
        // width.
        if (datas.get(position).getSendStudentCount() > 0) {
            // The code multiplies before it divides so integer division does not cut small ratios
            // to zero. With 3 completed of 4 sent, 3*720/4 = 540px, whereas 3/4*720 would give 0.
            int width1 = datas.get(position).getCompelteStudentCount() * width / datas.get(position).getSendStudentCount();
            // RelativeLayout.LayoutParams assumes the bar's parent in the layout is a
            // RelativeLayout. The height is fixed at 5dp converted to pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width1, PUtil.dip2px(context, 5));
            holder.mprogress_bar_commit.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
            holder.mprogress_bar_commit.setLayoutParams(layoutParams);
        }
        // The checked count is shown against the completed count, not the sent count.
        holder.tv_examines_one.setText(datas.get(position).getCheckCount() + "");
        holder.tv_examines_two.setText("/" + datas.get(position).getCompelteStudentCount());
        if (datas.get(position).getCompelteStudentCount() > 0) {
            // With 1 checked of 3 completed and width 720, the bar is 720*1/3 = 240px.
            int width2 = width * datas.get(position).getCheckCount() / datas.get(position).getCompelteStudentCount();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width2, PUtil.dip2px(context, 5));
            holder.mprogress_bar_examines.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
            holder.mprogress_bar_examines.setLayoutParams(layoutParams);
        }
        // Month-day hour:minute in the default locale and time zone. A new formatter is built on
        // every bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        // The open and close stamps are joined with a full-width tilde into one range string.
        holder.tv_time.setText(simpleDateFormat.format(datas.get(position).getGmtOpenTimeStamp()) + " ～ " + simpleDateFormat.format(datas.get(position).getGmtCloseTimeStamp()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (datas != null && datas.size() > 0 ? datas.size() : 0);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * The field types below must match the view types in item_testpaperlist.
     */
    public class ViewHolder extends Baseviewholder {
        TextView iv_function;
        LinearLayout all_item;
        TextView tv_papertitle;
        TextView tv_paperstate;
        TextView tv_commit_one;
        TextView tv_commit_two;
        TextView tv_examines_one;
        TextView tv_examines_two;
        TextView tv_time;
        /**
         * A plain View acts as the bar. Its width is set in onBindViewHolder to draw the progress.
         */
        View mprogress_bar_commit;
        LinearLayout ll_progress_one;
        LinearLayout ll_progress_two;
        View mprogress_bar_examines;
        ImageView iv_enter;

        /**
         * Each id is looked up once, when the holder is created, and reused for every bind of this
         * holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            tv_papertitle = itemView.findViewById(R.id.tv_papertitle);
            tv_paperstate = itemView.findViewById(R.id.tv_paperstate);
            mprogress_bar_commit = itemView.findViewById(R.id.mprogress_bar_commit);
            tv_commit_one = itemView.findViewById(R.id.tv_commit_one);
            tv_commit_two = itemView.findViewById(R.id.tv_commit_two);
            iv_enter = itemView.findViewById(R.id.iv_enter);
            mprogress_bar_examines = itemView.findViewById(R.id.mprogress_bar_examines);
            tv_examines_one = itemView.findViewById(R.id.tv_examines_one);
            tv_examines_two = itemView.findViewById(R.id.tv_examines_two);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_function = itemView.findViewById(R.id.iv_function);
            ll_progress_one = itemView.findViewById(R.id.ll_progress_one);
            ll_progress_two = itemView.findViewById(R.id.ll_progress_two);
        }

    }

    /**
     * A pass-through base that adds nothing to RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
