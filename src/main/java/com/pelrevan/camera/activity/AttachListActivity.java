/*
 * Lets the user view, add and remove the attachments of one courseware item, then save the list
 * back to the server. onCreate reads the courseware id, builds the views and the add-attachment
 * popup, and loads the current attachments into attachmentlist, which the RecyclerView shows. The
 * album and file pickers append local files through onActivityResult, and swipe-deletes go through
 * mHandler. Save splits the list into server ids and local files. It uploads the local files one
 * at a time through cutfile and mHandler, then sends every id in one PUT.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.coorchice.library.SuperTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.FileSizeUtil;
import com.pelrevan.camera.Util.LiveCourseAttachFileUtil;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;
import com.pelrevan.camera.adapter.AttachmentAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.SwipeMenuLayout;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.entity.AddShareCreateCourseEntity;
import com.pelrevan.camera.entity.AttachmentBean;
import com.pelrevan.camera.entity.CourseWareAttachListEntity;
import com.pelrevan.camera.popupwindows.PopupAttach;
import com.pelrevan.camera.widget.ScreenUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import droidninja.filepicker.FilePickerBuilder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Throughout, an AttachmentBean with sourceId 0 is a local file not yet uploaded, and its
 * downloadUrl holds the local path.
 */
public class AttachListActivity extends BaseEyeActivity {
    BaseTitle_Layout rl_title;
    RecyclerView recyc_attach;
    ImageView iv_nodata;
    SuperTextView stv_save;

    TextView tv_album,tv_file,tv_attachcancel;

    AttachmentAdapter attachmentAdapter;
    LinearLayoutManager linearLayoutManager;

    PopupAttach popupAttach;
    /**
     * Filled once with the server's attachments on load; adds and deletes only touch
     * attachmentlist, so this keeps the list as loaded.
     */
    List<AttachmentBean> originalattachmentlist = new ArrayList<>();
    /**
     * Working list: shown by the adapter, grown by the pickers, shrunk by deletes, and split into
     * ids and uploads on save.
     */
    List<AttachmentBean> attachmentlist = new ArrayList<>();
    /**
     * Count used for the 10-attachment cap; it is reset to attachmentlist.size() after loading or
     * picking and decremented on each delete.
     */
    private int haveattachmentnum = 0;
    private LiveHelper liveHelper;
    private RxPermissions rxPermissions;
    /**
     * Set to "type_all" before the album picker opens; onActivityResult only accepts an album
     * result when it holds that value.
     */
    private String mSelectType;
    /**
     * Rebuilt on each save: local beans to upload, server ids kept as-is, and ids returned by the
     * uploads, in upload order.
     */
    List<AttachmentBean> attachlocalbeans = new ArrayList<>();
    List<String> internetsourceId = new ArrayList<>();
    List<String> localsourceId = new ArrayList<>();

    /**
     * Holds the last item whose delete was requested; the removal itself uses the bean carried in
     * the handler message.
     */
    AttachmentBean deleteattachmentBean;

    /**
     * Courseware id from the intent, 0 when the extra is missing; used by both the load and the
     * save requests.
     */
    int getcoursewareId;

