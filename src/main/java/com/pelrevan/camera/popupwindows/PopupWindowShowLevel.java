/*
 * Shows a centered popup with a pie chart of level counts for one visitor type. The type string
 * "2" or "1" picks the title. The chart is set up, then getData fetches counts with shareUserId
 * -1. On success, each list item becomes a slice coloured by its level. dismiss disposes the
 * pending request, and the close image calls dismiss.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.PieEntry;
import com.lxj.xpopup.core.CenterPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.databinding.PopupShowLevelBinding;
import com.pelrevan.camera.entity.ShowLevelEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PopupWindowShowLevel extends CenterPopupView implements View.OnClickListener{

    PopupShowLevelBinding binding;
    private Activity mActivity;
    private Disposable mDisposable;
    /**
     * Sent as the visitorType request parameter, and also used to pick the title. Values other
     * than "1" and "2" leave the layout's title.
     */
    private final String mVisitorType;

    public PopupWindowShowLevel(@NonNull Activity context,String visitorType) {
        super(context);
        this.mActivity=context;
        this.mVisitorType=visitorType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding= DataBindingUtil.bind(getPopupImplView());
        initView();
    }

    private void initView() {
        if ("2".equals(mVisitorType))  binding.TvTitle.setText("客户等级分布");
        if ("1".equals(mVisitorType))  binding.TvTitle.setText("线索等级分布");
        binding.ImgClose.setOnClickListener(this);
        InitChart.initPieChart(binding.chartPieLevel,false,0);
        getData();
    }
    public void getData(){
        // The Disposable is kept so dismiss can cancel the request if it is still running.
        mDisposable = EasyHttp.get("/api/operate/getClueLevelCount")
                .params("shareUserId", "-1")
                .params("visitorType",mVisitorType)
                .execute(new SimpleCallBack<ShowLevelEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }
                    @Override
                    public void onSuccess(ShowLevelEntity response) {
                        if (response.isSuccess()){
                            ArrayList<Integer> Colors = new ArrayList<>() ;
                            ArrayList<PieEntry> yValues = new ArrayList<>();
                            for (ShowLevelEntity.DataBean.ListBean listBean: response.getData().getList()) {
                                yValues.add(new PieEntry(listBean.getCount()));
                                // Each entry always gets a slice, but a colour is only added for
                                // levels 0 to 3. With other levels, the slice and colour lists
                                // differ in length.
                                if (listBean.getClueLevel()==0) {//按线索等级选择颜色
                                    float num = listBean.getCount();
                                    Colors.add(Color.parseColor("#644FFF"));

                                } else if (listBean.getClueLevel()==1) {
                                    float num = listBean.getCount();
                                    Colors.add(Color.parseColor("#4F91FF"));

                                } else if (listBean.getClueLevel()==2) {
                                    float num = listBean.getCount();
                                    Colors.add(Color.parseColor("#BF90FF"));

                                } else if (listBean.getClueLevel()==3) {
                                    float num = listBean.getCount();
                                    Colors.add(Color.parseColor("#5CCFFF"));

                                }
                            }
                            float sum=0;
                            for (PieEntry entry: yValues) {
                                sum += entry.getValue();
                            }
                            // When all counts are zero or the list is empty, a single placeholder
                            // slice of value 1 with a neutral colour is added so the chart still
                            // draws a full ring.
                            if (sum==0){
                                yValues.add(new PieEntry((float) 1.0));
                                Colors.add(Color.parseColor("#f6f6f6"));
                            }
                            InitChart.setColor(yValues,binding.chartPieLevel,Colors,true);
                        }
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing after super.dismiss stops onSuccess from drawing into a popup that is closing.
        if (mDisposable!=null)    mDisposable.dispose();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Img_close) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_show_level;
    }


}
