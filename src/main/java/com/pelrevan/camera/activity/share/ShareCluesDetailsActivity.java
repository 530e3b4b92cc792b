/*
 * Shows the detail of one shared clue, identified by the clueId extra, as a single list of typed
 * sections. The sections come from four requests chained in a fixed order: customer info, labels,
 * call-ons, then the source log. getClueInfo clears the list on each resume and bumps mLoadSeq;
 * every step captures that value and drops its result if a newer chain has started. A failing step
 * still starts the next one, so later sections load even when an earlier one fails. Adapter
 * callbacks open dialogs that add or delete labels and add, edit or delete call-ons; each change
 * is sent to the server and then patched into the adapter by position rather than by reloading.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.shareclue.ShareClueDetailInfoAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityShareCluesDetailsBinding;
import com.pelrevan.camera.dialog.AddDetailDialog;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.SelectClueCallOnDialog;
import com.pelrevan.camera.entity.AddClueCallOnEntity;
import com.pelrevan.camera.entity.AddClueLabelEntity;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ClueCallOnEntity;
import com.pelrevan.camera.entity.ClueLabelEntity;
import com.pelrevan.camera.entity.EditClueCallOnEntity;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.pelrevan.camera.entity.ShareClueDetailItemEntity;
import com.pelrevan.camera.entity.ShareClueDetailSourceEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/**
 * 分享的线索详情
 */
