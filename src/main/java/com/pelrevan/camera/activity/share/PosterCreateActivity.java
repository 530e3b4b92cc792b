/*
 * Builds a visitor poster. onCreate shows the "avatar" extra, using an http URL as it is and
 * prefixing any other path with the base URL; an empty avatar loads nothing. Tapping the link text
 * opens CreateLinkCodeActivity. A returned link is shown as text and drawn as a QR code by
 * ZXingUtil.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ZXingUtil;
import com.pelrevan.camera.activity.CreateLinkCodeActivity;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.zhouyou.http.EasyHttp;

/**
 * Makes a poster for a visitor: their avatar and a QR code of the link chosen on
 * CreateLinkCodeActivity, which answers with result code 99 and the link in "picurl".
 */
public class PosterCreateActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * This value is also the result code that onActivityResult checks.
     */
    private static final int REQUEST_LINK = 99;
    private ImageView mImgCode;
    private TextView mTvLink;

    public static void startToActivity(Context context, String avatar, int busId) {
        Intent intent = new Intent(context, PosterCreateActivity.class);
        intent.putExtra("avatar", avatar);
        intent.putExtra("busId", busId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding object is discarded; views are looked up by id afterwards.
        DataBindingUtil.setContentView(this, R.layout.activity_poster_create);
        String avatar = getIntent().getStringExtra("avatar");
        ImageView imgAvatar = findViewById(R.id.Img_avatar);
        if (!TextUtils.isEmpty(avatar)) {
            // The "http" prefix also matches https URLs.
            GlideUtils.load(this, avatar.startsWith("http") ? avatar : EasyHttp.getBaseUrl() + avatar).into(imgAvatar);
        }
        mImgCode = findViewById(R.id.Img_code);
        mTvLink = findViewById(R.id.Tv_link);
        findViewById(R.id.Img_back).setOnClickListener(this);
        mTvLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_back:
                finish();
                break;
            case R.id.Tv_link:
                startActivityForResult(new Intent(this, CreateLinkCodeActivity.class), REQUEST_LINK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code and a non-empty "picurl" are checked, not the request code. Each
        // new link replaces the text and the QR code.
        if (resultCode == 99 && data != null && !TextUtils.isEmpty(data.getStringExtra("picurl"))) {
            String link = data.getStringExtra("picurl");
            mTvLink.setText(link);
            mImgCode.setImageBitmap(ZXingUtil.createQRCodeBitmap(link));
        }
    }
}
