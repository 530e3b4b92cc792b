/*
 * Feeds a RecyclerView with chat rows built from TalkMsgEntity objects. Each entity's type picks
 * one of four holder layouts: a centred tip, a new-message marker, a left bubble for other users
 * or a right bubble for the current user. Binding then parses the content string into an image, a
 * voice clip or emoji text. The entity list is owned here and changed through setDataRefresh,
 * addHistory and addData, each of which sends its own notify call. SVG avatars are read from an
 * application-wide cache or fetched on a background thread through getdownloadsvgstr and
 * getFromUrl, and the view tag is used to drop results meant for a recycled row.
 */
package com.pelrevan.camera.websocket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.MediaManager;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;
import com.pelrevan.camera.customview.CenterAlignImageSpan2;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.employees.widget.emojihorizantal.EmojiConversionUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class TalkCourseRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context, because image taps start
     * EnlargeImageDetailActivity and call overridePendingTransition on it.
     */
    private final Activity context;
    /**
     * Backing list whose index is the adapter position; getItemViewType and onBindViewHolder both
     * read it directly.
     */
    private ArrayList<TalkMsgEntity> msgEntities = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Optional; row taps report to it, and voice clips only start playing when it is set.
     */
    OnItemClickListener mOnItemClickListener;

    public TalkCourseRvAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 刷新数据
     */
    public void setDataRefresh(ArrayList<TalkMsgEntity> msg) {
        if (msg != null) {
            // ArrayList.clone makes a shallow copy, so later changes to the caller's list do not
            // add or remove rows here, while the entities themselves are still shared. A null
            // argument leaves the current data untouched.
            msgEntities = (ArrayList<TalkMsgEntity>) msg.clone();
            notifyDataSetChanged();
        }
    }


    /**
     * Sets the blacklist flag on the first groupMsg entity whose user has this uid and then stops,
     * so later entries from the same uid are left as they were. Only the entity is changed; no
     * notify call is made here, so rows already on screen show the change only when rebound.
     */
    public void setItemDataRefresh(int uid, boolean is_black_list) {
        for (TalkMsgEntity entity : msgEntities) {
            if ("groupMsg".equals(entity.getType())) {
                    if (entity.getUserOnline().getUid() == uid) {
                        entity.getUserOnline().setIs_black_list(is_black_list);
                        break;
                    }
            }
        }
    }


    /**
     * Older messages go in front, so every existing row shifts down by historyResult.size(); with
     * 10 rows and 5 history items, old row 0 becomes row 5 and rows 0 to 4 are announced as
     * inserted.
     */
    public void addHistory(ArrayList<TalkMsgEntity> historyResult) {
        msgEntities.addAll(0, historyResult);
        notifyItemRangeInserted(0, historyResult.size());

    }

    /**
     * Appends a live message at the end and scrolls to it. Once the list holds more than 50000
     * entries it is emptied first, so the new message becomes the only row, at position 0.
     */
    public void addData(TalkMsgEntity entity, RecyclerView recyclerView) {
        if (msgEntities.size() > 50000) {
            msgEntities.clear();
            notifyDataSetChanged();
        }

        msgEntities.add(entity);
        // Index of the new last row; a list that has just grown to 3 items reports position 2.
        notifyItemInserted(msgEntities.size() - 1);
        recyclerView.scrollToPosition(msgEntities.size() - 1);
    }

    @Override
    public int getItemCount() {
        return msgEntities.size();
    }

    /**
     * 设置回调监听
     *
     * @param listener 监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 按类型创建不同的View的Holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each value from getItemViewType to its layout; any other value falls back to the
        // left-bubble layout, so a holder is always returned.
        switch (viewType) {
            case TalkItemType.TYPE_TIP_CENTER:
                return new TipCenterViewHolder(inflater.inflate(R.layout.item_talk_tip_center, parent, false));
            case TalkItemType.TYPE_LEFT:
                return new TalkViewHolder(inflater.inflate(R.layout.item_talk_left1, parent, false));
            case TalkItemType.TYPE_NEW_MESSAGE:
                return new NewMessageViewHolder(inflater.inflate(R.layout.item_talk_new_message_tip, parent, false));
            case TalkItemType.TYPE_RIGHT:
                return new TalkViewRightHolder(inflater.inflate(R.layout.item_talk_right, parent, false));
            default:
                return new TalkViewHolder(inflater.inflate(R.layout.item_talk_left1, parent, false));
        }
    }

    /**
     * 绑定Holder
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same entity, so the cast in each case matches the holder
        // that onCreateViewHolder made for that type.
        TalkMsgEntity talkMsgEntity = msgEntities.get(position);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TalkItemType.TYPE_TIP_CENTER:
                TipCenterViewHolder centerHolder = (TipCenterViewHolder) holder;
                centerHolder.tv_center_tip.setText(talkMsgEntity.getContent());
                break;
            case TalkItemType.TYPE_LEFT:

                TalkViewHolder talkViewHolder = (TalkViewHolder) holder;
                // Holders are recycled, so the text, picture and voice views are hidden first and
                // each content branch below shows only the one it needs; without this a reused row
                // could keep a picture or voice bar from an earlier message.
                talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                talkViewHolder.iv_item_pirture.setVisibility(View.GONE);
                talkViewHolder.ll_record.setVisibility(View.GONE);
                String content = talkMsgEntity.getContent();
                // Without user info, the name, time and avatar keep whatever the recycled holder
                // last showed.
                if (talkMsgEntity.getUserOnline() != null) {
                    String simpleDate = StringUtils.getSimpleDate(talkMsgEntity.getTimestamp());
                    talkViewHolder.tv_chart_time.setText(simpleDate);
                    talkViewHolder.tv_chat_item_name.setText(talkMsgEntity.getUserOnline().getName());
                    String avatar = talkMsgEntity.getUserOnline().getAvatar();
                    // The full avatar URL is stored as a tag before any loading starts; the
                    // background SVG download compares against it later, so a result arriving
                    // after the row was reused for another sender is dropped.
                    talkViewHolder.iv_chat_item.setTag(R.id.iv_chat_item, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar);


                    // svg 头像优先使用缓存，没有缓存时再下载
                    if(avatar != null && !avatar.equals("") && avatar.contains("svg")){
                        // Avatars whose path contains "svg" are drawn with Sharp from SVG text,
                        // with the full URL as the cache key. A cache hit from
                        // MyApplication.getDate is cast to String and rendered at once. A miss
                        // shows the default portrait and starts a download that fills the same
                        // key.
                        if(MyApplication.getDate(false,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar) != null){
                            Sharp.loadString((String) MyApplication.getDate(false,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar)).into(talkViewHolder.iv_chat_item);
                        }else {
                            talkViewHolder.iv_chat_item.setImageResource(R.drawable.default_portrait_icon);
                            getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar,talkViewHolder.iv_chat_item);
                        }

                    }else {
                        // Every other avatar path goes through Glide without a fade, and the
                        // default portrait is shown if loading fails.
                        GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar)
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(talkViewHolder.iv_chat_item);
                    }

                    // Name colour is chosen by group id: "5" gives #FC5B59, "4" gives #F39C12 and
                    // any other id the textColor333 resource. Every branch sets a colour, so a
                    // recycled row never keeps the previous sender's colour.
                    if (talkMsgEntity.getUserOnline().getGroupid().equals("5")) {
                        talkViewHolder.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59"));
                    } else if (talkMsgEntity.getUserOnline().getGroupid().equals("4")) {
                        talkViewHolder.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12"));
                    } else {
                        talkViewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                    }
                }
                // A fresh listener is set on each bind; it captures this bind's position and
                // entity and passes them to OnItemListener.
                talkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemListener(position, talkMsgEntity);
                        }

                    }
                });

                // Image messages have the form img[path]: substring(4, length - 1) strips the
                // first four characters and the last one, so "img[/p/a.jpg!medium]" yields
                // "/p/a.jpg!medium".
                if (content.startsWith("img[") && content.contains("]")) {
                    String imagPathlist = content.substring(4, content.length() - 1);
                    String url_original = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + imagPathlist;

                    // The full-size address drops every "!medium", so the path above becomes
                    // domain + "/p/a.jpg", which is what the enlarge screen receives.
                    String url_big = url_original.replaceAll("!medium", "");

                    // The thumbnail swaps "!medium" for "!small", giving domain +
                    // "/p/a.jpg!small"; a path without "!medium" leaves both URLs equal to the
                    // original.
                    String url = url_original.replace("!medium", "!small");

                    // asBitmap makes Glide decode the thumbnail as a single still bitmap for the
                    // picture view.
                    GlideUtils.load(context, url)
                            .asBitmap()
                            .dontAnimate()
                            .into(talkViewHolder.iv_item_pirture);
                    talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    talkViewHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    talkViewHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The enlarge screen gets the full-size URL plus the thumbnail's
                            // on-screen position and size, read at tap time so they match the
                            // current scroll.
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);

                            // 传递缩略图的位置、大小等信息给新页面
                            int[] imageLocation = new int[2];
                            talkViewHolder.iv_item_pirture.getLocationOnScreen(imageLocation);
                            intent.putExtra("locationX", imageLocation[0]);
                            intent.putExtra("locationY", imageLocation[1]);
                            intent.putExtra("width", talkViewHolder.iv_item_pirture.getWidth());
                            intent.putExtra("height", talkViewHolder.iv_item_pirture.getHeight());

                            context.startActivity(intent);
                            // 关闭Activity切换动画
                            context.overridePendingTransition(0, 0);

                        }
                    });
                } else if (content.startsWith("audio") && content.contains("]")) {
                    // Everything from index 6 up to the last "]" becomes the audio path, so
                    // "audio[/v/1.amr]" gives "/v/1.amr".
                    String audioPath = content.substring(6, content.lastIndexOf("]"));
                    // The audio path is joined to the same stored domain prefix as avatars and
                    // images; this full URL is also the key compared with MediaManager.filePath on
                    // tap.
                    String url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + audioPath;
                    talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    // getAudioLength is parsed as whole seconds and shown with a trailing double
                    // quote, so "7" is shown as 7"; a non-numeric value makes parseInt throw.
                    talkViewHolder.tv_record_durling.setText(Integer.parseInt(talkMsgEntity.getAudioLength()) + "\"");

                    // Bubble width grows in steps with clip length: up to 1 second gives 70dp, 2
                    // to 5 gives 90dp, 6 to 15 gives 120dp and anything longer gives 150dp, each
                    // converted to pixels by PUtil.dip2px; a 10-second clip therefore gets 120dp.
                    int width = Integer.parseInt(talkMsgEntity.getAudioLength()) <= 1 ? PUtil.dip2px(context, 70) :
                            Integer.parseInt(talkMsgEntity.getAudioLength()) > 1 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 5 ? PUtil.dip2px(context, 90) :
                                    Integer.parseInt(talkMsgEntity.getAudioLength()) > 5 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 15 ? PUtil.dip2px(context, 120) :
                                            PUtil.dip2px(context, 150);

                    // New layout params are built on every bind and replace those from the layout
                    // file, so the 3dp top and 7dp left margins have to be set here as well.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.topMargin = PUtil.dip2px(context, 3);
                    param.leftMargin = PUtil.dip2px(context, 7);

                    talkViewHolder.ll_record.setLayoutParams(param);

                    talkViewHolder.ll_record.setVisibility(View.VISIBLE);
                    talkViewHolder.ll_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // MediaManager.filePath is static and shared by all rows, so a match
                            // means this row's clip was the one last started. The tap then stops
                            // it, restores the still icon and clears the path, so the next tap
                            // plays the clip again.
                            if (MediaManager.filePath.equals(url)) {
                                MediaManager.releasenew();
                                talkViewHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3);
                                MediaManager.filePath = "";
                            } else {
                                // Any other tap first releases whatever clip is current, possibly
                                // from another row, and then shows the animated icon for this row.
                                MediaManager.release();
                                talkViewHolder.mImgGif.setImageResource(R.drawable.gif_im_audio);
                                // Playback only starts when an item listener has been registered.
                                // Both callbacks restore the still icon: one runs when the clip
                                // finishes and the other when MediaManager reports a release.
                                if (mOnItemClickListener != null) {
                                    MediaManager.playSound(url,
                                            new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    talkViewHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3);
                                                    LLog.d("音频监听 ", "onCompletion");
                                                }
                                            }, new MediaManager.OnVoiceReleaseListener() {
                                                @Override
                                                public void onSuccess() {
                                                    talkViewHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3);
                                                    LLog.d("音频监听 ", position);
                                                }
                                            });

                                }
                            }
                        }
                    });


                } else {


                    // In plain text every "face[" is rewritten to "[" before emoji conversion, so
                    // "hi face[smile]" becomes "hi [smile]"; empty text hides the text view.
                    if (!TextUtils.isEmpty(content)) {
                        content = content.replaceAll("face\\[", "\\[");
                        LLog.w("msg content:  " + content);
                        talkViewHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                    } else {
                        talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    }
                    Log.i("赵", "我发的表情: " + content);


                    SpannableString ss;

                    // A non-empty colour adds an icon in front of the text. Two spaces are
                    // prepended, and a CenterAlignImageSpan2 over index 0 to 1 draws icon_danmu_
                    // in place of the first space, leaving the second space as a gap. The
                    // drawable's bounds are set to its minimum size, which the span uses to size
                    // the icon.
                    if (!TextUtils.isEmpty(talkMsgEntity
                            .getColor())) {
                        ss = EmojiConversionUtils.INSTANCE.getExpressionString(context, "  " + content);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_danmu_);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ss.setSpan(new CenterAlignImageSpan2(drawable), 0, 1, 1);
                    } else {
                        ss = EmojiConversionUtils.INSTANCE.getExpressionString(context, "" + content);
                    }

                    // Text is set even when empty, which clears whatever a recycled holder showed.
                    talkViewHolder.tv_chat_item_content.setText(ss);
                    talkViewHolder.iv_item_pirture.setVisibility(View.GONE);
                }
                break;

            case TalkItemType.TYPE_NEW_MESSAGE:
                NewMessageViewHolder simpleViewHolder = (NewMessageViewHolder) holder;
                // The marker row shows the content string unchanged.
                simpleViewHolder.textViewTip.setText(talkMsgEntity.getContent());
                break;

            case TalkItemType.TYPE_RIGHT:
                // Mirrors the left-bubble binding for the current user's own messages; the
                // differences are the holder type, the _right play icons, and an image branch that
                // also hides the voice bar.
                TalkViewRightHolder talkRightViewHolder = (TalkViewRightHolder) holder;
                talkRightViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                talkRightViewHolder.iv_item_pirture.setVisibility(View.GONE);
                talkRightViewHolder.ll_record.setVisibility(View.GONE);
                String contentRight = talkMsgEntity.getContent();
                // As on the left, the tag set below is what the background SVG download checks
                // before drawing.
                if (talkMsgEntity.getUserOnline() != null) {
                    String simpleDate = StringUtils.getSimpleDate(talkMsgEntity.getTimestamp());
                    talkRightViewHolder.tv_chart_time.setText(simpleDate);
                    talkRightViewHolder.tv_chat_item_name.setText(talkMsgEntity.getUserOnline().getName());
                    String avatar = talkMsgEntity.getUserOnline().getAvatar();
                    talkRightViewHolder.iv_chat_item.setTag(R.id.iv_chat_item, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar);

                    // svg 头像优先使用缓存，没有缓存时再下载
                    if(avatar != null && !avatar.equals("") && avatar.contains("svg")){
                        if(MyApplication.getDate(false,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar) != null){

                            Sharp.loadString((String) MyApplication.getDate(false,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar)).into(talkRightViewHolder.iv_chat_item);
                        }else {
                            talkRightViewHolder.iv_chat_item.setImageResource(R.drawable.default_portrait_icon);
                            getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar,talkRightViewHolder.iv_chat_item);
                        }

                    }else {
                        GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatar)
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(talkRightViewHolder.iv_chat_item);
                    }

                    // Same group-id colouring as the left side, reset on every bind.
                    if (talkMsgEntity.getUserOnline().getGroupid().equals("5")) {
                        talkRightViewHolder.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59"));
                    } else if (talkMsgEntity.getUserOnline().getGroupid().equals("4")) {
                        talkRightViewHolder.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12"));
                    } else {
                        talkRightViewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                    }

                }

                // Same img[path] parsing: "img[/p/b.png!medium]" gives a thumbnail ending in
                // "!small" and a full-size URL without the suffix.
                if (contentRight.startsWith("img[") && contentRight.contains("]")) {

                    String imagPathlist = contentRight.substring(4, contentRight.length() - 1);
                    String url_original = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + imagPathlist;

                    String url_big = url_original.replaceAll("!medium", "");

                    String url = url_original.replace("!medium", "!small");

                    GlideUtils.load(context, url)
                            .asBitmap()
                            .dontAnimate()
                            .into(talkRightViewHolder.iv_item_pirture);
                    talkRightViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    talkRightViewHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    talkRightViewHolder.ll_record.setVisibility(View.GONE);
                    talkRightViewHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);

                            // 传递缩略图的位置、大小等信息给新页面
                            int[] imageLocation = new int[2];
                            talkRightViewHolder.iv_item_pirture.getLocationOnScreen(imageLocation);
                            intent.putExtra("locationX", imageLocation[0]);
                            intent.putExtra("locationY", imageLocation[1]);
                            intent.putExtra("width", talkRightViewHolder.iv_item_pirture.getWidth());
                            intent.putExtra("height", talkRightViewHolder.iv_item_pirture.getHeight());

                            context.startActivity(intent);
                            // 关闭Activity切换动画
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (contentRight.startsWith("audio") && contentRight.contains("]")) {
                    // Same audio parsing; the full URL is again the key compared with
                    // MediaManager.filePath.
                    String audioPath = contentRight.substring(6, contentRight.lastIndexOf("]"));
                    String url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + audioPath;
                    talkRightViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    talkRightViewHolder.tv_record_durling.setText(Integer.parseInt(talkMsgEntity.getAudioLength()) + "\"");

                    // Same width steps: 1 second or less gives 70dp, up to 5 gives 90dp, up to 15
                    // gives 120dp and anything longer gives 150dp.
                    int width = Integer.parseInt(talkMsgEntity.getAudioLength()) <= 1 ? PUtil.dip2px(context, 70) : Integer.parseInt(talkMsgEntity.getAudioLength()) > 1 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 5 ? PUtil.dip2px(context, 90) : Integer.parseInt(talkMsgEntity.getAudioLength()) > 5 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 15 ? PUtil.dip2px(context, 120) : PUtil.dip2px(context, 150);

                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.topMargin = PUtil.dip2px(context, 3);
                    param.leftMargin = PUtil.dip2px(context, 7);
                    talkRightViewHolder.ll_record.setLayoutParams(param);

                    talkRightViewHolder.ll_record.setVisibility(View.VISIBLE);
                    talkRightViewHolder.ll_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same start-or-stop toggle on the shared MediaManager.filePath, using
                            // the right-side drawables.
                            if (MediaManager.filePath.equals(url)) {
                                MediaManager.releasenew();
                                talkRightViewHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3_right);
                                MediaManager.filePath = "";
                            } else {
                                MediaManager.release();
                                talkRightViewHolder.mImgGif.setImageResource(R.drawable.gif_im_audio_right);
                                if (mOnItemClickListener != null) {
                                    MediaManager.playSound(url,
                                            new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    talkRightViewHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3_right);
                                                    LLog.d("音频监听 ", "onCompletion");
                                                }
                                            }, new MediaManager.OnVoiceReleaseListener() {
                                                @Override
                                                public void onSuccess() {
                                                    talkRightViewHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3_right);
                                                    LLog.d("音频监听 ", position);
                                                }
                                            });
                                }
                            }
                        }
                    });


                } else {


                    // Same "face[" rewrite and optional icon prefix as the left text branch.
                    if (!TextUtils.isEmpty(contentRight)) {
                        contentRight = contentRight.replaceAll("face\\[", "\\[");
                        LLog.w("msg content:  " + contentRight);
                        talkRightViewHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                    } else {
                        talkRightViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    }

                    Log.i("赵", "我发的表情: " + contentRight);

                    SpannableString ss;

                    if (!TextUtils.isEmpty(talkMsgEntity
                            .getColor())) {
                        ss = EmojiConversionUtils.INSTANCE.getExpressionString(context, "  " + contentRight);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_danmu_);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ss.setSpan(new CenterAlignImageSpan2(drawable), 0, 1, 1);
                    } else {
                        ss = EmojiConversionUtils.INSTANCE.getExpressionString(context, "" + contentRight);
                    }


                    talkRightViewHolder.tv_chat_item_content.setText(ss);
                    talkRightViewHolder.iv_item_pirture.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or an out-of-range position gets the base adapter's type instead of
        // throwing.
        if (msgEntities == null || position >= msgEntities.size()) return super.getItemViewType(position);

        TalkMsgEntity entity = msgEntities.get(position);
        String type = entity.getType();

        // The type string decides the row: "new_message" gives the marker row, "groupMsg" a chat
        // bubble, and any other string a centred tip. A groupMsg entity must carry user info,
        // because its uid is read here.
        switch (type) {
            case "new_message":
                return TalkItemType.TYPE_NEW_MESSAGE;

            case "groupMsg": {
                // The sender's uid is compared with MyApplication's current user id, and a match
                // puts the bubble on the right.
                int i;
                // 自己发的消息显示在右侧
                if (entity.getUserOnline().getUid() == MyApplication.getInstance().getMyUserId()) {
                    i = TalkItemType.TYPE_RIGHT;

                } else {
                    i = TalkItemType.TYPE_LEFT;
                }
                return i;

            }

            default:
                return TalkItemType.TYPE_TIP_CENTER;

        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when addHistory inserts rows ahead of it.
        return position;
    }

    /**
     * Holder for centred tip rows, which have a single text view.
     */
    static class TipCenterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_center_tip;

        public TipCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_center_tip = itemView.findViewById(R.id.tv_center_tip);

        }
    }

    /**
     * Holder for the new-message marker row.
     */
    static class NewMessageViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTip;

        public NewMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewTip = itemView.findViewById(R.id.message_tip);

        }
    }

    /**
     * Holder for other users' bubbles. It looks up every view the left binding touches, and the
     * iv_audio view is kept as mImgGif for the play animation.
     */
    static class TalkViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chat_item_content, tv_chat_item_name, tv_chart_time;
        LinearLayout ll_record;
        TextView tv_record_durling;
        RoundImageView iv_chat_item;
        GifImageView mImgGif;

        ImageView iv_item_pirture;

        public TalkViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_chat_item_name = itemView.findViewById(R.id.tv_chat_item_name);
            tv_chat_item_content = itemView.findViewById(R.id.tv_chat_item_content);
            ll_record = itemView.findViewById(R.id.ll_record);
            tv_record_durling = itemView.findViewById(R.id.tv_record_durling);
            iv_chat_item = itemView.findViewById(R.id.iv_chat_item);
            mImgGif=itemView.findViewById(R.id.iv_audio);
            iv_item_pirture = itemView.findViewById(R.id.iv_item_pirture);
            tv_chart_time = itemView.findViewById(R.id.tv_chart_time);

        }
    }



    /**
     * Same fields as TalkViewHolder, looked up in item_talk_right, so the right binding can use
     * the same names.
     */
    static class TalkViewRightHolder extends RecyclerView.ViewHolder {
        TextView tv_chat_item_content, tv_chat_item_name, tv_chart_time;
        LinearLayout ll_record;
        TextView tv_record_durling;
        RoundImageView iv_chat_item;
        GifImageView mImgGif;

        ImageView iv_item_pirture;

        public TalkViewRightHolder(@NonNull View itemView) {
            super(itemView);
            tv_chat_item_name = itemView.findViewById(R.id.tv_chat_item_name);
            tv_chat_item_content = itemView.findViewById(R.id.tv_chat_item_content);
            iv_chat_item = itemView.findViewById(R.id.iv_chat_item);
            ll_record = itemView.findViewById(R.id.ll_record);
            mImgGif=itemView.findViewById(R.id.iv_audio);
            tv_record_durling = itemView.findViewById(R.id.tv_record_durling);
            iv_item_pirture = itemView.findViewById(R.id.iv_item_pirture);
            tv_chart_time = itemView.findViewById(R.id.tv_chart_time);

        }
    }

    /**
     * Callback set through setOnItemClickListener; OnItemListener receives the position and entity
     * captured when the row was last bound.
     */
    public interface OnItemClickListener {

        void OnItemListener(int position,TalkMsgEntity talkMsgEntity);

        void OnAudioPlayer(int position,TalkMsgEntity talkMsgEntity);
    }

    /**
     * Fetches an avatar's SVG text on a new thread for each call. It caches the text under the
     * full URL with MyApplication.putData, so later binds take the cached path, and parses it with
     * Sharp off the main thread.
     */
    private void getdownloadsvgstr(String svgpath,ImageView mImageView) {
        Runnable networkTask = new Runnable() {

            @Override
            public void run() {
                // 在这里进行网络请求，下载后缓存 svg 内容
                try {
                    String result = getFromUrl(svgpath);
                    MyApplication.putData(svgpath, result);

                    final Sharp svg = Sharp.loadString(result);
                    // Views may only be changed on the main thread, so drawing is posted to the
                    // avatar view itself.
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
                    // A failure from either the download or the parse is only logged. The row
                    // keeps the default portrait set before the download, and a failed download
                    // caches nothing, so the next bind tries again.
                    e.printStackTrace();
                    Log.i("赵", "我的叠加头像下载: " + e.getMessage());

                }
            }
        };

        // A new thread is started for each cache miss, so several rows showing the same uncached
        // avatar each fetch it.
        new Thread(networkTask).start();
    }

    /**
     * Returns the live list, not a copy; changes made through it skip the notify calls that the
     * adapter's own methods make.
     */
    public ArrayList<TalkMsgEntity> getMsgEntities() {
        return msgEntities;
    }


        /**
         * 从地址中读取文本内容
         */
        public String getFromUrl(String url) throws Exception {
            // Reads the whole response body as text line by line, appending "\n" after each line,
            // so the result ends with a newline unless the body is empty. InputStreamReader uses
            // the platform default charset here. Any connection or read error is thrown to the
            // caller.
            URL myFileUrl = new URL(url);// 获得连接

            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();

            try {
                InputStream is = conn.getInputStream();

                BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                StringBuilder sbf = new StringBuilder();
                String str;

                while ((str = reader.readLine()) != null) {
                    sbf.append(str);
                    sbf.append("\n");
                }
                reader.close();
                return sbf.toString();
            } finally {
                // Being in finally, disconnect runs whether reading succeeds or throws.
                conn.disconnect();
            }
    }


}
