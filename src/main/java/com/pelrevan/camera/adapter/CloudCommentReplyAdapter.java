/*
 * Lists the replies to one comment in a RecyclerView, each row showing an avatar, name, date,
 * praise state and count, and reply text. Rows come from setDatas or addDatas. Taps on the praise
 * area or the delete control go to the registered OnClickListener with the row's bind-time
 * position. The delete control shows only when the row's user id equals the current user's id, and
 * the source of that id is fixed at construction from the stored identity.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.CommentReplyEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CloudCommentReplyAdapter extends RecyclerView.Adapter<CloudCommentReplyAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * setDatas keeps the caller's list reference, while addDatas appends into whichever list is
     * held at that moment.
     */
    protected List<CommentReplyEntity.DataBean.ListBean> datas = new ArrayList<>();
    private OnClickListener onClickListener;
    private boolean mIsStudent;

    public CloudCommentReplyAdapter(Context context) {
        this.context = context;
        // The identity is read once here, and onBindViewHolder uses it to choose which id counts
        // as the current user.
        mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CloudCommentReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_cloudcommentreply, null);
        return new CloudCommentReplyAdapter.ViewHolder(view);
    }

    public List<CommentReplyEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CommentReplyEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CommentReplyEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base URL and the stored avatar path are joined with no separator added, and the
        // default portrait is shown if loading fails.
        GlideUtils.load(context, com.pelrevan.camera.employees.constant.AppConstant.getBaseUrl(context) + datas.get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        // An empty or null real name falls back to the nickname.
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        String gmtCreate = DateTimeUtils.format(datas.get(position).getGmtCreate(), DateTimeUtils.FORMAT_SHORT);
        holder.tv_time.setText(gmtCreate);

        // A praise flag of 1 selects the filled icon; every other value selects the empty one.
        if (datas.get(position).getIsPraise() == 1) {
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_yes);
        } else {
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_no);
        }
        // Concatenating with "" yields text, which keeps setText from reading the count as a
        // resource id.
        holder.tv_praise_num.setText("" + datas.get(position).getPraiseCount());
        // For example, a student whose static USERID is 7 sees the delete control only on rows
        // with userId 7; other identities use MyApplication's id instead.
        int currentUserId = mIsStudent ? com.pelrevan.camera.employees.constant.AppConstant.USERID : MyApplication.getInstance().getMyUserId();
        if (datas.get(position).getUserId() == currentUserId) {
            holder.iv_clearcomment.setVisibility(View.VISIBLE);
        } else {
            holder.iv_clearcomment.setVisibility(View.GONE);
        }

        holder.tv_comment.setText(datas.get(position).getDetail());

        //设置点赞事件
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onPraiseClickListener(position);
            }
        });

        // The delete tap reports the position captured at this bind. Rows are not removed here, so
        // the listener decides what follows.
        holder.iv_clearcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClearClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty one give a count of 0.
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

    //评论添加点击事件
    public interface OnClickListener {
        void onPraiseClickListener(int position);

        void onClearClickListener(int position);
    }

    public class ViewHolder extends CloudCommentReplyAdapter.Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_time;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_praise_num;
        TextView iv_clearcomment;
        TextView tv_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_praise = itemView.findViewById(R.id.ll_praise);
            iv_praise = itemView.findViewById(R.id.iv_praise);
            tv_praise_num = itemView.findViewById(R.id.tv_praise_num);
            iv_clearcomment = itemView.findViewById(R.id.iv_clearcomment);
            tv_comment = itemView.findViewById(R.id.tv_comment);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Each praise and delete handler calls this listener directly, so it must be set before rows
     * can be tapped.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
