/*
 * Loads the radar item statistics list once, when the screen is created. Before the rows are
 * handed to the adapter, each row's display name is set from its item type code. LLTop is made
 * taller by the bar height after its first layout, in the same way as on the other marketing
 * screens. The screen has no paging, search or refresh, so the list changes only when getList is
 * called again.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.adapter.ViewRadarFilterAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityViewRadarFilterBinding;
import com.pelrevan.camera.entity.RadarItemStatsListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ViewRadarFilterActivity extends BaseEyeActivity {
    ActivityViewRadarFilterBinding binding;

    ViewRadarFilterAdapter mRadarFilterAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ViewRadarFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_radar_filter);
        initView();
    }

    private void initView() {
        // Waits until LLTop has been measured, then adds ScreenUtils.getBarHeight to its height.
        // The listener removes itself first, so the extra height is added exactly once.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(ViewRadarFilterActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });

        mRadarFilterAdapter = new ViewRadarFilterAdapter(this);
        binding.RvData.setAdapter(mRadarFilterAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        getList();
    }

    /**
     * Requests the whole statistics list with no parameters. Each successful reply replaces the
     * adapter contents.
     */
    public void getList() {

        EasyHttp.get("/api/operate/getRadarItemStatsList")
                .execute(new SimpleCallBack<RadarItemStatsListEntity>() {
                    // Errors are reported with a message; the list stays empty and the empty
                    // image remains visible.
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ViewRadarFilterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(RadarItemStatsListEntity entity) {
                        if (entity.isSuccess()) {
                            // The rows are renamed in place, so the list passed to setLists below
                            // already carries the new names.
                            for (RadarItemStatsListEntity.DataBean.ListBean bean : entity.getData().getList()) {
                                // Codes are compared as whole strings. For example, "001" does not
                                // match "1", and "22-701" matches only that exact text, not "701".
                                // An item type that matches no case keeps the name the server
                                // sent.
                                switch (bean.getItemType()) {
                                    case "601"://我的名片
                                        bean.setName("我的名片");
                                        break;
                                    case "22-701"://拨打电话
                                        bean.setName("拨打电话");
                                        break;
                                    case "28-703"://加我微信
                                        bean.setName("加我微信");
                                        break;
                                    case "2324-701"://填写手机
                                        bean.setName("填写手机");
                                        break;
                                    case "202"://我的照片
                                        bean.setName("我的照片");
                                        break;
                                    case "203"://我的视频
                                        bean.setName("我的视频");
                                        break;
                                    case "204"://我的同事
                                        bean.setName("我的同事");
                                        break;
                                    case "305"://好物推荐
                                        bean.setName("好物推荐");
                                        break;
                                    case "307"://好课推荐
                                        bean.setName("好课推荐");
                                        break;
                                    case "001"://文章资讯
                                        bean.setName("文章资讯");
                                        break;
                                    case "002"://视频展示
                                        bean.setName("视频展示");
                                        break;
                                    case "003"://招聘信息
                                        bean.setName("招聘信息");
                                        break;
                                    case "004"://案例展示
                                        bean.setName("案例展示");
                                        break;
                                    case "005"://产品介绍
                                        bean.setName("产品介绍");
                                        break;
                                    case "006"://业务百科
                                        bean.setName("业务百科");
                                        break;
                                    case "007"://客户问答
                                        bean.setName("客户问答");
                                        break;
                                    case "008"://形象照片
                                        bean.setName("形象照片");
                                        break;
                                    case "009"://相关资质
                                        bean.setName("相关资质");
                                        break;
                                    case "010"://获得荣誉
                                        bean.setName("获得荣誉");
                                        break;
                                    case "011"://合作伙伴
                                        bean.setName("合作伙伴");
                                        break;
                                    case "014"://企业宣传册
                                        bean.setName("企业宣传册");
                                        break;

                                }
                            }

                            // Runs only after every row has been renamed. A reply that does not
                            // report success leaves the earlier list and the empty image as they
                            // were.
                            mRadarFilterAdapter.setLists(entity.getData().getList());
                        }
                    }
                });
    }

}
