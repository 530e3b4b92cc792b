package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.DynamicVideoUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.adapter.DynamicAddPicAdapter;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.NoFastClickListener;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.widget.GradientRoundProgress;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.eventbus.OnDynamicListReflash;
import com.pelrevan.camera.popupwindows.PopupDynamicUpload;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/***
 * 类描述：发布动态
 */
public class DynamicAddActivity extends AppCompatActivity {

    ImageView Img_back;
    TextView tv_operation1;
    EditText et_dynamic;
    RelativeLayout rl_video;
    ImageView iv_addvideo;
    ImageView iv_play;
    ImageView iv_remove_video;
    TextView tv_sizenum;//动态长度
    RecyclerView recyc_addpic;
    ImageView tv_agree;//同意条款
    GradientRoundProgress mprogress_bar;
    //动态上传的popwindow
    PopupDynamicUpload popupDynamicUpload;
    TextView tv_button1;
    TextView tv_button2;
    TextView tv_button3;
    TextView tv_cancel;
    //私有变量
    boolean isagree = true;//发表动态同意条款
    /**
     * Free picture slots out of 9. Picking decrements it and removing increments it, so it plus
     * the adapter list size stays at 9.
     */
    int canchoosenum = 9;//可选图片
    private List<LocalMedia> mLocalMedia = new ArrayList<>();//压缩后的图片文件
    /**
     * An empty string means no video. Publishing checks this to choose between the video and
     * picture paths.
     */
    String videopath = "";//视频路径
    String videoname;//视频名字
    DynamicAddPicAdapter dynamicAddPicAdapter;
    String mSelectType;//当前选择视长频，图片
    private LiveHelper liveHelper;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    int uploadpicnum;//上传第几张图片
    /**
     * Server source ids of uploaded pictures, in upload order, which is the picture order.
     */
    private List<Integer> getidlist = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, DynamicAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the keyboard hidden when the screen opens, even though the text box is present.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_dynamicadd);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initview();
        dialoginit();
        popupinit();
    }

    private void initview() {
        //原生控件初始化
        Img_back = findViewById(R.id.Img_back);
        tv_operation1 = findViewById(R.id.tv_operation1);
        et_dynamic = findViewById(R.id.et_dynamic);
        rl_video = findViewById(R.id.rl_video);
        iv_addvideo = findViewById(R.id.iv_addvideo);
        iv_play = findViewById(R.id.iv_play);
        iv_remove_video = findViewById(R.id.iv_remove_video);
        tv_sizenum = findViewById(R.id.tv_sizenum);
        recyc_addpic = findViewById(R.id.recyc_addpic);
        tv_agree = findViewById(R.id.tv_agree);
        mprogress_bar = findViewById(R.id.mprogress_bar);
        liveHelper = new LiveHelper(this);
        //流程控制
        Img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_operation1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A chosen video takes precedence. Pictures are uploaded only when videopath is
                // "".
                if (!videopath.equals("")) {
                    cutvideo();
                } else {
                    getidlist.clear();
                    uploadOnePic(0);
                }
            }
        });
        et_dynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against the 1000 limit, e.g. 12 characters show "12/1000". An
                // empty box leaves the counter as it was.
                if (s != null && !TextUtils.isEmpty(s)) {
                    tv_sizenum.setText(s.length() + "/1000");
                }
            }
        });
        dynamicAddPicAdapter = new DynamicAddPicAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_addpic.setLayoutManager(gridLayoutManager);
        recyc_addpic.setAdapter(dynamicAddPicAdapter);
        /**
         *  同意条款
         */
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isagree) {
                    tv_agree.setImageResource(R.mipmap.ic_dynamic_agree_on);
                } else {
                    tv_agree.setImageResource(R.mipmap.ic_dynamic_agree);
                }
                // The icon is swapped for the new state before the flag flips. The flag starts
                // true, matching isShare = 1.
                isagree = !isagree;
            }
        });
        /**
         * 移除视频
         */
        iv_remove_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path sends the next publish down the picture path and shows the
                // picture grid again.
                videopath = "";
                rl_video.setVisibility(View.GONE);
                recyc_addpic.setVisibility(View.VISIBLE);
            }
        });
        /*
         * 播放视频
         */
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DynamicAddActivity.this, DynamicVideoShowActivity.class).putExtra("videopath", videopath).putExtra("videoname", videoname));
            }
        });
        /**
         *  图片单击监听
         */
        dynamicAddPicAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object object, int position) {
                //关闭键盘，显示popupwindow
                closeKeybord(et_dynamic, DynamicAddActivity.this);
                // All 9 slots free means nothing has been picked yet, so the popup offers
                // pictures, album video or camera. Once pictures are present, only more pictures
                // can be added.
                if (DynamicAddActivity.this.canchoosenum == 9) {
                    //如果可以选择的图片达到最大值
                    popupDynamicUpload.show(getWindow().getDecorView());
                } else {
                    chooseimagePermissions();
                }

            }
        });
        /**
         *  移除图片
         */
        dynamicAddPicAdapter.setOnRemoveClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String object, int position) {
                // Removing a picture frees its slot for the next chooser call.
                dynamicAddPicAdapter.mList.remove(position);
                dynamicAddPicAdapter.notifyDataSetChanged();
                canchoosenum += 1;
            }
        });
    }

    /**
     * 关闭键盘事件
     *
     * @param mEditText
     * @param mContext
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the keyboard so it does not cover the popup.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

    }

    /**
     * 监听label点击
     */
    private void popupinit() {
        popupDynamicUpload = new PopupDynamicUpload(this);
        tv_button1 = popupDynamicUpload.getTv_button1();
        tv_button2 = popupDynamicUpload.getTv_button2();
        tv_button3 = popupDynamicUpload.getTv_button3();
        tv_cancel = popupDynamicUpload.getTv_cancel();
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseimagePermissions();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAlbums();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camerashoot();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * 相机，读写权限
     */
    @SuppressLint("CheckResult")
    public void chooseimagePermissions() {
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The select type is set before the chooser opens, because
                            // onActivityResult reads it to decide how to handle the result.
                            mSelectType = "img";
                            chooseImage();
                        } else {
                            Toast.makeText(DynamicAddActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * 相册权限
     */
    private void chooseAlbums() {
        liveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Album video and camera both mark the result as "video", so a single
                            // chosen file fills the video preview.
                            mSelectType = "video";
                            ChooseUtils.ChooseDynamicVideo(DynamicAddActivity.this, PictureMimeType.ofVideo(), 1, true, new ArrayList<>(), 3);

                        } else {
                            ToastMySystem.makeText(DynamicAddActivity.this, DynamicAddActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 相机权限
     */
    private void camerashoot() {
        liveHelper.rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mSelectType = "video";
                            ChooseUtils.CameraShoot(DynamicAddActivity.this);
                        } else {
                            ToastMySystem.makeText(DynamicAddActivity.this, DynamicAddActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Uploads are chained one at a time. arg1 carries the index just uploaded, so the
                // next call uses arg1 + 1. The Handler belongs to the thread that built the
                // activity. Once the screen is left the chain stops and nothing is published.
                case 291:
                    //上传下一张图片
                    if (!isFinishing()) {
                        uploadOnePic(msg.arg1 + 1);
                    }
            }
        }
    };

    /**
     * Uploads picture i, then the handler moves on to i + 1. When i reaches the list size,
     * publishing starts with the collected ids. With no pictures, the text alone must be
     * non-empty.
     */
    private void uploadOnePic(int i) {
        dialog_waiting.show();
        if (dynamicAddPicAdapter.mList != null && dynamicAddPicAdapter.mList.size() > 0) {
            if (i < dynamicAddPicAdapter.mList.size()) {
                //先压缩图片再上传
                Luban.with(DynamicAddActivity.this)
                        .load(dynamicAddPicAdapter.mList.get(i))
                        .ignoreBy(50)
                        .setTargetDir(getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Each compressed file is uploaded with busType dynamic_plaza_img.
                                // The returned common source id is what publishing refers to.
                                EasyHttp.post("/api/common/upload")
                                        .params("busType", "dynamic_plaza_img")
                                        .params("file", file, file.getName(), null)
                                        .timeStamp(true)
                                        .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                                            @Override
                                            public void onError(ApiException e) {
                                                super.onError(e);
                                                dialog_waiting.dismiss();
                                                Toast.makeText(DynamicAddActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(UploadEntity uploadEntity) {
                                                //成功之后，将通用类型id放入List<Integer> 之中，递归调用上传
                                                getidlist.add(Integer.valueOf(uploadEntity.getData().getCommonSourceId()));
                                                Message message = Message.obtain();
                                                message.what = 291;
                                                message.arg1 = i;
                                                handler.sendMessage(message);
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog_waiting.dismiss();
                                Toast.makeText(DynamicAddActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            } else {
                JSONArray sourceidlist = new JSONArray();
                for (Integer getid : getidlist) {
                    sourceidlist.put(getid.intValue());
                }
                commit(sourceidlist);
            }
        } else {
            //没有图片时，内容为空就上传失败
            if (et_dynamic.getText() != null && et_dynamic.getText().toString().trim().length() > 0) {
                commit(new JSONArray());
            } else {
                dialog_waiting.dismiss();
                Toast.makeText(this, "请先添加动态信息", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void cutvideo() {
        dialog_waiting.show();
        DynamicVideoUtil dynamicVideoUtil = new DynamicVideoUtil();
        // Hands the video to DynamicVideoUtil. onComplete supplies a single source id, which is
        // published as a one-element array.
        dynamicVideoUtil.cutFileUpload(videopath);
        dynamicVideoUtil.setOnUpLoadListener(new DynamicVideoUtil.OnUpLoadListener() {
            @Override
            public void onComplete(int id) {
                JSONArray sourceidlist = new JSONArray();
                sourceidlist.put(id);
                commit(sourceidlist);
            }

            @Override
            public void onUpdate(int progress, int speed) {
            }
        });
    }

    /**
     * 上传动态信息
     *
     * @param jsonArray id集合
     */
    private void commit(JSONArray jsonArray) {
        String content = "";
        // Content is trimmed. Empty content is sent as "".
        if (et_dynamic.getText() != null && et_dynamic.getText().length() > 0) {
            content = et_dynamic.getText().toString().trim();
        }
        int isshare;
        // The agreement toggle maps to isShare: 1 when ticked, 0 when not.
        if (isagree) {
            isshare = 1;
        } else {
            isshare = 0;
        }
        EasyHttp.post("/api/common/publishSquare")
                .json("content", content)
                .json("isShare", isshare)
                .json("sourceIdList", jsonArray)
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        dialog_waiting.dismiss();
                        Toast.makeText(DynamicAddActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            dialog_waiting.dismiss();
                            Toast.makeText(DynamicAddActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            //刷新动态列表
                            EventBus.getDefault().post(new OnDynamicListReflash());
                            finish();
                        } else {
                            dialog_waiting.dismiss();
                            Toast.makeText(DynamicAddActivity.this, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 压缩后的图片存储在sd卡的/Ulimt/feedback/里面
     */
    private String getPath() {
        // Folder for Luban output on external storage. The mkdirs result is ignored because it
        // returns false when the folder already exists.
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/" + "feedback" + "/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * 初始化等待框
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(DynamicAddActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     *  选择图片
     */
    private void chooseImage() {
        // The chooser is limited to the free slots, e.g. 4 pictures already chosen allow at most 5
        // more.
        ChooseUtils.ChooseConfigActivityWithCamerawithCompress(this, PictureMimeType.ofImage(), canchoosenum, true, true, false, null, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code the chooser answers with. Any other code or a cancelled result
        // changes nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                if ("video".equals(mSelectType)) {
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    // The real path is preferred over the plain path. A missing file name falls
                    // back to "<current millis>.mp4".
                    if (!TextUtils.isEmpty(mediaList.get(0).getRealPath())) {
                        videopath = mediaList.get(0).getRealPath();
                    } else {
                        videopath = mediaList.get(0).getPath();
                    }
                    if (!TextUtils.isEmpty(mediaList.get(0).getFileName())) {
                        videoname = mediaList.get(0).getFileName();
                    } else {
                        videoname = System.currentTimeMillis() + ".mp4";
                    }
                    if (!TextUtils.isEmpty(videopath)) {
                        GlideUtils.load(this, videopath).into(iv_addvideo);
                        rl_video.setVisibility(View.VISIBLE);
                        recyc_addpic.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(this, "获取视频失败", Toast.LENGTH_SHORT).show();
                    }
                } else if ("img".equals(mSelectType)) {
                    // The chooser compresses pictures, so the grid and the later upload use the
                    // compressed path.
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    /*包含图片地址path,压缩图片 getCompressPath*/
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mLocalMedia.size(); i++) {
                        list.add(mLocalMedia.get(i).getCompressPath());
                        // Each returned picture uses one slot, e.g. 3 returned with 9 free leaves
                        // 6.
                        canchoosenum--;
                    }
                    dynamicAddPicAdapter.add(list);
                    dynamicAddPicAdapter.notifyDataSetChanged();
                    rl_video.setVisibility(View.GONE);
                    recyc_addpic.setVisibility(View.VISIBLE);

                }

            }
        }
    }

}
