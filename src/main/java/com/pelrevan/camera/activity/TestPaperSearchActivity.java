/*
 * Lets the user search homework papers by keyword and delete a result. Typing only relabels the
 * right-hand button; a search runs when that button is tapped with non-empty text, and otherwise
 * the button closes the screen. Results load into TestPaperListAdapter, and tapping a row opens
 * TestpaperCoverActivity unless the paper is a draft. Deletion goes from the row menu to the
 * popup, then the confirm dialog, then the request, with deletepaperid carrying the chosen id
 * across those steps; a successful delete reruns the search. popupinit and dialoginit run in
 * onCreate so the objects the row and popup listeners use exist before any tap.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.TestPaperListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.entity.DeleteTestpaperEntity;
import com.pelrevan.camera.entity.TestPaperListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowTopFunction;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class TestPaperSearchActivity extends BaseEyeActivity {
    ImageView ic_back;
    EditText et_search;
    TextView ic_cancel;
    ImageView iv_nodata;
    RecyclerView recyc_searchresult;
    TestPaperListAdapter testPaperListAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Id of the paper whose menu was opened last. It is set in itemFunctionClickListener and read
     * by deletetestpaper after the user confirms.
     */
    int deletepaperid;

    private TextView btn_classtype_one;
    private TextView btn_classtype_two;
    private TextView btn_classtype_three;
    private TextView btn_classtype_cancel;

    PopUpWindowTopFunction popUpWindowclasstype;

    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;
    

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpapersearch);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initview();
        popupinit();
        dialoginit();
    }

    private void initview() {
        ic_back = findViewById(R.id.ic_back);
        et_search = findViewById(R.id.et_search);
        ic_cancel = findViewById(R.id.ic_cancel);
        iv_nodata = findViewById(R.id.iv_nodata);
        recyc_searchresult = findViewById(R.id.recyc_searchresult);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        testPaperListAdapter = new TestPaperListAdapter(this);
        recyc_searchresult.setAdapter(testPaperListAdapter);
        recyc_searchresult.setLayoutManager(linearLayoutManager);

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-empty text means search and empty text means close, matching the label the
                // TextWatcher last set.
                if (et_search.getText() != null && !et_search.getText().toString().equals("")) {
                    KeyBoardUtils.closeKeybord(et_search, TestPaperSearchActivity.this);
                    getTestpaperList();
                } else {
                    finish();
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button label in step with the field: 搜索 in blue while there is text,
                // 取消 in the default text colour when it is empty. No request is sent from here.
                if (s.toString() != null && !s.toString().equals("")) {
                    ic_cancel.setText("搜索");
                    ic_cancel.setTextColor(getResources().getColor(R.color.mysystem_blue));
                } else {
                    ic_cancel.setText("取消");
                    ic_cancel.setTextColor(getResources().getColor(R.color.textColor_333));
                }
            }
        });
        testPaperListAdapter.setMyonitemclicklistener(new TestPaperListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Rows whose state is "0" are treated as drafts, as the toast says, and are not
                // opened.
                if (testPaperListAdapter.getDatas().get(position).getState().equals("0")) {
                    Toast.makeText(TestPaperSearchActivity.this, "草稿箱暂不支持预览", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the paper id and its question count, which the cover screen shows as
                    // the total number of questions.
                    startActivity(new Intent(TestPaperSearchActivity.this, TestpaperCoverActivity.class)
                            .putExtra("homeworkId", testPaperListAdapter.getDatas().get(position).getHomeworkId())
                            .putExtra("allsubjectnum", testPaperListAdapter.getDatas().get(position).getDetailCount()));
                }
            }

            @Override
            public void itemFunctionClickListener(View view, int position) {
                // Stores the row's id before the popup opens, because the later confirm button has
                // no position to read from.
                deletepaperid = testPaperListAdapter.getDatas().get(position).getHomeworkId();
                popUpWindowclasstype.PopupUpWindowTopFunction(getWindow().getDecorView());
            }
        });
    }

    private void popupinit() {
        popUpWindowclasstype = new PopUpWindowTopFunction(this, 4);
        btn_classtype_one = popUpWindowclasstype.getBtn_one();
        btn_classtype_two = popUpWindowclasstype.getBtn_two();
        btn_classtype_three = popUpWindowclasstype.getBtn_three();
        btn_classtype_cancel = popUpWindowclasstype.getBtn_cancel();
        // Only the first popup button is used, relabelled 删除; the other two are hidden.
        btn_classtype_one.setText("删除");
        btn_classtype_two.setVisibility(View.GONE);
        btn_classtype_three.setVisibility(View.GONE);
        btn_classtype_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowclasstype.getPopupWindow().dismiss();
                // Nothing is deleted yet; the request waits for the dialog's confirm button.
                dialog_twobutton_notitle.show();
            }
        });
        btn_classtype_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });
    }

    private void dialoginit() {
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        exit_dialog_title.setText("确定删除吗？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");
        exit_btn_two.setTextColor(getResources().getColor(R.color.redpoint));
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete for deletepaperid and closes the dialog at once, without
                // waiting for the response.
                deletetestpaper();
                dialog_twobutton_notitle.dismiss();
            }
        });
    }

    /**
     * Fetches only page 1 with a page size of 99, filtered by the current field text, so any
     * results beyond 99 are not loaded.
     */
    private void getTestpaperList() {
        EasyHttp.get("/api/homework/homeworkListByCondition")
                .params("pageNum", "1")
                .params("pageSize", "99")
                .params("key", et_search.getText().toString())
                .execute(new ExSimpleCallBack<TestPaperListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestPaperListEntity entity) {
                        // The no-data image shows when the returned list is null or empty.
                        if (entity != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        // The adapter is handed the list whenever the entity is non-null, even
                        // when that list is empty or null.
                        if (entity != null) {
                            testPaperListAdapter.setDatas(entity.getData().getList());
                        }
                    }
                });
    }

    /**
     * Example: a deletepaperid of 42 requests /api/homework/delete/42 and also sends homeworkId=42
     * as a query parameter.
     */
    private void deletetestpaper() {
        EasyHttp.get("/api/homework/delete/" + deletepaperid)
                .params("homeworkId", "" + deletepaperid)
                .execute(new ExSimpleCallBack<DeleteTestpaperEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DeleteTestpaperEntity entity) {
                        // On success the search reruns with whatever text the field holds now,
                        // reloading the list from the server.
                        if (entity.isSuccess()) {
                            getTestpaperList();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the application-wide list it joined in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
