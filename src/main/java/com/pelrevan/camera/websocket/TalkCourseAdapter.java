/*
 * Renders the chat message list of a course talk room as a ListView adapter. Each message gets one
 * of four row layouts: a centered tip, a new-message tip, a left bubble for other users or a right
 * bubble for the current user. getItemViewType classifies each message by its type string and the
 * sender's uid, and getView inflates or reuses the matching holder, then fills in name, time,
 * avatar and body. Bodies are parsed by prefix into image, audio or emoji text. SVG avatars are
 * fetched on a background thread through getdownloadsvgstr and getFromUrl, cached in the
 * application object, and drawn only if the row's avatar tag still matches the URL.
 */
package com.pelrevan.camera.websocket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;
import com.pelrevan.camera.customview.CenterAlignImageSpan2;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.employees.widget.emojihorizantal.EmojiConversionUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import static com.pelrevan.camera.setting.AppConstant.SP_ALLDOMAIN;

public class TalkCourseAdapter extends BaseAdapter{


    /**
     * ListView所需要展示的数据集合
     */
    private ArrayList<TalkMsgEntity> msgEntities;
    /**
     * Kept as an Activity rather than a plain Context because the image click handlers call
     * overridePendingTransition on it after starting the enlarged-image screen.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Only used as a gate before tinting sender names; when it or its user info is null, names
     * keep whatever color the reused view already had.
     */
    private final TalkInitEntity talkInitEntity;