public class ShareCluesDetailsActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityShareCluesDetailsBinding binding;

    ShareClueDetailInfoAdapter mDetailInfoAdapter;
    /**
     * One text dialog reused for adding labels (20 characters), adding call-ons and editing
     * call-ons (500 characters). Each opener sets the length and replaces the submit listener
     * before showing it.
     */
    AddDetailDialog mAddDetailDialog;
    SelectClueCallOnDialog mCallOnDialog;
    /**
     * Adapter position of the call-on last opened from its row. It is read later by the success
     * callbacks of removeCallOn and editClueCallOn.
     */
    private int mClueCallOnIndex;
    /**
     * Created once. Its delete action calls removeLabel, which reads mClueLabelId and
     * mClueLabelIndex when clicked, so one instance serves every label row.
     */
    BaseTipDialog mDelDialog;
    /**
     * Position and server id of the label chosen for deletion, both set in OnItemDel before the
     * confirm dialog shows.
     */
    private int mClueLabelIndex = 0;
    private String mClueLabelId = "";
    private SVProgressHUD mSVProgressHUD;
    /**
     * Null until a customer-info load succeeds; until then the edit button does nothing.
     */
    private ShareClueDetailEntity.DataBean.CustInfoBean mCustInfo;


    private String mClueId;

    /**
     * Bumped by getClueInfo; callbacks of an older load chain see a different value and stop.
     */
    private int mLoadSeq;

    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * The clue id travels as the "clueId" extra; a null or empty value makes the screen close at
     * once.
     */
    public static void start(Context context, String clueId) {
        Intent intent = new Intent(context, ShareCluesDetailsActivity.class);
        intent.putExtra("clueId", clueId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_clues_details);
        mClueId = getIntent().getStringExtra("clueId");
        // Without a clue id there is nothing to load. Finishing inside onCreate makes the
        // framework skip onResume, which would otherwise call getClueInfo on an adapter that
        // initView never created.
        if (TextUtils.isEmpty(mClueId)) {
            this.finish();
            return;
        }
        setClickHide(true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so that changes made on the edit screen appear on return.
        getClueInfo();
    }

    private void initView() {
        binding.FlEdit.setOnClickListener(this);
        binding.TvBack.setOnClickListener(this);
        mDetailInfoAdapter = new ShareClueDetailInfoAdapter(this);
        binding.RvCluesDetail.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvCluesDetail.setAdapter(mDetailInfoAdapter);
        mDetailInfoAdapter.setOnItemClickListener(new ShareClueDetailInfoAdapter.OnItemClickListener() {
            @Override
            public void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean label) {
                // The id and position are stored before the dialog shows, because removeLabel
                // reads them from fields rather than taking parameters.
                mClueLabelId = String.valueOf(label.getCommonClueLabelId());
                mClueLabelIndex = position;
                if (null == mDelDialog) {
                    mDelDialog = new BaseTipDialog(ShareCluesDetailsActivity.this);
                    mDelDialog.setTip("删除标签?");
                    mDelDialog.setDone("删除", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 删除标签
                            removeLabel();
                        }
                    });
                }
                mDelDialog.show();
            }

            @Override
            public void OnItemCallOnEdit(int position, ClueCallOnEntity.DataBean.ListBean callOn) {
                mClueCallOnIndex = position;
                if (mCallOnDialog == null) {
                    mCallOnDialog = new SelectClueCallOnDialog(ShareCluesDetailsActivity.this);
                }
                // The listener is replaced on every open so that it captures this row's callOn,
                // not the one from an earlier tap.
                mCallOnDialog.setOnSubmitClickListener(new SelectClueCallOnDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String action) {
                        switch (action) {
                            case "del":
                                // 删除回访
                                removeCallOn(String.valueOf(callOn.getCallOnId()));
                                break;

                            case "edit":
                                // 编辑回访
                                if (mAddDetailDialog == null) {
                                    mAddDetailDialog = new AddDetailDialog(ShareCluesDetailsActivity.this);
                                }
                                // Editing uses the longer limit and pre-fills the dialog with the
                                // call-on's current text.
                                mAddDetailDialog.setTextLength(500);
                                mAddDetailDialog.setDetail(callOn.getDetail());
                                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                                    @Override
                                    public void OnClick(String detail) {
                                        // Sends the call-on id with the new text; on success the
                                        // row at mClueCallOnIndex is updated.
                                        editClueCallOn(detail, String.valueOf(callOn.getCallOnId()));
                                    }
                                });
                                mAddDetailDialog.show();
                                break;
                        }
                    }
                });
                mCallOnDialog.show();
            }

            @Override
            public void OnItemCallOnAdd() {
                if (mAddDetailDialog == null) {
                    mAddDetailDialog = new AddDetailDialog(ShareCluesDetailsActivity.this);
                }
                mAddDetailDialog.setTextLength(500);
                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String detail) {
                        addClueCallOn(detail);
                    }
                });
                mAddDetailDialog.show();
            }

            @Override
            public void OnAddItemLabel() {
                if (mAddDetailDialog == null) {
                    mAddDetailDialog = new AddDetailDialog(ShareCluesDetailsActivity.this);
                }
                // Labels are limited to 20 characters, against 500 for call-ons.
                mAddDetailDialog.setTextLength(20);
                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String detail) {
                        addClueLabel(detail);
                    }
                });
                mAddDetailDialog.show();
            }
        });
    }

    /**
     * Deletes the label named by mClueLabelId behind the HUD. When the reply arrives, it asks the
     * adapter to drop the label at mClueLabelIndex instead of reloading the detail.
     */
    public void removeLabel() {
        showDialog();
        EasyHttp.get("/api/common/removeClueLabel")
                .params("commonClueLabelId", mClueLabelId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.refreshLabel(mClueLabelIndex);
                        }
                    }
                });
    }

    /**
     * Deletes one call-on by id, then removes the adapter entry at mClueCallOnIndex, the position
     * stored when its row was opened.
     */
    public void removeCallOn(String callOnId) {
        showDialog();
        EasyHttp.get("/api/common/removeClueCallOn")
                .params("callOnId", callOnId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.refreshCallOn(mClueCallOnIndex);
                        }
                    }
                });
    }

    /**
     * 线索详情
     */
    public void getClueInfo() {
        // The list is cleared before the chain starts, because each step only appends; without
        // this, every resume would add a second copy of each section.
        mDetailInfoAdapter.setDatas(new ArrayList<>());
        // For example, the first resume sets mLoadSeq to 1. If the user leaves and returns before
        // that chain ends, the next resume sets it to 2, so chain 1's callbacks compare 1 with 2
        // and stop, and only chain 2 appends to the cleared list.
        final int seq = ++mLoadSeq;
        EasyHttp.get("/api/common/findClueCustInfo")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        if (seq != mLoadSeq) return;
                        // A failed info request still moves on to labels, so the list can start
                        // without a header section.
                        getClueLabel();
                    }

                    @Override
                    public void onSuccess(ShareClueDetailEntity data) {
                        if (seq != mLoadSeq) return;
                        if (data.isSuccess()) {
                            // Taken from the response once the success flag is checked.
                            mCustInfo = data.getData().getCustInfo();
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("header", data.getData().getCustInfo()));
                            // The header is added on every successful load, but the contact and
                            // photo sections only when their lists are non-empty.
                            if (data.getData().getCustInfo().getContactList().size() > 0) {
                                mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("contact", data.getData().getCustInfo().getContactList()));
                            }
                            if (data.getData().getCustInfo().getPhotoImageList().size() > 0) {
                                mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("photoImg", data.getData().getCustInfo().getPhotoImageList(), ""));
                            }
                        }
                        // Reached whether or not the success flag was set, so the labels are
                        // always requested next.
                        getClueLabel();
                    }
                });
    }

    /**
     * 标签
     */
    public void getClueLabel() {
        // Reads the counter without bumping it, so this step belongs to the chain that getClueInfo
        // started.
        final int seq = mLoadSeq;
        EasyHttp.get("/api/common/findClueLabelPageList")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ClueLabelEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        if (seq != mLoadSeq) return;
                        getClueCallOn();
                    }

                    @Override
                    public void onSuccess(ClueLabelEntity data) {
                        if (seq != mLoadSeq) return;
                        if (mDetailInfoAdapter != null) {
                            // The label section is appended even when the list is empty, unlike
                            // the contact and photo sections. The third constructor argument (true
                            // here, 1 for call-ons, 1L for sources) picks a different constructor
                            // overload.
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("clueLabel", data.getData().getList(), true));
                        }
                        getClueCallOn();
                    }
                });
    }

    /**
     * 客源
     */
    public void getClueSource() {
        // Last step of the chain; it starts no further request.
        final int seq = mLoadSeq;
        EasyHttp.get("/api/common/findClueSourceLogPageList")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailSourceEntity>(this) {
                    // A failure here ends the chain without a source section.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(ShareClueDetailSourceEntity data) {
                        if (seq != mLoadSeq) return;
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("source", data.getData().getList(), 1L));
                        }
                    }
                });
    }

    /**
     * 回访
     */
    public void getClueCallOn() {
        // Third step: it appends the call-on section and then hands on to getClueSource, whether
        // or not this request succeeds.
        final int seq = mLoadSeq;
        EasyHttp.get("/api/common/findClueCallOnPageList")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ClueCallOnEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        if (seq != mLoadSeq) return;
                        getClueSource();
                    }

                    @Override
                    public void onSuccess(ClueCallOnEntity data) {
                        if (seq != mLoadSeq) return;
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("callOn", data.getData().getList(), 1));
                        }
                        getClueSource();
                    }
                });
    }

    /**
     * 添加标签
     */
    public void addClueLabel(String detail) {
        // Posts the clue id and label text as JSON, with no HUD. On success the adapter gets a
        // label built from the id and text the server returns, not from the typed text.
        EasyHttp.post("/api/common/addClueLabel")
                .json("clueId", mClueId)
                .json("label", detail)
                .execute(new SimpleCallBack<AddClueLabelEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueLabelEntity data) {
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.addLabel(new ClueLabelEntity.DataBean.ListBean(data.getData().getCommonClueLabelId(), data.getData().getLabel()));
                        }
                    }
                });
    }

    /**
     * 添加回访
     */
    public void addClueCallOn(String detail) {
        // Posts a new call-on behind the HUD. The row added on success is built from the server's
        // reply: its id, text, and created and modified times.
        showDialog();
        EasyHttp.post("/api/common/addClueCallOn")
                .json("clueId", mClueId)
                .json("detail", detail)
                .execute(new SimpleCallBack<AddClueCallOnEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueCallOnEntity data) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            // Built from the server's copy rather than the typed text, so the row
                            // carries the new call-on id needed for a later edit or delete.
                            mDetailInfoAdapter.addCallOn(new ClueCallOnEntity.DataBean.ListBean(
                                    data.getData().getCallOnId(),
                                    data.getData().getDetail(),
                                    data.getData().getGmtCreate(),
                                    data.getData().getGmtModified())
                            );
                        }
                    }
                });
    }

    /**
     * 编辑回访
     */
    public void editClueCallOn(String detail, String callOnId) {
        // Sends the edited text for the given call-on. On success the adapter entry at
        // mClueCallOnIndex takes the detail the server echoes back.
        showDialog();
        EasyHttp.post("/api/common/modifyClueCallOn")
                .json("callOnId", callOnId)
                .json("detail", detail)
                .execute(new SimpleCallBack<EditClueCallOnEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(EditClueCallOnEntity data) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.editCallOn(mClueCallOnIndex, data.getData().getDetail());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both clickable views in initView route here by id. Edit opens only after the customer
        // info has loaded, and back closes the screen.
        switch (v.getId()) {
            case R.id.Fl_Edit:
                if (mCustInfo != null) {
                    ShareClueEditActivity.start(this, mCustInfo);
                }
                break;

            case R.id.Tv_back:
                finish();
                break;
        }
    }
}
