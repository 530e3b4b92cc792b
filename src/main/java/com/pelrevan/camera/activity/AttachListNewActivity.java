/*
 * An Android screen that shows the attachments of one courseware, whose id comes from the
 * launching intent. It fetches the current list from the server, lets the user add files from the
 * album or a file picker while holding at most 10 in total, and opens a viewer for each item.
 * Saving sends the full set of source ids to one PUT endpoint. Local files have no id yet, so they
 * are uploaded one at a time: each completion posts a message to the main-thread handler, which
 * starts the next upload. Deleting an item also resends the full remaining set of ids.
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
import com.pelrevan.camera.adapter.AttachmentNewAdapter;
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
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupAttach;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.widget.ScreenUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import droidninja.filepicker.FilePickerBuilder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AttachListNewActivity extends BaseEyeActivity {
    BaseTitle_Layout rl_title;
    RecyclerView recyc_attach;
    LinearLayoutManager linearLayoutManager;
    AttachmentNewAdapter attachmentAdapter;
    ImageView iv_nodata;
    SuperTextView stv_save;
    private SVProgressHUD mSVProgressHUD;

    PopupAttach popupAttach;
    TextView tv_album, tv_file, tv_attachcancel;
    private String mSelectType;
    private LiveHelper liveHelper;
    private RxPermissions rxPermissions;
    /**
     * Filled from the server response alongside attachmentlist, but only ever appended to.
     */
    List<AttachmentBean> originalattachmentlist = new ArrayList<>();//原始的附件list
    /**
     * Shared working list: server items carry a non-zero sourceId, local picks carry 0 until their
     * upload completes. The adapter, the upload chain and the delete flow all index into it.
     */
    List<AttachmentBean> attachmentlist = new ArrayList<>();
    int getcoursewareId;
    /**
     * Mirrors attachmentlist.size() after each load or pick and drops by one on a confirmed
     * delete. It gates the add button and caps how many items the pickers may return.
     */
    private int haveattachmentnum = 0;//已有附件数量

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachlistnew);
        // The id must be read before getattachmentList sends it as courseWareId.
        getintentdata();
        initview();
        popupinit();
        getattachmentList();
    }

    private void getintentdata() {
        // Defaults to 0 when the extra is missing, and 0 is then sent as the courseware id.
        getcoursewareId = getIntent().getIntExtra("coursewareId", 0);
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        recyc_attach = findViewById(R.id.recyc_attach);
        iv_nodata = findViewById(R.id.iv_nodata);
        stv_save = findViewById(R.id.stv_save);
        liveHelper = new LiveHelper(AttachListNewActivity.this);
        rxPermissions = new RxPermissions(AttachListNewActivity.this);
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                if (title.equals("back")) {
                    finish();
                } else if (title.equals("tvoperation1")) {
                    if (haveattachmentnum < 10) {
                        popupAttach.show(getWindow().getDecorView());
                    } else {
                        ToastOnlyOneUtil.showText(AttachListNewActivity.this, "附件不能多于10个");
                    }
                }
            }
        });
        // Student accounts get no title bar, so neither the back action nor the add action is
        // reachable from it.
        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
            rl_title.setVisibility(View.GONE);
        }
        stv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HUD is dismissed in setattachsource's callbacks, which end every save path,
                // including the upload chain.
                showDialog();
                //保存按钮 提交attachmentlist中所有附件(接口是传入所有的附件) 本地附件先上传获取id
                if (attachmentlist != null && attachmentlist.size() > 0) {
                    internetsourceId.clear();
                    attachlocalbeans.clear();
                    // Splits the list by sourceId: non-zero ids are sent as they are, while
                    // zero-id items are queued in attachlocalbeans for upload first.
                    for (int i = 0; i < attachmentlist.size(); i++) {
                        if (attachmentlist.get(i).getSourceId() != 0) {
                            internetsourceId.add(attachmentlist.get(i).getSourceId() + "");
                            continue;
                        }
                        attachlocalbeans.add(attachmentlist.get(i));
                    }
                    localsourceId.clear();
                    if (attachlocalbeans != null && attachlocalbeans.size() > 0) {
                        // The argument is the number of already-uploaded items. For 5 items with 2
                        // local it is 3, so the first upload updates attachmentlist index 3.
                        uploadfiles(attachmentlist.size() - attachlocalbeans.size());
                    } else {
                        setattachsource(internetsourceId, "");
                    }
                } else {
                    // An empty list still calls the endpoint, with an empty files string.
                    setattachsource(null, "");
                }

            }
        });
        attachmentAdapter = new AttachmentNewAdapter(AttachListNewActivity.this);
        linearLayoutManager = new LinearLayoutManager(AttachListNewActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_attach.setAdapter(attachmentAdapter);
        recyc_attach.setLayoutManager(linearLayoutManager);
        attachmentAdapter.setMyonitemclicklistener(new AttachmentNewAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(AttachmentBean attachmentBean, int position) {
                //fileUrl是需要打开的url
                if (attachmentBean.getSourceName() != null && (attachmentBean.getSourceName().contains(".bmp") || attachmentBean.getSourceName().contains(".gif") ||
                        attachmentBean.getSourceName().contains(".png") || attachmentBean.getSourceName().contains(".jpeg") ||
                        attachmentBean.getSourceName().contains(".jpg"))) {
                    // Chosen when the source name contains one of the listed image extensions
                    // anywhere in it, not only at the end.
                    Intent intent = new Intent(AttachListNewActivity.this, EnlargeImageDetailActivity.class);
                    intent.putExtra("imageUrl", attachmentBean.getDownloadUrl());
                    // A zero sourceId marks a file that exists only on the device, so the viewer
                    // is told the URL is a local path.
                    if (attachmentAdapter.getDatas().get(position).getSourceId() == 0) {//本地数据
                        intent.putExtra("localpic", true);
                    }
                    // Passes the screen centre as the origin point for the viewer.
                    intent.putExtra("locationX", ScreenUtils.getScreenW(AttachListNewActivity.this) / 2);
                    intent.putExtra("locationY", ScreenUtils.getScreenH(AttachListNewActivity.this) / 2);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    String fileUrl = attachmentAdapter.getDatas().get(position).getDownloadUrl();
                    String sourceName = attachmentAdapter.getDatas().get(position).getSourceName();
                    bundle.putString("fileUrl", fileUrl);
                    bundle.putString("sourceName", sourceName);
                    Log.i("dev", "fileUrl: " + fileUrl);
                    Log.i("dev", "attachmentAdapter.getDatas().get(position).getCourseWareId(): " + attachmentAdapter.getDatas().get(position).getCourseWareId());
                    // Local files and items with upload progress above 0 are flagged as already
                    // downloaded for the next screen.
                    if (attachmentAdapter.getDatas().get(position).getSourceId() == 0 || attachmentAdapter.getDatas().get(position).getPercent() > 0) {//本地数据 进度不为0
                        bundle.putBoolean("havedownload", true);
                    }
                    AppTools.startForwardActivity(AttachListNewActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                }
            }

            @Override
            public void itemdeleteListener(SwipeMenuLayout swipeMenuLayout, AttachmentBean attachmentBean, int position) {
                // Held for the handler and for the success callback, which removes this exact
                // object from the list.
                deleteattachmentBean = attachmentBean;
                swipeMenuLayout.smoothClose();//关闭侧栏
                // Delays the delete request by 350 ms so smoothClose can run before the list is
                // changed.
                mHandler.sendEmptyMessageDelayed(1, 350);
            }
        });
    }

    private void popupinit() {
        popupAttach = new PopupAttach(AttachListNewActivity.this);
        tv_album = popupAttach.getTv_album();
        tv_file = popupAttach.getTv_file();
        tv_attachcancel = popupAttach.getTv_cancel();
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed right after the permission request is started, without
                // waiting for its result.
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

    private void chooseliveAlbums() {
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            mSelectType = "type_all";
                            // Mode 3 and a limit of 10 minus the current count; for example, with
                            // 7 held, at most 3 can be picked.
                            ChooseUtils.ChooseCreateLive(AttachListNewActivity.this, 10 - haveattachmentnum, 3);
                        } else {
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void choosefilePermissions() {
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            // Uses the same remaining-slot limit as the album picker.
                            FilePickerBuilder.getInstance().setMaxCount(10 - haveattachmentnum)
                                    .setActivityTheme(R.style.LibAppTheme)
                                    .pickFile(AttachListNewActivity.this);
                        } else {
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    private void getattachmentList() {
        // Runs once at creation. On failure the screen closes, so the rest of the code can rely on
        // the list having loaded.
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", "" + getcoursewareId)
                .params("sourceType", "attachment")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastOnlyOneUtil.showText(AttachListNewActivity.this, "附件加载失败");
                        finish();
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity entity) {
                        // The empty-state image shows when the response has no data or an empty
                        // data list.
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }

                        if (entity.getData() != null) {
                            // Both lists receive the same item objects, so changes made through
                            // attachmentlist, such as percent or sourceId, are also visible
                            // through originalattachmentlist.
                            originalattachmentlist.addAll(entity.getData());
                            attachmentlist.addAll(entity.getData());
                        }
                        // The attachment count follows the list size and gates the add button and
                        // the picker limits. On a request error the screen is closed.
                        haveattachmentnum = attachmentlist.size();
                        // The adapter is given the activity's own list, which is why later notify
                        // calls after in-place edits are enough to refresh rows.
                        attachmentAdapter.setDatas(attachmentlist);
                    }
                });
    }

    //删除/添加课件接口
    private void setattachsource(final List<String> fileids, String mtype) {//files: 网络附件id 和本地上传成功返回的id 组合
        // Joins the ids with commas, for example ["12","40"] becomes "12,40". A null or empty list
        // gives "".
        String ids = "";
        if (fileids != null && fileids.size() > 0) {
            ids = StringUtils.join((ArrayList<String>) fileids, ",");
        } else {
            ids = "";
        }
        // The server takes the complete set of files for the courseware, so every call must carry
        // all ids meant to remain.
        EasyHttp.put("/api/course/setCommonSource")
                .json("courseWareId", getcoursewareId)
                .json("files", ids)
                .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastOnlyOneUtil.showText(AttachListNewActivity.this, "保存失败");
                    }

                    @Override
                    public void onSuccess(AddShareCreateCourseEntity entity) {
                        dismissDialog();
                        // Success requires both code "200" and the success flag; anything else
                        // shows the failure toast.
                        if ("200".equals(entity.getCode()) && entity.isSuccess()) {
                            // Only a delete changes local state here. A save leaves the list as it
                            // is, because uploads already wrote their sourceIds and percentages
                            // into the items.
                            if ("delete".equals(mtype)) {
                                attachmentlist.remove(deleteattachmentBean);
                                attachmentAdapter.notifyDataSetChanged();

                                // Decremented instead of recomputed, which keeps it equal to the
                                // list size after the single removal.
                                haveattachmentnum--;
                                if (haveattachmentnum == 0) {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                } else {
                                    iv_nodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this, "保存失败");
                        }
                    }
                });
    }

    /**
     * Snapshot of the zero-id items taken when a save starts. It is not rebuilt while uploads run,
     * so its size stays fixed and the chain's index arithmetic stays valid.
     */
    List<AttachmentBean> attachlocalbeans = new ArrayList<>();
    AttachmentBean deleteattachmentBean;
    /**
     * Filled before the chain starts and merged with localsourceId once the last upload completes.
     */
    List<String> internetsourceId = new ArrayList<>();//网络数据的sourceId 不需要新增接口 直接发送
    List<String> localsourceId = new ArrayList<>();//本地数据的sourceId 上传成功 填入对应的数据
    /**
     * Starts the chain with the first local item at index 0, out of attachlocalbeans.size()
     * uploads in total.
     */
    private void uploadfiles(int attachmentlistdatasize) {
        cutfile(attachmentlistdatasize, attachlocalbeans.get(0), 0, attachlocalbeans.size());
    }

    /**
     * uploadposition is the item's index in attachmentlist, mposition its index in
     * attachlocalbeans, and allfilenum the number of local files. The index mapping assumes all
     * zero-id items sit after the uploaded ones.
     */
    private void cutfile(final int uploadposition, AttachmentBean attachmentBean, final int mposition, final int allfilenum) {
        // A new uploader per file; the listener is attached right after the upload is started.
        LiveCourseAttachFileUtil liveCourseAttachFileUtil = new LiveCourseAttachFileUtil();
        liveCourseAttachFileUtil.cutFileUpload(attachmentBean.getDownloadUrl());
        liveCourseAttachFileUtil.setOnUpLoadListener(new LiveCourseAttachFileUtil.OnUpLoadListener() {
            @Override
            public void onUpdate(int position, int fileSize) {//进度获取
                Log.i("dev", "上传进度: " + position);
                // The progress value is written into the item and only that row is refreshed,
                // using the "onlychange" payload.
                attachmentlist.get(uploadposition).setPercent(position);
                attachmentAdapter.notifyItemChanged(uploadposition, "onlychange");
            }

            @Override
            public void onComplete(int sourceId) {
                attachmentlist.get(uploadposition).setPercent(100);
                attachmentAdapter.notifyItemChanged(uploadposition, "onlychange");
                // Completion is handed to the main-looper handler, which records the id and
                // decides whether to start the next file or send the final list.
                Message message = Message.obtain();
                message.what = 291;
                message.obj = sourceId;
                // arg1 is the count of finished uploads: after the first of two files it is 1, and
                // the chain goes on while it is less than arg2.
                message.arg1 = mposition + 1;
                message.arg2 = allfilenum;
                Bundle bundle = new Bundle();
                bundle.putInt("upposition", uploadposition);
                message.setData(bundle);
                mHandler.sendMessage(message);

            }
        });
    }

    /**
     * Runs on the main looper, so the list and adapter changes made for messages 1 and 291 happen
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Rebuilds the id list from scratch, keeping every uploaded item except the
                    // one being deleted. Deleting a local item (id 0) therefore resends all
                    // current ids unchanged.
                    List<String> delefiles = new ArrayList<>();
                    for (int i = 0; i < attachmentlist.size(); i++) {
                        if (attachmentlist.get(i).getSourceId() != 0 && attachmentlist.get(i).getSourceId() != deleteattachmentBean.getSourceId()) {
                            String fileid = attachmentlist.get(i).getSourceId() + "";
                            delefiles.add(fileid);
                        }
                    }
                    // The list entry itself is removed only in the success callback, so a failed
                    // request leaves the row in place.
                    setattachsource(delefiles, "delete");

                    break;
                case 291:
                    Bundle bundle = msg.getData();
                    // Writing the returned id into the item makes a later save treat it as already
                    // on the server, so it is not uploaded again.
                    attachmentlist.get(bundle.getInt("upposition")).setSourceId((Integer) msg.obj);
                    attachmentAdapter.notifyItemChanged(bundle.getInt("upposition"), "onlychange");
                    localsourceId.add(String.valueOf(msg.obj));
                    // Example with 2 local files: the first completion has arg1=1, arg2=2 and
                    // continues; the second has arg1=2 and sends the server ids plus both new ids.
                    if (msg.arg1 == msg.arg2) {
                        List<String> files = new ArrayList<>();
                        files.addAll(internetsourceId);
                        files.addAll(localsourceId);
                        setattachsource(files, "");

                    } else {
                        // The next index follows the same formula: with 5 items, 2 of them local,
                        // and arg1=1, it is 5-2+1=4, the last row.
                        cutfile(attachmentlist.size() - attachlocalbeans.size() + msg.arg1,
                                attachlocalbeans.get(msg.arg1), msg.arg1, msg.arg2);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 234 with an OK result and data carries the picked document paths under
        // "SELECTED_DOCS".
        if (requestCode == 234 && resultCode == RESULT_OK && data != null) {//选中文件回调
            List<String> paths = new ArrayList<>();
            paths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

            if (paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    String mpath = paths.get(i);

                    // size type 2 = KB, 3 = MB
                    Log.i("dev", "FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_kb): " + FileSizeUtil.getFileOrFilesSize(mpath, 2));
                    // Files whose size in unit type 2 is 0 or less are rejected as invalid; the
                    // rest then face the size limit.
                    if (FileSizeUtil.getFileOrFilesSize(mpath, 2) > 0) {
                        double filesize = FileSizeUtil.getFileOrFilesSize(mpath, 3);
                        // Only files under 200 in size unit type 3 are added; larger ones produce
                        // a toast and are skipped.
                        if (filesize < 200) {//可以上传
                            String filename = "未知文件";
                            // The display name is the text after the last "/". A path without "/"
                            // keeps the default unknown-file label.
                            if (!TextUtils.isEmpty(mpath) && mpath.contains("/")) {
                                filename = mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                            }
                            AttachmentBean attachmentBean = new AttachmentBean();
                            attachmentBean.setDownloadUrl(mpath);
                            attachmentBean.setSourceName(filename);
                            // The size is stored in unit type 2, truncated to an int.
                            attachmentBean.setSourceSize((int) FileSizeUtil.getFileOrFilesSize(mpath, 2));
                            attachmentlist.add(attachmentBean);

                        } else {
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this, "附件不支持超过500M的文件");
                        }
                    } else {
                        ToastOnlyOneUtil.showText(AttachListNewActivity.this, "无效文件不能作为附件上传");
                    }
                }
                // Recounted from the list, so it includes both the earlier items and the files
                // just accepted.
                haveattachmentnum = attachmentlist.size();
                attachmentAdapter.setDatas(attachmentlist);
                if (haveattachmentnum == 0) {
                    iv_nodata.setVisibility(View.VISIBLE);
                } else {
                    iv_nodata.setVisibility(View.GONE);
                }
                //提交attachmentlist中所有附件 本地附件先上传获取id
                if (attachmentlist != null && attachmentlist.size() > 0) {
                    // Picking files saves at once, running the same split, upload and send
                    // sequence as the save button, but without showing the HUD.
                    internetsourceId.clear();
                    attachlocalbeans.clear();
                    for (int i = 0; i < attachmentlist.size(); i++) {
                        if (attachmentlist.get(i).getSourceId() != 0) {
                            internetsourceId.add(attachmentlist.get(i).getSourceId() + "");
                            continue;
                        }
                        attachlocalbeans.add(attachmentlist.get(i));
                    }
                    localsourceId.clear();
                    if (attachlocalbeans != null && attachlocalbeans.size() > 0) {
                        uploadfiles(attachmentlist.size() - attachlocalbeans.size());
                    } else {
                        setattachsource(internetsourceId, "");
                    }
                } else {
                    setattachsource(null, "");
                }

            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST // 选择照片区域
                && resultCode == RESULT_OK) {//相册回调
            // The album result is handled only when chooseliveAlbums set the mode before launching
            // the picker.
            if ("type_all".equals(mSelectType)) {
                List<LocalMedia> resultPictures = PictureSelector.obtainMultipleResult(data);
                List<String> picspaths = new ArrayList<>();
                for (int i = 0; i < resultPictures.size(); i++) {
                    // Prefers the real path and falls back to the media path when the real path is
                    // empty.
                    if (!TextUtils.isEmpty(resultPictures.get(i).getRealPath())) {
                        picspaths.add(resultPictures.get(i).getRealPath());
                    } else {
                        picspaths.add(resultPictures.get(i).getPath());
                    }
                }

                if (picspaths.size() > 0) {

                    for (int i = 0; i < picspaths.size(); i++) {
                        String mpath = picspaths.get(i);
                        // This branch applies the size limit but has no zero-size check, unlike
                        // the document branch.
                        double filesize = FileSizeUtil.getFileOrFilesSize(mpath, 3);
                        if (filesize < 200) {//可以上传
                            String filename = "未知文件";
                            if (!TextUtils.isEmpty(mpath) && mpath.contains("/")) {
                                filename = mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                            }
                            AttachmentBean attachmentBean = new AttachmentBean();
                            attachmentBean.setDownloadUrl(mpath);
                            attachmentBean.setSourceName(filename);
                            attachmentBean.setSourceSize((int) FileSizeUtil.getFileOrFilesSize(mpath, 2));
                            attachmentlist.add(attachmentBean);

                        } else {
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this, "附件不支持超过500M的文件");
                        }

                    }
                    // Updates the count, adapter and empty-state image the same way as the
                    // document branch.
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                    if (haveattachmentnum == 0) {
                        iv_nodata.setVisibility(View.VISIBLE);
                    } else {
                        iv_nodata.setVisibility(View.GONE);
                    }
                    // As with documents, accepted pictures are uploaded and the full id set is
                    // sent right away.
                    if (attachmentlist != null && attachmentlist.size() > 0) {
                        internetsourceId.clear();
                        attachlocalbeans.clear();
                        for (int i = 0; i < attachmentlist.size(); i++) {
                            if (attachmentlist.get(i).getSourceId() != 0) {
                                internetsourceId.add(attachmentlist.get(i).getSourceId() + "");
                                continue;
                            }
                            attachlocalbeans.add(attachmentlist.get(i));
                        }
                        localsourceId.clear();
                        if (attachlocalbeans != null && attachlocalbeans.size() > 0) {
                            uploadfiles(attachmentlist.size() - attachlocalbeans.size());
                        } else {
                            setattachsource(internetsourceId, "");
                        }
                    } else {
                        setattachsource(null, "");
                    }
                }
            }
        }
    }

    /**
     * Creates the HUD lazily and shows it only if it is not already visible, so repeated save taps
     * do not stack dialogs.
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
     * Safe to call when nothing is showing, which happens when a save starts from a picker result
     * without showDialog.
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
