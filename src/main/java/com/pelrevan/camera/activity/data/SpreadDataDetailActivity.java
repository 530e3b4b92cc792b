/*
 * Shows one media account's data for about the last month: four daily series in a list and their
 * totals in four text views. The screen is started with a display name, used in the title, and a
 * media account id, which picks one account out of the server response. initView reads both
 * extras, sets up the adapter and fires the request at once. The callback then filters, sums and
 * charts the records of the matching account. A tip panel opens when its icon is tapped.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.DataDetailDataAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivitySpreadDataDetailBinding;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.ListDataBeanEntity;
import com.pelrevan.camera.entity.SpreadDataViewAndPlayEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SpreadDataDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    DataDetailDataAdapter mDetailDataAdapter;
    ActivitySpreadDataDetailBinding binding;
    /**
     * Both values come from the launching Intent, and mMediaId is compared as a string with each
     * account id in the response.
     */
    private String mName,mMediaId;

    /**
     * Both extras are read back in initView. If mediaId is missing, mMediaId is null, no account
     * matches and every total shows 0.
     */
    public static void start(Context context,String name,String mediaId) {
        Intent intent = new Intent(context, SpreadDataDetailActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("mediaId",mediaId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spread_data_detail);
        initView();
        binding.ImgShowTip.setOnClickListener(this);
    }

    private void initView(){
        mName = getIntent().getStringExtra("name");
        mMediaId = getIntent().getStringExtra("mediaId");
        binding.LLTitle.setTitle(String.format("%s的数据",mName));
        mDetailDataAdapter = new DataDetailDataAdapter(this);
        binding.RvData.setAdapter(mDetailDataAdapter);
        // Started last so that mMediaId and the adapter are already set when the callback runs.
        getMediaViewStatistics();
    }


    @Override
    public void onClick(View v) {
        // onCreate registers this listener only on the tip icon.
        if (v.getId() == R.id.Img_showTip) {
            binding.LLTip.show();
        }
    }

    public void getMediaViewStatistics(){
        // Range: from one month ago up to yesterday, as zero-padded yyyy-MM-dd
        Calendar calendar =  java.util.Calendar.getInstance();
        Calendar start =  java.util.Calendar.getInstance();
        // The end date is yesterday and the start date is the same day one month back. Calendar
        // clamps the day when the earlier month is shorter, so the 31st becomes the last day of
        // that month.
        calendar.add(Calendar.DATE,-1);
        start.add(Calendar.MONTH,-1);
        // Calendar.MONTH is zero-based, hence the +1. Values under 10 get a leading zero, so month
        // index 2 becomes "03" and day 5 becomes "05".
        EasyHttp.get("/api/common/getMediaViewStatistics")
                .params("startDate",String.format("%d-%s-%s",start.get(Calendar.YEAR),(start.get(Calendar.MONTH)+1) < 10 ? String.format("0%d",(start.get(Calendar.MONTH)+1)): (start.get(Calendar.MONTH)+1),start.get(Calendar.DATE) < 10 ? String.format("0%d",start.get(Calendar.DATE)): start.get(Calendar.DATE)))
                .params("endDate",String.format("%d-%s-%s",calendar.get(Calendar.YEAR),(calendar.get(Calendar.MONTH)+1) < 10 ? String.format("0%d",(calendar.get(Calendar.MONTH)+1)): (calendar.get(Calendar.MONTH)+1),calendar.get(Calendar.DATE) < 10 ? String.format("0%d",calendar.get(Calendar.DATE)): calendar.get(Calendar.DATE)))
                .execute(new SimpleCallBack<SpreadDataViewAndPlayEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the exception message is shown as a toast, and the list and
                        // totals are not touched.
                        Toast.makeText(SpreadDataDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SpreadDataViewAndPlayEntity spreadDataViewAndPlayEntity) {
                        if (spreadDataViewAndPlayEntity.isSuccess()){
                            ArrayList<ListDataBeanEntity> lists = new ArrayList<>();
                            List<ListDataBean> fenSiList = new ArrayList<>();
                            List<ListDataBean> faBuList = new ArrayList<>();
                            List<ListDataBean> yueDuList = new ArrayList<>();
                            List<ListDataBean> zhanShiList = new ArrayList<>();
                            int fenSiCount=0,faBuCount=0,yueDuCount=0,zhanShiCount=0;
                            for (SpreadDataViewAndPlayEntity.DataBean b : spreadDataViewAndPlayEntity.getData()){
                                // Only entries whose account id, as a string, equals mMediaId are
                                // used. If several entries match, their records are merged into
                                // the same series and totals.
                                if (String.valueOf(b.getMediaAccountId()).equals(mMediaId)){
                                    for (SpreadDataViewAndPlayEntity.DataBean.ListBean bean : b.getList()){
                                        faBuCount+=bean.getPublishCount();
                                        zhanShiCount+=bean.getShowCount();
                                        yueDuCount+=bean.getViewCount();
                                        fenSiCount+=bean.getFansCount();
                                        // Each record adds one point with its own date to all four
                                        // series, so the series stay the same length. Totals are
                                        // int sums and each point's value is cast to int.
                                        faBuList.add(new ListDataBean((int)bean.getPublishCount(),bean.getDate()));
                                        zhanShiList.add(new ListDataBean((int)bean.getShowCount(),bean.getDate()));
                                        yueDuList.add(new ListDataBean((int)bean.getViewCount(),bean.getDate()));
                                        fenSiList.add(new ListDataBean((int)bean.getFansCount(),bean.getDate()));
                                    }

                                }
                            }
                            // Series are sent in the fixed order publish, show, read, fans, which
                            // is the same order as the four totals written below.
                            lists.add(new ListDataBeanEntity("发布",faBuList));
                            lists.add(new ListDataBeanEntity("展现/推荐",zhanShiList));
                            lists.add(new ListDataBeanEntity("阅读/播放",yueDuList));
                            lists.add(new ListDataBeanEntity("粉丝",fenSiList));
                            // The adapter gets four series even when no account matched; each is
                            // then empty and each total shows 0.
                            mDetailDataAdapter.setLists(lists);
                            binding.TvPublishCount.setText(String.valueOf(faBuCount));
                            binding.TvShowCount.setText(String.valueOf(zhanShiCount));
                            binding.TvViewCount.setText(String.valueOf(yueDuCount));
                            binding.TvFansCount.setText(String.valueOf(fenSiCount));
                        }
                    }
                });

    }
}
