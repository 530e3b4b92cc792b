/*
 * Binds a list of chat messages to rows of three layouts, chosen from each message's type string:
 * a centred tip, a full message row, or a new-message banner. Message rows show the sender's
 * avatar, name and time, then exactly one body parsed from the content prefix: an image, an audio
 * clip or emoji text. The list comes from the constructor and is later replaced by copies passed
 * to setDataRefresh. Images load through PictureTarget, which resizes the picture view once the
 * bitmap arrives, and taps on audio rows are handed to the OnRecordClickListener that the host
 * sets.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.employees.widget.emojihorizantal.EmojiConversionUtils;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;

import java.util.ArrayList;

public class TalkCourse2Adapter extends BaseAdapter {

    private final Activity context;
    /**
     * Not final, because setDataRefresh swaps in a new list; the constructor keeps the caller's
     * list itself rather than a copy.
     */
    private ArrayList<TalkMsgEntity> msgEntities;
    private final TalkInitEntity talkInitEntity;
    private LayoutInflater inflater;
    /**
     * Must be set before an audio row is tapped, since the row's click handler calls it directly.
     */
    public OnRecordClickListener onRecordClickListener;

    public interface OnRecordClickListener {

        /**
         * pos is the adapter position, isplaying is that message's current playing flag, and
         * mediaPlayer is a new, unprepared player created for each tap.
         */
        void onrecordClick(int pos, boolean isplaying, MediaPlayer mediaPlayer);
    }

    public TalkCourse2Adapter(Activity context, ArrayList<TalkMsgEntity> msgEntities,
                              TalkInitEntity talkInitEntity) {
        this.msgEntities = msgEntities;
        this.talkInitEntity = talkInitEntity;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the old data stays. Otherwise a shallow clone is stored, so later
     * changes to the caller's list stay hidden until the next refresh, while the entities
     * themselves are shared.
     */
    public void setDataRefresh(ArrayList<TalkMsgEntity> msgEntities) {

        if (msgEntities != null) {
            this.msgEntities = (ArrayList<TalkMsgEntity>) msgEntities.clone();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return msgEntities == null ? 0 : msgEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return msgEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Must agree with getItemViewType, which only returns 0, 1 or 2; ListView recycles views
     * separately for each of these types.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // "new_message" maps to 2 (banner), "groupMsg" to 1 (message row), and any other type to 0
        // (centred tip). An out-of-range position falls back to BaseAdapter's default of 0.
        if (msgEntities != null && position < msgEntities.size()) {
            String type = msgEntities.get(position).getType();
            int resultType;
            switch (type) {
                case "new_message":
                    resultType = 2;
                    break;
                case "groupMsg":
                    resultType = 1;
                    break;
                default:
                    resultType = 0;
                    break;
            }
            return resultType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each case reuses convertView only through the holder class stored in its tag, which is
        // safe because recycling keeps views of one type together.
        int viewType = getItemViewType(position);
        TalkViewHolder tHolder;
        TipCenterViewHolder cHolder;
        switch (viewType) {
            case 0:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_tip_center, parent, false);
                    cHolder = new TipCenterViewHolder();
                    cHolder.tv_center_tip = convertView.findViewById(R.id.tv_center_tip);
                    convertView.setTag(cHolder);
                } else {
                    cHolder = (TipCenterViewHolder) convertView.getTag();
                }
                cHolder.tv_center_tip.setText(msgEntities.get(position).getContent());
                break;
            case 1:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.employees_item_talk_left, parent, false);
                    tHolder = new TalkViewHolder();
                    tHolder.tv_chat_item_name = convertView.findViewById(R.id.tv_chat_item_name);
                    tHolder.tv_chat_item_content = convertView.findViewById(R.id.tv_chat_item_content);
                    tHolder.iv_chat_item = convertView.findViewById(R.id.iv_chat_item);
                    tHolder.iv_item_pirture = convertView.findViewById(R.id.iv_item_pirture);
                    tHolder.tv_chart_time = convertView.findViewById(R.id.tv_chart_time);
                    tHolder.rl_item_record =  convertView.findViewById(R.id.rl_item_record);
                    tHolder.iv_record_play =  convertView.findViewById(R.id.iv_record_play);
                    tHolder.tv_record_second =  convertView.findViewById(R.id.tv_record_second);
                    convertView.setTag(tHolder);
                } else {
                    tHolder = (TalkViewHolder) convertView.getTag();
                }
                String content = msgEntities.get(position).getContent();
                // A recycled row may still show the body of its previous message, so all three
                // body views are hidden first and only the matching one is shown again below.
                tHolder.tv_chat_item_content.setVisibility(View.GONE);
                tHolder.iv_item_pirture.setVisibility(View.GONE);
                tHolder.rl_item_record.setVisibility(View.GONE);
                // Clearing the old Glide target cancels any load still pending for this row, so a
                // late bitmap for a previous message cannot land in the reused view.
                if (tHolder.pictureTarget != null) {
                    Glide.clear(tHolder.pictureTarget);
                    tHolder.pictureTarget = null;
                }
                if (msgEntities.get(position).getUserOnline() != null) {
                    GlideUtils.load(context, AppConstant.CDN + msgEntities.get(position).getUserOnline().getAvatar())
                            .placeholder(R.drawable.default_portrait_icon).dontAnimate()
                            .into(tHolder.iv_chat_item);
                    final String time = msgEntities.get(position).getTimestamp();
                    String simpleDate = StringUtils.getSimpleDate(time);
                    tHolder.tv_chart_time.setText(simpleDate);
                    tHolder.tv_chat_item_name.setText(msgEntities.get(position).getUserOnline().getName());
                    // Name colour: the current user's own messages use textColot_my, group id "5"
                    // uses textColot_teacher, "4" uses textColot_assistant_teacher, and anything
                    // else uses textColot_student.
                    if (talkInitEntity != null && talkInitEntity.getUserinfo() != null) {
                        if (msgEntities.get(position).getUserOnline().getUid() == talkInitEntity.getUserinfo().getUid()) {
                            tHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_my));
                        } else {
                            if (msgEntities.get(position).getUserOnline().getGroupid().equals("5")) {
                                tHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_teacher));
                            } else if (msgEntities.get(position).getUserOnline().getGroupid().equals("4")) {
                                tHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                            } else {
                                tHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_student));
                            }
                        }
                    }
                } else {
                    tHolder.tv_chart_time.setText("");
                    tHolder.tv_chat_item_name.setText("");
                }
                // Drops the four-character "img[" prefix and the final character, so
                // "img[a/b.jpg]" yields "a/b.jpg", which is then prefixed with the CDN base.
                if (content.startsWith("img[") && content.contains("]")) {
                    String path = content.substring(4, content.length() - 1);
                    final String iamgePath = AppConstant.CDN + path;
                    // The target is kept in the holder so the next bind of this row can clear it.
                    tHolder.pictureTarget = new PictureTarget(tHolder);
                    GlideUtils.load(context, iamgePath)
                            .asBitmap()
                            .dontAnimate()
                            .into(tHolder.pictureTarget);
                    tHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    final TalkViewHolder pictureHolder = tHolder;
                    // The view's screen position and size are read when it is clicked, not when it
                    // is bound, so the detail screen gets the current on-screen bounds.
                    tHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", iamgePath);
                            int[] location = new int[2];
                            pictureHolder.iv_item_pirture.getLocationOnScreen(location);
                            intent.putExtra("locationX", location[0]);
                            intent.putExtra("locationY", location[1]);
                            intent.putExtra("width", pictureHolder.iv_item_pirture.getWidth());
                            intent.putExtra("height", pictureHolder.iv_item_pirture.getHeight());
                            context.startActivity(intent);
                            // Passing 0, 0 turns off the default activity transition animation.
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (content.startsWith("audio[") && content.contains(",") && content.contains("]")) {
                    String uploadPath = content.substring(6, content.lastIndexOf("]"));
                    // The duration label is everything after the first comma with a double-quote
                    // character appended.
                    String second = content.substring(content.indexOf(",") + 1)+"\"";
                    tHolder.rl_item_record.setVisibility(View.VISIBLE);
                    tHolder.tv_record_second.setText(second);
                    // The icon reflects the entity's isplaying flag, so the host changes the icon
                    // by updating that flag and refreshing the adapter.
                    if(!msgEntities.get(position).isIsplaying()){
                        tHolder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isstoping);
                    }else{
                        tHolder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isplaying);
                    }
                    // position is captured at bind time, and the flag is re-read from msgEntities
                    // when the row is tapped.
                    tHolder.rl_item_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            if(!msgEntities.get(position).isIsplaying()){
                                onRecordClickListener.onrecordClick(position, false, mediaPlayer);
                            }else{
                                onRecordClickListener.onrecordClick(position, true, mediaPlayer);
                            }
                        }
                    });
                }else {
                    // Strips the "face" part of each "face[" marker so the emoji converter sees
                    // plain "[...]" tokens; empty content is skipped.
                    if (!TextUtils.isEmpty(content)) {
                        //替换表情
                        content = content.replaceAll("face\\[", "\\[");
                        LLog.w("msg content:  "+content);
                    }
                    SpannableString expressionString = EmojiConversionUtils.INSTANCE.getExpressionString(context, content);
                    tHolder.tv_chat_item_content.setText(expressionString);
                    tHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NewMessageViewHolder newMessageViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_new_message_tip, parent, false);
                    newMessageViewHolder = new NewMessageViewHolder();
                    newMessageViewHolder.textViewTip = convertView.findViewById(R.id.message_tip);
                    convertView.setTag(newMessageViewHolder);
                } else {
                    newMessageViewHolder = (NewMessageViewHolder) convertView.getTag();
                }
                newMessageViewHolder.textViewTip.setText(msgEntities.get(position).getContent());
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Glide calls this once the bitmap has decoded. It sets the bitmap and fixes the picture
     * view's size in pixels, so the displayed size follows the image shape rather than the layout
     * defaults.
     */
    private class PictureTarget extends SimpleTarget<Bitmap> {

        private final TalkViewHolder holder;

        public PictureTarget(TalkViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            holder.iv_item_pirture.setImageBitmap(bitmap);
            int result;
            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            // Limit the longer side to 100dp
            int size = PUtil.dip2px(context, 100.0F);
            int PIC_MAX_WIDTH = size;
            int PIC_MAX_HEIGHT = size;
            // The other side is scaled in proportion so the longer side meets the limit. With a
            // 100 px limit, a 150x250 bitmap becomes 60x100.
            if (bitmapHeight > bitmapWidth) {
                if (bitmapHeight > PIC_MAX_HEIGHT) {
                    result = bitmapWidth * PIC_MAX_HEIGHT / bitmapHeight;
                    bitmapHeight = PIC_MAX_HEIGHT;
                    bitmapWidth = result;
                }
            } else if (bitmapWidth > bitmapHeight) {
                // With a 100 px limit, a 320x180 bitmap becomes 100x56. A
                // landscape bitmap already at or under the limit keeps its size.
                if (bitmapWidth > PIC_MAX_WIDTH) {
                    result = bitmapHeight * PIC_MAX_WIDTH / bitmapWidth;
                    bitmapHeight = result;
                    bitmapWidth = PIC_MAX_WIDTH;
                }
            } else if (bitmapWidth > PIC_MAX_WIDTH) {
                bitmapWidth = PIC_MAX_WIDTH;
                bitmapHeight = PIC_MAX_HEIGHT;
            }
            // New LinearLayout params replace any previous ones, so the picture view's margins and
            // gravity from the layout file are dropped.
            holder.iv_item_pirture.setLayoutParams(new LinearLayout.LayoutParams(bitmapWidth, bitmapHeight));
        }
    }

    /**
     * Caches the views of a message row along with its pending image target. It is attached to the
     * row view as its tag.
     */
    static
    class TalkViewHolder {

        ImageView iv_chat_item;
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        ImageView iv_item_pirture;
        TextView tv_chart_time;
        RelativeLayout rl_item_record;
        ImageView iv_record_play;
        TextView tv_record_second;
        /**
         * The Glide target currently loading into iv_item_pirture, or null when the row has no
         * pending image.
         */
        PictureTarget pictureTarget;
    }

    /**
     * Holds the single text view of the centred tip layout used for view type 0.
     */
    static
    class TipCenterViewHolder {

        TextView tv_center_tip;
    }

    /**
     * Holds the text view of the new-message banner used for view type 2.
     */
    static
    class NewMessageViewHolder {
        TextView textViewTip;
    }

    public OnRecordClickListener getOnRecordClickListener() {
        return onRecordClickListener;
    }

    /**
     * Replaces any earlier listener. Rows already bound read the field when tapped, so they use
     * the new listener too.
     */
    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }
}
