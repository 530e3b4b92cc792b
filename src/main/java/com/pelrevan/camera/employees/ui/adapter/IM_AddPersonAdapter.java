/*
 * Lists incoming friend requests, each row showing the requester's avatar, name, request reason
 * and an accept button. onBindViewHolder fills a row from datas and passes a button tap, by
 * position, to the registered OnClickListener. Avatars whose URL contains svg are fetched as text
 * on a background thread by getdownloadsvgstr through getFromUrl, cached in MyApplication and
 * drawn with Sharp; other avatars load through Glide. The avatar view's tag carries the URL, so a
 * recycled row ignores an SVG meant for another request.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.IM_FriendAddEntity;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.widget.NoFastClickListener;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.myapplication.MyApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IM_AddPersonAdapter extends RecyclerView.Adapter<IM_AddPersonAdapter.ViewHolder> {
    protected List<IM_FriendAddEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    private LayoutInflater inflater;

    public IM_AddPersonAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public IM_AddPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_im_addperson, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<IM_FriendAddEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list itself, and addDatas later appends into it.
     */
    public void setDatas(List<IM_FriendAddEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<IM_FriendAddEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 每个list点击
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The avatar path is joined to the base URL and stored as a tag under the avatar id, where
        // getdownloadsvgstr checks it.
        String logo = AppConstant.getBaseUrl(context) + datas.get(position).getHeadPortrait();
        holder.riv_avatar.setTag(R.id.riv_avatar, logo);
        if (logo != null && !logo.equals("") && logo.contains("svg")) {
            // The default portrait stays visible until the download finishes, and remains if the
            // download fails.
            holder.riv_avatar.setImageResource(R.drawable.default_portrait_icon);
            getdownloadsvgstr(logo, holder.riv_avatar);

        } else {
            GlideUtils.load(context, logo)
                    .dontAnimate()
                    .error(R.drawable.default_portrait_icon)
                    .into(holder.riv_avatar);
        }

        // The real name is preferred; an empty one falls back to the nickname.
        if (TextUtils.isEmpty(datas.get(position).getRealName())) {
            holder.tv_realname.setText(datas.get(position).getNickname());
        } else {
            holder.tv_realname.setText(datas.get(position).getRealName());
        }
        holder.tv_role.setText(datas.get(position).getReason());
        // Dealresult 0 means the request is still open and shows the accept button; any other
        // value shows the added label with no background.
        if (datas.get(position).getDealresult() == 0) {
            holder.tv_add.setText("接受");
            holder.tv_add.setBackgroundResource(R.drawable.bg_addperson_btn);
        } else {
            holder.tv_add.setText("已添加");
            holder.tv_add.setBackgroundResource(0);
        }

        holder.tv_add.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Needs a listener set through setOnClickListener before the first tap.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data and empty data both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {

        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_role;
        TextView tv_add;

        public ViewHolder(View v) {
            super(v);
            all_item = v.findViewById(R.id.all_item);
            riv_avatar = v.findViewById(R.id.riv_avatar);
            tv_realname = v.findViewById(R.id.tv_realname);
            tv_role = v.findViewById(R.id.tv_role);
            tv_add = v.findViewById(R.id.tv_add);
        }
    }


    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onClickListener(int position);
    }

    /**
     * Starts one new thread per call, then posts the parsed image to the view's UI thread. The SVG
     * text is also stored in MyApplication under its URL. Any failure in downloading or parsing is
     * printed, and the placeholder stays.
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        Runnable task = new Runnable() {
            public void run() {
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath, svgstr);
                    final Sharp svg = Sharp.loadString(svgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the row still showing this avatar takes it.
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                svg.into(mImageView);
                            }
                        }
                    });
                } catch (Exception resultString) {
                    resultString.printStackTrace();
                }
            }
        };
        new Thread(task).start();
    }

    /**
     * Reads the whole response body line by line in the platform's default charset and ends every
     * line with a newline. The finally block disconnects even when reading throws, and connection
     * or read errors reach the caller. This is blocking network I/O, so it must not run on the
     * main thread.
     */
    public String getFromUrl(String urlStr) throws Exception {
        String result = null;
        //创建一个url对象
        URL url = new URL(urlStr);
        //创建一个Http连接
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        try {
            //使用IO流获取数据
            InputStream input = urlConn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            StringBuilder builder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            result = builder.toString();
            reader.close();
        } finally {
            urlConn.disconnect();
        }
        return result;
    }
}
