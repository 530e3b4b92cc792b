/*
 * Opens a courseware attachment passed in the intent and picks a viewer by its file suffix.
 * dealType builds one preview address from the attachment's source id and the stored token and
 * uses it in every case. Glide loads it into the picture view, the video controller streams it, or
 * the open button hands it to another app. The controller is created in onCreate before the
 * attachment is read, paused in onPause and released in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CourseWareAttachListEntity;
import com.pelrevan.camera.employees.ijkplayer.control.AttachmentVideoController;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.SharePreUtil;

/**
 * Shows one courseware attachment ("attachEntity"): a picture, an audio or video played in place,
 * or, for other files, its name and a button that opens the file.
 */
public class LiveDialogAttachmentActivity extends Activity implements View.OnClickListener {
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

    private AttachmentVideoController videoController;
    /**
     * Null until an attachment is handled; the open button does nothing while it is null.
     */
    private String previewUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_attachment_viewer);
        ButterKnife.bind(this);
        iv_attachment_rec_back.setOnClickListener(this);
        bt_document_download.setOnClickListener(this);
        videoController = new AttachmentVideoController(multi_media_container, this);
        videoController.init();
        CourseWareAttachListEntity.DataBean attach = (CourseWareAttachListEntity.DataBean) getIntent().getSerializableExtra("attachEntity");
        // Without an attachment extra, no viewer is made visible and nothing is loaded.
        if (attach != null) dealType(attach);
    }

    private void dealType(CourseWareAttachListEntity.DataBean attach) {
        String token = (String) SharePreUtil.getData(this, AppConstant.TOKEN, "");
        // The same address serves both preview and download. The token travels in the query and is
        // empty when none is stored.
        previewUrl = AppConstant.getBaseUrl(this) + "/api/common/previewAttachment?busType=doc&busId=" + attach.getSourceId() + "&token=" + token;
        title.setText(attach.getSourceName());
        // A null suffix becomes empty and falls to the generic file view. Matching is exact and
        // case-sensitive, so "JPG" lands there too.
        String suffix = attach.getOriginalSuffix() == null ? "" : attach.getOriginalSuffix();
        switch (suffix) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                iv_pictures.setVisibility(View.VISIBLE);
                GlideUtils.load(this, previewUrl).fitCenter().into(iv_pictures);
                break;
            case "flv":
            case "mp4":
            // Audio shares the video controller, so mp3 files also play in the media container.
            case "mp3":
            case "avi":
            case "mov":
            case "wmv":
            case "mpg":
            case "rmvb":
                multi_media_container.setVisibility(View.VISIBLE);
                videoController.setDataSource(previewUrl);
                videoController.play();
                break;
            default:
                // Other files cannot be viewed here; only their name and the open button are
                // shown.
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(attach.getSourceName());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_attachment_rec_back) {
            finish();
        } else if (v.getId() == R.id.bt_document_download && previewUrl != null) {
            // ACTION_VIEW lets another installed app open the preview address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(previewUrl)));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops playback when the screen leaves the foreground; the player itself is freed
        // only in onDestroy.
        videoController.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoController.destroy();
    }
}
