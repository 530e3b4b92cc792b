/*
 * Lists attendance records for courseware sessions, each with a cover image, course names, sign-in
 * counts, a time range and a percentage with a progress bar. A cover path containing "svg" is
 * drawn with Sharp from text that MyApplication has cached, or from a fresh download on a
 * background thread. Covers containing "gif" and all other covers go through Glide. Each bind
 * stores the expected cover URL as a tag on the image view, so a late SVG download draws only into
 * a row that still expects that URL. setList replaces the data with a full refresh, and addList
 * appends with a range-insert notice.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.entity.AttendListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccordingCoursewareAdapter extends RecyclerView.Adapter<AccordingCoursewareAdapter.ViewHolder> {
    Context mContext;
    List<AttendListEntity.DataBean.ListBean> mList;
    OnItemClickListener mOnItemClickListener;

    public AccordingCoursewareAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Adopts the caller's list object, which addList later appends into, so it must be a mutable
     * list.
     */
    public void setList(List<AttendListEntity.DataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<AttendListEntity.DataBean.ListBean> list) {
        this.mList.addAll(list);
        // The inserted range starts at the old size. With 10 rows and 5 added, items 10 to 14 are
        // announced.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_according_courseware, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AttendListEntity.DataBean.ListBean item = mList.get(position);
        String cover = item.getCover();
        // The tag is set before any loading starts, so the background download's check compares
        // against this newest URL even when the holder is reused.
        holder.mImgCover.setTag(R.id.Img_cover, EasyHttp.getBaseUrl() + cover);
        // The image type is chosen by substring anywhere in the path. SVG is tested first, so a
        // path that mentions both "svg" and "gif" takes the Sharp branch.
        if (cover != null && !cover.equals("") && cover.contains("svg")) {
            MyApplication.getInstance();
            // A non-null value from getDate is cast to String and parsed as the SVG text, so no
            // download is needed.
            if (MyApplication.getDate(false, cover) != null) {
                MyApplication.getInstance();
                Sharp.loadString((String) MyApplication.getDate(false, cover)).into(holder.mImgCover);
            } else {
                // Clears the previous cover first so a recycled row shows nothing while the
                // download runs.
                holder.mImgCover.setImageDrawable(null);
                getdownloadsvgstr(
                        EasyHttp.getBaseUrl() + cover,
                        holder.mImgCover);
            }
        } else if (cover != null && !cover.equals("") && cover.contains("gif")) {
            // Loaded as an animated GIF rather than a single frame.
            GlideUtils.load(MyApplication.getInstance(), EasyHttp.getBaseUrl() + cover)
                    .asGif()
                    .into(holder.mImgCover);
        } else {
            GlideUtils.load(MyApplication.getInstance(), EasyHttp.getBaseUrl() + cover)
                    .asBitmap()
                    .into(holder.mImgCover);
        }
        holder.mTvCourseName.setText(item.getCourseName());
        holder.mTvCourseWareName.setText(item.getCourseWareName());
        holder.mTvSignInNum.setText(String.format("%s/", item.getSignInNum()));
        holder.mTvSignNum.setText(String.valueOf(item.getSignNum()));
        // Start and end timestamps are read as epoch milliseconds and shown as month-day
        // hour:minute, joined by " ~ ".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        holder.mTvTime.setText(
                String.format(
                        "%s ~ %s",
                        simpleDateFormat.format(new Date(item.getGmtCourseStartTimestamp())),
                        simpleDateFormat.format(new Date(item.getGmtCourseEndTimestamp()))
                )
        );
        // Zero sign-ins skip the division and show 0. Otherwise integer math truncates, so 7 of 30
        // gives 700 / 30 = 23.
        if (item.getSignInNum() == 0) {
            holder.mPb.setProgress(0);
        } else {
            int p = item.getSignInNum() * 100 / item.getSignNum();
            holder.mPb.setProgress(p);
        }
        // Float division keeps one decimal, so 7 of 30 is shown as "23.3%"; none of 0 shows "0.0%".
        holder.mTvPercent.setText(
                String.format("%.1f%%", item.getSignNum() == 0 ? 0f : ((float) item.getSignInNum() * 100 / item.getSignNum()))
        );
        // The click reports the position and item captured at bind time. If no listener is set,
        // nothing happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position, item);
                }
            }
        });
    }

    /**
     * Each call starts a new thread that downloads the SVG text, stores it with putData under the
     * full URL, then renders it on the main thread.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    String info = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath, info);
                    // Parsing happens on the background thread. Only attaching the result is
                    // posted to the view's UI thread.
                    final Sharp svg = Sharp.loadString(info);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the row still showing this cover takes it.
                            if (svgpath.equals(mImageView.getTag(R.id.Img_cover))) {
                                svg.into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Reads the whole response line by line and adds "\n" after each line, so the text always ends
     * with a newline. Bytes are decoded with the platform default charset. The connection is
     * disconnected in finally even when reading throws.
     */
    public String getFromUrl(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            // For an HTTP error status this call throws, so the failure reaches the caller's
            // catch.
            InputStream inputStream = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String info;
            StringBuilder args = new StringBuilder();
            while ((info = reader.readLine()) != null) {
                args.append(info).append("\n");
            }
            reader.close();
            return args.toString();
        } finally {
            conn.disconnect();
        }
    }

    @Override
    public int getItemCount() {
        // mList starts as an empty list, so the count is 0 until data is set.
        return mList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class for this holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_cover)
        ImageView mImgCover;
        @BindView(R.id.Tv_courseWareName)
        TextView mTvCourseWareName;
        @BindView(R.id.Tv_courseName)
        TextView mTvCourseName;
        @BindView(R.id.Tv_signInNum)
        TextView mTvSignInNum;
        @BindView(R.id.Tv_signNum)
        TextView mTvSignNum;
        @BindView(R.id.Tv_time)
        TextView mTvTime;
        @BindView(R.id.Tv_percent)
        TextView mTvPercent;
        @BindView(R.id.Pb)
        ProgressBar mPb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, AttendListEntity.DataBean.ListBean item);
    }
}
