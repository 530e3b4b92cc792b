/*
 * Shows top-level comments in a RecyclerView, each row with an avatar, name, date, praise state
 * and count, comment text, and a nested list of replies drawn by a fresh CloudCommentTwoAdapter. A
 * caller fills rows through setDatas or addDatas and registers an OnClickListener through
 * setOnClickListener. Every tap on praise, reply, delete or a nested reply is forwarded to that
 * listener with the row's bind-time position. The delete control appears only on rows whose user
 * id matches the current user, and the source of that id is picked once in the constructor from
 * the stored identity.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.AudioCommentBean;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CloudCommentOneAdapter extends RecyclerView.Adapter<CloudCommentOneAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows to show. setDatas stores the caller's list itself, not a copy, so addDatas later
     * appends to that same list.
     */
    protected List<AudioCommentBean> datas = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * True only when the saved identity string is exactly "STUDENT". It is read once at
     * construction, so a later identity change does not affect an existing adapter.
     */
    private boolean mIsStudent;

    public CloudCommentOneAdapter(Context context) {
        this.context = context;
        mIsStudent = "STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CloudCommentOneAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_cloudcommentone, null);
        return new CloudCommentOneAdapter.ViewHolder(view);
    }

    public List<AudioCommentBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AudioCommentBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list and redraws every row with notifyDataSetChanged rather than a range
     * insert.
     */
    public void addDatas(List<AudioCommentBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Removes one row; the rows after it move up and are bound again, so their handlers report
     * their new positions.
     */
    public void removepositon(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        // Example: with 5 rows, removing position 2 leaves 4, so 4 - 2 = 2 rows starting at index
        // 2 are rebound.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar URL is the base URL joined directly to the stored path, and a failed load
        // falls back to the default portrait.
        GlideUtils.load(context, com.pelrevan.camera.employees.constant.AppConstant.getBaseUrl(context) + datas.get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        // The real name is used when it is non-null and non-empty; otherwise the nickname is shown
        // as is.
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        String gmtCreate = DateTimeUtils.format(datas.get(position).getGmtCreate(), DateTimeUtils.FORMAT_SHORT);
        holder.tv_time.setText(gmtCreate);

        // Only an isPraise of exactly 1 shows the filled icon; 0 or any other value shows the
        // empty one.
        if (datas.get(position).getIsPraise() == 1) {
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_yes);
        } else {
            holder.iv_praise.setImageResource(R.drawable.ic_cloud_praise_no);
        }
        // The count is made into a String first because TextView.setText(int) would treat a bare
        // int as a string resource id.
        holder.tv_praise_num.setText("" + datas.get(position).getPraiseCount());

        Log.i("Kai", "datas.get(position).getUserId(): " + datas.get(position).getUserId());
        Log.i("Kai", "AppConstant.USERID: " + com.pelrevan.camera.employees.constant.AppConstant.USERID);
        // Students compare against the static USERID and others against the id held by
        // MyApplication. For example, a row with userId 42 shows its delete control only when the
        // chosen id is also 42.
        int currentUserId = mIsStudent ? com.pelrevan.camera.employees.constant.AppConstant.USERID : MyApplication.getInstance().getMyUserId();
        if (datas.get(position).getUserId() == currentUserId) {
            holder.iv_clearcomment.setVisibility(View.VISIBLE);
        } else {
            holder.iv_clearcomment.setVisibility(View.GONE);
        }

        holder.tv_comment.setText(datas.get(position).getDetail());

        //二级评论数据即适配
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new nested adapter and layout manager are built on every bind, so a recycled holder
        // never keeps the previous row's replies or reply listener.
        CloudCommentTwoAdapter cloudCommentTwoAdapter = new CloudCommentTwoAdapter(context);
        holder.recyc_little_comment.setLayoutManager(layoutManager);
        holder.recyc_little_comment.setAdapter(cloudCommentTwoAdapter);
        // A null reply list is passed through too; the nested getItemCount returns 0 for it, and
        // the check below hides the nested list.
        cloudCommentTwoAdapter.setDatas(datas.get(position).getReplyList());
        if (datas.get(position).getReplyList() != null && datas.get(position).getReplyList().size() > 0) {
            holder.recyc_little_comment.setVisibility(View.VISIBLE);
        } else {
            holder.recyc_little_comment.setVisibility(View.GONE);
        }

        //二级评论点击事件
        cloudCommentTwoAdapter.setOnClickListener(new CloudCommentTwoAdapter.OnClickListener() {
            @Override
            public void onClickListener(int littleposition) {
                // Only the outer comment's position is forwarded; the tapped reply's
                // littleposition is not passed on.
                onClickListener.onLittleClickListener(position);
            }
        });
        //设置点赞事件
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onPraiseClickListener(position);
            }
        });
        holder.iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCommentClickListener(position);
            }
        });
        holder.iv_clearcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClearClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as after setDatas(null), counts as zero rows, so nothing is bound.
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

        void onCommentClickListener(int position);

        void onLittleClickListener(int position);

        void onLittleClearClickListener(int fristposition, int secondposition);

        void onLittlePraiseClickListener(int fristposition, int secondposition);
    }

    public class ViewHolder extends CloudCommentOneAdapter.Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_time;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_praise_num;
        TextView iv_comment;
        TextView iv_clearcomment;
        TextView tv_comment;
        RecyclerView recyc_little_comment;

        /**
         * Each child view is looked up once per holder, so onBindViewHolder does no view searches
         * when rows are recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_praise = itemView.findViewById(R.id.ll_praise);
            iv_praise = itemView.findViewById(R.id.iv_praise);
            tv_praise_num = itemView.findViewById(R.id.tv_praise_num);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            iv_clearcomment = itemView.findViewById(R.id.iv_clearcomment);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            recyc_little_comment = itemView.findViewById(R.id.recyc_little_comment);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Set this before any row can be tapped, because every click handler in onBindViewHolder calls
     * it directly.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
