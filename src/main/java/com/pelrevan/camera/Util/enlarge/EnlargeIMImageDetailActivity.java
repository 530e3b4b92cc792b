/*
 * Shows a chat image full screen in a zoomable PhotoView and lets the user save it with a long
 * press. onCreate reads the image path from the intent and loads it through GlideUtils. It also
 * wires a tap to close the screen and a long press to a confirm dialog. Confirming calls SavePic,
 * which requests storage permissions, copies the file at imageUrl into the IM picture folder with
 * copyFile, and then broadcasts a media scan. The same imageUrl serves both display and saving, so
 * a save can only succeed when it names an existing readable file. finish is overridden so that
 * every close, whether by tap or by transform, plays the shrink animation.
 */
package com.pelrevan.camera.Util.enlarge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.library.PhotoView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.setting.AppConstant;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 聊天图片大图
 */
public class EnlargeIMImageDetailActivity extends AppCompatActivity implements View.OnClickListener, EnlargeImageView.TransformListener {

	private PhotoView imageView = null;
	private String imageUrl,imageUri;
	private LiveHelper liveHelper;
	List<String> list = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Plays the grow-in animation for this activity while the previous screen stays in place.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) overridePendingTransition(R.anim.anim_enteractivity_tobig, R.anim.anim_enteractivity_stay);
		
		setContentView(R.layout.activity_save_imbigpic);

		liveHelper = new LiveHelper(this);

		list.add("保存图片");

		imageView = findViewById(R.id.imageView);
		// Turns on the PhotoView's gesture zooming, which the view does not use until this call.
		imageView.enable();

		// 获取图片信息
		Intent intent = getIntent();

		imageUri = intent.getStringExtra(CommonUtils.SpaceImageDetail.IMAGEURI);
		imageUrl = intent.getStringExtra(CommonUtils.SpaceImageDetail.IMAGEURL);

		// 初始化图片及其他配置
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		initData(imageUrl);
		
		imageView.setOnClickListener(this);
		imageView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				// The dialog's only action is the save button, and it goes through the permission
				// check in SavePic rather than saving directly.
				ConfirmAlertDialog dialog = new ConfirmAlertDialog(EnlargeIMImageDetailActivity.this).builder().setPositiveButton("保存图片", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SavePic();
					}
				});
				dialog.isShowTop = false;
				dialog.show();

				return true;
			}
		});

	}

	@SuppressLint("CheckResult")
	public void SavePic() {

		// RxPermissions emits one Boolean for the whole request, and it is true only if both
		// storage permissions are granted.
		liveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(@NonNull Boolean granted) throws Exception {

				if (granted) {
					// The target name comes from the current time, so saving the same image twice
					// produces separate files.
					String savePath = AppConstant.IM_PICPath + SavePictureUtil.getInstance().getFileNameByTime();
					if (copyFile(imageUrl,savePath)){
						// 通知图库更新
						Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						// The scanner broadcast makes the gallery index the new file, which it
						// would otherwise not show until its next scan.
						intent.setData(Uri.fromFile(new File(savePath)));
						sendBroadcast(intent);
						Toast.makeText(EnlargeIMImageDetailActivity.this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
					}else {
						Toast.makeText(EnlargeIMImageDetailActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
					}
				}else {
					Toast.makeText(EnlargeIMImageDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
					// When permission is denied, the toast is followed by a hand-off to AppTools
					// with this activity.
					AppTools.getAppDetailSettingIntent(EnlargeIMImageDetailActivity.this);
				}
			}
		});



	}

	/**
	 * 复制单个文件
	 *
	 * @param oldPath
	 *            String 原文件路径
	 * @param newPath
	 *            String 复制后路径
	 * @return boolean
	 */
	public boolean copyFile(String oldPath, String newPath) {

		// Returns false rather than throwing in every failure case: a missing, non-regular or
		// unreadable source, or any I/O exception such as an absent target folder.
		try {
			File oldFile = new File(oldPath);
			if (!oldFile.exists()) {
				Log.i("张", "copyFile:  oldFile not exist.");
				return false;
			} else if (!oldFile.isFile()) {
				Log.i("张", "copyFile:  oldFile not file.");
				return false;
			} else if (!oldFile.canRead()) {
				Log.i("张", "copyFile:  oldFile cannot read.");
				return false;
			}

			try (FileInputStream fileInputStream = new FileInputStream(oldPath);
					FileOutputStream fileOutputStream = new FileOutputStream(newPath)) {
				// Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte file
				// is written as 1024, 1024 and then 452 bytes.
				byte[] buffer = new byte[1024];
				int byteRead = 0;
				while (-1 != (byteRead = fileInputStream.read(buffer))) {
					fileOutputStream.write(buffer, 0, byteRead);
				}
				fileInputStream.close();
				fileOutputStream.flush();
				fileOutputStream.close();
			}
			return true;
		} catch (Exception e) {
			Log.i("张", "保存图片: "+e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 判断文件是否存在
	 * @param filePath 文件路径
	 * @return 文件是否存在
     */
	public static boolean fileExists(String filePath) {
		boolean file_exists = false;
		File file = new File(filePath);
		if (file.exists()) {
			file_exists = true;
		} else {
			file_exists = false;
		}
		return file_exists;
	}


	private void initData(String imageUrl) {
		// Loads the image as a bitmap so that the PhotoView receives a static image even for
		// animated sources.
		GlideUtils.load(this,imageUrl).asBitmap().into(imageView);
	}


	@Override
	public void onClick(View v) {
		// A tap anywhere on the image closes the viewer.
		finish();


	}

	@Override
	public void onTransformComplete(int mode) {

		// Only mode 2 closes the activity; every other mode is ignored.
		if(mode == 2)
			finish();

	}
	
	@Override
	public void finish() {
		super.finish();
		// Must run right after super.finish for the exit transition to replace the default one.
		overridePendingTransition(0, R.anim.anim_enteractivity_tosmall);

	}

}
