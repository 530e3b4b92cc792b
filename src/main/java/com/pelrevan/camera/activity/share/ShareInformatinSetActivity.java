/*
 * Lets the user arrange the share-page shortcuts between a "home" grid capped at 14 entries and a
 * "more" grid, then saves the arrangement. onCreate runs initview, then initdata, then
 * initlistlayout. initview binds both grids to the showEntities and moreEntities lists, initdata
 * loads the name lists (seeded defaults on first entry, otherwise the stored ones), and
 * initlistlayout turns names into icon entities and pushes them to the adapters. Tapping moves an
 * item between grids, and dragging swaps items within a grid. The edit button writes both name
 * lists back to preferences, posts a refresh event and closes the screen.
 */
package com.pelrevan.camera.activity.share;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.huxq17.handygridview.HandyGridView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.SharedPrefsStrListUtil;
import com.pelrevan.camera.adapter.FunctionShowAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.entity.ShareTopResEntity;
import com.pelrevan.camera.eventbus.ReflashShareFragmentTop;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShareInformatinSetActivity extends BaseEyeActivity {
    TextView tv_back;
    TextView tv_edit;
    HandyGridView mhandygridview;
    HandyGridView  moregridview;
    /**
     * Adapter for the home grid; it wraps showEntities, and every change to that list is followed
     * by setData so the grid redraws.
     */
    FunctionShowAdapter functionShowAdapter;
    /**
     * Adapter for the "more" grid over moreEntities; setShowadd(true) is set only on this one, so
     * the two grids are told apart inside the shared adapter class.
     */
    FunctionShowAdapter functionmoreAdapter;
    boolean isfirstenter = true; //是否第一次进入应用
    List<String> showlist = new ArrayList<>(); //首页应用名字集合
    List<String> morelist = new ArrayList<>(); //更多应用名字集合
  //显示的entities
    List<ShareTopResEntity> showEntities = new ArrayList<>();
    /**
     * Entities shown in the "more" grid, built from morelist by initlistlayout and kept in step
     * with functionmoreAdapter.
     */
    List<ShareTopResEntity> moreEntities = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initview must run before initlistlayout, because initlistlayout calls
        // setData on adapters that initview creates, and initdata must fill the name lists before
        // initlistlayout reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareinformatinset);
        initview();
        initdata();
        initlistlayout();
    }

    private void initview() {
        tv_back=findViewById(R.id.tv_back);
        tv_edit=findViewById(R.id.tv_edit);
        //绑定list
        mhandygridview= findViewById(R.id.mhandygridview);
        moregridview= findViewById(R.id.moregridview);
        // Long-press mode on both grids lets a long press start a drag, while a plain tap still
        // reaches the item click listeners below.
        mhandygridview.setMode(HandyGridView.MODE.LONG_PRESS);
        functionShowAdapter=  new FunctionShowAdapter(ShareInformatinSetActivity.this,showEntities);
        // Five columns per row; with the 14-item cap the home grid fills at most three rows (5 + 5
        // + 4).
        mhandygridview.setNumColumns(5);
        mhandygridview.setAdapter(functionShowAdapter);
        moregridview.setMode(HandyGridView.MODE.LONG_PRESS);
        functionmoreAdapter=  new FunctionShowAdapter(ShareInformatinSetActivity.this,moreEntities);
        functionmoreAdapter.setShowadd(true);
        moregridview.setNumColumns(5);
        moregridview.setAdapter(functionmoreAdapter);

        // Tapping a home item demotes it: it is appended to the end of the "more" list and removed
        // from the home list at the same position, with both adapters refreshed.
        mhandygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String change="";
                // Builds a comma-prefixed list of the current names, e.g. ",A,B,C", for the log
                // line; it has no effect on the data.
                for (int i=0;i<functionShowAdapter.getmDatas().size();i++){
                    change=change+","+functionShowAdapter.getmDatas().get(i).getName();
                }
                Log.i("王","删除前的排列: "+change);
                Log.i("王","删除前的排列position: "+position);
                moreEntities.add(functionShowAdapter.getmDatas().get(position));
                functionmoreAdapter.setData(moreEntities);
                showEntities.remove(position);
                functionShowAdapter.setData(showEntities);
            }
        });




        // Drag callback for the home grid; it receives the start and end positions of a dragged
        // item.
        functionShowAdapter.setMyonitemclicklistener(new FunctionShowAdapter.myOnItemClickListener() {
            @Override
            public void itemMoveListener(int fromPosition, int toPosition) {
                // 拖动change
                ShareTopResEntity item1 = showEntities.get(fromPosition);
                ShareTopResEntity item2 = showEntities.get(toPosition);


                // This is a two-element swap, not a shift: for [A,B,C] with fromPosition 0 and
                // toPosition 2 the result is [C,B,A], not [B,C,A].
                showEntities.set(fromPosition, item2);//list的fromPosition的位置就变成了item2
                showEntities.set(toPosition, item1);

                functionShowAdapter.setData(showEntities);
                String change="";
                for (int i=0;i<functionShowAdapter.getmDatas().size();i++){
                    change=change+","+functionShowAdapter.getmDatas().get(i).getName();
                }
                Log.i("王","移动后的排列: "+change);

            }
        });

        // Tapping a "more" item promotes it to the end of the home list, but only while the home
        // list holds fewer than 14 entries.
        moregridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: the first-entry defaults already put 14 names on the home grid, so
                // every tap here shows the limit toast until a home item is tapped away.
                if (showEntities.size()<14){
                    showEntities.add(moreEntities.get(position));
                    functionShowAdapter.setData(showEntities);
                    moreEntities.remove(position);
                    functionmoreAdapter.setData(moreEntities);
                }else{
                    Toast.makeText(ShareInformatinSetActivity.this,"首页最多展示14个应用",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Drag callback for the "more" grid; it swaps the two positions in moreEntities the same
        // way as the home grid.
        functionmoreAdapter.setMyonitemclicklistener(new FunctionShowAdapter.myOnItemClickListener() {
            @Override
            public void itemMoveListener(int fromPosition, int toPosition) {
                // 拖动change
                ShareTopResEntity item1 = moreEntities.get(fromPosition);
                ShareTopResEntity item2 = moreEntities.get(toPosition);


                moreEntities.set(fromPosition, item2);//list的fromPosition的位置就变成了item2
                moreEntities.set(toPosition, item1);

                functionmoreAdapter.setData(moreEntities);
                String change="";
                for (int i=0;i<functionmoreAdapter.getmDatas().size();i++){
                    change=change+","+functionmoreAdapter.getmDatas().get(i).getName();
                }
            }
        });

        // Back closes without saving, so taps and drags made on this visit are discarded; the
        // lists in preferences stay as they were when the screen opened.
        tv_back.setOnClickListener(  v -> {
             ShareInformatinSetActivity.this.finish();
        });

        // Save: rebuilds both name lists from the current entity order, stores them, notifies
        // listeners and closes.
        tv_edit.setOnClickListener(  v -> {
            // The name lists still hold the names loaded by initdata, so they are cleared first;
            // otherwise the saved lists would contain both the old and the new arrangement.
            showlist.clear();
            morelist.clear();

            if (showEntities!=null&&showEntities.size()>0){
                for (int i=0;i<showEntities.size();i++){
                    showlist.add(showEntities.get(i).getName());
                }
            }

            if (moreEntities!=null&&moreEntities.size()>0){
                for (int i=0;i<moreEntities.size();i++){
                    morelist.add(moreEntities.get(i).getName());
                }
            }

            // Names are stored in grid order, so the next initlistlayout rebuilds the same order
            // from them.
            SharedPrefsStrListUtil.putStrListValue(ShareInformatinSetActivity.this,AppConstant.SHARE_FUNCTION_SHOW,showlist);
            SharedPrefsStrListUtil.putStrListValue(ShareInformatinSetActivity.this,AppConstant.SHARE_FUNCTION_MORE,morelist);

            // Posts the refresh event after both lists are written, so a subscriber that reloads
            // on it reads the new arrangement.
            EventBus.getDefault().post(new ReflashShareFragmentTop());
            ToastOnlyOneUtil.showText(ShareInformatinSetActivity.this,"保存成功");

            ShareInformatinSetActivity.this.finish();
        });
    }

    private void initdata() {
        // The flag defaults to true when it has never been written; it is set to false only in
        // onDestroy, so the default seeding below runs on every creation until this activity has
        // been destroyed once.
        isfirstenter = MyApplication.getInstance().getPref().getBoolean(AppConstant.SHARE_FUNCTION_FIRSTENTER, true);
        // First entry seeds 14 home names and 2 "more" names and persists them at once, so later
        // loads have stored lists to read.
        if (isfirstenter){
            //如果是第一次进入，就默认加载初始化应用，反之就从sharedpreference里面取
            showlist.add("今日头条");
            showlist.add("资讯");
            showlist.add("短视频");
            showlist.add("推商品");
            showlist.add("推课程");
            showlist.add("分享网页");
            showlist.add("看表单");
            showlist.add("优惠券");
            // The stored identity picks one of two labels for the live-streaming entry; both
            // labels map to the same icon in initlistlayout.
            if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                showlist.add("直播");
            } else {
                showlist.add("创建直播");
            }
            showlist.add("云视频");
            showlist.add("做海报");
            showlist.add("宣传册");
            showlist.add("递名片");
            showlist.add("发动态");

            morelist.add("话术库");
            morelist.add("二维码");

            SharedPrefsStrListUtil.putStrListValue(ShareInformatinSetActivity.this,AppConstant.SHARE_FUNCTION_SHOW,showlist);
            SharedPrefsStrListUtil.putStrListValue(ShareInformatinSetActivity.this,AppConstant.SHARE_FUNCTION_MORE,morelist);
        }else{
            // Later entries read the lists last saved, either by the seeding above or by the save
            // button; they are appended to the empty lists, keeping their stored order.
            List<String> showlist2=  SharedPrefsStrListUtil.getStrListValue(ShareInformatinSetActivity.this,AppConstant.SHARE_FUNCTION_SHOW);
            List<String> morelist2=  SharedPrefsStrListUtil.getStrListValue(ShareInformatinSetActivity.this,AppConstant.SHARE_FUNCTION_MORE);
            showlist.addAll(showlist2);
            morelist.addAll(morelist2);

        }

    }


    /**
     * 根据名字集合初始化首页和更多应用的entities
     */
    private void initlistlayout(){
        // Maps each stored name to its icon and keeps the list order; a name with no branch here
        // is skipped, so it disappears from the grid and is dropped from storage on the next save.
        if (showlist!=null&&showlist.size()>0){
            for (int i=0;i<showlist.size();i++){
                if ("今日头条".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_library, "今日头条"));
                }else   if ("资讯".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_information,"资讯"));
                }else   if ("短视频".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_smallvideo,"短视频"));
                }else   if ("推商品".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_goods,"推商品"));
                }else   if ("推课程".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_course,"推课程"));
                }else   if ("分享网页".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_website,"分享网页"));
                }else   if ("看表单".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_form,"看表单"));
                }else   if ("优惠券".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_coupons,"优惠券"));
                }else    if ("直播".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_createlive,"直播"));
                }else    if ("创建直播".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_createlive,"创建直播"));
                }else   if ("云视频".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_cloud_video,"云视频"));
                }else   if ("做海报".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_poster,"做海报"));
                }else   if ("宣传册".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_propaganda,"宣传册"));
                }else   if ("递名片".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_idcard,"递名片"));
                }else   if ("发动态".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_dynamic,"发动态"));
                }else   if ("二维码".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_ercode,"二维码"));
                }else   if ("话术库".equals(showlist.get(i).toString())){
                    showEntities.add(new ShareTopResEntity(R.drawable.icon_share_words_technique,"话术库"));
                }
            }
        }

        // Same name-to-icon table as the home loop, applied to the "more" names; a name can be
        // placed in either grid, because both loops recognise every label.
        if (morelist!=null&&morelist.size()>0){
            for (int i=0;i<morelist.size();i++){
                if ("今日头条".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_library, "今日头条"));
                }else   if ("资讯".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_information,"资讯"));
                }else   if ("短视频".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_smallvideo,"短视频"));
                }else   if ("推商品".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_goods,"推商品"));
                }else   if ("推课程".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_course,"推课程"));
                }else   if ("分享网页".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_website,"分享网页"));
                }else   if ("看表单".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_form,"看表单"));
                }else   if ("优惠券".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_coupons,"优惠券"));
                }else    if ("直播".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_createlive,"直播"));
                }else    if ("创建直播".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_createlive,"创建直播"));
                }else   if ("云视频".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_cloud_video,"云视频"));
                }else   if ("做海报".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_poster,"做海报"));
                }else   if ("宣传册".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_propaganda,"宣传册"));
                }else   if ("递名片".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_idcard,"递名片"));
                }else   if ("发动态".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_dynamic,"发动态"));
                }else   if ("二维码".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_ercode,"二维码"));
                }else   if ("话术库".equals(morelist.get(i).toString())){
                    moreEntities.add(new ShareTopResEntity(R.drawable.icon_share_words_technique,"话术库"));
                }
            }
        }

        // Hands the filled lists to the adapters created in initview; before this call both grids
        // show nothing.
        functionShowAdapter.setData(showEntities);
        functionmoreAdapter.setData(moreEntities);
    }

    @Override
    protected void onDestroy() {
        // commit writes the cleared first-entry flag synchronously, so the next onCreate takes the
        // stored-list branch of initdata.
        MyApplication.getInstance().getEditor().putBoolean(AppConstant.SHARE_FUNCTION_FIRSTENTER,false);
        MyApplication.getInstance().getEditor().commit();
        super.onDestroy();
    }
}
