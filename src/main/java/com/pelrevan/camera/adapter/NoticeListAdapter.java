/*
 * Shows a list of notices. Each row has a send time, sender name, unread dot, title, plain-text
 * body, receipt flag and avatar. The list starts empty; setDatas replaces it and addDatas appends
 * to it, and both redraw every row. Row taps go, with the bound position, to the
 * myOnItemClickListener set through setMyonitemclicklistener. ViewHolder looks up the row views
 * once, and onBindViewHolder fills them from datas.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.HtmlUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.entity.NoticeDetailBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {

    /**
     * Starts as an empty list; setDatas may swap in the caller's list, and addDatas then appends
     * to that object.
     */
    protected List<NoticeDetailBean> datas=new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    private Context context;

    public NoticeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // RecyclerView.
        View view = getInflater().inflate(R.layout.item_noticelist, null);
        NoticeListAdapter.ViewHolder viewHolder = new NoticeListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public List<NoticeDetailBean> getDatas() {
        return datas;
    }
    public void setDatas(List<NoticeDetailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
  /**
   * Appends and then redraws all rows rather than only the new range.
   */
  public void addDatas(List<NoticeDetailBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
       }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //条目点击事件
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be set before rows can be
                // tapped.
                myonitemclicklistener.itemClickListener(v, position);
            }
        });
        //设置通知时间显示
        String timestamp= StringUtils.timeMillis2newCourseTime_start(datas.get(position).getGmtSend());
        // After the time, the sender's real name fills both tv_teacher_name and
        // tv_notice_realname. State "0" shows the unread dot, and any other state hides it with
        // INVISIBLE, which keeps its space in the layout.
        holder.tv_notice_time.setText(timestamp);
        //设置老师名
        holder.tv_teacher_name.setText(datas.get(position).getRealName());

        //判断通知查看状态设置小红点
        if(datas.get(position).getState().equals("0")) {
            //未读
            holder.tv_notice_state.setVisibility(View.VISIBLE);
        }else{
            //已读
            holder.tv_notice_state.setVisibility(View.INVISIBLE);
        }
        //设置创建人的真实名字
        holder.tv_notice_realname.setText(datas.get(position).getRealName());

        // 设置内容,通知信息是html文本源码,需去除.
        try {
            // StripHT removes the HTML markup from the detail; the try block keeps a failure here
            // from stopping the receipt, title and avatar steps below.
            String noticetext = HtmlUtils.StripHT(datas.get(position).getDetail());
            // An empty result clears the text left from the holder's previous notice.
            if(!TextUtils.isEmpty(noticetext)) {
                holder.tv_notice_detail.setText(noticetext);
            } else {
                holder.tv_notice_detail.setText("");
            }
        } catch (Exception e) {
            // A failure is only printed, and the detail keeps whatever text the holder had.
            e.printStackTrace();
        }

        // 判断questionnaireId回执,不等于0,有回执
        if(datas.get(position).getQuestionnaireId()!=0){
            //有回执
            holder.tv_notice_answer.setText("回执: 有");
        }else{
            //无回执
            holder.tv_notice_answer.setText("回执: 无");
        }
        // 判断标题后面是否统统带链接的Imageview
        if(!TextUtils.isEmpty(datas.get(position).getFilePath()) && !TextUtils.isEmpty(datas.get(position).getFileName())) {
            // Before this, a non-zero questionnaire id sets the receipt label to 有 and zero sets
            // it to 无. The link icon is added only when both the file path and the file name are
            // non-empty.
            SpannableString spannableString = new SpannableString(datas.get(position).getTitle() + " ");
            // The span draws the icon on a space appended after the title, aligned to the baseline
            // (1). For example, "Notice" is shown in full with the icon after it.
            spannableString.setSpan(new ImageSpan(context, R.drawable.ic_notice_link , 1),spannableString.length()-1,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tv_notice_title.setText(spannableString);
        }else{
            //打印检测
            Log.i("赵", "通知标题: "+datas.get(position).getTitle());
            // Without an attachment the title is set as plain text, which also drops any icon span
            // from a previous bind of this holder.
            holder.tv_notice_title.setText(datas.get(position).getTitle());
        }
        //头像
        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getHeadPortrait())
                .placeholder(R.drawable.default_portrait_icon).dontAnimate().into(holder.iv_noice_headportrait);

    }

    /**
     * Returns 0 when datas is null or empty, so setDatas(null) shows an empty list here instead of
     * failing.
     */
    @Override
    public int getItemCount() {
        return datas !=null&& datas.size()>0? datas.size() : 0;
    }

    /**
     * Callback for row taps: receives the tapped all_item view and the position the row was bound
     * with.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }


    /**
     * Inflater created once in the constructor from the given context and used for every row.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }


    /**
     * Adds nothing to RecyclerView.ViewHolder; ViewHolder builds on it.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        TextView         tv_notice_time;
        ImageView         tv_notice_state;
        ImageView        iv_noice_headportrait;
        TextView         tv_notice_title;
        TextView         tv_notice_realname;
        TextView         tv_notice_answer;
        TextView         tv_notice_detail;
        TextView         tv_teacher_name;

        /**
         * Looks up each row view once by id; tv_notice_state is an ImageView used as the unread
         * dot.
         */
        public ViewHolder(View view) {
            super(view);
            all_item=view.findViewById(R.id.all_item);
            tv_notice_time=view.findViewById(R.id.tv_notice_time);
            tv_notice_state=view.findViewById(R.id.tv_notice_state);
            iv_noice_headportrait=view.findViewById(R.id.iv_noice_headportrait);
            tv_notice_title=view.findViewById(R.id.tv_notice_title);
            tv_notice_realname=view.findViewById(R.id.tv_notice_realname);
            tv_notice_answer=view.findViewById(R.id.tv_notice_answer);
            tv_notice_detail=view.findViewById(R.id.tv_notice_detail);
            tv_teacher_name=view.findViewById(R.id.tv_teacher_name);
        }
    }
}
