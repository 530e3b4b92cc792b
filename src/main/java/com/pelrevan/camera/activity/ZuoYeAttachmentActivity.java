/*
 * Shows one attachment, with the view chosen by the suffix of its name. onCreate reads the extras
 * into fields, and showAttachment then shows an empty state, a picture, or a document row. A
 * picture suffix loads the image with Glide into iv_pictures. Any other suffix shows the name, a
 * generic file icon and a button that hands the file to ACTION_VIEW. The havedownload flag decides
 * whether both the image source and the opened Uri use the local path or the server url built by
 * getFullUrl.
 */
package com.pelrevan.camera.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows one attachment of a courseware or a homework: a picture is shown in place, any other file
 * by its name and type with a button that opens it in the system's viewer. The extras are
 * "fileUrl" (a server path, or a local path when "havedownload" is true) and "sourceName".
 */
public class ZuoYeAttachmentActivity extends BaseEyeActivity {
    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;
    @BindView(R.id.bt_document_download)
    Button bt_document_download;
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.doc_container)
    FrameLayout doc_container;
    @BindView(R.id.ps_attach_loadding)
    ProgressBar ps_attach_loadding;
    @BindView(R.id.btn_attach_switch)
    Button btn_attach_switch;
    @BindView(R.id.iv_music)
    FrameLayout iv_music;
    @BindView(R.id.tv_num_left)
    TextView tv_num_left;
    @BindView(R.id.tv_num_left_page)
    TextView tv_num_left_page;
    @BindView(R.id.tv_num_right)
    TextView tv_num_right;
    @BindView(R.id.tv_num_right_page)
    TextView tv_num_right_page;
    @BindView(R.id.doc_img_contianer)
    ImageView doc_img_contianer;
    @BindView(R.id.ll_attach_container)
    FrameLayout ll_attach_container;
    @BindView(R.id.web_ppt_container)
    WebView web_ppt_container;
    @BindView(R.id.ll_num_container)
    LinearLayout ll_num_container;

    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder mUnbinder;
    private String mFileUrl;
    private String mSourceName;
    private boolean mHaveDownload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoye_attachment);
        mUnbinder = ButterKnife.bind(this);
        mFileUrl = getIntent().getStringExtra("fileUrl");
        mSourceName = getIntent().getStringExtra("sourceName");
        // True means mFileUrl is a local file path; false means it is a server path or url.
        mHaveDownload = getIntent().getBooleanExtra("havedownload", false);
        iv_attachment_rec_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText(mSourceName);
        showAttachment();
    }

    private void showAttachment() {
        // An empty or missing url shows only the no-content image and stops, so getSuffix and
        // getFullUrl never see an empty url.
        if (TextUtils.isEmpty(mFileUrl)) {
            iv_no_content.setVisibility(View.VISIBLE);
            return;
        }
        // The suffix comes from the name when there is one. For example, "Notes.PDF" gives "pdf",
        // which is not a picture suffix, so it falls through to the document branch.
        String suffix = getSuffix();
        if ("jpg".equals(suffix) || "jpeg".equals(suffix) || "png".equals(suffix) || "gif".equals(suffix) || "bmp".equals(suffix)) {
            iv_pictures.setVisibility(View.VISIBLE);
            // A downloaded picture loads from its local path, any other from the full server url.
            GlideUtils.load(this, mHaveDownload ? mFileUrl : getFullUrl()).dontAnimate().into(iv_pictures);
            return;
        }
        ll_cant_look_container.setVisibility(View.VISIBLE);
        tv_document_name.setText(mSourceName);
        iv_document_type.setImageResource(R.drawable.ic_attach_file);
        bt_document_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A local file becomes a file: Uri, and a remote one becomes the full http url.
                Uri uri = mHaveDownload ? Uri.fromFile(new File(mFileUrl)) : Uri.parse(getFullUrl());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ZuoYeAttachmentActivity.this, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Lower-case suffix of the name (or of the url when there is no name), "" when it has none.
     */
    private String getSuffix() {
        // Falls back to the url when no name was passed; showAttachment has already returned for
        // an empty url, so name is never empty here.
        String name = TextUtils.isEmpty(mSourceName) ? mFileUrl : mSourceName;
        // The last dot is used, so "a.b.png" gives "png"; a name with no dot gives "", which
        // matches no picture suffix.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private String getFullUrl() {
        // A url that already starts with "http" is kept as it is; anything else, for example
        // "/upload/a.png", gets EasyHttp's base url put in front of it.
        return mFileUrl.startsWith("http") ? mFileUrl : EasyHttp.getBaseUrl() + mFileUrl;
    }

    @Override
    protected void onDestroy() {
        // Unbinds the ButterKnife views before the superclass teardown.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
