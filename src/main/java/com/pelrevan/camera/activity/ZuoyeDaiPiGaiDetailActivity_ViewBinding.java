/*
 * Connects 21 views of ZuoyeDaiPiGaiDetailActivity to its fields and gives four of them click
 * listeners. Those four are the submit button and the save, stop and delete audio icons, and each
 * sends its click to the activity's single onViewClicked(View). The clickable views are also kept
 * in the four view fields, so that unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.pelrevan.camera.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class ZuoyeDaiPiGaiDetailActivity_ViewBinding implements Unbinder {
  private ZuoyeDaiPiGaiDetailActivity target;

  /**
   * Holds the submit-job view so that unbind can remove its listener. The three fields below do
   * the same for the audio save, stop and delete views.
   */
  private View view7f091072;

  private View view7f090723;

  private View view7f090725;

  private View view7f09071b;

  @UiThread
  public ZuoyeDaiPiGaiDetailActivity_ViewBinding(ZuoyeDaiPiGaiDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoyeDaiPiGaiDetailActivity_ViewBinding(final ZuoyeDaiPiGaiDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found first, then cast into the field, then stored for
    // unbind and given a listener.
    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing or has the
    // wrong class.
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.tv_zuoye_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_title, "field 'tv_zuoye_detail_title'", TextView.class);
    target.tv_zuoye_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_time, "field 'tv_zuoye_detail_time'", TextView.class);
    target.tv_zuoye_detail_detail = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_detail, "field 'tv_zuoye_detail_detail'", TextView.class);
    target.mRvZuoyeImgs = Utils.findRequiredViewAsType(source, R.id.Rv_zuoye_imgs, "field 'mRvZuoyeImgs'", RecyclerView.class);
    target.mRvZuoyeDocs = Utils.findRequiredViewAsType(source, R.id.Rv_zuoye_docs, "field 'mRvZuoyeDocs'", RecyclerView.class);
    // The description names both the field and onViewClicked, so an error message shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_submit_job, "field 'mTvSubmitJob' and method 'onViewClicked'");
    target.mTvSubmitJob = Utils.castView(view, R.id.tv_submit_job, "field 'mTvSubmitJob'", TextView.class);
    view7f091072 = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view on, and
    // onViewClicked tells the four buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvRecordFlash = Utils.findRequiredViewAsType(source, R.id.iv_record_flash, "field 'mIvRecordFlash'", ImageView.class);
    target.mTvRecordDurance = Utils.findRequiredViewAsType(source, R.id.tv_record_durance, "field 'mTvRecordDurance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_save, "field 'mIvAudioSave' and method 'onViewClicked'");
    target.mIvAudioSave = Utils.castView(view, R.id.iv_audio_save, "field 'mIvAudioSave'", ImageView.class);
    view7f090723 = view;
    // Same routing as the submit button: a click on the save icon reaches onViewClicked with this
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlAudioBegging = Utils.findRequiredViewAsType(source, R.id.ll_audio_begging, "field 'mLlAudioBegging'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_stop, "field 'mIvAudioStop' and method 'onViewClicked'");
    target.mIvAudioStop = Utils.castView(view, R.id.iv_audio_stop, "field 'mIvAudioStop'", ImageView.class);
    view7f090725 = view;
    // The stop icon also routes to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlAudioReconning = Utils.findRequiredViewAsType(source, R.id.ll_audio_reconning, "field 'mLlAudioReconning'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_delete, "field 'mIvAudioDelete' and method 'onViewClicked'");
    target.mIvAudioDelete = Utils.castView(view, R.id.iv_audio_delete, "field 'mIvAudioDelete'", ImageView.class);
    view7f09071b = view;
    // The delete icon is the last of the four views that share onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFlRecordContainer = Utils.findRequiredViewAsType(source, R.id.fl_record_container, "field 'mFlRecordContainer'", FrameLayout.class);
    // The remaining views take no listener and are only assigned to fields.
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.Fl_Bottom, "field 'mFlBottom'", FrameLayout.class);
    target.mRvMyZuoyeImgs = Utils.findRequiredViewAsType(source, R.id.Rv_my_zuoye_imgs, "field 'mRvMyZuoyeImgs'", RecyclerView.class);
    target.mRvMyZuoyeDocs = Utils.findRequiredViewAsType(source, R.id.Rv_my_zuoye_docs, "field 'mRvMyZuoyeDocs'", RecyclerView.class);
    target.mTvMyZuoyeDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_my_zuoye_detail_time, "field 'mTvMyZuoyeDetailTime'", TextView.class);
    target.mTvMyZuoyeDetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_my_zuoye_detail_detail, "field 'mTvMyZuoyeDetailDetail'", TextView.class);
    target.mLLMywork = Utils.findRequiredViewAsType(source, R.id.LL_Mywork, "field 'mLLMywork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoyeDaiPiGaiDetailActivity target = this.target;
    // target is cleared first, so a second unbind call throws here and the listener fields below
    // are never touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 fields so the activity no longer holds its views after unbinding.
    target.tb_title_bar = null;
    target.tv_zuoye_detail_title = null;
    target.tv_zuoye_detail_time = null;
    target.tv_zuoye_detail_detail = null;
    target.mRvZuoyeImgs = null;
    target.mRvZuoyeDocs = null;
    target.mTvSubmitJob = null;
    target.mIvRecordFlash = null;
    target.mTvRecordDurance = null;
    target.mIvAudioSave = null;
    target.mLlAudioBegging = null;
    target.mIvAudioStop = null;
    target.mLlAudioReconning = null;
    target.mIvAudioDelete = null;
    target.mFlRecordContainer = null;
    target.mFlBottom = null;
    target.mRvMyZuoyeImgs = null;
    target.mRvMyZuoyeDocs = null;
    target.mTvMyZuoyeDetailTime = null;
    target.mTvMyZuoyeDetailDetail = null;
    target.mLLMywork = null;

    // Removing the listeners stops them from calling onViewClicked on a released activity. Nulling
    // the fields then drops this object's own references to the views.
    view7f091072.setOnClickListener(null);
    view7f091072 = null;
    view7f090723.setOnClickListener(null);
    view7f090723 = null;
    view7f090725.setOnClickListener(null);
    view7f090725 = null;
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
  }
}
