/*
 * Searches the same server list as the selection grid using typed text, and lets the user pick
 * from the results and submit them. The keyboard's search action runs getData, which replaces the
 * single result grid. Tapping a result flips its choose flag, and the confirm button tracks
 * whether any result is chosen. selectgoods posts the chosen results with the same request as the
 * main screen and closes on success, after which the main screen reloads in its onResume.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.SelectGoodsAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.employees.entity.LiveGoodsBean;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.PushLiveGoodsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectGoodsSearchActivity extends BaseEyeActivity  {

    ImageView tv_left_back,iv_nodata;
    TextView tv_ensure;
    EditText edit_search;
    RecyclerView recyc_goods;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    SelectGoodsAdapter selectGoodsAdapter;
    /**
     * Current search results. Each successful search replaces them, and selectgoods reads the
     * choose flags from this list.
     */
    List<LiveGoodsBean> LiveGoodsBeanlist =new ArrayList<>();
    /**
     * Passed in by the main screen, both defaulting to 0. Here selecttype 0 means goods and any
     * other value means courses.
     */
    int getselecttype,getcoursewareId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window shifts up instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_selectgoodssearch);
        getintentdata();
        initview();
    }
    private void getintentdata(){
        getselecttype=getIntent().getIntExtra("selecttype",0);
        getcoursewareId=getIntent().getIntExtra("coursewareId",0);
    }

    private void initview(){

        tv_left_back =findViewById(R.id.tv_left_back);
        edit_search =findViewById(R.id.edit_search);
        recyc_goods =findViewById(R.id.recyc_goods);
        iv_nodata =findViewById(R.id.iv_nodata);
        tv_ensure =findViewById(R.id.tv_ensure);

        if(getselecttype==0){
            edit_search.setHint("请输入商品名称");
        }else{
            edit_search.setHint("请输入课程名称");
        }

        tv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action with non-empty text starts a query, and the keyboard is
                // hidden once the request is sent. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!TextUtils.isEmpty(v.getText().toString())){
                        getData(v.getText().toString());
                        closeKeybord(edit_search,SelectGoodsSearchActivity.this);
                    }
                }
                return false;
            }
        });


        staggeredGridLayoutManager = new StaggeredGridLayoutManager ( 2,StaggeredGridLayoutManager.VERTICAL );
        selectGoodsAdapter=new SelectGoodsAdapter(SelectGoodsSearchActivity.this);
        recyc_goods.setAdapter(selectGoodsAdapter);
        recyc_goods.setLayoutManager(staggeredGridLayoutManager);

        selectGoodsAdapter.setOnClickListener(new SelectGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {

            }

            @Override
            public void onSelectListener(LiveGoodsBean entity, int position) {
                // Either branch flips the flag of the row at position, rebinds it with the
                // onlychoose payload, and rescans all results. Confirm is shown while at least one
                // result is chosen.
                if(entity.isChoose()){
                    LiveGoodsBeanlist.get(position).setChoose(!LiveGoodsBeanlist.get(position).isChoose());
                    selectGoodsAdapter.notifyItemChanged(position,"onlychoose");
                    boolean isok=false;
                    for(int i=0; i<LiveGoodsBeanlist.size(); i++){
                        if(LiveGoodsBeanlist.get(i).isChoose()){
                            isok=true;
                        }
                    }
                    if (isok){
                        tv_ensure.setVisibility(View.VISIBLE);
                    }else{
                        tv_ensure.setVisibility(View.GONE);
                    }
                }else{
                    LiveGoodsBeanlist.get(position).setChoose(!LiveGoodsBeanlist.get(position).isChoose());
                    selectGoodsAdapter.notifyItemChanged(position,"onlychoose");
                    boolean isok=false;
                    for(int i=0; i<LiveGoodsBeanlist.size(); i++){
                        if(LiveGoodsBeanlist.get(i).isChoose()){
                            isok=true;
                        }
                    }
                    if (isok){
                        tv_ensure.setVisibility(View.VISIBLE);
                    }else{
                        tv_ensure.setVisibility(View.GONE);
                    }
                }

            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectgoods();
            }
        });

    }



    public void getData(String search){

        // Uses the same shopType mapping and state filter as the main screen, but fetches only
        // page one with 30 rows, so matches beyond 30 are not listed. The condition parameter
        // carries the search text.
        int shopType=getselecttype==0?2:1;
        EasyHttp.get("/api/course/selectWareLiveShopList")
                .params("courseWareId",""+getcoursewareId)
                .params("currentPage","1")
                .params("pageSize","30")
                .params("shopType",""+shopType)
                .params("state","2")
                .params("condition",search)
                .execute(new SimpleCallBack<PushLiveGoodsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged, so the previous results stay on screen.
                        LLog.d(e.getMessage());
                    }
                    @Override
                    public void onSuccess(PushLiveGoodsEntity entity) {
                        LLog.d(entity.toString());
                        if(entity != null && entity.isSuccess()){
                            // The no-data image shows when the returned list is empty or null.
                            // Clearing the list then drops any picks made in the previous results.
                            if(entity.getData().getList()!=null&&entity.getData().getList().size()>0){
                                iv_nodata.setVisibility(View.GONE);
                            }else{
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                            LiveGoodsBeanlist.clear();
                            if(entity.getData().getList()!=null){
                                LiveGoodsBeanlist.addAll(entity.getData().getList());
                            }
                            selectGoodsAdapter.setDatas(LiveGoodsBeanlist);
                        }
                    }
                });
    }

    public void selectgoods(){

        // Only the chosen rows of the latest search are sent, in the same shopId/shopType form as
        // the main screen.
        JSONArray mjsonArray = new JSONArray();
        if(LiveGoodsBeanlist!=null&&LiveGoodsBeanlist.size()>0){
            for(int i=0; i<LiveGoodsBeanlist.size(); i++){
                if(LiveGoodsBeanlist.get(i).isChoose()){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("shopId", LiveGoodsBeanlist.get(i).getShopId());
                        jsonObject.put("shopType", LiveGoodsBeanlist.get(i).getShopType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mjsonArray.put(jsonObject);
                }
            }
        }
        // On success the screen closes back to the main screen. On failure or error the message is
        // shown as a toast and the screen stays open.
        EasyHttp.post("/api/course/setWareIsLiveShop")
                .json("courseWareId",""+getcoursewareId)
                .json("liveShopList",mjsonArray)
                .json("type",3)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("ReadHomeworkEntity:   "+e);
                        ToastOnlyOneUtil.showText(SelectGoodsSearchActivity.this,e.getMessage());
                    }
                    @Override
                    public void onSuccess(BaseEntity response) {
                        if(response.isSuccess()){
                            finish();
                        }else{
                            ToastOnlyOneUtil.showText(SelectGoodsSearchActivity.this,response.getMessage());
                        }
                    }
                });
    }

    /**
     * Hides the soft keyboard through the edit text's window token, with flag 0 passed to
     * hideSoftInputFromWindow.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