    private SVProgressHUD mSVProgressHUD;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachlist);

        // The id must be read before the load request uses it, and the popup must exist before the
        // title's add button can show it.
        getintentdata();
        initview();
        popupinit();
        getattachmentList();
    }

    private void getintentdata() {
        getcoursewareId = getIntent().getIntExtra("coursewareId",0);
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        recyc_attach = findViewById(R.id.recyc_attach);
        iv_nodata = findViewById(R.id.iv_nodata);
        stv_save = findViewById(R.id.stv_save);

        liveHelper = new LiveHelper(this);
        rxPermissions = new RxPermissions(this);

        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                if (type.equals("back")) {
                    finish();
                } else if (type.equals("tvoperation1")) {
                    // Add is refused at 10 items; the pickers opened from the popup are capped at
                    // 10 minus the current count, so 7 existing items allow 3 more.
                    if (haveattachmentnum < 10) {
                        popupAttach.show(getWindow().getDecorView());
                    } else {
                        ToastOnlyOneUtil.showText(AttachListActivity.this, "附件不能多于10个");
                    }
                }
            }
        });

        stv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置素材资源
                showDialog();
                // The progress dialog is only dismissed in setattachsource's callbacks, so every
                // branch below must end in that call.
                if(attachmentlist!=null&&attachmentlist.size()>0) {
                    internetsourceId.clear();
                    attachlocalbeans.clear();
                    for(int i=0;i<attachmentlist.size();i++) {
                        // Non-zero sourceId means the file is already on the server and only its
                        // id is sent; zero means it must be uploaded first.
                        if(attachmentlist.get(i).getSourceId()!=0) {
                            internetsourceId.add(attachmentlist.get(i).getSourceId()+"");
                        }else{
                            attachlocalbeans.add(attachmentlist.get(i));
                        }
                    }

                    localsourceId.clear();
                    // With local files, the upload chain calls setattachsource itself once the
                    // last upload reports back; otherwise the server ids are saved directly.
                    if(attachlocalbeans!=null&&attachlocalbeans.size()>0){
                        uploadfiles();
                    }else{
                        setattachsource(internetsourceId);
                    }

                }else{
                    // An empty list sends an empty files string, so saving with no items sends no
                    // ids.
                    setattachsource(null);
                }
            }
        });

        //RecyclerView
        attachmentAdapter = new AttachmentAdapter(AttachListActivity.this);
        linearLayoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyc_attach.setAdapter(attachmentAdapter);
        recyc_attach.setLayoutManager(linearLayoutManager);
        attachmentAdapter.setMyonitemclicklistener(new AttachmentAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(AttachmentBean item, int position) {
                // The match is on substrings of the name, so "a.jpg" and also "a.png.zip" take the
                // image-viewer branch; anything else opens ZuoYeAttachmentActivity.
                if (item.getSourceName() != null && (item.getSourceName().contains(".bmp") || item.getSourceName().contains(".gif") || item.getSourceName().contains(".png") || item.getSourceName().contains(".jpeg") || item.getSourceName().contains(".jpg"))) {
                    Intent enlargeimageIntent = new Intent(AttachListActivity.this, EnlargeImageDetailActivity.class);
                    enlargeimageIntent.putExtra("imageUrl", item.getDownloadUrl());
                    // Local files carry a path rather than a URL, so the viewer is told with
                    // localpic.
                    if(attachmentAdapter.getDatas().get(position).getSourceId()==0){
                        enlargeimageIntent.putExtra("localpic",true);
                    }
                    // The viewer is given the screen centre as its start point, e.g. 540 and 960
                    // on a 1080x1920 screen.
                    enlargeimageIntent.putExtra("locationX", ScreenUtils.getScreenW(AttachListActivity.this)/2);
                    enlargeimageIntent.putExtra("locationY", ScreenUtils.getScreenH(AttachListActivity.this)/2);
                    startActivity(enlargeimageIntent);
                } else {
                    Bundle bundle = new Bundle();
                    String fileUrl = attachmentAdapter.getDatas().get(position).getDownloadUrl();
                    String sourceName = (attachmentAdapter.getDatas().get(position).getSourceName());
                    bundle.putString("fileUrl", fileUrl);//文件URL
                    bundle.putString("sourceName",sourceName);
                    Log.i("AttachDebug",  "fileUrl: " + fileUrl);
                    Log.i("AttachDebug", "attachmentAdapter.getDatas().get(position).getCourseWareId(): " + attachmentAdapter.getDatas().get(position).getCourseWareId());
                    // A local file is already on the device, so havedownload tells the attachment
                    // screen that the file needs no download.
                    if(attachmentAdapter.getDatas().get(position).getSourceId()==0){
                        bundle.putBoolean("havedownload",true);
                    }
                    AppTools.startForwardActivity(AttachListActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                }
            }

            @Override
            public void itemdeleteListener(SwipeMenuLayout swipeMenuLayout,AttachmentBean item, int position) {
                deleteattachmentBean = item;
                swipeMenuLayout.smoothClose();
                // The removal is delayed 350 ms to give the swipe menu time to close before the
                // row disappears. The bean travels with the message, so each delete removes its
                // own item.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, item),350);
            }
        });
    }


    /**
     * The popup's three text views are wired here; each choice closes the popup after starting its
     * action.
     */
    private void popupinit() {
        popupAttach = new PopupAttach(AttachListActivity.this);
        tv_album = popupAttach.getTv_album();
        tv_file = popupAttach.getTv_file();
        tv_attachcancel = popupAttach.getTv_cancel();

        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseliveAlbums();
                popupAttach.getPopupWindow().dismiss();
            }
        });

        tv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosefilePermissions();
                popupAttach.getPopupWindow().dismiss();
            }
        });

        tv_attachcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupAttach.getPopupWindow().dismiss();
            }
        });
    }



    private void chooseliveAlbums(){
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //有授权的话，打开相册选择
                            mSelectType = "type_all";
                            // The picker's maximum is the remaining room under the cap of 10.
                            ChooseUtils.ChooseCreateLive(AttachListActivity.this,  10-haveattachmentnum, 3);
                        } else {
                            //无授权
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    /**
     * 申请权限后打开文件选择器
     */
    @SuppressLint("CheckResult")
    public void choosefilePermissions() {
        // Uses LiveHelper's RxPermissions instance; the picker opens only if the camera and
        // storage permissions are all granted.
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The picker result comes back to onActivityResult with request code
                            // 234 and the paths under SELECTED_DOCS.
                            FilePickerBuilder.getInstance().setMaxCount(10-haveattachmentnum)
                                    .setActivityTheme(R.style.LibAppTheme)
                                    .pickFile(AttachListActivity.this);
                        } else {
                            //无授权
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "权限申请失败");
                        }
                    }
                });
    }


    private void getattachmentList() {
        // Loads the existing attachments of this courseware item; it runs once from onCreate, so
        // the addAll calls below never duplicate items.
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", getcoursewareId+"")
                .params("sourceType","attachment")
                .params("projectid","14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastOnlyOneUtil.showText(AttachListActivity.this, "附件加载失败");
                        // Without the server list the screen could not save a correct set, so a
                        // load error closes the activity.
                        finish();
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity courseWareAttachListEntity) {
                        if (courseWareAttachListEntity.getData()!=null&&courseWareAttachListEntity.getData().size()>0){
                            iv_nodata.setVisibility(View.GONE);
                        }else{
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        if (courseWareAttachListEntity.getData()!=null) {
                            originalattachmentlist.addAll(courseWareAttachListEntity.getData());
                            attachmentlist.addAll(courseWareAttachListEntity.getData());
                        }
                        // Server items count toward the 10-item cap from the start.
                        haveattachmentnum = attachmentlist.size();
                        attachmentAdapter.setDatas(attachmentlist);
                    }
                });
    }


    /**
     * Joins the ids with commas, e.g. ["12","7"] becomes "12,7". Both callers pass an ArrayList,
     * which the cast relies on.
     */
    private void setattachsource(List<String> sourcesid) {
        String filesStr = "";
        if(sourcesid!=null&&sourcesid.size()>0){
            filesStr = StringUtils.join((ArrayList<String>)sourcesid, ",");
        }else{
            filesStr = "";
        }

            EasyHttp.put("/api/course/setCommonSource")
                .json("courseWareId",getcoursewareId)
                .json("files",filesStr)
                .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastOnlyOneUtil.showText(AttachListActivity.this, "保存失败");
                    }

                    @Override
                    public void onSuccess(AddShareCreateCourseEntity addShareResponse) {
                        dismissDialog();
                        // Only code "200" together with isSuccess counts as saved and closes the
                        // screen; any other reply keeps the screen open for another try.
                        if ("200".equals(addShareResponse.getCode())&&addShareResponse.isSuccess()) {
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "保存成功");
                            finish();
                        } else {
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "保存失败");
                        }
                    }
                });
    }


    /**
     * 从第一个本地附件开始逐个上传
     */
    private void uploadfiles(){
        // Starts the chain at index 0 with the total count; each completed upload posts message
        // 291, which starts the next one.
        cutfile(attachlocalbeans.get(0),0,attachlocalbeans.size());
    }


    /**
     * Runs on the main thread, so list and view changes posted from the delete delay and from
     * upload callbacks happen on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    attachmentlist.remove((AttachmentBean) msg.obj);
                    attachmentAdapter.notifyDataSetChanged();
                    // The empty-state image follows the count, showing again when the last item is
                    // removed.
                    haveattachmentnum = haveattachmentnum -1;
                    if(haveattachmentnum==0){
                        iv_nodata.setVisibility(View.VISIBLE);
                    }else{
                        iv_nodata.setVisibility(View.GONE);
                    }
                    break;
                // arg1 is the index of the next file and arg2 the total. With 3 local files,
                // replies carry arg1 1, 2, then 3; files 1 and 2 are uploaded next, and at 3 the
                // ids are saved.
                case 291://单个文件云上传完成
                    localsourceId.add(String.valueOf(msg.obj));
                    if ((msg.arg1) != (msg.arg2)) {
                        cutfile(attachlocalbeans.get((msg.arg1)),(msg.arg1),msg.arg2);
                    } else {
                        // Server ids come first, then uploaded ids in upload order, so the sent
                        // order can differ from the on-screen order.
                        List<String> sourcesidadd = new ArrayList<>();
                        sourcesidadd.addAll(internetsourceId);
                        sourcesidadd.addAll(localsourceId);
                        setattachsource(sourcesidadd);
                    }
                    break;
            }
        }
    };


    /**
     * Starts the upload of one local file by its path, then reports the new sourceId and the next
     * index back to mHandler. Nothing here handles a failed upload, so the chain and the dialog
     * only move on when onComplete fires.
     */
    private void cutfile(AttachmentBean attachmentbean, int cutnum, int allfilenum) {
        LiveCourseAttachFileUtil liveCourseAttachFileUtil = new LiveCourseAttachFileUtil();
        liveCourseAttachFileUtil.cutFileUpload(attachmentbean.getDownloadUrl());
        liveCourseAttachFileUtil.setOnUpLoadListener(new LiveCourseAttachFileUtil.OnUpLoadListener() {
            @Override
            public void onComplete(int sourceid) {
                // The new id is not written back into the bean, so after a failed save a second
                // save uploads the local files again.
                Message msg = Message.obtain();
                msg.what = 291;
                msg.obj = sourceid;
                msg.arg1 = cutnum + 1;
                msg.arg2 = allfilenum;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onUpdate(final int cur, final int count) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 234: 文件选择器返回；188: 相册选择返回
        if(requestCode == 234){
            if (resultCode == RESULT_OK && data!=null) {
                List<String> docPathList = new ArrayList<>();
                // The picker returns full paths; a missing extra would make addAll throw, so the
                // picker is expected to always set it.
                docPathList.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                if(docPathList.size()>0) {

                    for (int i = 0; i < docPathList.size(); i++) {
                        String mpath = docPathList.get(i);
                        Log.i("AttachDebug", "FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_kb): " + FileSizeUtil.getFileOrFilesSize(mpath,2));
                        // Files whose type-2 size is 0 are refused as invalid; only this
                        // file-picker branch checks this.
                        if(FileSizeUtil.getFileOrFilesSize(mpath,2)>0) {
                            // Files at or above 200 by size type 3 are refused with a toast, and
                            // they do not count toward the cap.
                            if (FileSizeUtil.getFileOrFilesSize(mpath, 3) < 200) {
                                String sourceName = "";
                                if (!TextUtils.isEmpty(mpath) && mpath.contains("/")) {
                                    // The display name is the text after the last slash, e.g.
                                    // "/sdcard/Download/a.pdf" gives "a.pdf"; a path without a
                                    // slash gets the fixed placeholder name.
                                    sourceName = mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                                } else {
                                    sourceName = "未知文件";
                                }
                                AttachmentBean attachmentbean = new AttachmentBean();
                                attachmentbean.setDownloadUrl(mpath);
                                attachmentbean.setSourceName(sourceName);
                                attachmentbean.setSourceSize((int)FileSizeUtil.getFileOrFilesSize(mpath, 2));
                                attachmentlist.add(attachmentbean);

                            } else {
                                ToastOnlyOneUtil.showText(AttachListActivity.this, "附件不支持超过500M的文件");
                            }
                        }else{
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "无效文件不能作为附件上传");
                        }
                    }
                    // The count is taken from the list rather than from the number of picked
                    // files, so refused files do not use up a slot.
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                    if(haveattachmentnum==0){
                        iv_nodata.setVisibility(View.VISIBLE);
                    }else{
                        iv_nodata.setVisibility(View.GONE);
                    }
                }
            }
        }else if(requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK){
            // Album results are only read after chooseliveAlbums set the type, so a result for
            // another selection mode is ignored.
            if("type_all".equals(mSelectType)) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for(int i=0;i<localMedias.size();i++){
                    // The real path is preferred and the selector's path is the fallback, because
                    // the size check and later upload need a file path.
                    if(!TextUtils.isEmpty(localMedias.get(i).getRealPath())) {
                        paths.add(localMedias.get(i).getRealPath());
                    }else{
                        paths.add(localMedias.get(i).getPath());
                    }
                }

                if(paths.size()>0) {
                    for (int i = 0; i < paths.size(); i++) {
                        String mpath = paths.get(i);
                            // Unlike the file branch, there is no zero-size check here; only the
                            // type-3 size limit applies.
                            if (FileSizeUtil.getFileOrFilesSize(mpath, 3) < 200) {
                                String sourceName = "";
                                if (!TextUtils.isEmpty(mpath) && mpath.contains("/")) {
                                    sourceName = mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                                } else {
                                    sourceName = "未知文件";
                                }
                                AttachmentBean attachmentbean = new AttachmentBean();
                                attachmentbean.setDownloadUrl(mpath);
                                attachmentbean.setSourceName(sourceName);
                                attachmentbean.setSourceSize((int)FileSizeUtil.getFileOrFilesSize(mpath, 2));
                                attachmentlist.add(attachmentbean);

                            } else {
                                ToastOnlyOneUtil.showText(AttachListActivity.this, "附件不支持超过500M的文件");
                            }
                    }
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                    if(haveattachmentnum==0){
                        iv_nodata.setVisibility(View.VISIBLE);
                    }else{
                        iv_nodata.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Created lazily and shown only if not already visible, so repeated save taps do not stack
     * dialogs.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("上传中...");
        }
    }

    /**
     * Creates the HUD when it is null, so the dismiss calls in the network callbacks never meet a
     * null field; it dismisses only a dialog that is showing.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }
}
