/*
 * Shows information-video statistics for a date range: a chart entry, four totals, share and view
 * channel breakdowns, and a top-20 ranking. On start it loads seven days ending yesterday in
 * append mode, chaining getinfoChartDate to getData to getInfoRankList so entries are added in
 * that order. Later range changes, from a preset-day tap or the start/end dialog, run the chart
 * and totals requests again in refresh mode. That mode shows a progress HUD, passes results to the
 * adapter's refresh instead of adding entries, and skips the ranking. getData or a rejected chart
 * response closes the HUD.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.adapter.InformationVideoPageAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityInformationVideoBinding;
import com.pelrevan.camera.dialog.SelectStartEndTimeDialog;
import com.pelrevan.camera.entity.InfoChartDateEntity;
import com.pelrevan.camera.entity.InfoVideoRankListEntity;
import com.pelrevan.camera.entity.InformationVideoDataListEntity;
import com.pelrevan.camera.entity.InformationVideoEnumEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.Calendar;

public class InformationVideoActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityInformationVideoBinding binding;
    InformationVideoPageAdapter informationVideoPageAdapter;
    private SVProgressHUD mSVProgressHUD;
    SelectStartEndTimeDialog mTimeDialog;

    private int mIndex;
    /**
     * Shows the loading HUD, creating it on first use; an already showing HUD is left as it is, so
     * repeated calls do not stack.
     */
    public void showDialog(){
        if (null == mSVProgressHUD){
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()){
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }
    /**
     * Creates the HUD if it is missing so the isShowing check never hits null, and dismisses only
     * when the HUD is showing, so calling this twice does nothing extra.
     */
    public void dismissDialog(){
        if (null == mSVProgressHUD){
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()){
            mSVProgressHUD.dismiss();
        }
    }

    public static void start(Context context){
        Intent intent = new Intent(context, InformationVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_information_video);
        initView();
    }

    private void initView() {
        if (null == mTimeDialog){
            mTimeDialog = new SelectStartEndTimeDialog(this);
        }
        informationVideoPageAdapter = new InformationVideoPageAdapter(this);
        binding.RvInformationVideo.setAdapter(informationVideoPageAdapter);
        informationVideoPageAdapter.setOnItemClickListener(new InformationVideoPageAdapter.OnItemClickListener() {
            @Override
            public void OnTimeSelect(int index,boolean isStart) {
                mIndex = index;
                if (isStart){
                    mTimeDialog.showStart();
                }else {
                    mTimeDialog.showEnd();
                }
                mTimeDialog.setOnTimeSelectListener(new SelectStartEndTimeDialog.OnTimeSelectListener() {
                    @Override
                    public void time(String start, String end) {
                        mTimeDialog.dismiss();
                        getinfoChartDate(-1,true,start,end);
                    }
                });
                mTimeDialog.show();
            }

            // A preset-day tap passes its position through so the chart entry records which preset
            // is selected.
            @Override
            public void OnDaySelect(int position,String start, String end) {
                getinfoChartDate(position,true,start,end);
            }
        });
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Default range: the start is seven days back and the end is yesterday, so today is
        // excluded and the range spans seven days inclusive.
        endDate.add(Calendar.DATE,-1);
        startDate.add(Calendar.DATE,-7);
        LLog.d("时间=== "+ endDate.get(Calendar.YEAR)+" "+ (endDate.get(Calendar.MONTH)+1)+" " + endDate.get(Calendar.DATE)+" ");
        // The +1 turns Calendar's zero-based month into the 1-based month that is also used in the
        // request strings below.
        mTimeDialog.setStartCalendarDay(CalendarDay.from(startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH)+1,startDate.get(Calendar.DATE)));
        mTimeDialog.setEndCalendarDay(CalendarDay.from(endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH)+1,endDate.get(Calendar.DATE)));
        // Initial load in append mode with preset position 1; the date strings are not
        // zero-padded, so month 3 is sent as "3", not "03".
        getinfoChartDate(1,false,
                String.format("%d-%d-%d",startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH)+1,startDate.get(Calendar.DATE)),
                String.format("%d-%d-%d",endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH)+1,endDate.get(Calendar.DATE))
                );
        binding.ImgTip.setOnClickListener(this);
    }

    /**
     * Fetches chart data for the range. With loadData false it appends new adapter entries and
     * lets the chain reach the ranking; with true it shows the HUD and refreshes existing entries.
     */
    public void getinfoChartDate(int index,boolean loadData,String start,String end){
        if (loadData){
            showDialog();
        }
        GetRequest get = EasyHttp.get("/api/school/getInfoChartByDate")
                .params("beginDate",start)
                .params("endDate",end)
                .params("infoType","1");
        get.execute(new SimpleCallBack<InfoChartDateEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed chart request still loads the totals, which also closes the HUD.
                getData(loadData,start,end);
            }

            @Override
            public void onSuccess(InfoChartDateEntity s) {
                if (s.isSuccess()){
                    // Parses the "y-m-d" strings back into the dialog's start and end days so the
                    // dialog holds the range just loaded. A string with fewer than three parts or
                    // non-numeric parts throws and is caught, leaving the previous day.
                    if (start.contains("-")){
                        String[] split = start.split("-");
                        try {
                            if (null != mTimeDialog) {
                                mTimeDialog.setStartCalendarDay(CalendarDay.from(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (end.contains("-")){
                        String[] split = end.split("-");
                        try {
                            if (null != mTimeDialog) {
                                mTimeDialog.setEndCalendarDay(CalendarDay.from(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // The range and the selected position are stored on the response itself, which
                    // becomes the chart entry's data.
                    s.setStartTime(start);
                    s.setEndTime(end);
                    s.setSelectPosition(index);
                    if (!loadData){
                        informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(s));
                    }else {
                        informationVideoPageAdapter.refresh(new InformationVideoEnumEntity(s));
                    }
                    getData(loadData,start,end);
                }else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Loads the four totals and the share and view channel lists, and closes the HUD on every
     * outcome.
     */
    public void getData(boolean loadDate,String start,String end){
        GetRequest get = EasyHttp.get("/api/school/getCommonInfoDataListByDate")
                .params("beginDate",start)
                .params("endDate",end);
        get.execute(new SimpleCallBack<InformationVideoDataListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                // On the initial load the ranking is still requested after a failure, so a failed
                // totals request does not also drop the ranking section.
                if (!loadDate) {
                    getInfoRankList();
                }
            }

            @Override
            public void onSuccess(InformationVideoDataListEntity s) {
                dismissDialog();
                if (s.isSuccess()){
                    binding.TvClueTotal.setText(String.valueOf(s.getData().getClueTotal()));
                    binding.TvPraiseTotal.setText(String.valueOf(s.getData().getPraiseTotal()));
                    binding.TvPublishTotal.setText(String.valueOf(s.getData().getPublishTotal()));
                    binding.TvViewTotal.setText(String.valueOf(s.getData().getViewTotal()));
                    // Append mode adds the share and then the view entry after the chart entry and
                    // continues to the ranking; refresh mode passes both to refresh instead.
                    if (!loadDate) {
                        informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(s.getData().getShareList(), "shareChannel"));
                        informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(s.getData().getViewList(), "viewChannel"));
                        getInfoRankList();
                    }else {
                        informationVideoPageAdapter.refresh(new InformationVideoEnumEntity(s.getData().getShareList(), "shareChannel"));
                        informationVideoPageAdapter.refresh(new InformationVideoEnumEntity(s.getData().getViewList(), "viewChannel"));
                    }
                }
            }
        });
    }

    /**
     * Fetches the top 20 rank entries, which happens only on the initial load; a failure leaves
     * the ranking section out.
     */
    public void getInfoRankList(){
        GetRequest get = EasyHttp.get("/api/common/getInfoRankList")
                .params("infoType","1")
                .params("limit","20");
        get.execute(new SimpleCallBack<InfoVideoRankListEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(InfoVideoRankListEntity s) {
                if (s.isSuccess()){
                    informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(s.getData(),"ranking"));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The tip icon reveals the tip layout.
        if (view.getId() == R.id.Img_tip){
            binding.LLTip.show();
        }
    }
}
