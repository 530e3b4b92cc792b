/*
 * Shows a bottom-anchored dialog where a user grades an exam submission or sends it back for
 * correction, then posts the result to /api/homework/readExamUser. The host adds attachment
 * entities through addItem, and they are listed in a RecyclerView adapter. Taps on the four
 * attachment-source buttons and on an item's delete control are handed to the host's
 * onOperaListener. The action field holds the mode: "1" to grade, "2" to send back. The toggle
 * button or setAction sets it, and it decides which fields are checked and posted. On submit,
 * attachment IDs are joined by type, the input is validated and the request is sent; on success
 * the dialog closes and operaSuccess fires.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.PiGaiFilesAdapter;
import com.pelrevan.camera.customview.MyTextView;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class PiGaiDialog extends Dialog {
    @BindView(R.id.Et_content)
    EditText mEtContent;
    @BindView(R.id.Rv_files)
    RecyclerView mRvFiles;
    @BindView(R.id.Tv_pic)
    MyTextView mTvPic;
    @BindView(R.id.Tv_tltle)
    TextView mTvTltle;
    @BindView(R.id.Tv_repulse)
    TextView mTvRepulse;
    @BindView(R.id.Tv_camera)
    MyTextView mTvCamera;
    @BindView(R.id.Tv_audio)
    MyTextView mTvAudio;
    @BindView(R.id.Tv_file)
    MyTextView mTvFile;
    @BindView(R.id.LL_content)
    LinearLayout mLLContent;
    @BindView(R.id.Et_repulse)
    EditText mEtRepulse;
    @BindView(R.id.iv_submit_cancle)
    TextView mIvSubmitCancle;
    @BindView(R.id.iv_submit_submit)
    TextView mIvSubmitSubmit;


    /**
     * May stay null; every call site checks it before calling, so without a listener these events
     * are simply dropped.
     */
    onOperaListener mOnOperaListener;

    PiGaiFilesAdapter mPiGaiFilesAdapter;

    Context context;
    /**
     * Sent as the "action" JSON field; "2" makes submit post only the remark, and any other value
     * posts attachments and the comment.
     */
    String action = "1";// 1 表示批改 2表示打回订正

    private final String mExamId;
    private final String mUserId;

    /**
     * Both strings are rebuilt from the adapter's list on each submit, so values left from an
     * earlier attempt are never reused.
     */
    String fileIds = "";
    String imgIds = "";

    private View customView;

    public PiGaiDialog(@NonNull Context context, String examId, String userId) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.mExamId = examId;
        this.mUserId = userId;
        // The view is inflated and bound in the constructor, not in onCreate, so the bound fields
        // exist before show(). This lets addItem, clearList and setAction be called right after
        // construction; onCreate only attaches the view.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_pigai, null);
        ButterKnife.bind(this, customView);
        setView();
        mPiGaiFilesAdapter = new PiGaiFilesAdapter(context);
        // The dialog does not remove the item itself; it passes the position and entity to the
        // listener, which must update the list.
        mPiGaiFilesAdapter.setOnItemClickListener(new PiGaiFilesAdapter.OnItemClickListener() {
            @Override
            public void OnItemListener(int pos, HomeworkImgEntity entity) {
                if (mOnOperaListener != null) {
                    mOnOperaListener.OnDelListener(pos, entity);
                }
            }
        });
        mRvFiles.setAdapter(mPiGaiFilesAdapter);
    }

    /**
     * Changes only the adapter's list; the ID strings are derived from that list when submit runs.
     */
    public void addItem(HomeworkImgEntity homeworkImgEntity) {
        mPiGaiFilesAdapter.addItem(homeworkImgEntity);
    }

    public void clearList() {
        mPiGaiFilesAdapter.clear();
    }


    private void setView() {
        // Zero decor padding plus MATCH_PARENT width makes the dialog span the screen edge to
        // edge, anchored to the bottom.
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    /**
     * The four source buttons share one branch that passes the clicked view's ID to OnItem, so the
     * host can tell which one was tapped.
     */
    @OnClick({R.id.Tv_pic, R.id.Tv_camera, R.id.Tv_audio, R.id.Tv_file, R.id.Tv_repulse, R.id.iv_submit_cancle, R.id.iv_submit_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_pic:
            case R.id.Tv_camera:
            case R.id.Tv_audio:
            case R.id.Tv_file:
                if (mOnOperaListener != null) {
                    mOnOperaListener.OnItem(view.getId());
                }
                break;
            case R.id.Tv_repulse:
                // The mode is chosen by the button's current label. Switching to send-back shows
                // the remark box, hides LL_content and sets action "2"; switching back reverses
                // all of this. If the label matches neither text, nothing changes.
                if ("打回订正".equals(mTvRepulse.getText().toString().trim())) {
                    mTvTltle.setText("打回订正");
                    mTvRepulse.setText("批改");
                    mEtRepulse.setVisibility(View.VISIBLE);
                    mLLContent.setVisibility(View.GONE);
                    action = "2";
                } else if ("批改".equals(mTvRepulse.getText().toString().trim())) {
                    mTvTltle.setText("批改");
                    mTvRepulse.setText("打回订正");
                    mEtRepulse.setVisibility(View.GONE);
                    mLLContent.setVisibility(View.VISIBLE);
                    action = "1";
                }
                break;
            case R.id.iv_submit_cancle:
                dismiss();
                break;
            case R.id.iv_submit_submit:
                checkInput();
                break;
        }
    }

    private void checkInput() {
        operaHomework();
    }

    /**
     * Hides the toggle, so the mode given here can no longer be switched from the dialog.
     */
    public void setAction(String action) {
        this.action = action;
        mTvRepulse.setVisibility(View.GONE);
        mTvTltle.setText("重新批改");
    }

    /**
     * OnItem gets a clicked view ID, OnDelListener gets an adapter position and entity, and
     * operaSuccess runs only after the server reports success.
     */
    public interface onOperaListener {
        public void OnItem(int id);

        public void OnDelListener(int id, HomeworkImgEntity path);


        public void operaSuccess();
    }

    public void setOnOperaListener(onOperaListener mOnOperaListener) {
        this.mOnOperaListener = mOnOperaListener;
    }

    public void operaHomework() {
        fileIds = "";
        imgIds = "";
        // Entities of type "1" go to imgIds and every other type goes to fileIds. For example,
        // type "1" ID 7, type "2" ID 9 and type "1" ID 8 give imgIds "7,8" and fileIds "9".
        for (HomeworkImgEntity entity : mPiGaiFilesAdapter.getLists()) {
            if ("1".equals(entity.getType())) {
                imgIds += entity.getImageId() + ",";
            } else {
                fileIds += entity.getImageId() + ",";
            }
        }

        // Drops the trailing comma left by the loop; an empty string stays empty.
        if (fileIds.length() > 0) {
            fileIds = fileIds.substring(0, fileIds.length() - 1);
        }

        if (imgIds.length() > 0) {
            imgIds = imgIds.substring(0, imgIds.length() - 1);
        }


        // Rejects only when both ID lists and both trimmed text fields are empty; in either mode,
        // any one of them passes this first check.
        if (TextUtils.isEmpty(fileIds) && TextUtils.isEmpty(imgIds) && TextUtils.isEmpty(mEtContent.getText().toString().trim()) && TextUtils.isEmpty(mEtRepulse.getText().toString().trim())) {
            ToastCenter.makeText(context, "内容不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        // Even with attachments, at least one of the two text fields needs 5 or more characters
        // after trimming; in send-back mode that must be the remark.
        if ("2".equals(action) ? mEtRepulse.getText().toString().trim().length() < 5
                : mEtContent.getText().toString().trim().length() < 5 && mEtRepulse.getText().toString().trim().length() < 5) {
            ToastCenter.makeText(context, "内容请控制在5-300之间", Toast.LENGTH_LONG).show();
            return;
        }

        // These three fields are sent in both modes. In send-back mode, attachments and the
        // comment are left out of the request even if they were filled in.
        PostRequest postRequest = EasyHttp.post("/api/homework/readExamUser")
                .json("userId", mUserId)
                .json("action", action)
                .json("examId", mExamId);

        if ("2".equals(action)) {
            postRequest.json("checkRemark", mEtRepulse.getText().toString().trim());
        } else {
            postRequest
                    .json("checkFileIds", fileIds)
                    .json("checkImageIds", imgIds)
                    .json("comment", mEtContent.getText().toString().trim());
        }
        // onError leaves the dialog open, so the user can submit again. onSuccess closes the
        // dialog before it checks isSuccess, so a rejected submission still closes it and only
        // shows a toast.
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastCenter.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                LLog.e("ReadHomeworkEntity:   " + e);
            }

            @Override
            public void onSuccess(BaseEntity readHomeworkEntity) {
                dismiss();
                if (readHomeworkEntity.isSuccess()) {
                    if (mOnOperaListener != null) {
                        mOnOperaListener.operaSuccess();
                    }
                } else {
                    ToastCenter.makeText(context, "请输入打回原因", Toast.LENGTH_SHORT).show();
                }
                LLog.e("ReadHomeworkEntity:   " + readHomeworkEntity);
            }
        });
    }
}
