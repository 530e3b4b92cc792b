/*
 * Lets the user pick goods or courses for one courseware and send the picks to the server. getData
 * fills a paged grid from selectWareLiveShopList, driven by pull-to-refresh and load-more. A
 * second grid shows a local list of picked items. Tapping a row flips its choose flag and adds it
 * to or removes it from that picked list. A filter overlay switches between the two grids, and the
 * confirm button runs selectgoods, which posts every chosen row of the loaded list and closes the
 * screen on success. Each onResume reloads page one and empties the picked list.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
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

public class SelectGoodsActivity extends BaseEyeActivity {


    ImageView Tv_back,Tv_classify,tv_search,iv_select_all,iv_select_have;
    TextView tv_title,tv_nodata,tv_ensure;
    RecyclerView Rv_goods,Rv_have_goods;

    StaggeredGridLayoutManager staggeredGridLayoutManager,havestaggeredGridLayoutManager;
    SelectGoodsAdapter selectGoodsAdapter,haveselectGoodsAdapter;
    /**
     * Rows of the paged grid. Page one replaces its contents and later pages append to it.
     * selectgoods reads the choose flags from this list, not from the picked list.
     */
    List<LiveGoodsBean> LiveGoodsBeanlist =new ArrayList<>();
    /**
     * Items the user picked. Entries unchecked in the picked grid stay here with choose false
     * until the all view prunes them. onResume empties it.
     */
    List<LiveGoodsBean> haveselectLiveGoodsBeanlist =new ArrayList<>();
    /**
     * Page sent as currentPage. It starts at 1, is set back to 1 on refresh and on resume, and
     * rises by one per load-more.
     */
    int currentpage=1;
    SpringView myspringview;
    LinearLayout LL_empty,ll_select_all,ll_select_have;
    RelativeLayout rl_select;
    /**
     * Read from the launching intent, both defaulting to 0. Only selecttype 1 switches the labels
     * to courses; any other value keeps goods. Both values are passed on to the search screen.
     */
    int getselecttype,getcoursewareId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectgoods);
        getintentdata();
        initview();
    }

    private void getintentdata(){
        getselecttype=getIntent().getIntExtra("selecttype",0);
        getcoursewareId=getIntent().getIntExtra("coursewareId",0);
    }

    private void initview(){

        Tv_back =findViewById(R.id.Tv_back);
        tv_title =findViewById(R.id.tv_title);
        Tv_classify =findViewById(R.id.Tv_classify);
        tv_search =findViewById(R.id.tv_search);
        myspringview =findViewById(R.id.myspringview);
        Rv_goods =findViewById(R.id.Rv_goods);
        Rv_have_goods =findViewById(R.id.Rv_have_goods);
        LL_empty =findViewById(R.id.LL_empty);
        tv_nodata =findViewById(R.id.tv_nodata);
        tv_ensure =findViewById(R.id.tv_ensure);
        rl_select =findViewById(R.id.rl_select);
        ll_select_all =findViewById(R.id.ll_select_all);
        iv_select_all =findViewById(R.id.iv_select_all);
        ll_select_have =findViewById(R.id.ll_select_have);
        iv_select_have =findViewById(R.id.iv_select_have);

        Tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_select.setVisibility(View.VISIBLE);
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(SelectGoodsActivity.this,SelectGoodsSearchActivity.class)
                        .putExtra("selecttype",getselecttype)
                        .putExtra("coursewareId",getcoursewareId));

            }
        });

        if(getselecttype==1){
            tv_title.setText("课程");
            tv_nodata.setText("未添加课程");
        }else{
            tv_title.setText("商品");
            tv_nodata.setText("未添加商品");
        }

        myspringview.setHeader(new DefaultHeader(SelectGoodsActivity.this));
        myspringview.setFooter(new DefaultFooter(SelectGoodsActivity.this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page one, so getData replaces the list instead of
                // appending to it.
                currentpage=1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Load-more asks for the next page. If that request fails, getData's error path
                // steps the counter back.
                currentpage=currentpage+1;
                getData();
            }
        });

        // Each grid has its own two-column vertical staggered layout and its own adapter instance,
        // so either can be notified without touching the other.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager ( 2,StaggeredGridLayoutManager.VERTICAL );
        selectGoodsAdapter=new SelectGoodsAdapter(SelectGoodsActivity.this);
        Rv_goods.setAdapter(selectGoodsAdapter);
        Rv_goods.setLayoutManager(staggeredGridLayoutManager);

        havestaggeredGridLayoutManager = new StaggeredGridLayoutManager ( 2,StaggeredGridLayoutManager.VERTICAL );
        haveselectGoodsAdapter=new SelectGoodsAdapter(SelectGoodsActivity.this);
        Rv_have_goods.setAdapter(haveselectGoodsAdapter);
        Rv_have_goods.setLayoutManager(havestaggeredGridLayoutManager);

        // The picked adapter is bound to this list once. Later code changes the list in place and
        // then calls the adapter's notify methods.
        haveselectGoodsAdapter.setDatas(haveselectLiveGoodsBeanlist);

        selectGoodsAdapter.setOnClickListener(new SelectGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {

            }

            @Override
            public void onSelectListener(LiveGoodsBean entity, int position) {
                // The flag is read before it is flipped further down. An item already chosen
                // leaves the picked list and an unchosen one joins it. Removal goes through
                // List.remove(Object), so it matches by the bean's equals.
                if(entity.isChoose()){
                    haveselectLiveGoodsBeanlist.remove(entity);
                }else{
                    haveselectLiveGoodsBeanlist.add(entity);
                }

                // The confirm button shows only while the picked list is non-empty. For example,
                // picking two items and then unpicking one leaves it visible.
                if(haveselectLiveGoodsBeanlist!=null&&haveselectLiveGoodsBeanlist.size()>0){
                    tv_ensure.setVisibility(View.VISIBLE);
                }else{
                    tv_ensure.setVisibility(View.GONE);
                }

                // The flip is made on the row at position in LiveGoodsBeanlist. The onlychoose
                // payload asks RecyclerView for a partial rebind of just that row.
                LiveGoodsBeanlist.get(position).setChoose(!LiveGoodsBeanlist.get(position).isChoose());
                selectGoodsAdapter.notifyItemChanged(position,"onlychoose");
            }
        });

        haveselectGoodsAdapter.setOnClickListener(new SelectGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {

            }

            @Override
            public void onSelectListener(LiveGoodsBean entity, int position) {
                // Unlike the main grid, this path never removes the item. It flips the choose flag
                // on every main-list row with the same shopId and on the picked row itself, so
                // both grids show the same state.
                boolean isselect=entity.isChoose();
                //应该取消全局的信息
                for (int i=0;i<LiveGoodsBeanlist.size();i++){
                    if(LiveGoodsBeanlist.get(i).getShopId()==entity.getShopId()){
                        LiveGoodsBeanlist.get(i).setChoose(!isselect);
                    }
                }
                //只改变现在选择列表
                haveselectLiveGoodsBeanlist.get(position).setChoose(!isselect);
                haveselectGoodsAdapter.notifyItemChanged(position,"onlychoose");
                // Confirm stays visible while any picked row is still chosen. For example, three
                // picked rows with one unchecked keep it shown, and all three unchecked hide it.
                boolean isok=false;
                for(int i=0; i<haveselectLiveGoodsBeanlist.size(); i++){
                    if(haveselectLiveGoodsBeanlist.get(i).isChoose()){
                        isok=true;
                    }
                }
                if (isok){
                    tv_ensure.setVisibility(View.VISIBLE);
                }else{
                    tv_ensure.setVisibility(View.GONE);
                }
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectgoods();
            }
        });

        // Tapping the overlay background closes the filter without switching views.
        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_select.setVisibility(View.GONE);
            }
        });

        ll_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty view follows the size of the full list. The main grid is then shown
                // and rebound so that flags changed from the picked grid are drawn.
                if(LiveGoodsBeanlist!=null&&LiveGoodsBeanlist.size()>0){
                    LL_empty.setVisibility(View.GONE);
                }else{
                    LL_empty.setVisibility(View.VISIBLE);
                }
                Rv_goods.setVisibility(View.VISIBLE);
                Rv_have_goods.setVisibility(View.GONE);
                selectGoodsAdapter.notifyDataSetChanged();
                // iterate backwards so removals don't skip the next item
                for(int i=haveselectLiveGoodsBeanlist.size()-1;i>=0;i--){
                    if(!haveselectLiveGoodsBeanlist.get(i).isChoose()){
                        haveselectLiveGoodsBeanlist.remove(i);
                    }
                }
                // Markers and overlay are set for the all view. Header and footer come back here
                // because only this list is paged.
                iv_select_all.setVisibility(View.VISIBLE);
                iv_select_have.setVisibility(View.GONE);
                myspringview.setEnableFooter(true);
                myspringview.setEnableHeader(true);
                rl_select.setVisibility(View.GONE);
            }
        });

        ll_select_have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty view here follows the picked list, and the picked grid is rebound to
                // draw any flag changes.
                if(haveselectLiveGoodsBeanlist!=null&&haveselectLiveGoodsBeanlist.size()>0){
                    LL_empty.setVisibility(View.GONE);
                }else{
                    LL_empty.setVisibility(View.VISIBLE);
                }
                Rv_goods.setVisibility(View.GONE);
                Rv_have_goods.setVisibility(View.VISIBLE);
                haveselectGoodsAdapter.notifyDataSetChanged();

                iv_select_all.setVisibility(View.GONE);
                iv_select_have.setVisibility(View.VISIBLE);

                // The picked list is local and never fetched, so refresh and load-more are
                // switched off while it is shown.
                myspringview.setEnableFooter(false);
                myspringview.setEnableHeader(false);

                rl_select.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, including coming back from the search screen, reloads page
        // one and drops all local picks.
        currentpage=1;
        getData();
        haveselectLiveGoodsBeanlist.clear();
        haveselectGoodsAdapter.notifyDataSetChanged();

    }

    public void getData(){

        // Maps selecttype to the server's shopType: 0 gives 2 and any other value gives 1. For
        // example, the courses view with selecttype 1 sends shopType 1. Each request asks for 20
        // rows per page, filtered to state 2.
        int shopType=getselecttype==0?2:1;
        EasyHttp.get("/api/course/selectWareLiveShopList")
                .params("courseWareId",""+getcoursewareId)
                .params("currentPage",""+currentpage)
                .params("pageSize","20")
                .params("shopType",""+shopType)
                .params("state","2")
                .execute(new SimpleCallBack<PushLiveGoodsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // The animation also ends on error, and a failed later page steps
                        // currentpage back so the same page is requested again.
                        if(currentpage>1){
                            currentpage=currentpage-1;
                        }
                        myspringview.onFinishFreshAndLoad();
                    }
                    @Override
                    public void onSuccess(PushLiveGoodsEntity entity) {
                        // The spring animation is finished before the body is checked, so it ends
                        // even when the response reports failure.
                        myspringview.onFinishFreshAndLoad();
                        LLog.d(entity.toString());
                        if(entity != null && entity.isSuccess()){
                            // Page one replaces the list and rebinds the adapter, and it is the
                            // only place the empty view is updated. Later pages append and notify,
                            // so an empty later page changes nothing on screen.
                            if(currentpage==1){
                                if(entity.getData().getList()!=null&&entity.getData().getList().size()>0){
                                    LL_empty.setVisibility(View.GONE);
                                }else{
                                    LL_empty.setVisibility(View.VISIBLE);
                                }
                                LiveGoodsBeanlist.clear();
                                if(entity.getData().getList()!=null){
                                    LiveGoodsBeanlist.addAll(entity.getData().getList());
                                }
                                selectGoodsAdapter.setDatas(LiveGoodsBeanlist);
                            }else{
                                if(entity.getData().getList()!=null){
                                    LiveGoodsBeanlist.addAll(entity.getData().getList());
                                }
                                selectGoodsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    public void selectgoods(){

        // Builds one shopId/shopType object for each row whose choose flag is set in the loaded
        // list. For example, rows 0 and 3 chosen give a two-element array. Rows on pages never
        // loaded are not included.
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
        // The post is sent even when the array is empty, with type fixed at 3. The screen closes
        // only when the server reports success; otherwise the server's message is shown as a
        // toast.
        EasyHttp.post("/api/course/setWareIsLiveShop")
                .json("courseWareId",""+getcoursewareId)
                .json("liveShopList",mjsonArray)
                .json("type",3)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("ReadHomeworkEntity:   "+e);
                        ToastOnlyOneUtil.showText(SelectGoodsActivity.this,e.getMessage());
                    }
                    @Override
                    public void onSuccess(BaseEntity response) {
                        if(response.isSuccess()){
                            Log.i("孙", "成功: ");
                            finish();
                        }else{
                            Log.i("孙", "失败: "+response.getMessage());
                            ToastOnlyOneUtil.showText(SelectGoodsActivity.this,response.getMessage());
                        }
                    }
                });
    }

}
