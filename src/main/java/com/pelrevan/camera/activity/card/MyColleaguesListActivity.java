/*
 * Lists the user's colleagues and lets the user remove one or add more. The list is fetched again
 * in every onResume, so returning from the add page shows a fresh list. The response is kept in
 * mcolleaguesListEntity, which both the add button and the cancel callback read. Tapping an item
 * posts a cancel request and, on success, drops that colleague from the held list and refreshes
 * the adapter. A no-data image is shown when the list is empty.
 */
package com.pelrevan.camera.activity.card;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.activity.card.adapter.MycolleaguesCancelAdapter;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ColleaguesListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class MyColleaguesListActivity extends AppCompatActivity {

     ImageView tv_left_back;
     RecyclerView recyc_mycolleague;
     TextView tv_add;
     ImageView iv_nodata;
     /**
      * Last response from getcolleagues, assigned before its success flag is checked; null until
      * the first response arrives.
      */
     ColleaguesListEntity mcolleaguesListEntity;
     MycolleaguesCancelAdapter mycolleaguesCancelAdapter;
     LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycolleagueslist);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        initview();
    }


    private void initview(){

        tv_left_back = this.findViewById(R.id.tv_left_back);
        recyc_mycolleague= ((RecyclerView)this.findViewById(R.id.recyc_mycolleague));
        tv_add= this.findViewById(R.id.tv_add);
        iv_nodata= this.findViewById(R.id.iv_nodata);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mycolleaguesCancelAdapter = new MycolleaguesCancelAdapter(this);
        recyc_mycolleague.setLayoutManager(linearLayoutManager);
        recyc_mycolleague.setAdapter(mycolleaguesCancelAdapter);

        tv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果已经存在了同事，那么在选择的过程中需要排除掉，然后再跳转选择页面
                if (mcolleaguesListEntity!=null&&mcolleaguesListEntity.getData()!=null&&mcolleaguesListEntity.getData().size()>0) {
                    // The IDs are collected into an ArrayList so the cast passed to
                    // putStringArrayListExtra holds; with colleagues whose IDs are "a" and "b",
                    // the extra "colleaguesIdstrlist" carries ["a","b"].
                    List<String> colleaguesIdstrlist = new ArrayList<>();

                    for (int i=0;i<mcolleaguesListEntity.getData().size();i++){

                        colleaguesIdstrlist.add(mcolleaguesListEntity.getData().get(i).getCardAccountIdStr());

                    }

                    startActivity(new  Intent(MyColleaguesListActivity.this,ChooseColleaguesActivity.class).putStringArrayListExtra("colleaguesIdstrlist", (ArrayList<String>) colleaguesIdstrlist));
                } else {
                    // With no fetched list, or an empty one, the choose page opens without the
                    // extra.
                    startActivity(new  Intent(MyColleaguesListActivity.this,ChooseColleaguesActivity.class));
                }

            }
        });


        mycolleaguesCancelAdapter.setMyonitemclicklistener(new MycolleaguesCancelAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                // The position is taken at click time; after the cancel request returns the row
                // is found again by its ID and removed.
                cancelcolleagues(position,mycolleaguesCancelAdapter.getDatas().get(position).getCardAccountIdStr());
            }


        });






    }



    /**
     * Replaces the adapter's data with the server list only when the response reports success; the
     * no-data image is hidden for a non-empty list and shown for a null or empty one. On a failed
     * response or an error nothing on screen changes, so the previous list stays.
     */
    private void getcolleagues(){

        EasyHttp.get("/api/vcard/getMyColleague")
                .execute(new SimpleCallBack<ColleaguesListEntity>() {
                    @Override
                    public void onSuccess(ColleaguesListEntity colleaguesListEntity) {

                        mcolleaguesListEntity =colleaguesListEntity;

                        if (mcolleaguesListEntity.isSuccess()) {

                            if (mcolleaguesListEntity.getData()!=null&&mcolleaguesListEntity.getData().size()>0){
                                iv_nodata.setVisibility(View.GONE);

                            }else {
                                iv_nodata.setVisibility(View.VISIBLE);

                            }

                            mycolleaguesCancelAdapter.setDatas(mcolleaguesListEntity.getData());
                        }


                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }


    /**
     * Posts the ID as the JSON field cardAccountIdStr. On a successful response the loop removes
     * only the first entry of the held list with the same ID, so later entries with that ID stay;
     * if the held data is null the loop does not run.
     */
    private void cancelcolleagues(int mposition,String cardAccountIdStr){

        EasyHttp.post("/api/vcard/cancelColleague")
                .json("cardAccountIdStr", cardAccountIdStr)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {


                        if (baseEntity.isSuccess()) {
                            for (int i=0;mcolleaguesListEntity.getData()!=null&&i<mcolleaguesListEntity.getData().size();i++){
                                if (TextUtils.equals(cardAccountIdStr,mcolleaguesListEntity.getData().get(i).getCardAccountIdStr())){
                                    mcolleaguesListEntity.getData().remove(i);
                                    break;
                                }
                            }
                            // The adapter is refreshed after the removal, and the no-data image is
                            // shown once the adapter reports zero items; it is never hidden here,
                            // since a removal can only shrink the list.
                            mycolleaguesCancelAdapter.notifyDataSetChanged();
                            if (mycolleaguesCancelAdapter.getDatas().size()==0){
                                iv_nodata.setVisibility(View.VISIBLE);

                            }
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API errors only show the message; the list is left as it was.
                        Toast.makeText(MyColleaguesListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate reloads the list each time the page comes back to
        // the front, including the first time it opens.
        getcolleagues();
    }
}
