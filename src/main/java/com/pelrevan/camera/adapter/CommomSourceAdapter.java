/*
 * Feeds a list of attachments to an AdapterView, showing each attachment's name next to an icon
 * chosen from its file suffix. getView reuses a recycled row when one is passed in, reading its
 * cached child views from a holder stored as the row's tag. setIcon then maps the suffix to a
 * drawable. The adapter keeps the list object it is given, not a copy.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.AttachmentBean;

import java.util.ArrayList;

public class CommomSourceAdapter extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * May be null. getCount and getItem treat null as an empty list.
     */
    private final ArrayList<AttachmentBean> mAttachmentList;

    public CommomSourceAdapter(Context mContext, ArrayList<AttachmentBean> attachmentList) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mAttachmentList = attachmentList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (mAttachmentList != null) {
            return mAttachmentList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // Indexes at or past the end return null instead of throwing.
        if (mAttachmentList != null && i < getCount()) {
            return mAttachmentList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so an id names a position and not a particular
        // attachment.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available. In that case the layout is inflated and
        // its child views are found once, then cached in a holder kept as the row's tag. Recycled
        // rows skip both steps and read the holder back.
        if (view == null) {
            // No parent is passed, so the root's layout attributes from XML are not applied
            // against the list here.
            view = mLayoutInflater.inflate(R.layout.item_commom_source, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_course_item_title = view.findViewById(R.id.tv_course_item_title);
            viewHolder.iv_course_item = view.findViewById(R.id.iv_course_item);
            viewHolder.ll_container = view.findViewById(R.id.ll_container);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Text and icon are set on every call because a recycled row still shows the previous
        // attachment until overwritten.
        viewHolder.tv_course_item_title.setText(mAttachmentList.get(i).getSourceName());

        setIcon(viewHolder.iv_course_item, "", mAttachmentList.get(i).getOriginalSuffix());
        return view;
    }


    /**
     * Caches the child views of one row so findViewById runs only when that row is first inflated.
     */
    private class ViewHolder {
        TextView tv_course_item_title;
        ImageView iv_course_item;
        LinearLayout ll_container;
    }

    /**
     * Matches the suffix exactly and case-sensitively, so "PDF" or ".pdf" falls through to the
     * generic icon. Several suffixes share one icon: doc, docx and wps all get the document icon,
     * and excel and xls share the spreadsheet icon.
     */
    private void setIcon(ImageView ivIcon, String category, String originalSuffix) {
        switch (originalSuffix) {
            case "mp3":
                ivIcon.setImageResource(R.drawable.ic_doc_mp3);
                break;
            case "doc":
            case "docx":
            case "wps":
                ivIcon.setImageResource(R.drawable.ic_doc_doc);
                break;
            case "pdf":
                ivIcon.setImageResource(R.drawable.ic_doc_pdf);
                break;
            case "ppt":
            case "pptx":
                ivIcon.setImageResource(R.drawable.ic_doc_ppt);
                break;
            case "excel":
            case "xls":
                ivIcon.setImageResource(R.drawable.ic_doc_xls);
                break;
            case "jpg":
                ivIcon.setImageResource(R.drawable.ic_doc_jpg);
                break;
            case "jpeg":
                ivIcon.setImageResource(R.drawable.ic_doc_jpeg);
                break;
            case "png":
                ivIcon.setImageResource(R.drawable.ic_doc_png);
                break;
            case "gif":
                ivIcon.setImageResource(R.drawable.ic_doc_gif);
                break;
            case "zip":
                ivIcon.setImageResource(R.drawable.ic_doc_zip);
                break;
            case "flv":
                ivIcon.setImageResource(R.drawable.ic_doc_flv);
                break;
            case "mp4":
                ivIcon.setImageResource(R.drawable.ic_doc_mp4);
                break;
            case "wmv":
                ivIcon.setImageResource(R.drawable.ic_doc_wmv);
                break;
            case "mov":
                ivIcon.setImageResource(R.drawable.ic_doc_mov);
                break;
            default:
                ivIcon.setImageResource(R.drawable.doc_onther);
                break;
        }
    }
}
