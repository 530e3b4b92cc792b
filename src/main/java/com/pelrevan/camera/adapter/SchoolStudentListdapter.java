/*
 * Backs a ListView of students with tappable check icons. userIds holds the selection: the
 * constructor pre-fills it from a black-list entity's user ids, taps change it, and callers read
 * it through the public field. setData swaps in the student list and refreshes, and getView binds
 * the name, class, login name, sex icon, selection state and avatar. SVG avatars are fetched as
 * text on a new thread by getFromUrl and drawn by Sharp on the UI thread through the Activity;
 * other avatars load through Glide from AppConstant.CDN.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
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
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.SchoolStudentListEntity;
import com.pelrevan.camera.entity.ListUserBlackByCommomEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class SchoolStudentListdapter extends BaseAdapter {
    private final Activity context;
    private LayoutInflater inflater;
    private SchoolStudentListEntity.DataBean data;
    public ArrayList<Integer> userIds;

    public SchoolStudentListdapter(Activity context, ListUserBlackByCommomEntity listUserBlackByCommomEntity) {
        this.userIds = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Each level is checked for null, so a missing entity just leaves no ids preselected.
        if (listUserBlackByCommomEntity != null && listUserBlackByCommomEntity.getData() != null && listUserBlackByCommomEntity.getData().getList() != null) {
            for (int i = 0; i < listUserBlackByCommomEntity.getData().getList().size(); i++) {
                userIds.add(listUserBlackByCommomEntity.getData().getList().get(i).getMyUserId());
            }
        }
    }

    public void setData(SchoolStudentListEntity.DataBean bean) {
        data = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 until setData supplies a bean with a list.
        if (data != null && data.getList() != null) {
            return data.getList().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, does not check data or its list for null.
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // stored as the view's tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_black_list, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_black_login_name = convertView.findViewById(R.id.tv_black_login_name);
            viewHolder.tv_black_name = convertView.findViewById(R.id.tv_black_name);
            viewHolder.tv_answer_classname = convertView.findViewById(R.id.tv_answer_classname);
            viewHolder.iv_black_img = convertView.findViewById(R.id.iv_black_img);
            viewHolder.ic_answer_sex = convertView.findViewById(R.id.ic_answer_sex);
            viewHolder.id_checkbox_1 = convertView.findViewById(R.id.id_checkbox_1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A real name made only of spaces trims to empty and falls back to the nickname.
        String realName = data.getList().get(position).getRealName().trim();

        if (TextUtils.isEmpty(realName)) {
            realName = data.getList().get(position).getNickname();
        }

        viewHolder.tv_black_name.setText(realName);

        // The class line is hidden when class names are empty, so a recycled row doesn't keep an
        // old value.
        if (!TextUtils.isEmpty(data.getList().get(position).getClassNames())) {
            viewHolder.tv_answer_classname.setText("班级:  " + data.getList().get(position).getClassNames());
            viewHolder.tv_answer_classname.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_answer_classname.setVisibility(View.GONE);
        }
        viewHolder.tv_black_login_name.setText(data.getList().get(position).getLoginName());

        ViewHolder finalViewHolder = viewHolder;
        viewHolder.id_checkbox_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the icon itself by comparing drawable constant states
                // with the "no" drawable; any other drawable counts as selected, and a tap clears
                // it.
                if (finalViewHolder.id_checkbox_1.getDrawable().getConstantState().equals(context.getResources().getDrawable(R.drawable.ic_blackname_choose_no).getConstantState())) {
                    if (!userIds.contains(data.getList().get(position).getMyUserId())) {
                        userIds.add(data.getList().get(position).getMyUserId());
                    }
                    finalViewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_yes);
                } else {
                    if (userIds.contains(data.getList().get(position).getMyUserId())) {
                        // Finds the index first and removes by that index, so only the one
                        // matching id is taken out.
                        int i = userIds.indexOf(data.getList().get(position).getMyUserId());
                        userIds.remove(i);
                    }
                    finalViewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_no);
                }
            }
        });
        // a recycled row may still show the previous row's selection
        viewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_no);
        // Marks the row selected when its user id is in userIds.
        if (userIds != null && userIds.size() > 0) {
            for (int i = 0; i < userIds.size(); i++) {
                if (userIds.get(i) == data.getList().get(position).getMyUserId()) {
                    viewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_yes);
                }

            }
        }

        // Sex "0" picks the female icon, and any other value picks the male icon.
        if (data.getList().get(position).getSex().equals("0")) {
            viewHolder.ic_answer_sex.setBackground(context.getResources().getDrawable(R.drawable.ic_answer_female));
        } else {
            viewHolder.ic_answer_sex.setBackground(context.getResources().getDrawable(R.drawable.ic_answer_male));
        }

        String imgurl = data.getList().get(position).getHeadPortrait();
        Log.i("Kai", "我的图片url: " + imgurl);

        // The text after the last '.' picks the loader: "a/b.svg" gives "svg"; with no dot,
        // lastIndexOf returns -1 and the whole string is compared.
        if (imgurl.substring(imgurl.lastIndexOf(".") + 1).equals("svg")) {
            // The default portrait shows while the SVG downloads.
            viewHolder.iv_black_img.setImageResource(R.drawable.default_portrait_icon);
            // SVG files are fetched from EasyHttp's base URL, while other images use
            // AppConstant.CDN.
            getdownloadsvgstr(EasyHttp.getBaseUrl() + imgurl, viewHolder.iv_black_img);
        } else {
            GlideUtils.load(context, AppConstant.CDN + imgurl).dontAnimate().error(R.drawable.default_portrait_icon).into(viewHolder.iv_black_img);
        }

        return convertView;
    }

    //下载网络svg格式图片
    private void getdownloadsvgstr(final String svgpath, ImageView mImageView) {
        // Each call starts a new thread for the fetch, because Android does not allow network
        // reads on the main thread; Sharp must then draw on the UI thread, hence runOnUiThread.
        // Failures are only logged, and the placeholder stays.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    final String fromUrl = getFromUrl(svgpath);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Sharp parses the SVG text and sets the result into the image
                                // view.
                                Sharp.loadString(fromUrl).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("Kai", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Kai", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * A blocking GET that returns the whole body as text and throws on connection or read errors,
     * so it must run off the main thread. The reader is closed first and the connection
     * disconnected after it, even when reading fails.
     */
    public String getFromUrl(String urlString) throws Exception {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
        //get请求方式，参数加在了url后面
        InputStream is = connection.getInputStream();// 获取输入流
//将字节输入流转换为字符输入流，并为字符输入流添加缓冲
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        try {
        StringBuilder sb = new StringBuilder();// 定义一个字符串用来存储网页内容
        String line = null;
        // readLine strips line endings, so each line gets "\n" added back, including the last one.
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");// 读取文件内容
        }
        return sb.toString();
        } finally {
            reader.close();
        }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Holds the row's views so that getView can rebind a recycled row without looking them up
     * again.
     */
    private static class ViewHolder {
        TextView tv_black_login_name;
        TextView tv_black_name;
        TextView tv_answer_classname;
        ImageView iv_black_img;
        ImageView ic_answer_sex;
        ImageView id_checkbox_1;
        LinearLayout ll_answer_item_container;

    }

    @Override
    public String toString() {
        // Shows only the ids selected so far.
        return "SchoolStudentListdapter{" +
                "userIds=" + userIds +
                '}';
    }
}
