/*
 * Lets the user edit a card's photo set and save it to the server. It starts from the server
 * photos passed in the launching intent and lets the user add images from a picker (after storage
 * permission is granted) or remove any photo. On confirm it uploads any local images first, then
 * posts all source ids to the attachment update endpoint. Data flows from the intent list to the
 * adapter, then through picker results appended with pictype 1, then through uploadpic, which
 * splits the list, and finally to commitpics. mSelectType is saved across recreation so
 * onActivityResult still recognizes an image pick.
 */
package com.pelrevan.camera.activity.card;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.card.action.UpLoadCardPicsAction;
import com.pelrevan.camera.activity.card.adapter.CardImageAdapter;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CardPhotoBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CardPicEditActivity extends AppCompatActivity{

    ImageView tv_left_back; //返回
    TextView tv_ensure; //完成
    RecyclerView img_recyclerView;

    private final int REQUEST_CODE_CHOOSE_IMG = 21;
    private RxPermissions rxPermissions;
    private CardImageAdapter mCardImageAdapter;

    /**
     * Replaced in getintentdata by the intent extra, so it can be null when the extra is absent;
     * initview checks for that.
     */
    List<CardPhotoBean> getcardpiclist = new ArrayList<>();

    /**
     * Counts onUpdate callbacks for the current upload batch; reset to 0 before each execute so a
     * second confirm starts fresh.
     */
    int uploadpicnum; // 图片上传到第几个
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pick type so that a picker result arriving after the activity was recreated
        // still passes the "img" check in onActivityResult.
        if (savedInstanceState != null) {
            mSelectType = savedInstanceState.getString("selectType", "");
        }

        setContentView(R.layout.activity_cardpicedit);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        // getintentdata must run before initview, which reads getcardpiclist to fill the grid.
        getintentdata();
        initview();
        dialoginit(); // 图片上传进度loading
    }
    private void getintentdata() {
        Intent intent = getIntent();
        getcardpiclist = (List<CardPhotoBean>) intent.getSerializableExtra("cardpiclist");
    }

    private void initview() {
        tv_left_back = findViewById(R.id.tv_left_back);
        tv_ensure = findViewById(R.id.tv_ensure);
        img_recyclerView = findViewById(R.id.img_recyclerView); // 照片列表
        rxPermissions = new RxPermissions(this);
        tv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadpic(); // 判断有没有本地图，有，则先上传成功后再调名片编辑保存接口，没有则直接完成
            }
        });

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        img_recyclerView.setLayoutManager(manager);
        //实例化图片列表

        mCardImageAdapter = new CardImageAdapter();
        img_recyclerView.setAdapter(mCardImageAdapter);

        // Each server photo is copied with only its id and with the base URL prefixed to its
        // relative path, so a path like "a.jpg" becomes the base URL followed by "a.jpg". The
        // copies keep pictype unset, which separates them from picker images (pictype 1).
        if(getcardpiclist != null && getcardpiclist.size() > 0){
            List<CardPhotoBean> contentlist = new ArrayList<>();

            for(int i = 0; i < getcardpiclist.size(); i++){
                CardPhotoBean bean = new CardPhotoBean();
                bean.setSourceId(getcardpiclist.get(i).getSourceId());
                bean.setSourcePath(EasyHttp.getBaseUrl() + getcardpiclist.get(i).getSourcePath());
                contentlist.add(bean);
            }
            mCardImageAdapter.add(contentlist); // 将已有的网络图片添加至列表
            mCardImageAdapter.notifyDataSetChanged();
        }
        mCardImageAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object obj, int positon) {
                // Asks the picker for only the remaining slots, e.g. with 4 photos shown the
                // picker allows 5 more.
                chooseImage(9-mCardImageAdapter.getList().size());  //相册最大选择9张
            }
        });
        mCardImageAdapter.setOnRemoveClickListener(new OnItemClickListener<CardPhotoBean>() {
            @Override
            public void itemClick(CardPhotoBean obj, int positon) {
                mCardImageAdapter.remove(obj);
                mCardImageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void uploadpic() {
        // An empty list skips all uploads and goes to the else branch, which commits an empty id
        // array.
        if(mCardImageAdapter.mList != null && mCardImageAdapter.mList.size() > 0){
            // 1,先搞出本地图片的下标
            int firstpicIndex = -1;
            /*  网络图片在前，本地图片在后
                如果下标为0，则说明全是本地图
                如果下标大于0，则说明本地图片+网络图片都有，下标之前是网络图片，下标及之后是本地图片
                如果下标为-1，则说明全是网络图片
            * */
            for(int i =0; i < mCardImageAdapter.mList.size(); i++){
                // Only onActivityResult sets pictype 1, and picker results are always appended
                // after the server photos added in initview, so the first type-1 entry splits
                // network ids from local paths.
                if(mCardImageAdapter.mList.get(i).getPictype() == 1){
                    firstpicIndex = i;
                    break;
                }
            }
            /* 下面的说明不用上传 */
            if(firstpicIndex == -1){
                //说明都是网络图片,不用传图片，直接把id传到对应的编辑接口就行了
                JSONArray jsonArray = new JSONArray();
                // No upload is needed here: every entry already has a server id, so the ids are
                // committed directly without the waiting dialog.
                for(int i = 0; i < mCardImageAdapter.mList.size(); i++) {
                    jsonArray.put(mCardImageAdapter.mList.get(i).getSourceId());
                }
                commitpics(jsonArray);
                return;
            }

            // 下面的说明至少有一张图片需要上传
            dialog_waiting.show();
            // Example: entries [id 7, id 8, local A, local B] give firstpicIndex 2, so
            // intenetpicIdlist becomes [7, 8] and localpiclist becomes [A, B].
            List<Integer> intenetpicIdlist = new ArrayList<>();
            List<String> localpiclist = new ArrayList<>();
            // With index 0 every entry is local, so every path is uploaded and intenetpicIdlist
            // stays empty.
            if(firstpicIndex == 0){
                // 说明都是本地图片
                for(int i = 0; i < mCardImageAdapter.mList.size(); i++) {
                    localpiclist.add(mCardImageAdapter.mList.get(i).getSourcePath());
                }
            }else {
                for(int i = 0; i < firstpicIndex; i++) {
                    intenetpicIdlist.add(mCardImageAdapter.mList.get(i).getSourceId());
                }
                for(int j = firstpicIndex; j < mCardImageAdapter.mList.size(); j++) {
                    localpiclist.add(mCardImageAdapter.mList.get(j).getSourcePath());
                }
            }

            //2, 执行上传接口
            uploadpicnum = 0;
            UpLoadCardPicsAction upLoadPicToSure = new UpLoadCardPicsAction();
            upLoadPicToSure.setMcontext(this);
            upLoadPicToSure.setOnUpLoadListener(new UpLoadCardPicsAction.OnUpLoadListener() {
                @Override
                public void onStart() {

                }
                @Override
                public void onUpdate(int process, List<Integer> data) {
                    // Each onUpdate counts one finished upload. Only when the count reaches the
                    // number of local paths is the final list built: existing ids first, then the
                    // ids in data. With the example above, the second onUpdate commits 7, 8 and
                    // the returned ids.
                    uploadpicnum++;
                    if (uploadpicnum == localpiclist.size()) {
                        JSONArray jsonArray = new JSONArray();
                        for (int idtag : intenetpicIdlist) {
                            Log.i("dev", "本地、: "+idtag);
                            jsonArray.put(idtag);
                        }
                        for (int idtag : data) {
                            Log.i("dev", "onUpdate上传后的idtag、: "+idtag);
                            jsonArray.put(idtag);
                        }

                        // The dialog is closed before the save request, so the save's own toasts
                        // are not hidden behind it.
                        dialog_waiting.dismiss();
                        commitpics(jsonArray);
                    }
                }
                @Override
                public void onComplete(List<Integer> data) {
                }
            });
            // Hands over only the local paths; the existing server ids are kept aside in
            // intenetpicIdlist until the upload count is reached.
            upLoadPicToSure.execute(localpiclist);
        }else{
            JSONArray jsonArray = new JSONArray();
            commitpics(jsonArray);
        }
    }

    private void commitpics(JSONArray sourceIdList) {
        // The body carries attachType 2 together with the ordered id list built by uploadpic.
        PostRequest idlistpots = EasyHttp.post("/api/vcard/updateAttachment")
                                            .json("attachType", 2)
                                            .json("sourceIdList", sourceIdList);
        // Errors are logged and shown to the user. The screen stays open, and finish() runs only
        // when the response reports success.
        idlistpots.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e( "###############　ApiException message: " + e.getMessage());
                Toast.makeText(CardPicEditActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity response) {
                // A reply with a failure flag is treated like a network error: the user sees a
                // toast and the screen stays open for a retry.
                if (response.isSuccess()) {
                    Toast.makeText(CardPicEditActivity.this, "保存成功", Toast.LENGTH_SHORT).show();

                    finish();
                } else {
                    Toast.makeText(CardPicEditActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void dialoginit() {
        // Outside touches cannot close this dialog, so it stays visible until onUpdate dismisses
        // it after the last upload.
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }


    private String mSelectType = "";
    private List<LocalMedia> mLocalMediaPic = new ArrayList<>();
    /**
     * Requests read and write storage together; the single Boolean is true only if both are
     * granted. mSelectType is set just before launching the picker so that onActivityResult
     * accepts the result.
     */
    private void chooseImage(int count) {
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {  //同意权限申请
                    mSelectType = "img";
                    ChooseUtils.ChooseConfigActivity(CardPicEditActivity.this, PictureMimeType.ofImage(), count, false, new ArrayList<>(), 3);
                } else {   //拒绝权限申请
                    ToastMySystem.makeText(CardPicEditActivity.this, CardPicEditActivity.this,"权限申请失败" , Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pick type across process or configuration recreation; onCreate reads it back.
        outState.putString("selectType", mSelectType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
           /*
             结果回调
          */
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if ("img".equals(mSelectType)) {
                mLocalMediaPic = PictureSelector.obtainMultipleResult(data);
                List<CardPhotoBean> CardPhotoBeanList = new ArrayList<>();
                if (mLocalMediaPic != null && mLocalMediaPic.size() > 0) {
                    for (int i = 0; i < mLocalMediaPic.size(); i++) {
                        CardPhotoBean addPhotoBean = new CardPhotoBean();
                        // Picker entries carry only a local real path and pictype 1, with no
                        // source id; uploadpic later uses this type to send them for upload.
                        addPhotoBean.setSourcePath(mLocalMediaPic.get(i).getRealPath());
                        addPhotoBean.setPictype(1);
                        CardPhotoBeanList.add(addPhotoBean);
                    }
                }
                // New images are appended at the end, which keeps server photos ahead of local
                // ones as uploadpic expects.
                mCardImageAdapter.add(CardPhotoBeanList);
                mCardImageAdapter.notifyDataSetChanged();
            }
        }
    }

}
