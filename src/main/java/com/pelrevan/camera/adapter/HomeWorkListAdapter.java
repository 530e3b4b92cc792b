/*
 * Shows homework entries in a RecyclerView, one row per bean. Each row has a title, the publisher
 * and start time, a started or not-started checkbox, and two counts with progress bars. Callers
 * load data with setList or addList and remove rows with delItem, and each call keeps the backing
 * list and the RecyclerView notifications in step. Clicks on a row, its more icon or its check
 * area all go to one listener, which tells them apart by the index argument.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.HomeWorkListEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeWorkListAdapter extends RecyclerView.Adapter<HomeWorkListAdapter.ViewHolder> {
    Context mContext;
    /**
     * Backing list; setList stores the caller's own list object, so later addList and delItem
     * calls modify that same list.
     */
    List<HomeWorkListEntity.DataBean.ListBean> mList;

    public HomeWorkListAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    HomeWorkListAdapter.OnItemClickListener mOnItemClickListener;

    public void setList(List<HomeWorkListEntity.DataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Example: with six rows, removing position 2 leaves five and marks rows 2 to 4 as changed, so
     * they rebind at their new positions.
     */
    public void delItem(int pos) {
        mList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, mList.size() - pos);
    }

    public void addList(List<HomeWorkListEntity.DataBean.ListBean> list) {
        mList.addAll(list);
        // The new rows begin where the old list ended: five rows plus three added gives size 8,
        // and rows 5 to 7 are announced as inserted.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnItemClickListener(HomeWorkListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public HomeWorkListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_homework, parent, false);
        HomeWorkListAdapter.ViewHolder viewHold = new HomeWorkListAdapter.ViewHolder(v);
        return viewHold;
    }


    @Override
    public void onBindViewHolder(@NonNull HomeWorkListAdapter.ViewHolder holder, int position) {
        final HomeWorkListEntity.DataBean.ListBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        // A new SimpleDateFormat is built on each bind and uses the device's default time zone;
        // gmtStart is read as epoch milliseconds.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.mTvGmtCreate.setText(String.format("%s 发布于%s", bean.getRealName(), sdf1.format(new Date(bean.getGmtStart()))));
        // The checkbox only displays state: it is checked once the start time has passed and
        // unchecked while that time is still in the future.
        if (bean.getGmtStart() > System.currentTimeMillis()) {
            //未开始
            holder.mCkHomeworkState.setChecked(false);
        } else {
            //已开始
            holder.mCkHomeworkState.setChecked(true);
        }
        // The first count is finished users over all users; the next line shows checked over
        // finished users.
        holder.mTvUserCount.setText(String.format("%d/%d", bean.getFinishedUserCount(), bean.getUserCount()));
        holder.mTvCheckCount.setText(String.format("%d/%d", bean.getCheckCount(), bean.getFinishedUserCount()));
        // Integer percentage, with zero totals guarded against division by zero. Example: 3
        // finished of 8 users gives 300 / 8 = 37.
        if (bean.getUserCount() == 0) {
            holder.mPbUser.setProgress(0);
        } else {
            int user = bean.getFinishedUserCount() * 100 / bean.getUserCount();
            holder.mPbUser.setProgress(user);
        }

        if (bean.getFinishedUserCount() == 0) {
            holder.mPbCheck.setProgress(0);
        } else {
            int check = bean.getCheckCount() * 100 / bean.getFinishedUserCount();
            holder.mPbCheck.setProgress(check);
        }

        holder.mImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The more icon passes the row's position from bind time, the row itself
                    // passes -1 and the check area passes -2, so the listener can tell the three
                    // clicks apart.
                    mOnItemClickListener.OnItemClick(position, bean);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(-1, bean);
                }
            }
        });

        holder.mLLCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(-2, bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Gets the clicked bean, with a non-negative position for the more icon, or -1 and -2 for row
     * and check-area clicks.
     */
    public interface OnItemClickListener {
        void OnItemClick(int index, HomeWorkListEntity.DataBean.ListBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Ck_homeworkState)
        CheckBox mCkHomeworkState;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_gmtCreate)
        TextView mTvGmtCreate;
        @BindView(R.id.Img_more)
        ImageView mImgMore;
        @BindView(R.id.Tv_userCount)
        TextView mTvUserCount;
        @BindView(R.id.Pb_user)
        ProgressBar mPbUser;
        @BindView(R.id.LL_user)
        LinearLayout mLLUser;
        @BindView(R.id.Tv_checkCount)
        TextView mTvCheckCount;
        @BindView(R.id.Pb_check)
        ProgressBar mPbCheck;
        @BindView(R.id.LL_check)
        LinearLayout mLLCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through this holder's binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