    /**
     *    构造方法
     *
     * @param context
     * @param msgEntities  信息对象
     */
    public TalkCourseAdapter(Activity context , ArrayList<TalkMsgEntity> msgEntities , TalkInitEntity talkInitEntity) {
        //初始化
        this.msgEntities = msgEntities;
        this.talkInitEntity = talkInitEntity;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /***
     * 替换数据并刷新列表
     */
    public void setDataRefresh(ArrayList<TalkMsgEntity> msgdata){
        // A null list is ignored and the current rows stay. The new list is cloned, a shallow
        // ArrayList copy sharing the same message objects, so later adds to the caller's list do
        // not reach the adapter until this is called again; the constructor instead keeps the
        // caller's list itself.
        if(null != msgdata){
            this.msgEntities = (ArrayList<TalkMsgEntity>) msgdata.clone();
            //更新适配器
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing until data is set.
        return msgEntities == null ? 0 : msgEntities.size();
    }

    /**
     * 返回样式的种类数
     * @return 4
     */
    @Override
    public int getViewTypeCount() {
        return TalkItemType.TYPE_COUNT;
    }

    /**
     * 返回某种样式的名称
     * @return 种类0,1,2,3
     */
    @Override
    public int getItemViewType(int position) {
        // A null list or a position past the end falls back to BaseAdapter's default type, 0.
        if(msgEntities != null && position < msgEntities.size()){
            TalkMsgEntity msgEntity = msgEntities.get(position);
            // Switching on a String throws NullPointerException if getType returns null.
            switch (msgEntity.getType()){
                case "new_message": //新信息提示
                    return TalkItemType.TYPE_NEW_MESSAGE;
                case "groupMsg": //群聊消息
                    // Only "groupMsg" rows compare the sender's uid with the logged-in user's id;
                    // a match uses the right layout. Every other type string, apart from
                    // "new_message", falls to the centered tip.
                    if(msgEntity.getUserOnline().getUid() == MyApplication.getInstance().getMyUserId()){
                        //根据id判定是否是自己再set样式
                        return TalkItemType.TYPE_RIGHT;
                    }else {
                        return TalkItemType.TYPE_LEFT;
                    }
                default:
                    return TalkItemType.TYPE_TIP_CENTER;
            }
        }else{
            return super.getItemViewType(position);
        }

    }


    @Override
    public Object getItem(int position) {
        // No bounds check here; callers must pass a position below getCount.
        return msgEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a message when setDataRefresh
        // reorders or inserts items.
        return position;
    }


    /**
     * Holder for the left-bubble layout; it is stored as the row's tag so findViewById runs once
     * per inflated row, not on every bind.
     */
    static class TalkViewHolder {
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        LinearLayout ll_record;
        TextView tv_record_durling;
        RoundImageView iv_chat_item;
        ImageView iv_item_pirture;
        TextView tv_chart_time;
    }
    /**
     * 具体显示的样式以及组成部件操作
     * 重写getview方法设置样式
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching this row's type is assigned; the others stay null for the whole
        // call.
        TalkViewHolder talkViewHolder = null;
        TalkViewRightHolder talkViewRightHolder = null;
        TipCenterViewHolder tipCenterViewHolder = null; //中间提示
        NewMessageViewHolder newMessageViewHolder = null;//新消息

        // Because getViewTypeCount reports the types, ListView only passes back a convertView that
        // was built for the same type, which keeps each getTag cast below consistent with its
        // layout.
        int itemViewType = getItemViewType(position);

        // Read without a bounds check, relying on ListView to ask only for positions below
        // getCount.
        TalkMsgEntity msgEntity = msgEntities.get(position);
        Log.i("TalkCourseAdapter","getView:我的聊天消息 "+ msgEntity.toString());
        Log.i("TalkCourseAdapter","getView:我的聊天类别 "+itemViewType);
        switch (itemViewType){
            case TalkItemType.TYPE_TIP_CENTER: //中间提示
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_tip_center, parent, false);
                    tipCenterViewHolder = new TipCenterViewHolder();
                    tipCenterViewHolder.tv_center_tip = convertView.findViewById(R.id.tv_center_tip);
                    convertView.setTag(tipCenterViewHolder);
                } else {
                    tipCenterViewHolder = (TipCenterViewHolder) convertView.getTag();
                }
                tipCenterViewHolder.tv_center_tip.setText(msgEntity.getContent());
                break;
            case TalkItemType.TYPE_LEFT: //群聊
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_left1, parent, false);
                    talkViewHolder = new TalkViewHolder();
                    talkViewHolder.tv_chat_item_name = convertView.findViewById(R.id.tv_chat_item_name);
                    talkViewHolder.tv_chat_item_content = convertView.findViewById(R.id.tv_chat_item_content);
                    talkViewHolder.ll_record = convertView.findViewById(R.id.ll_record);
                    talkViewHolder.tv_record_durling = convertView.findViewById(R.id.tv_record_durling);
                    talkViewHolder.iv_chat_item = convertView.findViewById(R.id.iv_chat_item);
                    talkViewHolder.iv_item_pirture = convertView.findViewById(R.id.iv_item_pirture);
                    talkViewHolder.tv_chart_time = convertView.findViewById(R.id.tv_chart_time);
                    convertView.setTag(talkViewHolder);
                } else {
                    talkViewHolder = (TalkViewHolder) convertView.getTag();
                }
                // A reused row may still show the previous message's body, so all three body views
                // are hidden first and exactly one branch below reveals its own view.
                talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                talkViewHolder.iv_item_pirture.setVisibility(View.GONE);
                talkViewHolder.ll_record.setVisibility(View.GONE);
                String content = msgEntity.getContent();
                // When the sender is null, the time, name and avatar are left untouched, so a
                // reused row keeps the previous sender's.
                if (msgEntity.getUserOnline() != null) { //直接拿消息中的人员信息
                    String simpleDate = StringUtils.getSimpleDate(msgEntity.getTimestamp());
                    talkViewHolder.tv_chart_time.setText(simpleDate);
                    talkViewHolder.tv_chat_item_name.setText(msgEntity.getUserOnline().getName());

                    //设置头像
                    String avatar = msgEntity.getUserOnline().getAvatar();
                    // The tag, keyed by the view id, holds the full avatar URL: the domain
                    // preference plus the path. The background SVG download compares against it so
                    // it does not paint onto a row that has since been rebound to another message.
                    talkViewHolder.iv_chat_item.setTag(R.id.iv_chat_item, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatar);

                    // Any path containing "svg" anywhere is rendered from SVG text with Sharp
                    // instead of going through Glide, e.g. "/u/a.svg".
                    if (avatar != null && !avatar.equals("") && avatar.contains("svg")) {
                        // The cache key is the full URL, the same key getdownloadsvgstr stores
                        // under; a hit renders immediately on the UI thread.
                        if(MyApplication.getInstance().getDate(false, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatar)  != null){
                            Sharp.loadString((String) MyApplication.getInstance().getDate(false, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatar)).into(talkViewHolder.iv_chat_item);
                        }else{
                            // On a cache miss the view keeps its current image until the download
                            // posts the parsed SVG.
                            getdownloadsvgstr( MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatar, talkViewHolder.iv_chat_item);
                        }
                    } else {
                        // Non-SVG and null avatars go through Glide; a null path becomes the text
                        // "null" after concatenation. Load failures show the default portrait.
                        GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatar).dontAnimate().error(R.drawable.default_portrait_icon).into(talkViewHolder.iv_chat_item);
                    }
                    //设置名字的颜色
                    if (talkInitEntity != null && talkInitEntity.getUserinfo() != null) {

                        // The group id is compared as a string; "5" and "4" each get a fixed
                        // color.
                        if (msgEntity.getUserOnline().getGroupid().equals("5")) { //5就是 老师 4就是律协专家 其余的说学生
                            talkViewHolder.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59")); //讲课老师颜色
                        } else if (msgEntity.getUserOnline().getGroupid().equals("4")) {
                            talkViewHolder.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12")); //律协专家
                        } else {
                            // Every other group id resets to the default text color, which also
                            // clears a tint left on a reused row.
                            talkViewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                        }
                    }
                }
                // An image body needs the "img[" prefix and a "]" somewhere. The path is
                // everything after "img[" up to the last character, e.g. "img[/up/p.jpg!medium]"
                // gives "/up/p.jpg!medium".
                if (content.startsWith("img[") && content.contains("]")) { //先看是否是图片消息
                    String path = content.substring(4, content.length() - 1);
                    String url = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + path;
                    // With the path above, the full-size URL becomes ".../p.jpg" for the enlarged
                    // screen and the thumbnail ".../p.jpg!small". replaceAll takes a regex, but
                    // this pattern has no special characters.
                    final String url_big = url.replaceAll("!medium", "");
                    String url_small = url.replace("!medium", "!small");
                    GlideUtils.load(context, url_small).asBitmap().dontAnimate().into(talkViewHolder.iv_item_pirture);
                    talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    talkViewHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    // An effectively final copy is needed for capture by the anonymous listener.
                    // The listener is replaced on every bind, so a click always opens the URL of
                    // the row's current message.
                    final TalkViewHolder holder = talkViewHolder;
                    talkViewHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent pintent = new Intent(context, EnlargeImageDetailActivity.class);
                            pintent.putExtra("imageUrl", url_big);
                            int[] location = new int[2];
                            // The thumbnail's on-screen position and size are passed so the
                            // enlarged screen knows where the image sits.
                            // overridePendingTransition(0, 0) turns off the default activity
                            // animation.
                            holder.iv_item_pirture.getLocationOnScreen(location);
                            pintent.putExtra("locationX", location[0]);
                            pintent.putExtra("locationY", location[1]);
                            pintent.putExtra("width", holder.iv_item_pirture.getWidth());
                            pintent.putExtra("height", holder.iv_item_pirture.getHeight());
                            context.startActivity(pintent);
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (content.startsWith("audio") && content.contains("]")) { //是不是语音消息
                    // For "audio[/v/a.amr]", taking from index 6 up to the last "]" gives
                    // "/v/a.amr"; index 6 assumes exactly one character between "audio" and the
                    // path.
                    String path = content.substring(6, content.lastIndexOf("]"));
                    String url = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + path;
                    talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    // The length is parsed as whole seconds and shown with a trailing quote mark,
                    // e.g. 12 becomes 12". A null or non-numeric length throws
                    // NumberFormatException.
                    talkViewHolder.tv_record_durling.setText(Integer.parseInt(msgEntity.getAudioLength()) + "\"");
                    final int width;
                    // The bubble width grows in steps: 1 second gives 70dp, 2–5 give 90dp, 6–15
                    // give 120dp, and anything else, including 0, negatives or over 15, gives
                    // 150dp. For example, 8 seconds gives 120dp.
                    if (Integer.parseInt(msgEntity.getAudioLength()) == 1) { //横向距离
                        width = PUtil.dip2px(context, 70);
                    } else if (Integer.parseInt(msgEntity.getAudioLength()) > 1 && Integer.parseInt(msgEntity.getAudioLength()) <= 5) {
                        width = PUtil.dip2px(context, 90);
                    } else if (Integer.parseInt(msgEntity.getAudioLength()) > 5 && Integer.parseInt(msgEntity.getAudioLength()) <= 15) {
                        width = PUtil.dip2px(context, 120);
                    } else {
                        width = PUtil.dip2px(context, 150);
                    }
                    // Fresh LinearLayout params are set on every bind, with 3dp top and 7dp left
                    // margins, replacing the layout params from the XML.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.topMargin = PUtil.dip2px(context, 3);
                    params.leftMargin = PUtil.dip2px(context, 7);
                    talkViewHolder.ll_record.setLayoutParams(params);
                    talkViewHolder.ll_record.setVisibility(View.VISIBLE);
                } else { //消息是文字消息
                    if (!TextUtils.isEmpty(content)) {
                        // Emoji markers lose their "face" word before conversion, e.g. "hi
                        // face[smile]" becomes "hi [smile]" when passed to EmojiConversionUtils.
                        content = content.replaceAll("face\\[", "\\[");
                        LLog.w("msg content:  " + content);
                        talkViewHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                    } else {
                        // Empty content hides the text view, but a span is still built and set
                        // below.
                        talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                    }

                    Log.i("TalkCourseAdapter", "我发的表情: " + content);

                    SpannableString spannableString;
                    // A non-empty color prepends two spaces. An image span covers the first space,
                    // range 0 to 1, with the icon drawn centered, and the second space leaves a
                    // gap before the text.
                    if (!TextUtils.isEmpty(msgEntity.getColor())) {
                        spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(context, "  " + content);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_danmu_);
                        // A drawable with empty bounds draws nothing, so the bounds are set to its
                        // minimum size before it goes into the span.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        CenterAlignImageSpan2 imageSpan = new CenterAlignImageSpan2(drawable);
                        spannableString.setSpan(imageSpan, 0, 1, 1);
                    } else {
                        spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(context, "" + content);
                    }
                    talkViewHolder.tv_chat_item_content.setText(spannableString);
                    // Hides the picture view again so only the text shows in this branch.
                    talkViewHolder.iv_item_pirture.setVisibility(View.GONE);
                }
                break;
            case TalkItemType.TYPE_NEW_MESSAGE: //新消息 提示
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_new_message_tip, parent, false);
                    newMessageViewHolder = new NewMessageViewHolder();
                    newMessageViewHolder.textViewTip = convertView.findViewById(R.id.message_tip);
                    convertView.setTag(newMessageViewHolder);
                } else {
                    newMessageViewHolder = (NewMessageViewHolder) convertView.getTag();
                }
                // The tip text is the raw content, with no prefix parsing or emoji conversion.
                newMessageViewHolder.textViewTip.setText(msgEntity.getContent());
                break;
            case TalkItemType.TYPE_RIGHT: //我自己的消息
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_right, parent, false);
                    talkViewRightHolder = new TalkViewRightHolder();
                    talkViewRightHolder.tv_chat_item_name = convertView.findViewById(R.id.tv_chat_item_name);
                    talkViewRightHolder.tv_chat_item_content = convertView.findViewById(R.id.tv_chat_item_content);
                    talkViewRightHolder.iv_chat_item = convertView.findViewById(R.id.iv_chat_item);
                    talkViewRightHolder.ll_record = convertView.findViewById(R.id.ll_record);
                    talkViewRightHolder.mImgGif = convertView.findViewById(R.id.iv_audio);
                    talkViewRightHolder.tv_record_durling = convertView.findViewById(R.id.tv_record_durling);
                    talkViewRightHolder.iv_item_pirture = convertView.findViewById(R.id.iv_item_pirture);
                    talkViewRightHolder.tv_chart_time = convertView.findViewById(R.id.tv_chart_time);
                    convertView.setTag(talkViewRightHolder);
                } else {
                    talkViewRightHolder = (TalkViewRightHolder) convertView.getTag();
                }
                // As in the left layout, all bodies are hidden first because this row may be
                // reused.
                talkViewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                talkViewRightHolder.iv_item_pirture.setVisibility(View.GONE);
                talkViewRightHolder.ll_record.setVisibility(View.GONE);
                String contentinfo = msgEntity.getContent();
                if (msgEntity.getUserOnline() != null) {
                    String simpleDate = StringUtils.getSimpleDate(msgEntity.getTimestamp());
                    talkViewRightHolder.tv_chart_time.setText(simpleDate);
                    talkViewRightHolder.tv_chat_item_name.setText(msgEntity.getUserOnline().getName());

                    //设置头像
                    String avatarInfo = msgEntity.getUserOnline().getAvatar();
                    talkViewRightHolder.iv_chat_item.setTag(R.id.iv_chat_item, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatarInfo);

                    if (avatarInfo != null && !avatarInfo.equals("") && avatarInfo.contains("svg")) {
                        if(MyApplication.getInstance().getDate(false, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatarInfo)  != null){
                            Sharp.loadString((String) MyApplication.getInstance().getDate(false, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatarInfo)).into(talkViewRightHolder.iv_chat_item);
                        }else{
                            getdownloadsvgstr( MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatarInfo, talkViewRightHolder.iv_chat_item);
                        }
                    } else {
                        GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + avatarInfo).dontAnimate().error(R.drawable.default_portrait_icon).into(talkViewRightHolder.iv_chat_item);
                    }
                    //设置名字的颜色
                    if (talkInitEntity != null && talkInitEntity.getUserinfo() != null) {
                        // The same group-id coloring as the left bubble, applied to the right
                        // bubble's name.
                        if (msgEntity.getUserOnline().getGroupid().equals("5")) { //5就是 老师 4就是律协专家 其余的说学生
                            talkViewRightHolder.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59")); //讲课老师颜色
                        } else if (msgEntity.getUserOnline().getGroupid().equals("4")) {
                            talkViewRightHolder.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12")); //律协专家
                        } else {
                            talkViewRightHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                        }
                    }

                }
                //content.startsWith("img[") 是图片消息    content.startsWith("audio") 语音消息
                if (contentinfo.startsWith("img[") && contentinfo.contains("]")) { //先看是否是图片消息
                    // The same "img[" parsing as the left bubble, e.g. "img[/up/p.jpg!medium]"
                    // gives "/up/p.jpg!medium".
                    String path = contentinfo.substring(4, contentinfo.length() - 1);
                    String url = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + path;
                    final String url_big = url.replaceAll("!medium", "");
                    String url_small = url.replace("!medium", "!small");
                    GlideUtils.load(context, url_small).asBitmap().dontAnimate().into(talkViewRightHolder.iv_item_pirture);
                    talkViewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                    talkViewRightHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    // Unlike the left branch, the voice box is hidden again here as well.
                    talkViewRightHolder.ll_record.setVisibility(View.GONE);
                    final TalkViewRightHolder rightHolder = talkViewRightHolder;
                    talkViewRightHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent pintent = new Intent(context, EnlargeImageDetailActivity.class);
                            pintent.putExtra("imageUrl", url_big);
                            int[] location = new int[2];
                            rightHolder.iv_item_pirture.getLocationOnScreen(location);
                            pintent.putExtra("locationX", location[0]);
                            pintent.putExtra("locationY", location[1]);
                            pintent.putExtra("width", rightHolder.iv_item_pirture.getWidth());
                            pintent.putExtra("height", rightHolder.iv_item_pirture.getHeight());
                            context.startActivity(pintent);
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (contentinfo.startsWith("audio") && contentinfo.contains("]")) { //是不是语音消息
                    // The same index-6 path extraction as the left audio branch.
                    String path = contentinfo.substring(6, contentinfo.lastIndexOf("]"));
                    String url = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + path;
                    talkViewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                    talkViewRightHolder.tv_record_durling.setText(Integer.parseInt(msgEntity.getAudioLength()) + "\"");
                    // Starts at 0, but each branch of the chain below assigns it, with the same
                    // duration buckets as the left bubble.
                    int width = 0;
                    if (Integer.parseInt(msgEntity.getAudioLength()) == 1) { //横向距离
                        width = PUtil.dip2px(context, 70);
                    } else if (Integer.parseInt(msgEntity.getAudioLength()) > 1 && Integer.parseInt(msgEntity.getAudioLength()) <= 5) {
                        width = PUtil.dip2px(context, 90);
                    } else if (Integer.parseInt(msgEntity.getAudioLength()) > 5 && Integer.parseInt(msgEntity.getAudioLength()) <= 15) {
                        width = PUtil.dip2px(context, 120);
                    } else {
                        width = PUtil.dip2px(context, 150);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.topMargin = PUtil.dip2px(context, 3);
                    params.leftMargin = PUtil.dip2px(context, 7);
                    talkViewRightHolder.ll_record.setLayoutParams(params);
                    talkViewRightHolder.ll_record.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(contentinfo)) {
                        contentinfo = contentinfo.replaceAll("face\\[", "\\[");
                        LLog.w("msg content:  " + contentinfo);
                        talkViewRightHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                    } else {
                        talkViewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                    }

                    Log.i("TalkCourseAdapter", "我发的表情: " + contentinfo);

                    SpannableString spannableString;
                    if (!TextUtils.isEmpty(msgEntity.getColor())) {
                        spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(context, "  " + contentinfo);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_danmu_);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        CenterAlignImageSpan2 imageSpan = new CenterAlignImageSpan2(drawable);
                        spannableString.setSpan(imageSpan, 0, 1, 1);
                    } else {
                        spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(context, "" + contentinfo);
                    }
                    talkViewRightHolder.tv_chat_item_content.setText(spannableString);
                    talkViewRightHolder.iv_item_pirture.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }
    /**
     * Holder for the right-bubble layout; it adds a GIF view bound to the iv_audio id.
     */
    static class TalkViewRightHolder {
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        LinearLayout ll_record;
        TextView tv_record_durling;
        GifImageView mImgGif;
        RoundImageView iv_chat_item;
        ImageView iv_item_pirture;
        TextView tv_chart_time;
    }

    static class TipCenterViewHolder {
        TextView tv_center_tip;
    }

    static class NewMessageViewHolder {
        TextView textViewTip;
    }

    /**
     * Each call starts its own thread with no de-duplication, so two rows binding the same
     * uncached URL each download it. The last one to store wins the cache.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView){
        Runnable networkTask  = new Runnable() {
            @Override
            public void run() {
                try {
                    // Fetching, caching and parsing all happen on the worker thread; only the
                    // final into() call is posted to the view's UI thread.
                    String svgdata = getFromUrl(svgpath);
                    // Stored under the full URL, so the next bind finds it through getDate in
                    // getView and skips the download.
                    MyApplication.getInstance().putData(svgpath, svgdata);
                    final Sharp svg = Sharp.loadString(svgdata);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the row still showing this avatar takes it.
                            if (svgpath.equals(mImageView.getTag(R.id.iv_chat_item))) {
                                svg.into(mImageView);
                            }
                        }
                    });
                } catch (Exception e2) {
                    // Any failure, whether network or parsing, is logged and dropped; the avatar
                    // keeps its current image, and the next bind tries again because nothing was
                    // cached.
                    e2.printStackTrace();
                    Log.i("TalkCourseAdapter","我的叠加头像下载: " + e2.getMessage());
                }
            }
        };
        new Thread(networkTask).start();
    }
    /**
     * Performs a blocking HTTP GET, so it must run off the main thread; here it runs on the thread
     * from getdownloadsvgstr. Text is read with the platform's default charset.
     */
    public String getFromUrl(String url) throws Exception {
        URL myFileUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
        try {
            InputStream is = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while((line = br.readLine()) != null) {
                // Each line gets "\n" appended, so non-empty output always ends with a newline and
                // "\r\n" line ends become "\n".
                sb.append(line).append("\n");
            }
            br.close();
            return sb.toString();
        } finally {
            // The connection is disconnected even when reading throws; the exception still
            // propagates to the caller.
            conn.disconnect();
        }
    }

    /**
     * A Glide target that shows the loaded bitmap and then sizes the picture view to a scaled-down
     * box.
     */
    private class ImageSizeTarget extends SimpleTarget<Bitmap>{

        private final TalkViewHolder holder;

        private ImageSizeTarget(TalkViewHolder holder){
            this.holder = holder;
        }

        @Override
        public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

            holder.iv_item_pirture.setImageBitmap(bitmap);

            // Caps the longer side at radius using an integer divisor. With a radius of 300 px, a
            // 900x600 image gives div 3 and a 300x200 box. The division truncates, so 500x400
            // gives div 1 and a 300x400 box. A square is halved whatever its size, and a longer
            // side at or below radius is kept as is.
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int radius = PUtil.dip2px(context, 100.0f);
            int vw = bitmapWidth;
            int vh = bitmapHeight;
            if(bitmapHeight > bitmapWidth){
                if(bitmapHeight > radius){
                    int div = bitmapHeight / radius;
                    vw = bitmapWidth / div;
                    vh = radius;
                }
            }else if(bitmapWidth > bitmapHeight){
                if(bitmapWidth > radius){
                    int div = bitmapWidth / radius;
                    vw = radius;
                    vh = bitmapHeight / div;
                }
            }else{
                vw = vw / 2;
                vh = vh / 2;
            }
            // These are LinearLayout params, so the picture view's parent is expected to be a
            // LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(vw, vh);
            holder.iv_item_pirture.setLayoutParams(params);
        }
    }
}
