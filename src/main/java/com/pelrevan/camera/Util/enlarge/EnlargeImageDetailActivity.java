/*
 * Shows an image full screen in an EnlargeImageView that animates from the thumbnail's on-screen
 * rectangle, and lets the user save the decoded bitmap with a long press. onCreate reads the URL,
 * the local flag and the origin position and size from the intent. It hands that rectangle to the
 * view, starts transformIn, and then loads the image with Glide. Tap and back both lead to
 * onBackPressed, which registers this activity as the transform listener and starts transformOut.
 * The activity finishes only when the view reports mode 2 through onTransformComplete.
 */
package com.pelrevan.camera.Util.enlarge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.ConfirmAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class EnlargeImageDetailActivity extends Activity implements View.OnClickListener, EnlargeImageView.TransformListener {

	private EnlargeImageView imageView = null;
	private String imageUrl;
	/**
	 * Chooses between loading with plain Glide and loading through GlideUtils in initData.
	 */
	private boolean getlocalpic=false;

	List<String> list = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_save_pic);

		list.add("保存图片");

		imageView = findViewById(R.id.imageView);

		// 获取图片信息
		Intent intent = getIntent();

		imageUrl = intent.getStringExtra(CommonUtils.SpaceImageDetail.IMAGEURL);
		getlocalpic = intent.getBooleanExtra(CommonUtils.SpaceImageDetail.LOCALPIC, false);

		// Missing extras default to 0, so without them the view receives a zero-sized rectangle at
		// the screen origin.
		int locationX = intent.getIntExtra(CommonUtils.SpaceImageDetail.LOCATIONX, 0);
		int locationY = intent.getIntExtra(CommonUtils.SpaceImageDetail.LOCATIONY, 0);

		int width = intent.getIntExtra(CommonUtils.SpaceImageDetail.WIDTH, 0);
		int height = intent.getIntExtra(CommonUtils.SpaceImageDetail.HEIGHT, 0);

		imageView.setOriginalInfo(width, height, locationX, locationY);
		
		imageView.transformIn();

		// 初始化图片及其他配置
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		initData(imageUrl);
		setListener();

		imageView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ConfirmAlertDialog dialog = new ConfirmAlertDialog(EnlargeImageDetailActivity.this).builder().setPositiveButton("保存图片", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Saves the bitmap the view currently holds, not the source file, into the
						// chat folder under a time-based name. Nothing happens while mBitmap is
						// still null.
						if(imageView.mBitmap == null) {
							return;
						}
						SavePictureUtil.getInstance().savePic(EnlargeImageDetailActivity.this,imageView.mBitmap,SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),SavePictureUtil.getInstance().getFileNameByTime());
						return;
					}
				});
				dialog.isShowTop = false;
				dialog.show();
				return true;
			}
		});
	}

	private void initData(String imageUrl) {
		// Both branches load a bitmap, skip Glide's fade animation and show the error drawable on
		// failure. Only the request builder differs.
		if (getlocalpic){
			Glide.with(this)
					.load(imageUrl)
					.asBitmap()
					.dontAnimate()
					.error(R.drawable.ic_dynamic_pic_error)
					.into(imageView);

		}else {
			GlideUtils.load(this,imageUrl).asBitmap()
					.dontAnimate().error(R.drawable.ic_dynamic_pic_error).into(imageView);

		}

	}

	private void setListener() {
		imageView.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) {
		// Reacts only to clicks on the image view itself.
		if(v.getId() == imageView.getId()) {
			onBackPressed();
		}
	}
	
	@Override
	public void onTransformComplete(int mode) {

		if(mode == 2)
			finish();
		
	}

	@Override
	protected void onPause() {
		super.onPause();

		// When the activity is finishing, the system window animation is suppressed so that only
		// the view's own transformOut is seen.
		if(isFinishing())
			overridePendingTransition(0, 0);
	}
	
	@Override
	public void onBackPressed() {
		
		// The listener is attached just before transformOut, so the finish in onTransformComplete
		// follows the closing animation.
		imageView.setOnTransformListener(this);
		imageView.transformOut();
	}

}
