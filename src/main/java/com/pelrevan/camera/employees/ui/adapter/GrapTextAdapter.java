/*
 * Turns a list of HTML fragments into list rows. A block whose markup contains an img tag with a
 * double-quoted src becomes an ImageView loading that source; any other block becomes a padded
 * TextView of the rendered HTML. A new view is built on every getView call, and each ImageView is
 * recorded in images. Calling onDestroy clears their Glide requests and empties that record.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The blocks of a picture-and-text courseware: a block holding an image shows the image, any
 * other block its text. onDestroy stops the image loads still running.
 */
public class GrapTextAdapter extends BaseAdapter {
    /**
     * Captures the first double-quoted src of an img tag. For example, <img class="a"
     * src="/up/1.png"> yields /up/1.png. A src in single quotes does not match, so that block is
     * rendered as text.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*src=\"([^\"]+)\"");
    private final Activity context;
    private final List<String> blocks;
    private final CourseWareInfoEntity courseWareInfoEntity;
    private final List<ImageView> images = new ArrayList<>();

    public GrapTextAdapter(Activity context, List<String> blocks, CourseWareInfoEntity courseWareInfoEntity) {
        this.context = context;
        this.blocks = blocks;
        this.courseWareInfoEntity = courseWareInfoEntity;
    }

    @Override
    public int getCount() {
        return blocks == null ? 0 : blocks.size();
    }

    @Override
    public String getItem(int position) {
        return blocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String block = blocks.get(position);
        Matcher matcher = IMG_SRC.matcher(block);
        if (matcher.find()) {
            ImageView image = new ImageView(context);
            // Every image view made is kept here, including those from repeated binds of the same
            // block, so onDestroy can reach each of them.
            images.add(image);
            image.setAdjustViewBounds(true);
            String src = matcher.group(1);
            // Sources beginning with "http" (this covers https) load as given. Any other source,
            // such as /up/1.png, gets the base URL prepended.
            GlideUtils.load(context, src.startsWith("http") ? src : AppConstant.getBaseUrl(context) + src).into(image);
            return image;
        }
        TextView text = new TextView(context);
        text.setPadding(32, 16, 32, 16);
        // Html.fromHtml renders the block's markup as styled text.
        text.setText(Html.fromHtml(block));
        return text;
    }

    public void onDestroy() {
        for (ImageView image : images) {
            // Glide.clear cancels any pending load for that view and releases its image.
            Glide.clear(image);
        }
        // Emptying the list drops the adapter's references to the cleared views.
        images.clear();
    }
}
