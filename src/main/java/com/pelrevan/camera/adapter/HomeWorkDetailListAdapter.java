/*
 * Lists homework entries, each row showing a name, a head portrait and the submission time, with
 * row clicks enabled only in some states. Portrait paths containing "svg" are handled as SVG text,
 * taken from the MyApplication cache when present and otherwise fetched on a background thread by
 * getdownloadsvgstr through getFromUrl, cached, and drawn with Sharp; all other paths go to Glide.
 * The state string fixed at construction decides whether rows show an arrow and accept clicks.
 * setList replaces the data, addList appends a page and delItem removes one row, each sending the
 * matching RecyclerView notification.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.ReadHomeworkEntity;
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

public class HomeWorkDetailListAdapter extends RecyclerView.Adapter<HomeWorkDetailListAdapter.ViewHolder> {

    Context mContext;
    /**
     * Holds the list passed to setList itself, and addList and delItem change that same list in
     * place.
     */
    List<ReadHomeworkEntity.DataBean.ListBean> mList;
    OnItemClickListener mOnItemClickListener;

    /**
     * Read on each bind: "0" and "2" hide the arrow without setting a click listener, "1" and "3"
     * show it and attach one, and any other value leaves both as the layout or an earlier bind set
     * them.
     */
    private final String mState;

    public HomeWorkDetailListAdapter(Context context, String state) {
        this.mContext = context;
        this.mState = state;
        this.mList = new ArrayList<>();
    }

    public void setList(List<ReadHomeworkEntity.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    //   删除数据
    public void delItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up and their click listeners still hold the position
        // from their last bind, so they are rebound. Example: removing row 2 of 6 leaves 5 rows
        // and sends notifyItemRemoved(2) followed by notifyItemRangeChanged(2, 5).
        notifyItemRangeChanged(position, mList.size()); // 更新列表中的内容
    }

    public void addList(List<ReadHomeworkEntity.DataBean.ListBean> list) {
        //  加载更多，确保原有数据没有被刷新掉，则使用插入刷新的方法：
        mList.addAll(list);
        // The inserted range starts at the old size: with 10 rows and a page of 5, the list grows
        // to 15 and rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());// 局部刷新
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public HomeWorkDetailListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 通过URL链接获取SVG图片，缓存并显示
     *
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        // The download runs off the main thread, where Android forbids network calls. The result
        // is cached under the full URL, the same key onBindViewHolder looks up, and shown on the
        // main thread. A failure is only logged and leaves the view unchanged.
        Runnable task = new Runnable() {
            public void run() {
                try {
                    String futurestudio_url = getFromUrl (svgpath);
                    MyApplication.getInstance().putData (svgpath, futurestudio_url);
                    final Sharp svg = Sharp.loadString (futurestudio_url);
                    mImageView.post (new Runnable() {
                        public void run() {
                            // Only the row still showing this head portrait takes it.
                            if (svgpath.equals (mImageView.getTag (R.id.Img_icon))) {
                                svg.into (mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace ();
                    Log.i ("王", "我的叠加头像下载: " + e.getMessage ());
                }
            }
        };
        //直接执行线程
        new Thread (task).start ();
    }

    /**
     * The whole body is read line by line with a newline appended after each line, so a non-empty
     * body always ends with one and an empty body gives an empty string. The connection is closed
     * in finally even when reading throws, and any exception reaches the caller.
     */
    public String getFromUrl(String path) throws Exception {
        URL url = new URL (path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection ();
        try {
            //到得这个输入流
            InputStream Instr = conn.getInputStream ();
            String line;
            StringBuilder all = new StringBuilder ();
            //专成bufferreader为了更方便的readline
            BufferedReader br = new BufferedReader (new InputStreamReader (Instr));
            while ((line = br.readLine ()) != null) {
                all.append (line);
                all.append ("\n");
            }
            br.close();
            return all.toString ();
        } finally {
            conn.disconnect();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ReadHomeworkEntity.DataBean.ListBean bean = mList.get(i);
        viewHolder.mTvTitle.setText(bean.getRealName());
        String headPortrait = bean.getHeadPortrait();
        // The tag is set before any load starts, so a download begun for an earlier entry shown in
        // this recycled row finds a different tag and is not drawn.
        viewHolder.mImgIcon.setTag(R.id.Img_icon, EasyHttp.getBaseUrl()+headPortrait);
        // Only paths containing "svg" go through Sharp; any other value, including null or empty,
        // goes to Glide, which shows default_portrait_icon if the load fails.
        if ( headPortrait!= null&&!headPortrait.equals("")&&headPortrait.contains("svg")) {
            //已有
            if (MyApplication.getInstance().getDate(false,EasyHttp.getBaseUrl()+headPortrait) != null) {
                Sharp.loadString((String) MyApplication.getInstance().getDate(false,EasyHttp.getBaseUrl()+headPortrait)).into(viewHolder.mImgIcon);
            } else {
                // The default icon stays in place until the download finishes, and remains if it
                // fails.
                viewHolder.mImgIcon.setImageResource(R.drawable.default_portrait_icon);
                getdownloadsvgstr(EasyHttp.getBaseUrl()+headPortrait, viewHolder.mImgIcon);
            }
        }else{
             GlideUtils.load(mContext,EasyHttp.getBaseUrl()+headPortrait).dontAnimate().error(R.drawable.default_portrait_icon).into(viewHolder.mImgIcon);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A negative gmtSubmit marks the entry as not yet submitted ("未提交"); any other value is
        // read as milliseconds since the epoch and formatted in the device's default time zone.
        if (bean.getGmtSubmit() < 0) {
            viewHolder.mTvSendTime.setText("未提交");
        } else {
            viewHolder.mTvSendTime.setText(String.format("%s 提交", formatter.format(new Date(bean.getGmtSubmit()))));
        }

        switch (mState) {
            case "0":
            case "2":
                viewHolder.mImgRightarrow.setVisibility(View.GONE);
                break;
            case "1":
            case "3":
                // The listener gets the position i from this bind together with the row's bean.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(i, bean);
                        }
                    }
                });
                viewHolder.mImgRightarrow.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_icon)
        RoundImageView mImgIcon;
        @BindView(R.id.Tv_title)
        TextView mTvTitle;
        @BindView(R.id.Tv_sendTime)
        TextView mTvSendTime;
        @BindView(R.id.Img_rightarrow)
        ImageView mImgRightarrow;

        public ViewHolder(@NonNull View itemView) {
            // ButterKnife.bind after super fills the four annotated fields, which stay null until
            // then.
            super(itemView);
            // 自动绑定
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int i, ReadHomeworkEntity.DataBean.ListBean listBean);
    }


}
