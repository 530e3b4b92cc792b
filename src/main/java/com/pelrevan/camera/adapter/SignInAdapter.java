/*
 * Lists sign-in rules, each with its name, an HH:mm start–end window and a status label colored by
 * state. The status depends on the date set through setchoosedate, which must be set before rows
 * are bound. A future date always shows not-started. Otherwise the current time is compared with
 * the window shifted by the record's sign date plus eight hours, and the record's sign flag picks
 * between signed, waiting and not-signed. The list is swapped whole with setDatas.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DataUtils;
import com.pelrevan.camera.entity.SignRecordEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.ViewHolder> {
    protected List<SignRecordEntity.DataBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;//点击事件
    private LayoutInflater inflater;//布局加载器
    private Context context;
    /**
     * Selected day, checked with DataUtils.AfterToday on every bind.
     */
    private String choosedate;

    public SignInAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycitem_signin, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public List<SignRecordEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SignRecordEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setchoosedate(String date) {
        choosedate = date;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener listener) {
        this.myonitemclicklistener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(datas.get(position).getRuleName());

        // SimpleDateFormat.format treats a Number as epoch milliseconds; only hour and minute of
        // the start and end are printed.
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
        holder.tv_time.setText("签到时间 " + timeformat.format(datas.get(position).getTimeStart())
                + " ～ " + timeformat.format(datas.get(position).getTimeEnd()));

        Date date = new Date(System.currentTimeMillis());
        try {
            // When the chosen day lies after today, no time check is done and every row reads
            // "未开始" in the not-started color.
            if (DataUtils.AfterToday(choosedate)) {//选中时间未到
                holder.btn_signin.setText("未开始");
                holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_nostart));
            } else {
                // Window bounds are timeStart or timeEnd plus signDate plus 1000*60*60*8 =
                // 28,800,000 ms (eight hours); before the shifted start the row counts as not
                // started.
                if (System.currentTimeMillis() < datas.get(position).getTimeStart() + datas.get(position).getSignDate() + 1000 * 60 * 60 * 8) {
                    holder.btn_signin.setText("未开始");
                    holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_nostart));
                } else if (System.currentTimeMillis() < datas.get(position).getTimeEnd() + datas.get(position).getSignDate() + 1000 * 60 * 60 * 8) {
                    if (datas.get(position).getIsSign() == 1) {
                        holder.btn_signin.setText("已签到");
                        holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_yes));
                    } else {
                        holder.btn_signin.setText("待签到");
                        holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_nowait));
                    }
                } else {
                    // After the window closes, a flag of 1 still shows signed and any other value
                    // shows not signed.
                    if (datas.get(position).getIsSign() == 1) {
                        holder.btn_signin.setText("已签到");
                        holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_yes));
                    } else {
                        holder.btn_signin.setText("未签到");
                        holder.btn_signin.setTextColor(context.getResources().getColor(R.color.sign_no));
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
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

    public interface myOnItemClickListener {
        abstract void itemClickListener(View v, int pos);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Base holder with no members of its own; ViewHolder below adds the row's views.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        RelativeLayout ll_item;
        TextView tv_title;
        TextView tv_time;
        TextView btn_signin;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            btn_signin = itemView.findViewById(R.id.btn_signin);
        }
    }
}
