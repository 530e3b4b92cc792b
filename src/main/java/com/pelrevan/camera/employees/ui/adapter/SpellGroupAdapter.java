/*
 * Shows group rows: the starter's name, how many places remain, a live countdown to the group's
 * end time, and an avatar. Each bind starts a CountDownTimer that ticks once a second. The holder
 * remembers its timer, so a rebind cancels the old one first. A shared list collects every running
 * timer so the owner can stop them. When a timer runs out, onflashListener gets the row's
 * position, and row taps go to onClickListener; both calls are made without a null check, so the
 * listener must be set before rows are bound. Non-SVG avatars load through Glide. SVG avatars are
 * drawn with Sharp, either from text cached in the application store or, on a miss, after a
 * background download that fills that cache.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.NoFastClickListener;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.SpellGroupEntity;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.myapplication.MyApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SpellGroupAdapter extends RecyclerView.Adapter<SpellGroupAdapter.ViewHolder> {
    /**
     * Starts empty. setDatas swaps in the caller's list by reference, and addDatas appends to
     * whichever list is current at that time.
     */
    protected List<SpellGroupEntity.DataBean.ListBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Every timer started in onBindViewHolder is appended here; a row's previous timer is cancelled
     * and removed when that row is rebound.
     * The list is exposed through getCountdowntimerlist.
     */
    private List<CountDownTimer> countdowntimerlist;

    private Context context;
    private int showbar;
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(int position);
        /**
         * Called from a row's onFinish with the position captured when that row was bound.
         */
        void onflashListener(int position);

    }

    public SpellGroupAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        countdowntimerlist = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the returned view carries no layout params from the parent
        // until RecyclerView supplies them.
        View view = getInflater().inflate(R.layout.item_spellgroup, null);
        return new ViewHolder(view);
    }

    public void setShowbar(int showbar) {
        this.showbar = showbar;
    }

    public List<SpellGroupEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Redraws every row. A null list makes getItemCount report zero.
     */
    public void setDatas(List<SpellGroupEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<SpellGroupEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_startname.setText(datas.get(position).getRealName());
        // Remaining places are the limit minus the current count; for example, a limit of 5 with 3
        // joined shows 2 followed by the people suffix.
        holder.tv_lastpersonnum.setText((datas.get(position).getGroupLimit() - datas.get(position).getGroupCount()) + "人");

        // Cancelling and untracking the previous timer first ensures that a recycled holder never
        // has two timers writing into the same countdown view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            countdowntimerlist.remove(holder.countDownTimer);
        }
        // Runs for the time between the end time and now, ticking every 1000 ms; if the end has
        // already passed, the duration is zero or negative and CountDownTimer calls onFinish at
        // once.
        CountDownTimer countDownTimer = new CountDownTimer(datas.get(position).getGmtEnd()-System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("Alex", "millisUntilFinished: "+millisUntilFinished);
                // Below one day, the whole seconds go to DateTimeUtils.secToMinSec. Otherwise
                // whole days are shown using integer division: 266,400,000 ms / 86,400,000 = 3
                // days, with the leftover 2 hours dropped.
                if (millisUntilFinished < 24*3600*1000){
                    int seconds =(int) (millisUntilFinished /1000);
                    String str = DateTimeUtils.secToMinSec(seconds);
                    holder.tv_lastdaynum.setText("还剩"+str);

                }else{
                    long day = millisUntilFinished/(24*3600*1000);
                    holder.tv_lastdaynum.setText("还剩"+day+"天");

                }
            }

            @Override
            public void onFinish() {
                //刷新列表
                onClickListener.onflashListener(position);
            }
        };
        countDownTimer.start();
        // Tracked both in the shared list and on the holder, so the next bind of this holder can
        // find and remove it.
        countdowntimerlist.add(countDownTimer);
        holder.countDownTimer = countDownTimer;
        // The full avatar URL is stored as the view's tag under the riv_avatar key, so a late
        // download can check whether this view still shows that avatar after recycling.
        holder.riv_avatar.setTag(R.id.riv_avatar, AppConstant.BASE_URL + datas.get(position).getHeadPortrait());
        // Glide is used when the path is null, empty or lacks "svg". A null path makes the URL end
        // in the text null, and that load then falls back to the default portrait.
        if (datas.get(position).getHeadPortrait() == null || datas.get(position).getHeadPortrait().equals("") || !datas.get(position).getHeadPortrait().contains("svg")){
            GlideUtils.load(context, AppConstant.BASE_URL + datas.get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }else{
            // SVG text is cached under the full URL. On a hit it is parsed and drawn at once; on a
            // miss the default portrait is shown while the download runs.
            if ((String) MyApplication.getInstance().getDate(false,AppConstant.BASE_URL+datas.get(position).getHeadPortrait()) != null){
                Sharp.loadString((String) MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + datas.get(position).getHeadPortrait())).into(holder.riv_avatar);
            }else {
                holder.riv_avatar.setImageResource(R.drawable.default_portrait_icon);
                getdownloadsvgstr(AppConstant.BASE_URL + datas.get(position).getHeadPortrait(),holder.riv_avatar);

            }


        }
        // NoFastClickListener only forwards through onSingleClick, and the tapped position is the
        // one captured at bind.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_startname;
        TextView tv_lastdaynum;
        TextView tv_lastpersonnum;
        TextView tv_spell;
        LinearLayout all_item;
        /**
         * The last timer started for this holder; null until the holder is first bound.
         */
        CountDownTimer countDownTimer;


        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            riv_avatar = view.findViewById(R.id.riv_avatar);
            tv_startname = view.findViewById(R.id.tv_startname);
            tv_lastpersonnum = view.findViewById(R.id.tv_lastpersonnum);
            tv_lastdaynum = view.findViewById(R.id.tv_lastdaynum);
            tv_spell =  view.findViewById(R.id.tv_spell);


        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
    /**
     * Starts a new thread on every call. The thread fetches the SVG text, stores it in the
     * application store under the URL, and parses it off the main thread. It then posts the
     * drawing back to the view's UI thread. Any failure in fetching or parsing is logged, and the
     * view keeps the default portrait.
     */
    private void getdownloadsvgstr(String svgpath,RoundImageView mImageView){
        Runnable downloadRun = new Runnable() {

            @Override
            public void run() {
                try {
                    String str = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath,str);

                    final Sharp svg = Sharp.loadString(str);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the row still showing this avatar takes it.
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                svg.into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Alex", "我的叠加头像下载: "+e.getMessage());
                }
            }
        };
        Thread thread = new Thread(downloadRun);
        thread.start();
    }
    /**
     * Blocks while reading, so it must run off the main thread. It reads the response body line by
     * line with the platform default charset and appends a newline after each line, and
     * disconnects in the finally block even when reading fails.
     */
    public String getFromUrl(String url) throws Exception {
        URL myURL = new URL(url);
        // 获得连接
        HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
        try {
            InputStream inStream = conn.getInputStream();
            InputStreamReader inputReader = new InputStreamReader( inStream );
            BufferedReader buffReader = new BufferedReader( inputReader );
            String line ="";
            StringBuilder builder = new StringBuilder();
            while((line = buffReader.readLine()) != null){
                builder.append(line);
                builder.append("\n");
            }
            buffReader.close();
            return builder.toString();
        } finally {
            conn.disconnect();
        }
    }
    /**
     * Returns the live list itself, so cancelling each timer in it stops every countdown still
     * tracked.
     */
    public List<CountDownTimer> getCountdowntimerlist() {
        return countdowntimerlist;
    }

    /**
     * After a swap, later binds add timers to the new list and remove them from it; timers already
     * in the old list are not moved.
     */
    public void setCountdowntimerlist(List<CountDownTimer> countdowntimerlist) {
        this.countdowntimerlist = countdowntimerlist;
    }
}
