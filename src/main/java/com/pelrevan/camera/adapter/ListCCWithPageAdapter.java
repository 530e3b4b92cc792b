/*
 * Shows a paged list of posts in a ListView-style adapter. setData stores the page and refreshes
 * the list. getView then binds each row: title, HTML-stripped detail, formatted creation time,
 * poster name, up to three images taken from src attributes in the detail, reply and popularity
 * counts, and the poster portrait. SVG portraits are fetched as text on a background thread by
 * getdownloadsvgstr through getFromUrl, then rendered with Sharp on the UI thread; other portraits
 * go through Glide. The delete icon toggles a small action panel whose shield, cancel-shield and
 * delete entries pass the row position to the optional UpdateState callback.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.HtmlUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.employees.entity.ListCCWithPageEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows read from the current data object on every bind. Until setData is called, getCount reports
 * zero, so no row is bound.
 */
public class ListCCWithPageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ListCCWithPageEntity.DataBean data;
    /**
     * Fixed at construction. It only decides whether the delete icon shows; the panel listeners
     * are attached either way.
     */
    private boolean getshowdelete;//是否显示删除按钮
    /**
     * Null when the two-argument constructor is used. Each panel click checks for null before
     * calling it.
     */
    private UpdateState updateState;//状态回调
    /**
     * Typed as Activity rather than Context because the SVG loader hands its result back with
     * runOnUiThread.
     */
    private final Activity context;

    /**
     * Leaves updateState null, so panel actions here only hide the panel.
     */
    public ListCCWithPageAdapter(Activity context, boolean getshowdelete) {
        this.context = context;
        this.getshowdelete = getshowdelete;
        inflater = LayoutInflater.from(context);
    }
    /**
     * 传入updateState以操作
     *
     * @param updateState
     */
    public ListCCWithPageAdapter(Activity context, boolean getshowdelete, UpdateState updateState) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.updateState = updateState;
        this.getshowdelete = getshowdelete;
    }

    @Override
    public int getCount() {
        // Returns zero both for a missing page and for a page whose list is null, so the list
        // shows empty instead of failing before setData.
        return (data != null && data.getList() != null) ? data.getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they change whenever setData supplies a new page.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row looks up every child once and stores the holder as the view's tag; a recycled
        // row takes the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_answer_ccwith, null);
            // 持有者模式刷新
            viewHolder = new ViewHolder();
            viewHolder.tv_course_item_title = convertView.findViewById(R.id.tv_course_item_title);
            viewHolder.iv_course_item_content = convertView.findViewById(R.id.iv_course_item_content);
            viewHolder.iv_course_item_time = convertView.findViewById(R.id.iv_course_item_time);
            viewHolder.iv_course_item_course = convertView.findViewById(R.id.iv_course_item_course);
            viewHolder.iv_course_item_teacher = convertView.findViewById(R.id.iv_course_item_teacher);
            viewHolder.iv_course_item_answer_number = convertView.findViewById(R.id.iv_course_item_answer_number);
            viewHolder.iv_course_item_answer = convertView.findViewById(R.id.iv_course_item_answer);
            viewHolder.tv_answer_cancle_shield = convertView.findViewById(R.id.tv_answer_cancle_shield);
            viewHolder.tv_answer_shield = convertView.findViewById(R.id.tv_answer_shield);
            viewHolder.tv_answer_delete = convertView.findViewById(R.id.tv_answer_delete);
            viewHolder.iv_course_item_courseware = convertView.findViewById(R.id.iv_course_item_courseware);
            viewHolder.iv_course_item_portrait = convertView.findViewById(R.id.iv_course_item_portrait);
            viewHolder.iv_answer_image1 = convertView.findViewById(R.id.iv_answer_image1);
            viewHolder.iv_answer_image2 = convertView.findViewById(R.id.iv_answer_image2);
            viewHolder.iv_answer_image3 = convertView.findViewById(R.id.iv_answer_image3);
            viewHolder.ll_answer_image_container = convertView.findViewById(R.id.ll_answer_image_container);
            viewHolder.ll_answer_num_container = convertView.findViewById(R.id.ll_answer_num_container);
            viewHolder.ll_answer_item_container = convertView.findViewById(R.id.ll_answer_item_container);
            viewHolder.ll_answer_baller_container = convertView.findViewById(R.id.ll_answer_baller_container);
            viewHolder.iv_answer_delete = convertView.findViewById(R.id.iv_answer_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every bind resets the action panel to hidden, so a recycled row never shows a panel
        // opened for another item; INVISIBLE keeps its space in the layout.
        viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
        viewHolder.tv_course_item_title.setText(data.getList().get(position).getTitle());
        viewHolder.iv_course_item_content.setText(HtmlUtils.StripHT(data.getList().get(position).getDetail()));
        // The creation value is divided by 1000 before formatting, e.g. 1234000 is passed as 1234.
        String time = DateTimeUtils.convertTimeToFormat(data.getList().get(position).getGmtCreate()/1000);
        viewHolder.iv_course_item_time.setText(time);
        String realName = data.getList().get(position).getRealName();
        // Falls back to the nickname when the real name is null or empty; a leading space is added
        // before display.
        String teacherName = TextUtils.isEmpty(realName) ? data.getList().get(position).getNickname() : realName;
        viewHolder.iv_course_item_teacher.setText(" " + teacherName);


        //解析出ＨＴＭＬ　找出里面的图片
        String detail = data.getList().get(position).getDetail();
        // All three image slots start hidden so a recycled row keeps no images from an earlier
        // item; only slots that receive a URL below become visible again.
        viewHolder.iv_answer_image1.setVisibility(View.INVISIBLE);
        viewHolder.iv_answer_image2.setVisibility(View.INVISIBLE);
        viewHolder.iv_answer_image3.setVisibility(View.INVISIBLE);


        // A plain substring test decides whether the image strip is shown. If getImg then finds no
        // double-quoted src value, the strip stays visible with all three slots hidden.
        if (detail.contains("src=")) {
            List<String> img = getImg(detail);
            if (img.size() == 0) {
            } else {
                // Caps loading at three slots: five matches load the first three, two matches fill
                // slots one and two.
                int min = 3;
                if (img.size() < 3) {
                    min = img.size();
                }
                for (int k = 0; k < min; k++) {
                    // Strips the src= prefix and every double quote from the match, e.g.
                    // src="/a.png" becomes /a.png.
                    String s = img.get(k).replaceAll("src=", "").replaceAll("\"", "");
                    String imagePath = "";
                    // A value that already names the static host is treated as protocol-relative
                    // and only gets the https: scheme; any other value is treated as a path and
                    // gets the full host prefix.
                    if (s.contains("static.host.example")){
                        imagePath  = "https:" + s;
                    }else {
                        imagePath = "https://static.host.example" + s;
                    }
                    // Index k picks slot one, two or three, and each slot that is loaded is made
                    // visible.
                    if (k == 0) {
                        GlideUtils.load(context, imagePath).
                                dontAnimate().
                                into(viewHolder.iv_answer_image1);
                        viewHolder.iv_answer_image1.setVisibility(View.VISIBLE);
                    }
                    if (k == 1) {
                        GlideUtils.load(context, imagePath).
                                dontAnimate().
                                into(viewHolder.iv_answer_image2);
                        viewHolder.iv_answer_image2.setVisibility(View.VISIBLE);
                    }

                    if (k == 2) {
                        GlideUtils.load(context, imagePath).
                                dontAnimate().
                                into(viewHolder.iv_answer_image3);
                        viewHolder.iv_answer_image3.setVisibility(View.VISIBLE);
                    }
                }
            }
            viewHolder.ll_answer_image_container.setVisibility(View.VISIBLE);

        } else {
            viewHolder.ll_answer_image_container.setVisibility(View.GONE);
        }


        //popularity_count 不为零时显示
        if (data.getList().get(position).getPopularityCount() == 0) {
            // A popularity count of zero hides the counter. Otherwise it reads as reply count over
            // popularity, e.g. 3 replies and 10 popularity show "3" and "/10".
            viewHolder.ll_answer_num_container.setVisibility(View.GONE);
        } else {
            viewHolder.ll_answer_num_container.setVisibility(View.VISIBLE);
            viewHolder.iv_course_item_answer_number.setText(data.getList().get(position).getReplyCount() + "");
            viewHolder.iv_course_item_answer.setText("/" + data.getList().get(position).getPopularityCount());

        }


        String imagestr = data.getList().get(position).getHeadPortrait();

        // svg 头像单独下载解析，其余交给 Glide
        String substringimage = imagestr.substring(imagestr.lastIndexOf(".") + 1);
        // The extension is the text after the last dot; with no dot, lastIndexOf gives -1 and the
        // whole string is compared. An SVG portrait shows the default icon until its download
        // finishes.
        if (substringimage.equals("svg")) {
            viewHolder.iv_course_item_portrait.setImageResource(R.drawable.default_portrait_icon);
            // SVG URLs are built on the HTTP client's base URL, while the Glide branch uses the
            // domain saved in preferences, or no prefix if none is saved.
            getdownloadsvgstr(EasyHttp.getBaseUrl() + data.getList().get(position).getHeadPortrait(),
                    viewHolder.iv_course_item_portrait);
        } else {
            // Clearing the tag makes any SVG download still running for this recycled view drop
            // its result instead of overwriting the Glide image.
            viewHolder.iv_course_item_portrait.setTag(R.id.iv_course_item_portrait, null);
            GlideUtils.load(context,
                    MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN
                            , "") + data.getList().get(position).getHeadPortrait())
                    .centerCrop()
                    .error(R.drawable.default_portrait_icon)
                    .into(viewHolder.iv_course_item_portrait);
        }

        if (getshowdelete) {
            viewHolder.iv_answer_delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_answer_delete.setVisibility(View.GONE);
        }

        // Listeners are attached again on each bind so they capture this bind's position and
        // holder.
        viewHolder.iv_answer_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("viewHolder.iv_answer_delete");

                // The icon toggles the panel. A visible panel is hidden at once. Otherwise the
                // panel is shown 50 ms later with either the cancel-shield entry (item state
                // equals "8") or the shield entry (any other state).
                if (viewHolder.ll_answer_baller_container.getVisibility() == View.VISIBLE) {
                    viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);

                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (data.getList().get(position).getState().equals("8")){
                                viewHolder.tv_answer_shield.setVisibility(View.GONE);
                                viewHolder.tv_answer_cancle_shield.setVisibility(View.VISIBLE);

                            }else{
                                viewHolder.tv_answer_shield.setVisibility(View.VISIBLE);
                                viewHolder.tv_answer_cancle_shield.setVisibility(View.GONE);

                            }
                            viewHolder.ll_answer_baller_container.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                }
                // The delayed show above is only posted, so it runs after this handler returns,
                // and so after this notifyDataSetChanged call has been made.
                notifyDataSetChanged();

            }
        });

        viewHolder.tv_answer_shield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("tv_answer_shield");
                // Each panel action hides the panel first, then reports the bound position to the
                // callback if one was supplied.
                viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
                if (updateState != null) {
                    updateState.onShield(position);
                }
            }
        });

        viewHolder.tv_answer_cancle_shield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("tv_answer_cancle_shield");
                viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
                if (updateState != null) {
                    updateState.onCancleShield(position);
                }
            }
        });

        viewHolder.tv_answer_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("tv_answer_delete");
                viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
                if (updateState != null) {
                    updateState.onDelete(position);
                }
            }
        });
        return convertView;
    }



    /**
     * Tags the view with the SVG URL before downloading. The UI-thread step renders only if the
     * tag still equals that URL, so a view rebound to another portrait ignores the stale result.
     * Each call starts its own thread. Fetch and parse failures are only logged, leaving the
     * default icon.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        mImageView.setTag(R.id.iv_course_item_portrait, svgpath);
        Runnable rannable = new Runnable() {

            public void run() {
                try {

                    final String svg = getFromUrl(svgpath);
                    // Views may only be changed on the UI thread, so the fetched text is handed
                    // over here before the tag check and Sharp rendering.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!svgpath.equals(mImageView.getTag(R.id.iv_course_item_portrait))) {
                                return;
                            }
                            try {
                                Sharp.loadString(svg).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("Ming", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });
                } catch (final Exception e) {
                    e.printStackTrace();
                    Log.i("Ming", "我的叠加头像下载: " + e.getMessage());
                }

            }


        };
        new Thread(rannable).start();


    }

    /**
     * Blocking call; getdownloadsvgstr runs it off the UI thread. It reads the body line by line
     * with the platform default charset and appends a newline after each line, so lines a and b
     * give "a\nb\n". Errors from opening or reading the stream propagate to the caller.
     */
    public String getFromUrl(String uriString) throws Exception {
        InputStream inputStream;

        URL url = new URL(uriString);
        HttpURLConnection urlConnection = (HttpURLConnection) url
                .openConnection();

        try {
            inputStream = urlConnection.getInputStream();

            BufferedReader in = new BufferedReader(new InputStreamReader(
                    inputStream));
            StringBuilder response = new StringBuilder();
            String currentLine;

            try {
                while ((currentLine = in.readLine()) != null) {
                    response.append(currentLine);
                    response.append("\n");
                }
            } finally {
                // The inner finally closes the reader; the outer finally disconnects even when
                // getInputStream itself throws.
                in.close();
            }

            return response.toString();
        } finally {
            urlConnection.disconnect();
        }

    }

    /**
     * Returns each whole match, src= prefix and quotes included, in document order; callers strip
     * those parts. The lazy .*? stops at the first closing quote, and DOTALL lets a value span
     * line breaks. For example, <img src="/a.png"><img src="/b.png"> yields two entries. Only
     * double-quoted values match, and no match gives an empty list.
     */
    public static List<String> getImg(String gqzwStr) {
        List<String> imgList = new ArrayList<String>();
        //创建 Pattern 对象
        Pattern p = Pattern.compile("src=\"(.*?)\"", Pattern.DOTALL);
        Matcher m = p.matcher(gqzwStr);

        while (m.find()) {
            imgList.add(m.group());
        }
        return imgList;

    }

    /**
     * Cached child views of one row, kept as the row view's tag.
     */
    private static class ViewHolder {
        TextView tv_answer_cancle_shield;
        TextView tv_answer_shield;
        TextView tv_answer_delete;
        ImageView iv_answer_delete;
        TextView tv_course_item_title;
        TextView iv_course_item_content;
        TextView iv_course_item_time;
        TextView iv_course_item_course;
        TextView iv_course_item_teacher;
        TextView iv_course_item_answer_number;
        TextView iv_course_item_answer;
        TextView iv_course_item_courseware;
        ImageView iv_course_item_portrait;
        ImageView iv_answer_image1;
        ImageView iv_answer_image2;
        ImageView iv_answer_image3;
        LinearLayout ll_answer_image_container;
        LinearLayout ll_answer_num_container;
        LinearLayout ll_answer_item_container;
        LinearLayout ll_answer_baller_container;
    }

    /**
     * Replaces the whole page rather than appending to it, then rebinds all rows; passing null
     * empties the list.
     */
    public void setData(ListCCWithPageEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 状态接口
     */
    public interface UpdateState {
        /**
         * Each action receives the position the row had when it was last bound.
         */
        void onShield(int position);

        void onDelete(int position);

        void onCancleShield(int position);
    }
}
