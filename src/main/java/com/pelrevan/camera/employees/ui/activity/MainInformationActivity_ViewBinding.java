/*
 * Binds MainInformationActivity's layout views into its fields and routes clicks on seven of them
 * to the activity's onViewClicked methods. The constructor looks up each id under a root view and
 * writes the result into the activity. For each clickable view it also keeps a private reference,
 * so that unbind can later detach the listener. unbind empties the activity's fields and then
 * those references, and it may run only once per binding.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.customview.MyCheckBox;
import com.pelrevan.camera.employees.widget.LoadMoreListView;

public class MainInformationActivity_ViewBinding implements Unbinder {
  private MainInformationActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can remove that listener
   * after the activity's fields are cleared.
   */
  private View backView;

  private View filterView;

  private View searchView;

  private View clearView;

  private View imgCloseView;

  private View cancelView;

  private View springViewView;

  @UiThread
  public MainInformationActivity_ViewBinding(MainInformationActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content can
    // be found; it must run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainInformationActivity_ViewBinding(final MainInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the activity can tell the clickable views apart by id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and it fails if the view is
    // missing or is not a LinearLayout.
    target.titleLayout2 = Utils.findRequiredViewAsType(source, R.id.title_layout2, "field 'titleLayout2'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", MyCheckBox.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other clickable views, filter calls the no-argument onViewClicked overload,
        // so the clicked view is not passed.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout1 = Utils.findRequiredViewAsType(source, R.id.title_layout1, "field 'titleLayout1'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", TitleBar.class);
    target.mIvFgSearch = Utils.findRequiredViewAsType(source, R.id.iv_fg_search, "field 'mIvFgSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFgSearch = Utils.findRequiredViewAsType(source, R.id.ll_fg_search, "field 'mLlFgSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
    // spring_view gets both a typed field and a click listener routed to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.spring_view, "field 'springView' and method 'onViewClicked'");
    target.springView = Utils.castView(view, R.id.spring_view, "field 'springView'", SpringView.class);
    springViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
    target.noContentIv = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'noContentIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainInformationActivity target = this.target;
    // A second unbind on the same binding fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field clears is what makes the guard above catch any later call.
    this.target = null;

    // Clearing the activity's view fields stops it from pointing at views that are no longer in
    // use.
    target.back = null;
    target.titleLayout2 = null;
    target.title = null;
    target.filter = null;
    target.search = null;
    target.titleLayout1 = null;
    target.titleLayout = null;
    target.clear = null;
    target.historyRecycler = null;
    target.historyLayout = null;
    target.mTbTitleBar = null;
    target.mIvFgSearch = null;
    target.mEtSearch = null;
    target.mImgClose = null;
    target.mLlFgSearch = null;
    target.mCancel = null;
    target.fl_lodding = null;
    target.webLayout = null;
    target.web_modular_webview = null;
    target.springView = null;
    target.listView = null;
    target.noContentIv = null;

    // Removing each listener drops the anonymous class, which holds the activity, from the view;
    // the reference is then nulled as well.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    springViewView.setOnClickListener(null);
    springViewView = null;
  }
}
