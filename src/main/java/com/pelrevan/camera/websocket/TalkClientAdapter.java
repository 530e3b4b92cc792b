/*
 * Feeds a ListView with rows for TalkInitEntity.ClientListBean entries, filtered by a mode string
 * and by name search text. Filtering never removes entries: the two refresh methods copy the list
 * and set each bean's searchName flag, and getView then shrinks any row failing the mode or search
 * to one pixel high. getView also fills in the name, the client type, the status icons and the
 * avatar, which is an SVG loaded on a background thread with Sharp or another image loaded with
 * Glide. When row 0 is bound, countVisible decides whether the static views in Live_UserFragment
 * show the list or its empty state.
 */
package com.pelrevan.camera.websocket;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.fragment.Live_UserFragment;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class TalkClientAdapter extends BaseAdapter {
    private final Activity context;
    private ArrayList<TalkInitEntity.ClientListBean> client_list;
    private LayoutInflater inflater;
    /**
     * getView and countVisible match only "all", "raise", "black" and "twoType"; any other string
     * matches none of their cases.
     */
    private String mSelectType = "all";
    /**
     * Kept so setDataRefresh can reapply the last search text; an empty value means every name
     * matches.
     */
    private String mSearchName = "";
    /**
     * Reset to 0 on each refresh and raised in getView each time a matching row is bound, so it
     * counts bindings since the last refresh, not distinct rows.
     */
    int mSelectCount = 0;

    public TalkClientAdapter(Activity context, ArrayList<TalkInitEntity.ClientListBean> client_list) {
        this.client_list = client_list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public interface OnSelectCountListener {
        void onSelectCount(int count);
    }

    OnSelectCountListener mOnSelectCountListener;

    public void setOnSelectCountListener(OnSelectCountListener listener) {
        this.mOnSelectCountListener = listener;
    }

    /**
     * Stores the mode, then acts only if the adapter already holds a list: it replaces that list
     * with a copy of the argument and recomputes each bean's searchName from the stored search
     * text. If the adapter was built with a null list, the call changes nothing and does not
     * redraw. The match uses case-sensitive String.contains: with search text "an", the names
     * "Dan" and "Bo" become true and false.
     */
    public void setDataRefresh(ArrayList<TalkInitEntity.ClientListBean> client_list, String type) {
        this.mSelectType = type;
        mSelectCount = 0;
        if (this.client_list != null) {
            // ArrayList.clone is shallow. The adapter gets its own list, but the beans are shared,
            // so setSearchName below also changes the caller's objects.
            this.client_list = (ArrayList<TalkInitEntity.ClientListBean>) client_list.clone();
            for (TalkInitEntity.ClientListBean bean : this.client_list) {
                if (TextUtils.isEmpty(mSearchName)) {
                    bean.setSearchName(true);
                } else {
                    // When the search text is not empty, a bean whose name is null throws
                    // NullPointerException here.
                    if (!bean.getName().contains(mSearchName)) {
                        bean.setSearchName(false);
                    } else {
                        bean.setSearchName(true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Runs the same copy and flag pass as setDataRefresh, but stores and applies the new search
     * text and keeps the current mode.
     */
    public void setDataRefreshTxt(ArrayList<TalkInitEntity.ClientListBean> client_list, String content) {
        this.mSearchName = content;
        mSelectCount = 0;
        if (this.client_list != null) {
            this.client_list = (ArrayList<TalkInitEntity.ClientListBean>) client_list.clone();
            for (TalkInitEntity.ClientListBean bean : this.client_list) {
                if (TextUtils.isEmpty(content)) {
                    bean.setSearchName(true);
                } else {
                    if (!bean.getName().contains(content)) {
                        bean.setSearchName(false);
                    } else {
                        bean.setSearchName(true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return client_list == null ? 0 : client_list.size();
    }

    @Override
    public Object getItem(int i) {
        return client_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list is refreshed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Log.d("getView", "getView: POSITION" + i);
        View v = view;
        ViewHolder viewHolder;
        // A new row is inflated once and its child views are cached in a ViewHolder stored as the
        // row's tag; recycled rows reuse that holder.
        if (view == null) {
            v = inflater.inflate(R.layout.item_live_user_list, viewGroup, false);
            viewHolder = new ViewHolder();

            //得到各个控件的对象
            viewHolder.tv_chat_item_content = v.findViewById(R.id.tv_chat_item_content);
            viewHolder.tv_chat_item_phonetype = v.findViewById(R.id.tv_chat_item_phonetype);
            viewHolder.iv_chat_raise = v.findViewById(R.id.iv_chat_raise);
            viewHolder.iv_chat_item = v.findViewById(R.id.iv_chat_item);
            viewHolder.iv_chat_jinyan = v.findViewById(R.id.iv_chat_jinyan);
            viewHolder.iv_chat_camera = v.findViewById(R.id.iv_chat_camera);
            viewHolder.iv_chat_audio = v.findViewById(R.id.iv_chat_audio);
            //给converdandviewholder设置标签
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        // Converts the mode string to a case number. An unknown mode stays -1, and the switch
        // below then leaves the row's visibility and size as they were.
        int selectType = -1;
        switch (mSelectType) {
            case "all":
                selectType = 0;
                break;
            case "raise":
                selectType = 1;
                break;
            case "black":
                selectType = 2;
                break;
            case "twoType":
                selectType = 3;
                break;
        }
        switch (selectType) {
            case 0:
                TalkInitEntity.ClientListBean item = client_list.get(i);
                if (item.isSearchName()) {
                    mSelectCount++;
                    v.setVisibility(View.VISIBLE);
                    // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, while a failing row
                    // gets height 1. Matching rows are set VISIBLE so that a recycled row hidden
                    // under another mode shows again. In "all" mode a failing row is only shrunk,
                    // not set GONE.
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                } else {
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, 1));
                }
                break;
            case 1:
                item = client_list.get(i);
                if (item.isRaise() && item.isSearchName()) {
                    mSelectCount++;
                    v.setVisibility(View.VISIBLE);
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                } else {
                    v.setVisibility(View.GONE);
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, 1));
                }
                break;
            case 2:
                item = client_list.get(i);
                if (item.isIs_black_list() && item.isSearchName()) {
                    mSelectCount++;
                    v.setVisibility(View.VISIBLE);
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                } else {
                    v.setVisibility(View.GONE);
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, 1));
                }
                break;
            case 3:
                item = client_list.get(i);
                // Needs the black-list flag, the raise flag and the search match all at once.
                if (item.isIs_black_list() && item.isRaise() && item.isSearchName()) {
                    mSelectCount++;
                    v.setVisibility(View.VISIBLE);
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                } else {
                    v.setVisibility(View.GONE);
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, 1));
                }
                break;
        }


        TalkInitEntity.ClientListBean homeItem = client_list.get(i);

        viewHolder.tv_chat_item_content.setText(homeItem.getName());
        viewHolder.tv_chat_item_phonetype.setText(homeItem.getC_t());
        if (homeItem.isRaise()) {
            viewHolder.iv_chat_raise.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_chat_raise.setVisibility(View.GONE);
        }

        if (homeItem.isOpen_cam()) {
            viewHolder.iv_chat_camera.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_chat_camera.setVisibility(View.GONE);
        }

        if (homeItem.isOpen_mic()) {
            viewHolder.iv_chat_audio.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_chat_audio.setVisibility(View.GONE);
        }

        if (homeItem.isIs_black_list()) {
            viewHolder.iv_chat_jinyan.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_chat_jinyan.setVisibility(View.GONE);
        }

        // The full avatar URL is the stored domain preference plus the bean's avatar path. It is
        // tagged before either branch, so when a recycled row is bound to another user, a pending
        // SVG download for the old avatar no longer matches the tag and is dropped.
        viewHolder.iv_chat_item.setTag(R.id.iv_chat_item, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + homeItem.getAvatar());
        // Only a non-empty path ending in "svg" (compared case-sensitively) takes the SVG branch.
        // Everything else, including a null path, goes to Glide with the default portrait
        // placeholder.
        if (homeItem.getAvatar() != null && !homeItem.getAvatar().equals("") && homeItem.getAvatar().endsWith("svg")) {
            String svgpath = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + homeItem.getAvatar();
            ImageView mImageView = viewHolder.iv_chat_item;
            getdownloadsvgstr(svgpath, mImageView);


        } else {
            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + homeItem.getAvatar())
                    .placeholder(R.drawable.default_portrait_icon).dontAnimate().into(viewHolder.iv_chat_item);
        }
        // The empty-state view is switched only when row 0 is bound, using a count of all rows
        // that pass the current filter. The static fragment views may be null, which is why they are
        // checked first.
        if (i == 0 && Live_UserFragment.mFlLiveNoRaise != null && Live_UserFragment.mLvTalkChats != null) {
            if (countVisible() == 0) {
                Live_UserFragment.mFlLiveNoRaise.setVisibility(View.VISIBLE);
                Live_UserFragment.mLvTalkChats.setVisibility(View.GONE);
            } else {
                Live_UserFragment.mFlLiveNoRaise.setVisibility(View.GONE);
                Live_UserFragment.mLvTalkChats.setVisibility(View.VISIBLE);
            }
        }

        return v;
    }

    /**
     * Recounts matches over the whole list from the searchName flags and the mode, whichever rows
     * have been bound. With mode "raise" and beans (raised, matching), (raised, not matching) and
     * (not raised, matching), the result is 1; an unknown mode gives 0.
     */
    private int countVisible() {
        int count = 0;
        for (TalkInitEntity.ClientListBean bean : client_list) {
            if (!bean.isSearchName()) {
                continue;
            }
            switch (mSelectType) {
                case "all":
                    count++;
                    break;
                case "raise":
                    if (bean.isRaise()) count++;
                    break;
                case "black":
                    if (bean.isIs_black_list()) count++;
                    break;
                case "twoType":
                    if (bean.isIs_black_list() && bean.isRaise()) count++;
                    break;
            }
        }
        return count;
    }

    /**
     * Starts a new thread on each call, with no cancellation. The download and Sharp parsing run
     * off the main thread, and only the final draw is posted to the view's UI thread. Any failure
     * is printed and logged, and the image view is left unchanged.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    String downloadsvgstr = getFromUrl(svgpath);
                    final Sharp svg = Sharp.loadString(downloadsvgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the row still showing this avatar takes it.
                            if (svgpath.equals(mImageView.getTag(R.id.iv_chat_item))) {
                                svg.into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Kai", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };

        new Thread(task).start();
    }

    /**
     * A blocking network read, so it must run off the main thread, as getdownloadsvgstr does. The
     * body is decoded with the platform default charset and rebuilt line by line with "\n" after
     * each line, so "a\r\nb" comes back as "a\nb\n". The finally block disconnects on both success
     * and failure.
     */
    public String getFromUrl(String url) throws Exception {
        java.net.URL myFileUrll = null;
        myFileUrll = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) myFileUrll
                .openConnection();
        try {
            InputStream is = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = null;

            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            reader.close();
            return sb.toString();
        } finally {
            conn.disconnect();
        }
    }


    //保存ListView中上述控件标签的类
    static class ViewHolder {
        TextView tv_chat_item_content;
        TextView tv_chart_time;
        ImageView iv_chat_item;
        TextView tv_chat_item_phonetype;
        TextView tv_chat_item_name;
        ImageView iv_chat_jinyan;
        ImageView iv_chat_raise;
        ImageView iv_chat_audio;
        ImageView iv_chat_camera;
        ImageView iv_item_pirture;
    }


}
