/*
 * Shows the school's posters in a three-column grid, loaded once from posterpicnetwork with
 * fileType "poster" as page 1 of size 100. Tapping a poster calls edit, which downloads its bitmap
 * with Glide and opens WJEditImagePopup. Confirming the edit opens PopupWindowSharePic with the
 * edited bitmap and the poster's commonSourceId.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.PosterChooseAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.entity.PosterPicListEntity;
import com.pelrevan.camera.popupwindows.PopupWindowSharePic;
import com.pelrevan.camera.setting.Interface;
import com.wj.editimg.adapter.OnItemClickListener;
import com.wj.editimg.pop.WJEditImagePopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The school's posters, a screen of the promotion tab: the poster pictures of the network materials
 * (common/index/getFileByType); a picture opens in the label editor, whose result is shared as a picture.
 */
public class PosterActivity extends BaseEyeActivity {
    PosterChooseAdapter mAdapter;

    /**
     * Starts the screen with no extras; everything it shows is fetched in onCreate.
     */
    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, PosterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        ((BaseTitle_Layout) findViewById(R.id.LL_title)).setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                if ("back".equals(type)) {
                    finish();
                }
            }
        });
        RecyclerView list = findViewById(R.id.Rv_poster);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PosterChooseAdapter(this);
        mAdapter.setMyonitemclicklistener(new PosterChooseAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // The position indexes the adapter's current data list.
                edit(mAdapter.getDatas().get(position));
            }
        });
        list.setAdapter(mAdapter);
        // Only the first 100 posters are requested.
        EasyHttp.get(Interface.posterpicnetwork.PATH)
                .params(Interface.posterpicnetwork.fileType, "poster")
                .params(Interface.posterpicnetwork.currentPage, "1")
                .params(Interface.posterpicnetwork.pageSize, "100")
                .execute(new SimpleCallBack<PosterPicListEntity>() {
                    // Errors are ignored and the grid stays empty.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(PosterPicListEntity entity) {
                        // A reply that reports failure leaves the grid unchanged.
                        if (entity.isSuccess()) {
                            mAdapter.setDatas(entity.getData().getList());
                        }
                    }
                });
    }

    /** Loads the poster's picture into the label editor; its result goes to the picture share sheet. */
    void edit(final PosterPicListEntity.DataBean.ListBean poster) {
        // The picture URL is the base URL followed by sourcePath. Only onResourceReady is
        // overridden, so the editor opens only after a successful load.
        Glide.with(this).load(EasyHttp.getBaseUrl() + poster.getSourcePath()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                // The confirm listener receives the edited bitmap; the position argument is not
                // used.
                new WJEditImagePopup.Builder(PosterActivity.this).setBitmap(bitmap).setConfirmListener(new OnItemClickListener<Bitmap>() {
                    @Override
                    public void onItemClick(Bitmap edited, int position) {
                        new XPopup.Builder(PosterActivity.this)
                                .asCustom(new PopupWindowSharePic(PosterActivity.this, PosterActivity.this, edited, poster.getCommonSourceId()))
                                .show();
                    }
                }).build();
            }
        });
    }
}
