/*
 * Lets the user keep, replace or clear a card's video. onCreate reads the passed list of
 * CardVideoBean, shows the first one's cover, and shows the delete button only when that list is
 * non-empty. Choosing opens the Matisse picker for a single video, and onActivityResult stores its
 * path in localPath and previews it. Saving with no picked path just closes the screen; otherwise
 * upload posts the file and hands the returned source id to commit. Deleting calls commit with an
 * empty id list, and commit closes the screen only when the request succeeds.
 */
package com.pelrevan.camera.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.GlideImageEngine;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CardVideoBean;
import com.pelrevan.camera.entity.UploadCardEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;

import java.io.File;
import java.util.List;

/**
 * The card's video: shows the one in the "cardvideo" extra, picks another or removes it; saving sets
 * the card's video attachment (attachType 3).
 */
public class CardVideoEditActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Passed to forResult and matched in onActivityResult, so results from other requests are
     * ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 20;

    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    ImageView iv_video;
    TextView tv_choose;
    TextView tv_delete;
    TextView tv_save;

    /** The picked local video, or null while the card's current video stays. */
    private String localPath;
    /**
     * True when the extra held at least one video; it only decides whether the delete button is
     * visible.
     */
    private boolean hasVideo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_video_edit);
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        iv_video = findViewById(R.id.iv_video);
        tv_choose = findViewById(R.id.tv_choose);
        tv_delete = findViewById(R.id.tv_delete);
        tv_save = findViewById(R.id.tv_save);
        lefttitle_title.setText("视频");
        lefttitle_function.setVisibility(View.GONE);
        lefttitle_back.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        // The extra is cast without a check. A missing extra (null) or an empty list both mean the
        // card has no video yet.
        @SuppressWarnings("unchecked")
        List<CardVideoBean> videos = (List<CardVideoBean>) getIntent().getSerializableExtra("cardvideo");
        hasVideo = videos != null && videos.size() > 0;
        if (hasVideo) {
            // The cover URL is the domain saved under SP_ALLDOMAIN (empty if never stored)
            // followed by the cover path. Only the first entry of the list is shown.
            GlideUtils.load(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")
                    + videos.get(0).getCover()).into(iv_video);
        }
        tv_delete.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.tv_choose:
                // The picker is limited to videos, one item and no count badge. Its result arrives
                // in onActivityResult under REQUEST_CODE_CHOOSE.
                Matisse.from(this)
                        .choose(MimeType.ofVideo())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1)
                        .originalEnable(true)
                        .imageEngine(new GlideImageEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.tv_delete:
                // Sends an empty id list with no confirmation step; the screen closes once the
                // server accepts it.
                commit(new JSONArray());
                break;
            case R.id.tv_save:
                // With no newly picked file nothing has changed, so the screen closes without any
                // request.
                if (TextUtils.isEmpty(localPath)) {
                    finish();
                } else {
                    upload(new File(localPath));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first path is read; maxSelectable(1) makes it the single pick. A later pick
            // overwrites localPath.
            localPath = Matisse.obtainPathResult(data).get(0);
            GlideUtils.load(this, localPath).into(iv_video);
        }
    }

    /**
     * The busy tip is shown before the request and dismissed in both callbacks. commit runs
     * afterwards without a tip of its own.
     */
    private void upload(File file) {
        showTip();
        EasyHttp.post("/api/vcard/upload")
                .params("busType", "video")
                .params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<UploadCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CardVideoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(UploadCardEntity entity) {
                        dismissTip();
                        JSONArray ids = new JSONArray();
                        // The server's id for the uploaded file becomes the only entry of the
                        // list, e.g. id 57 gives [57].
                        ids.put(entity.getData().getVcardSourceId());
                        commit(ids);
                    }
                });
    }

    /**
     * Both delete and save end here. On error only a toast is shown and the screen stays open, so
     * the user can try again.
     */
    private void commit(JSONArray sourceIdList) {
        EasyHttp.post("/api/vcard/updateAttachment")
                .json("attachType", 3)
                .json("sourceIdList", sourceIdList)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(CardVideoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        ToastMySystem.makeText(CardVideoEditActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
