/*
 * Feeds a ListView of chat messages, picking one of three row layouts per message from its type
 * string and filling each row through a view holder cached in its tag. Sender rows decode the
 * content text. "img[...]" becomes a thumbnail loaded through Glide into a per-holder target that
 * resizes it. "audio[...,...]" becomes a voice bar whose taps go to the registered
 * OnRecordClickListener. Anything else becomes emoji-converted text, with an icon in front when
 * the message is marked as danmu. The list is replaced as a whole by setDataRefresh, and the
 * record listener must be set before any voice row is tapped.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.customview.CenterAlignImageNewSpan;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.employees.widget.emojihorizantal.EmojiConversionUtils;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;

import java.util.ArrayList;

public class TalkCourseAdapter extends BaseAdapter {


    /**
     * The constructor keeps the caller's list itself, so the caller's changes show up until the
     * first setDataRefresh; from then on this holds a shallow copy.
     */
    private ArrayList<TalkMsgEntity> msgEntities;
    /**
     * Must be an Activity because the image click calls overridePendingTransition on it, and not
     * only startActivity.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Supplies the current user's uid for coloring names; when it or its userinfo is null, names
     * keep whatever color the row last had.
     */
    private final TalkInitEntity talkInitEntity;


    public TalkCourseAdapter(Activity context, ArrayList<TalkMsgEntity> msgEntity, TalkInitEntity talkInitEntity) {
        this.msgEntities = msgEntity;
        this.talkInitEntity = talkInitEntity;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the current data stays on screen. Otherwise the list is cloned,
     * which copies only the references. Later adds or removes on the caller's list do not reach
     * the adapter, but edits to the message objects do, such as an isplaying flag changed before
     * notifyDataSetChanged.
     */
    public void setDataRefresh(ArrayList<TalkMsgEntity> msgEntitys) {
        if (msgEntitys != null) {
            this.msgEntities = (ArrayList<TalkMsgEntity>) msgEntitys.clone();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return msgEntities == null ? 0 : msgEntities.size();
    }


    @Override
    public Object getItem(int i) {
        return msgEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * "groupMsg" maps to a sender row, "new_message" to the new-message divider, and every other
     * string to a centered tip. A position past the end falls back to BaseAdapter's type, which is
     * 0, the tip layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (msgEntities != null && position < msgEntities.size()) {
            switch (msgEntities.get(position).getType()) {
                case "groupMsg":
                    return TalkItemType.TYPE_LEFT;
                case "new_message":
                    return TalkItemType.TYPE_NEW_MESSAGE;
                default:
                    return TalkItemType.TYPE_TIP_CENTER;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must stay in step with the TalkItemType codes. Then the ListView recycles a row only
        // into a position of the same type, which lets each branch below cast view.getTag() to its
        // own holder class.
        return TalkItemType.TYPE_COUNT;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        int type = getItemViewType(position);

        LLog.w("dev", "msgEntities.get(position).getContent(): " + msgEntities.get(position).getContent());
        LLog.w("dev", "position: " + position);
        switch (type) {
            case TalkItemType.TYPE_TIP_CENTER:
                TipCenterViewHolder tipCenterViewHolder;
                if (view == null) {
                    view = inflater.inflate(R.layout.employees_item_talk_tip_center, viewGroup, false);
                    tipCenterViewHolder = new TipCenterViewHolder();
                    tipCenterViewHolder.tv_center_tip = view.findViewById(R.id.tv_center_tip);

                    view.setTag(tipCenterViewHolder);
                } else {
                    tipCenterViewHolder = (TipCenterViewHolder) view.getTag();
                }
                tipCenterViewHolder.tv_center_tip.setText(msgEntities.get(position).getContent());
                break;
            case TalkItemType.TYPE_NEW_MESSAGE:
                NewMessageViewHolder newMessageViewHolder;

                if (view == null) {
                    view = inflater.inflate(R.layout.employees_item_talk_new_message_tip, viewGroup, false);
                    newMessageViewHolder = new NewMessageViewHolder();
                    newMessageViewHolder.textViewTip = view.findViewById(R.id.message_tip);

                    view.setTag(newMessageViewHolder);
                } else {
                    newMessageViewHolder = (NewMessageViewHolder) view.getTag();
                }
                newMessageViewHolder.textViewTip.setText(msgEntities.get(position).getContent());
                break;
            case TalkItemType.TYPE_LEFT:
                final TalkViewHolder talkViewHolder;
                if (view == null) {
                    view = inflater.inflate(R.layout.employees_item_talk_left1, viewGroup, false);
                    talkViewHolder = new TalkViewHolder();
                    talkViewHolder.tv_chat_item_name = view.findViewById(R.id.tv_chat_item_name);
                    talkViewHolder.tv_chat_item_content = view.findViewById(R.id.tv_chat_item_content);
                    talkViewHolder.iv_chat_item = view.findViewById(R.id.iv_chat_item);
                    talkViewHolder.iv_item_pirture = view.findViewById(R.id.iv_item_pirture);
                    talkViewHolder.tv_chart_time = view.findViewById(R.id.tv_chart_time);
                    talkViewHolder.rl_item_record = view.findViewById(R.id.rl_item_record);
                    talkViewHolder.iv_record_play = view.findViewById(R.id.iv_record_play);
                    talkViewHolder.tv_record_second = view.findViewById(R.id.tv_record_second);
                    view.setTag(talkViewHolder);
                } else {
                    talkViewHolder = (TalkViewHolder) view.getTag();
                }
                // All three content views are hidden first because a recycled row may still show
                // the image, voice bar or text of its last message. Each branch below makes
                // exactly one of them visible again.
                talkViewHolder.tv_chat_item_content.setVisibility(View.GONE);
                talkViewHolder.iv_item_pirture.setVisibility(View.GONE);
                talkViewHolder.rl_item_record.setVisibility(View.GONE);

                String content = msgEntities.get(position).getContent();
                // Time, name and name color are only set when sender info is present. Otherwise time
                // and name are cleared so a recycled row does not keep its previous message's values.
                if (msgEntities.get(position).getUserOnline() != null) {
                    String timestamp = StringUtils.getSimpleDate(msgEntities.get(position).getTimestamp());
                    talkViewHolder.tv_chart_time.setText(timestamp);
                    talkViewHolder.tv_chat_item_name.setText(msgEntities.get(position).getUserOnline().getName());
                    if (talkInitEntity != null && talkInitEntity.getUserinfo() != null) {
                        // A sender whose uid matches the current user's gets textColot_my. Other
                        // senders are colored by groupid: "5", "4", or anything else.
                        if (msgEntities.get(position).getUserOnline().getUid() == talkInitEntity.getUserinfo().getUid()) {
                            talkViewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_my));
                        } else {
                            if (msgEntities.get(position).getUserOnline().getGroupid().equals("5")) {
                                talkViewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_teacher));
                            } else if (msgEntities.get(position).getUserOnline().getGroupid().equals("4")) {
                                talkViewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                            } else {
                                talkViewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_student));
                            }
                        }
                    }
                } else {
                    talkViewHolder.tv_chart_time.setText("");
                    talkViewHolder.tv_chat_item_name.setText("");
                }
                // Content such as "img[upload/a.jpg!medium]" gives imgPath "upload/a.jpg!medium",
                // because the substring drops the four characters of "img[" and the last
                // character.
                if (content.startsWith("img[") && content.contains("]")) {//内容为图片地址
                    String imgPath = content.substring(4, content.length() - 1);
                    String img_url = AppConstant.getBaseUrl(context) + imgPath;
                    //大图：把链接里的!medium去掉
                    //小图：把链接里的!medium换成!small
                    final String url_big = img_url.replaceAll("!medium", "");
                    // replaceAll takes a regex, but "!medium" has no special characters, so both
                    // calls match the literal text. When the path has no "!medium", both URLs
                    // equal img_url.
                    final String url_small = img_url.replace("!medium", "!small");


                    // One target is made per holder and reused. Glide then ties each new load to
                    // that same target and drops the earlier request when a recycled row starts
                    // another image.
                    if (talkViewHolder.imageTarget == null) {
                        talkViewHolder.imageTarget = new ImageTarget(talkViewHolder);
                    }
                    // Only the small variant is loaded for the thumbnail; url_big is kept for the
                    // click.
                    GlideUtils.load(context, url_small).asBitmap().dontAnimate().into(talkViewHolder.imageTarget);
                    talkViewHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    talkViewHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);
                            // The full-size URL is sent with the thumbnail's on-screen position
                            // and current size, so the enlarge screen gets where and how large the
                            // thumbnail was drawn.
                            int[] location = new int[2];
                            talkViewHolder.iv_item_pirture.getLocationOnScreen(location);
                            intent.putExtra("locationX", location[0]);
                            intent.putExtra("locationY", location[1]);
                            intent.putExtra("width", talkViewHolder.iv_item_pirture.getWidth());//获取缩略图显示到屏幕上的宽度
                            intent.putExtra("height", talkViewHolder.iv_item_pirture.getHeight());
                            context.startActivity(intent);

                            // Passing 0 for both animations turns off the default window
                            // transition.
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (content.startsWith("audio[") && content.contains(",") && content.contains("]")) {//内容为语音
                    // Everything after the first comma, up to the end of the string, becomes the
                    // duration label with a double quote appended.
                    String time = content.substring(content.indexOf(",") + 1);
                    String second = time + "\"";
                    talkViewHolder.rl_item_record.setVisibility(View.VISIBLE);
                    talkViewHolder.tv_record_second.setText(second);

                    // The play icon follows the message's isplaying flag, so the flag must change
                    // and the list be refreshed before the icon switches.
                    if (!msgEntities.get(position).isIsplaying()) {
                        talkViewHolder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isstoping);
                    } else {
                        talkViewHolder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isplaying);
                    }

                    talkViewHolder.rl_item_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new MediaPlayer is created on every tap and handed over with the
                            // position and that message's playing flag. The listener is called
                            // without a null check, so it must be set before the tap.
                            MediaPlayer mPlayer = new MediaPlayer();
                            if (!msgEntities.get(position).isIsplaying()) {//未播放
                                onRecordClickListener.onrecordClick(position, false, mPlayer);
                            } else {
                                onRecordClickListener.onrecordClick(position, true, mPlayer);
                            }
                        }
                    });
                } else {//其他

                    if (!TextUtils.isEmpty(content)) {
                        // Every "face[" becomes "[" before emoji conversion, so "face[smile]"
                        // reaches the converter as "[smile]".
                        content = content.replaceAll("face\\[", "\\[");
                    }
                    if (!msgEntities.get(position).isIsdanmu()) {
                        SpannableString spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(context, content);
                        talkViewHolder.tv_chat_item_content.setText(spannableString);
                    } else {


                        // Two spaces are prepended because the span below covers only index 0 to
                        // 1. The icon sits on the first space and the second keeps a gap before
                        // the text.
                        content = "  " + content;

                        SpannableString spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(context, content);
                        Bitmap danmu = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_chat_danmu);
                        // The icon is decoded from resources and scaled to 35 dp square each time
                        // a danmu row is bound.
                        Bitmap newBitmap = Bitmap.createScaledBitmap(danmu, PUtil.dip2px(context, 35), PUtil.dip2px(context, 35), true);
                        spannableString.setSpan(new CenterAlignImageNewSpan(newBitmap), 0, 1, 1);

                        talkViewHolder.tv_chat_item_content.setText(spannableString);
                    }

                    talkViewHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                }
                break;
        }
        return view;
    }

    /**
     * Shows the decoded thumbnail for one holder and sizes the ImageView so that its longer side
     * is at most 100 dp, keeping the aspect ratio. Bitmaps already within that size keep their own
     * pixel size.
     */
    private class ImageTarget extends SimpleTarget<Bitmap> {

        private final TalkViewHolder holder;

        private ImageTarget(TalkViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            holder.iv_item_pirture.setImageBitmap(bitmap);
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            int maxSize = PUtil.dip2px(context, 100);
            // Example with maxSize at 200 px: a 150 x 400 bitmap is taller than wide, so width
            // becomes 150 * 200 / 400 = 75 and height 200. Integer division rounds the shorter
            // side down.
            if (height > width) {
                if (height > maxSize) {
                    width = width * maxSize / height;
                    height = maxSize;
                }
            } else if (width > height) {
                if (width > maxSize) {
                    height = height * maxSize / width;
                    width = maxSize;
                }
            } else {
                // Square bitmaps are capped on both sides the same way.
                if (width > maxSize) {
                    height = maxSize;
                    width = maxSize;
                }
            }

            // New layout params are set on every load, so a recycled row's earlier size does not
            // carry over.
            holder.iv_item_pirture.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
    }


    static class TipCenterViewHolder {
        TextView tv_center_tip;
    }

    static class NewMessageViewHolder {
        TextView textViewTip;
    }

    /**
     * The views are looked up once when the row is inflated. imageTarget is created on the first
     * image message bound to this row and then reused.
     */
    static class TalkViewHolder {
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        ImageView iv_chat_item;
        TextView tv_chart_time;
        ImageView iv_item_pirture;
        RelativeLayout rl_item_record;
        ImageView iv_record_play;
        TextView tv_record_second;
        ImageTarget imageTarget;

    }

    /**
     * Called when a voice bar is tapped. isPlaying is the message's isplaying flag at tap time,
     * and mPlayer is a player newly created for that tap.
     */
    public interface OnRecordClickListener {
        void onrecordClick(int position, boolean isPlaying, MediaPlayer mPlayer);
    }

    /**
     * Public and read directly in getView; it stays null until setOnRecordClickListener is called.
     */
    public OnRecordClickListener onRecordClickListener;

    public OnRecordClickListener getOnRecordClickListener() {
        return onRecordClickListener;
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }
}
