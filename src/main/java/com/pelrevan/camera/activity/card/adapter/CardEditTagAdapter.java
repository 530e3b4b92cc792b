/*
 * Shows TagBean items in a drag flow layout using card_edit_tag_item. onBindData stores the bean
 * as the view tag and shows its tag text, and getData reads the bean back from that tag, so
 * getData works only on views that onBindData has bound.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.TagBean;

public class CardEditTagAdapter extends DragAdapter<TagBean> {

    public CardEditTagAdapter() {
    }

    @Override
    public void onBindData(View view, int i, TagBean tagBean) {
        view.setTag(tagBean);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(tagBean.tag);
    }

    @NonNull
    @Override
    public TagBean getData(View view) {
        return (TagBean) view.getTag();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.card_edit_tag_item;
    }
}
