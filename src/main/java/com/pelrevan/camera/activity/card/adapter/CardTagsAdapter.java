/*
 * Shows TagBean items in a drag flow layout, prefixing each tag with "+ " and using
 * crad_tags_item. onBindData stores the bean as the view tag and getData reads it back, which is
 * how CardTagAdapter recovers the tapped tag.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.TagBean;

public class CardTagsAdapter extends DragAdapter<TagBean> {

    public CardTagsAdapter() {
    }

    @Override
    public void onBindData(View view, int i, TagBean tagBean) {
        view.setTag(tagBean);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText("+ "+ tagBean.tag);
    }

    @NonNull
    @Override
    public TagBean getData(View view) {
        return (TagBean) view.getTag();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.crad_tags_item;
    }
}
