/*
 * Shows a post's comments as single lines, with the commenter's name coloured and, for a reply,
 * the replied-to name coloured too. onBindViewHolder builds each line as a SpannableStringBuilder
 * from DynamicCommentBean fields, and the span offsets depend on the exact text built. A tap or a
 * long press on a line is passed, with its position, to the listener, which must be set through
 * setOnItemClickListener before rows are touched.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.DynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentAdapter extends RecyclerView.Adapter<DynamicCommentAdapter.ViewHolder> {
    protected List<DynamicCommentBean> datas = new ArrayList<>();
    /**
     * Its two callbacks split the cases: a tap gives only the position, and a long press also
     * gives the TextView.
     */
    OnItemClickListener mOnItemClickListener;
    private Context context;
    public interface OnItemClickListener{
        void OnItemNameClick(int position);
        void OnItemLongClick(int position, TextView textView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_comment;
        public ViewHolder(View view) {
            super(view);
            tv_comment=view.findViewById(R.id.tv_comment);
        }

    }


    public DynamicCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamiccomment, viewGroup, false);
        return new ViewHolder(view);
    }

    public List<DynamicCommentBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setDatas(List<DynamicCommentBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final DynamicCommentBean bean = datas.get(position);
        SpannableStringBuilder spanStr;
        // A non-empty parent name means this comment is a reply, shown as "name 回复
        // parent:comment".
        if(!TextUtils.isEmpty(bean.getParentRealName())){
            String replyName = bean.getRealName();
            String comment=bean.getComment();
            spanStr = new SpannableStringBuilder(replyName + " 回复 "+bean.getParentRealName()+":" + comment);
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#4F91FF"));
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#4F91FF"));

            // Colours the first realName-length characters, which is the replier's name.
            spanStr.setSpan(span1,0,bean.getRealName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second span starts right after the name and " 回复 ". For "Li" replying to "Wu",
            // the prefix "Li 回复 " is 6 characters, so the span covers 6 to 8, which is "Wu".
            // Changing the joining text means changing this offset too.
            spanStr.setSpan(span2,(bean.getRealName() + " 回复 ").length(),(bean.getRealName() + " 回复 ").length() +bean.getParentRealName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            String realname=bean.getRealName();
            String comment = bean.getComment();
            // A plain comment is shown as "name:comment".
            spanStr = new SpannableStringBuilder(realname+":" + comment);
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#4F91FF"));
            // Only the name is coloured, covering characters 0 to the name's length.
            spanStr.setSpan(span1,0,bean.getRealName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolder.tv_comment.setText(spanStr);
        viewHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemNameClick(position);
            }
        });
        viewHolder.tv_comment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemClickListener.OnItemLongClick(position,viewHolder.tv_comment);
                // Returning true consumes the long press, so the tap callback does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }


}
