/*
 * Binds a list of feed posts into item_dynamic rows. Each row shows an avatar, the poster's name,
 * optional expandable text, one picture or video frame or a three-column grid, the time, a line of
 * praise names and at most three comments until the post is expanded. A full bind fills the whole
 * row. A bind with a non-empty payload refreshes only the comment, praise and open parts. Avatars
 * in SVG and video frames load on new threads, are cached in MyApplication and reach the views
 * through View.post or the handler. A URL stored as a view tag is compared before a result is
 * applied, so a recycled holder never takes another item's image. Taps are forwarded to the
 * OnItemClickListener given to setOnItemClickListener.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.customview.NoFastClickListener;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.DynamicCommentBean;
import com.pelrevan.camera.entity.SquareOneDyanmicBean;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference itself (setDatas assigns it, getDatas returns it), so
     * changes made through getDatas() need their own notify call.
     */
    protected List<SquareOneDyanmicBean> datas = new ArrayList<>();
    private Context context;
    private boolean issquare;
    private boolean ismanger;
    private SparseBooleanArray mConvertTextCollapsedStatus = new SparseBooleanArray();
    /**
     * Several click paths below call this without a null check (open, comment, picture, video,
     * avatar and more), so it has to be set before rows can be tapped.
     */
    OnItemClickListener mOnItemClickListener; //item点击回调接口
    /**
     * Scratch slot for the cached video frame that loadVideo applies on a cache hit; it is shared
     * by all rows and only read right after being set.
     */
    Bitmap mybitmap;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * the adapter must be built on the main thread for handleMessage to touch views safely.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only loadVideo sends what == 1: obj is the holder that asked, and "videourl" is both
            // the frame-cache key and the tag value iv_onepic had when the request started.
            if (msg.what == 1) {
                //主线程更新UI
                Bundle data = msg.getData();
                String videofirstimgurl = data.getString("videourl");
                ViewHolder target = (ViewHolder) msg.obj;
                // A holder rebound to another item since then keeps that item's picture.
                if (videofirstimgurl.equals(target.iv_onepic.getTag(R.id.iv_onepic))) {
                    target.iv_onepic.setImageBitmap(MyApplication.getInstance().getDynamicvideobitmapMap().get(videofirstimgurl));
                }
            }
            super.handleMessage(msg);
        }
    };

    public DynamicAdapter(Context context) {
        this.context = context;
    }


    /**
     * Every row uses item_dynamic whatever the viewType; attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    @Override
    public DynamicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false);
        ViewHolder viewHolder = new ViewHolder(rowView);
        return viewHolder;
    }

    public List<SquareOneDyanmicBean> getDatas() {
        return datas;
    }

    /**
     * Replaces the list reference and redraws every row; a null list is allowed, since
     * getItemCount returns 0 for it.
     */
    public void setDatas(List<SquareOneDyanmicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Read only during a full bind, and no notify follows, so rows already on screen keep their
     * old delete-button state until rebound.
     */
    public void setIsmanger(boolean ismanger) {
        this.ismanger = ismanger;
    }

    /**
     * Like ismanger, this is read only in the full bind and needs a rebind to show on visible
     * rows.
     */
    public void setIssquare(boolean issquare) {
        this.issquare = issquare;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * An empty payload list goes to super, which runs the two-argument full bind. Any other
     * payload refreshes just the open listener, the comment list, the more button and the praise
     * line. Avatar, text and media are left as they are.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            SquareOneDyanmicBean bean = datas.get(position);

            // Listeners are rebuilt on every bind so the position and bean they capture match this
            // bind, not the holder's earlier item.
            holder.tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.OnItemOpenClick(position, bean, holder.tv_open);

                }
            });

            // A fresh comment adapter per bind replaces whatever the nested list showed for the
            // holder's previous item.
            DynamicCommentAdapter myCommentadapter = new DynamicCommentAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyc_comment.setLayoutManager(layoutManager);
            //2.设置Adapter
            holder.recyc_comment.setAdapter(myCommentadapter);

            myCommentadapter.setOnItemClickListener(new DynamicCommentAdapter.OnItemClickListener() {
                @Override
                public void OnItemNameClick(int pos_comment) {
                    // pos_comment indexes the full comment list; because the shown list is either
                    // the whole list or its first three entries, the indexes line up.
                    mOnItemClickListener.OnItemCommitNameClick(position, pos_comment, bean, bean.getCommentList().get(pos_comment));
                }

                @Override
                public void OnItemLongClick(int pos_comment, TextView deleteitem) {
                    mOnItemClickListener.OnItemCommitLongClick(position, pos_comment, bean, bean.getCommentList().get(pos_comment), deleteitem);
                }
            });

            // Example: 5 comments, not expanded, so comments 0 to 2 are shown and ll_more is
            // visible. Once expanded, all 5 are shown and ll_more is gone. A null list leaves the
            // new adapter without data.
            if (bean.getCommentList() != null) {
                if (bean.isMoreopen()) {
                    myCommentadapter.setDatas(bean.getCommentList());
                } else {
                    //未展开时最多显示3条评论
                    if (bean.getCommentList().size() > 3) {
                        List<DynamicCommentBean> mybeanlist = new ArrayList<DynamicCommentBean>();
                        for (int i = 0; i < 3; i++) {
                            mybeanlist.add(bean.getCommentList().get(i));
                        }
                        myCommentadapter.setDatas(mybeanlist);
                    } else {
                        myCommentadapter.setDatas(bean.getCommentList());
                    }
                }
            }

            if (bean.isMoreopen()) {
                holder.ll_more.setVisibility(View.GONE);
            } else {
                if (bean.getCommentList() != null && bean.getCommentList().size() > 3) {
                    holder.ll_more.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_more.setVisibility(View.GONE);
                }
            }

            // Joins the top praise names with the Chinese enumeration comma. If the total count is
            // above 10, it adds a suffix with that total; with names A and B and a total of 12 the
            // text ends in "等12人觉得很赞". With a total of 10 or less only the names appear.
            if (bean.getPraiseDataVO() != null && bean.getPraiseDataVO().getTopPraiseList() != null && bean.getPraiseDataVO().getTopPraiseList().size() > 0) {
                String names = "";
                for (int i = 0; i < bean.getPraiseDataVO().getTopPraiseList().size(); i++) {
                    if (i == 0) {
                        names += bean.getPraiseDataVO().getTopPraiseList().get(i).getName();
                    } else {
                        names += "、" + bean.getPraiseDataVO().getTopPraiseList().get(i).getName();
                    }
                }
                if (bean.getPraiseDataVO().getTotalPraiseCount() > 10) {
                    names += "等" + bean.getPraiseDataVO().getTotalPraiseCount() + "人觉得很赞";
                }
                holder.tv_pariseman.setText("\t\t " + names);
                holder.rl_pariseman.setVisibility(View.VISIBLE);
            } else {
                holder.rl_pariseman.setVisibility(View.GONE);
            }

            // The praise-and-comment block stays visible if either part has content and is hidden
            // only when both are empty.
            if ((bean.getCommentList() != null && bean.getCommentList().size() > 0) || (bean.getPraiseDataVO() != null && bean.getPraiseDataVO().getTopPraiseList() != null && bean.getPraiseDataVO().getTopPraiseList().size() > 0)) {
                holder.ll_likecommentlist.setVisibility(View.VISIBLE);
            } else {
                holder.ll_likecommentlist.setVisibility(View.GONE);
            }

            holder.ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.OnItemCommitMoreClick(position, bean);
                }
            });
        }
    }

    /**
     * Full bind: sets every view of the row, including the async avatar and media loads, then
     * attaches all click listeners.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SquareOneDyanmicBean bean = datas.get(position);
        // The tag is set before any load starts, so the SVG thread started below can check that
        // the row still shows this avatar when it finishes.
        holder.riv_avatar.setTag(R.id.riv_avatar, EasyHttp.getBaseUrl()+bean.getHeadPortrait());
        // Any path containing "svg" goes through Sharp. The cache lookup reads back the text that
        // getdownloadsvgstr stored with putData under the same full URL.
        if (bean.getHeadPortrait() != null&&!bean.getHeadPortrait().equals("")&&bean.getHeadPortrait().contains("svg")){
            if (MyApplication.getInstance().getDate(false,EasyHttp.getBaseUrl()+bean.getHeadPortrait())!=null){
                Sharp.loadString((String) MyApplication.getInstance().getDate(false,EasyHttp.getBaseUrl()+bean.getHeadPortrait())).into(holder.riv_avatar);
            }else{
                // On a cache miss the SVG is fetched on a new thread. Until then the avatar shows
                // the default portrait.
                holder.riv_avatar.setImageResource(R.drawable.default_portrait_icon);
                getdownloadsvgstr(EasyHttp.getBaseUrl()+bean.getHeadPortrait(), holder.riv_avatar);
            }

        }else{
            // Every other path, null or empty included, goes to Glide, with the default portrait
            // as the error image.
            GlideUtils.load(context, EasyHttp.getBaseUrl()+bean.getHeadPortrait())
                    .dontAnimate()
                    .error(R.drawable.default_portrait_icon)
                    .into(holder.riv_avatar);
        }
        holder.tv_title.setText(bean.getRealName());

        // In square mode tv_delete is hidden here, but the ismanger check right after decides its
        // final visibility.
        if (issquare) {
            holder.iv_tag_square.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
        } else {
            if (bean.getIsShare() == 1) {
                holder.iv_tag_square.setVisibility(View.VISIBLE);
            } else {
                holder.iv_tag_square.setVisibility(View.GONE);
            }
        }

        if (ismanger) {
            holder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.tv_delete.setVisibility(View.GONE);
        }

        //有文案
        if (!TextUtils.isEmpty(bean.getContent())) {
            // The text is laid out against the screen width minus a 83dp margin, and
            // bean.getTextopen() restores the collapsed or expanded state after recycling.
            holder.expand_text_view.setVisibility(View.VISIBLE);
            holder.expand_text_view.updateForRecyclerView(
                    bean.getContent()
                    , PUtil.getScreenW(context) - PUtil.dip2px(context, 83)
                    , bean.getTextopen());
        } else {
            holder.expand_text_view.setVisibility(View.GONE);
        }

        //图
        holder.iv_onepic.setTag(R.id.iv_onepic, null);
        // The tag on iv_onepic was cleared just above, so a late picture or frame callback for the
        // holder's previous item no longer matches. Only the single-source branch sets it again.
        if (bean.getSourceList() != null && bean.getSourceList().size() > 0) {
            // Exactly one source shows the single media box; two or more show the grid; a null or
            // empty list hides both.
            if (bean.getSourceList().size() == 1) {

                Log.i("DynamicAdapter","单个图片地址: "+bean.getSourceList().get(0));
                //是视频
                if (bean.getSourceList().get(0).contains(".mp4")) {

                    // The video case first shows the error drawable in a fixed 180dp square, which
                    // stays until a frame is found.
                    holder.iv_onepic.setImageResource(R.drawable.ic_dynamic_pic_error);
                    RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(PUtil.dip2px(context,180), PUtil.dip2px(context,180));
                    holder.rl_onepic.setLayoutParams(rl);

                    // The path is rewritten for the CDN before loading, and that rewritten URL
                    // becomes both the tag and the frame-cache key.
                    loadVideo(holder,videourlTocdn(EasyHttp.getBaseUrl()+bean.getSourceList().get(0)));
                    holder.iv_play.setVisibility(View.VISIBLE);
                } else {
                    // A picture resizes its box to its own aspect ratio once the bitmap arrives,
                    // and only if the tag still holds this URL.
                    final String onepicurl = EasyHttp.getBaseUrl()+bean.getSourceList().get(0);
                    holder.iv_onepic.setTag(R.id.iv_onepic, onepicurl);
                    Glide
                            .with(context)
                            .load(onepicurl)
                            .asBitmap()
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                    if (onepicurl.equals(holder.iv_onepic.getTag(R.id.iv_onepic))) {
                                        ImageChangeBig(resource,holder.rl_onepic,holder.iv_onepic);
                                    }
                                }

                            });

                    holder.iv_play.setVisibility(View.GONE);
                }

                holder.rl_onelayout.setVisibility(View.VISIBLE);
                holder.recyc_pic.setVisibility(View.GONE);

            } else {
                //多个图
                DynamicPicAdapter myadapter = new DynamicPicAdapter(context);
                // Each bind builds a new three-column grid adapter over the whole source list.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.recyc_pic.setLayoutManager(layoutManager);
                //2.设置Adapter
                holder.recyc_pic.setAdapter(myadapter);
                myadapter.setDatas(bean.getSourceList());

                holder.rl_onelayout.setVisibility(View.GONE);
                holder.recyc_pic.setVisibility(View.VISIBLE);

                myadapter.setOnItemClickListener(new DynamicPicAdapter.OnItemClickListener() {
                    @Override
                    public void OnLittkeItemClick(int pos_pic, String picurl) {
                        // Passes the outer row position, the grid view and the tapped picture's
                        // index.
                        mOnItemClickListener.OnItemPicClick(position, holder.recyc_pic, bean, pos_pic);
                    }
                });
            }
        } else {
            holder.rl_onelayout.setVisibility(View.GONE);
            holder.recyc_pic.setVisibility(View.GONE);
        }
        holder.tv_time.setText(DateTimeUtils.convertTimeToFormat2(bean.getGmtCreate()));

        //点击头像
        holder.riv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.OnItemAvatarClick(position,bean);
            }
        });

        holder.tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.OnItemOpenClick(position, bean, holder.tv_open);
            }
        });

        DynamicCommentAdapter myCommentadapter = new DynamicCommentAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recyc_comment.setLayoutManager(layoutManager);
        //2.设置Adapter
        holder.recyc_comment.setAdapter(myCommentadapter);

        myCommentadapter.setOnItemClickListener(new DynamicCommentAdapter.OnItemClickListener() {
            @Override
            public void OnItemNameClick(int pos_comment) {
                mOnItemClickListener.OnItemCommitNameClick(position, pos_comment, bean,bean.getCommentList().get(pos_comment));
            }

            @Override
            public void OnItemLongClick(int pos_comment, TextView deleteitem) {
                mOnItemClickListener.OnItemCommitLongClick(position, pos_comment, bean,bean.getCommentList().get(pos_comment), deleteitem);
            }
        });

        if(bean.getCommentList()!=null){
            if(bean.isMoreopen()){
                myCommentadapter.setDatas(bean.getCommentList());
            }else{
                //未展开时最多显示3条评论
                if(bean.getCommentList().size()>3){
                    List<DynamicCommentBean> mybeanlist=new ArrayList<DynamicCommentBean>();
                    for(int i=0;i<3;i++){
                        mybeanlist.add(bean.getCommentList().get(i));
                    }
                    myCommentadapter.setDatas(mybeanlist);
                }else{
                    myCommentadapter.setDatas(bean.getCommentList());
                }
            }
        }

        if (bean.isMoreopen()) {
            holder.ll_more.setVisibility(View.GONE);
        } else {
            if (bean.getCommentList() != null && bean.getCommentList().size() > 3) {
                holder.ll_more.setVisibility(View.VISIBLE);
            } else {
                holder.ll_more.setVisibility(View.GONE);
            }
        }

        if (bean.getPraiseDataVO() != null && bean.getPraiseDataVO().getTopPraiseList() != null && bean.getPraiseDataVO().getTopPraiseList().size() > 0) {
            String names = "";
            for (int i = 0; i < bean.getPraiseDataVO().getTopPraiseList().size(); i++) {
                if (i == 0) {
                    names += bean.getPraiseDataVO().getTopPraiseList().get(i).getName();
                } else {
                    names += "、" + bean.getPraiseDataVO().getTopPraiseList().get(i).getName();
                }
            }
            if (bean.getPraiseDataVO().getTotalPraiseCount() > 10) {
                names += "等" + bean.getPraiseDataVO().getTotalPraiseCount() + "人觉得很赞";
            }
            holder.tv_pariseman.setText("\t\t " + names);
            holder.rl_pariseman.setVisibility(View.VISIBLE);
        } else {
            holder.rl_pariseman.setVisibility(View.GONE);
        }

        if ((bean.getCommentList() != null && bean.getCommentList().size() > 0) || (bean.getPraiseDataVO() != null && bean.getPraiseDataVO().getTopPraiseList() != null && bean.getPraiseDataVO().getTopPraiseList().size() > 0)) {
            holder.ll_likecommentlist.setVisibility(View.VISIBLE);
        } else {
            holder.ll_likecommentlist.setVisibility(View.GONE);
        }

        // Only this listener, text expand/shrink, delete and the grid background check for a
        // missing listener.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(position, bean);
                }
            }
        });

        // Both expanding and shrinking are reported as a plain item click. The adapter does not
        // record the new state, so bean.getTextopen() changes only if the listener changes it.
        holder.expand_text_view.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(position, bean);
                }
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(position, bean);
                }
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemDeleteClick(position, bean);
                }
            }
        });

        holder.recyc_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(position, bean);
                }
            }
        });

        // Chooses the video or picture callback by the same ".mp4" test the bind used. get(0)
        // relies on the single-media box being visible only when there is exactly one source.
        holder.iv_onepic.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (bean.getSourceList().get(0).contains(".mp4")){
                    mOnItemClickListener.OnItemVideoClick(position,bean.getSourceList().get(0),holder.videoContainer,holder.iv_onepic,holder.iv_play);
                }else{
                    mOnItemClickListener.OnItemOnePicClick(position, holder.iv_onepic,bean.getSourceList().get(0));
                }

            }
        });

        // Taps on the surrounding box pass the raw source path, not the CDN-rewritten URL that the
        // frame was loaded from.
        holder.rl_onelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemVideoClick(position,bean.getSourceList().get(0),holder.videoContainer,holder.iv_onepic,holder.iv_play);
            }
        });

        // Like the box tap, the play icon reports a video click with the raw source path.
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemVideoClick(position,bean.getSourceList().get(0),holder.videoContainer,holder.iv_onepic,holder.iv_play);
            }
        });

        //点击更多评论
        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.OnItemCommitMoreClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /*
 * ImageView中SVG图片的显示
 */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        // Fetches, caches and parses the SVG on a new thread, then posts the drawing step to the
        // view's thread. Any exception is printed and leaves the default portrait in place.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    String Reuslt = getFromUrl(svgpath);
                    // The text is cached before it is parsed, so it is stored even when
                    // Sharp.loadString then throws.
                    MyApplication.getInstance().putData(svgpath,Reuslt);
                    final Sharp svg = Sharp.loadString(Reuslt);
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
                }
            }
        }).start();
    }
    //根据网址获取SVG字符串
    public String getFromUrl(String path) throws Exception{
        // Reads the whole body line by line with the platform default charset and adds "\n" after
        // each line. A status for which getInputStream throws passes its IOException to the
        // caller, and the connection is closed in finally either way.
        URL url = new URL(path);
        //利用HttpURLConnection对象,我们可以从网络中获取网页数据.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            //得到输入流
            InputStream inputStream = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            StringBuilder sb = new StringBuilder();
            while((line = br.readLine())!=null){
                sb.append(line).append("\n");
            }
            br.close();
            return sb.toString();
        } finally {
            conn.disconnect();
        }
    }

    private String videourlTocdn(String pathStr) {
        String[] picarry = pathStr.split("/");
        if(pathStr==null||!pathStr.startsWith("http")){
            return pathStr;
        }
        // For a first segment of "uploads" or "static", the result is AppConstant.CDN, "/", then
        // the path from that segment on: "uploads/a.mp4" in the example. Other segments and
        // non-http paths come back unchanged.
        if(picarry.length>3) {
            switch (picarry[3]) {
                case "uploads":
                case "static":
                    pathStr = String.format("%s/%s", AppConstant.CDN,pathStr.substring(pathStr.indexOf(picarry[3]),pathStr.length()));
                    break;
                default:

                    break;
            }
            Log.d("TAGDrawableTypeRequest", pathStr +" " + picarry[3] + " " + EasyHttp.getBaseUrl());
        }
        return pathStr;
    }

    /**
     * 得到网络视频的bitmap
     * @param videoPath
     * @return
     */
    public static Bitmap getNetVideoBitmap(String videoPath) {
        // Runs on the calling thread and blocks while the remote file is opened. It returns null
        // when the retriever rejects the source or finds no frame.
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了一种统一
        //的接口，用于从输入的媒体文件取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

            //根据文件路径获取缩略图


            retriever.setDataSource(videoPath, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
            Log.i("DynamicAdapter","获取视频封面bitmap: "+(bitmap==null));
        }catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.i("DynamicAdapter","获取视频封面IllegalArgumentException: "+e.getMessage());
        }finally {
            //release()是方法用于释放资源。
            try {
                // Release runs in finally so the native retriever is freed even when setDataSource
                // throws.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 异步请求视频封面图
     * @param url
     */
    private void loadVideo(ViewHolder holder, final String url) {
        // The tag is set before any cache or thread work so the handler can tell whether this
        // holder still wants the URL. A URL without one of the four video extensions loads nothing
        // and leaves the placeholder.
        holder.iv_onepic.setTag(R.id.iv_onepic, url);
        if (url.contains(".mp4") || url.contains(".avi") || url.contains(".rmvb") || url.contains(".3gp")) {
            // A cache hit applies the frame right away on the binding thread, without a thread or
            // message.
            if (MyApplication.getInstance().getDynamicvideobitmapMap().containsKey(url)){
               mybitmap =  MyApplication.getInstance().getDynamicvideobitmapMap().get(url);
               holder.iv_onepic.setImageBitmap( mybitmap);
            }else{
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            // setDataSource and getFrameAtTime block on the network, which is why
                            // this runs off the main thread.
                            media.setDataSource(url, new HashMap());
                            Bitmap frame = media.getFrameAtTime();
                            // The frame is cached even when it is null. A later bind of the same
                            // URL then takes the cache branch and sets a null bitmap rather than
                            // retrying.
                            MyApplication.getInstance().getDynamicvideobitmapMap().put(url,frame);
                            if (frame != null) {
                                // Only a non-null frame is posted; the message carries the holder
                                // and the URL so handleMessage can check the tag on the main
                                // thread.
                                Message msm = handler.obtainMessage();
                                msm.what = 1;
                                msm.obj = holder;
                                Bundle data = new Bundle();
                                data.putString("videourl",url);
                                msm.setData(data);
                                handler.sendMessage(msm);
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (RuntimeException e){
                            e.printStackTrace();
                        } finally {
                            try {
                                media.release();
                            } catch (RuntimeException | java.io.IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            }

        }
    }

    /**
     * 根据图片大小改变对应的布局大小
     *
     * @param bitmap
     */
    private void ImageChangeBig(Bitmap bitmap, RelativeLayout rl_layout,ImageView imageView) {

        // Fits the longer side to 180dp and scales the other by the aspect ratio. Example: 400x800
        // is tall, so the box is 90dp by 180dp. 1200x600 gives 180dp by 90dp. A square image takes
        // the else branch and gets 180dp by 180dp.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float mywid = (float) width;
        float mygao = (float) height;
        RelativeLayout.LayoutParams rl;
        int mywidth = PUtil.dip2px(context,180);
        int myheight = PUtil.dip2px(context,180);
        // This first value is replaced in both branches; only the branch result reaches the
        // layout.
        rl = new RelativeLayout.LayoutParams(mywidth, myheight);
        if (mygao > mywid) {
            mywidth = PUtil.dip2px(context, mywid / mygao * (float) 180);
            myheight = PUtil.dip2px(context,(float) 180);
            rl = new RelativeLayout.LayoutParams(mywidth, myheight);
        } else {
            mywidth = PUtil.dip2px(context,(float) 180);
            myheight = PUtil.dip2px(context, mygao / mywid * (float) 180);
            rl = new RelativeLayout.LayoutParams(mywidth, myheight);
        }
        rl_layout.setLayoutParams(rl);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Looks up each child view once per inflated row so binds don't repeat findViewById;
     * videoContainer is only handed to the listener for video playback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout all_item;
        public RoundImageView riv_avatar;
        public TextView tv_title;
        ImageView iv_tag_square;
        TextView tv_delete;
        public ExpandableTextView expand_text_view;
        public RelativeLayout rl_onelayout;
        public FrameLayout videoContainer;
        public RelativeLayout rl_onepic;
        public ImageView iv_onepic;
        public ImageView iv_play;
        public RecyclerView recyc_pic;
        public TextView tv_time;
        public RelativeLayout tv_open;
        public RelativeLayout rl_pariseman;
        public TextView tv_pariseman;
        public LinearLayout ll_likecommentlist;
        public RecyclerView recyc_comment;
        public LinearLayout ll_more;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_tag_square = itemView.findViewById(R.id.iv_tag_square);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            expand_text_view = itemView.findViewById(R.id.expand_text_view);
            rl_onelayout = itemView.findViewById(R.id.rl_onelayout);
            videoContainer = itemView.findViewById(R.id.videoContainer);
            rl_onepic = itemView.findViewById(R.id.rl_onepic);
            iv_onepic = itemView.findViewById(R.id.iv_onepic);
            iv_play = itemView.findViewById(R.id.iv_play);
            recyc_pic = itemView.findViewById(R.id.recyc_pic);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_open = itemView.findViewById(R.id.tv_open);
            rl_pariseman = itemView.findViewById(R.id.rl_pariseman);
            tv_pariseman = itemView.findViewById(R.id.tv_pariseman);

            ll_likecommentlist = itemView.findViewById(R.id.ll_likecommentlist);
            recyc_comment = itemView.findViewById(R.id.recyc_comment);
            ll_more = itemView.findViewById(R.id.ll_more);
       }
    }

    /**
     * 对外提供对item中的View的Click事情以及长按事件
     */
    public interface OnItemClickListener {
        /**
         * Raised for taps on the whole item, for expanding or shrinking the text, and for taps on
         * the grid background.
         */
        void OnItemClick(int pos,SquareOneDyanmicBean item);
        void OnItemAvatarClick(int pos,SquareOneDyanmicBean item);
        void OnItemDeleteClick(int pos,SquareOneDyanmicBean item);
        /**
         * curpos is the outer row position and pos is the tapped picture's index in the source
         * list.
         */
        void OnItemPicClick(int curpos,RecyclerView item_view,SquareOneDyanmicBean bigadapter_object,int pos);
        void OnItemOnePicClick(int curpos,ImageView photoView,String url);

        void OnItemVideoClick(int curpos,String url,FrameLayout videoContainer, ImageView iv, ImageView play);
        /**
         * pos indexes the full comment list, and view is the TextView that DynamicCommentAdapter
         * passes with the long press.
         */
        void OnItemCommitLongClick(int curpos, int pos, SquareOneDyanmicBean bigadapter_object, DynamicCommentBean mItemCom, TextView view);
        /**
         * Passes the row's open control itself so the receiver can act on that view.
         */
        void OnItemOpenClick(int curpos, SquareOneDyanmicBean bigadapter_object, RelativeLayout tv_open);
        void OnItemCommitMoreClick(int curpos, SquareOneDyanmicBean bigadapter_object);
        void OnItemCommitNameClick(int curpos, int pos, SquareOneDyanmicBean bigadapter_object, DynamicCommentBean mItemCom);

    }
}
