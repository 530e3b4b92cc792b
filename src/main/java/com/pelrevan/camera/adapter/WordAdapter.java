/*
 * Shows a list of text entries in expandable text views, bolding the first character of each, and
 * reports long presses to a myOnItemClickListener. setDatas replaces the list and addDatas appends
 * to it, and both redraw every row. Each bind hands the expandable view its text together with a
 * width of screen width minus 30dp.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.entity.WordsEditListEntity;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so that addDatas and getItemCount work before setDatas is called;
     * setDatas stores the caller's list itself.
     */
    protected List<WordsEditListEntity.DataBean.ListBean> datas = new ArrayList<>();

    public WordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // Inflating with a null parent means the layout params from the item root's XML are not
        // applied, and the RecyclerView's layout manager supplies default ones instead.
        View view = getInflater().inflate(R.layout.item_word, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<WordsEditListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<WordsEditListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which after setDatas is the caller's list, and redraws every
     * row rather than just the new range.
     */
    public void addDatas(List<WordsEditListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private myOnItemClickListener myonitemclicklistener;


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        WordsEditListEntity.DataBean.ListBean bean = datas.get(position);
        String word = bean.getIntroduce();
        // Only the first character is bolded. Empty text clears the view, so a recycled view
        // does not keep its earlier text. The width passed is screen width minus 30dp.
        if (!TextUtils.isEmpty(word)) {
            SpannableString spannableString = new SpannableString(word);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.expand_text_view.updateForRecyclerView(spannableString, PUtil.getScreenW(context) - PUtil.dip2px(context, 30.0F));

        } else {
            holder.expand_text_view.updateForRecyclerView("", PUtil.getScreenW(context) - PUtil.dip2px(context, 30.0F));
        }
        // A listener must be set with setMyonitemclicklistener before any long press, since it is
        // called without a null check. Returning true consumes the long press, so no click follows
        // it.
        holder.expand_text_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                myonitemclicklistener.itemLongClickListener(position,bean);
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so setDatas(null) shows an empty list instead
        // of failing here.
        if (datas == null || datas.size() <= 0) {
            return 0;
        }
        return this.datas.size();
    }

    public LayoutInflater getInflater() {
        return this.inflater;
    }


    /**
     * Adds nothing to RecyclerView.ViewHolder and serves only as the base type of ViewHolder
     * below.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        /**
         * Looked up once in the constructor and reused on every bind of this holder.
         */
        ExpandableTextView expand_text_view;

        public ViewHolder(View itemView) {
            super(itemView);
            expand_text_view = itemView.findViewById(R.id.expand_text_view);

        }
    }

    /**
     * Single callback for long presses, given the row's position and its bean as they were at bind
     * time.
     */
    public interface myOnItemClickListener {

        /**
         * 长按条目
         *
         * @param position item位置
         */

        void itemLongClickListener(int position, WordsEditListEntity.DataBean.ListBean mlist);
    }
}
