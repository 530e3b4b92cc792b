/*
 * Adapts a fixed list of EmojiEntry items to a grid or list of image cells. getView reuses cells
 * through a ViewHolder that keeps the inflated ImageView and the cell's original background. Each
 * entry is drawn in one of three ways: as the delete icon, as a blank cell, or as a selectable
 * emoji.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.EmojiEntry;

import java.util.List;

/**
 * 功能：选择表情对应的Adapter
 */
public class EmojiAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<EmojiEntry> data;
    /**
     * Taken from the list once, in the constructor, so adding to or removing from the list later
     * does not change getCount.
     */
    private int size;//条目的数目

    public EmojiAdapter(Context context, List<EmojiEntry> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        size = data.size(); //拿到传递过来的数据的大小
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);//返回的是列表中的元素
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entry is read before the view is chosen because its resource id and character decide
        // which of the three drawing branches applies.
        EmojiEntry emojiEntry = data.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.emoji_item, null);
            holder.emoji_item_face = (ImageView) convertView.findViewById(R.id.emoji_item_face);
            // The layout's own background is saved once at inflation. Branches below set it to
            // null, and this saved copy is what lets a recycled cell get it back.
            holder.background = convertView.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The delete entry is recognised by its image resource id, not by a flag. It is drawn
        // without the pressed background.
        if (emojiEntry.getId() == R.mipmap.emoji_item_delete) {
            convertView.setBackgroundDrawable(null);
            holder.emoji_item_face.setImageResource(emojiEntry.getId());
        } else {
            //这里加这样一个判断主要是让点击并没有文字的条目没有背景
            if (TextUtils.isEmpty(emojiEntry.getCharacter())) {
                convertView.setBackgroundDrawable(null);
                holder.emoji_item_face.setImageDrawable(null);
            } else {
                convertView.setBackgroundDrawable(holder.background);
                // Only real emoji cells carry their entry as the ImageView tag, so a click handler
                // can read the EmojiEntry back from the view.
                holder.emoji_item_face.setTag(emojiEntry);
                holder.emoji_item_face.setImageResource(emojiEntry.getId());
            }
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView emoji_item_face;
        public Drawable background;
    }
}
