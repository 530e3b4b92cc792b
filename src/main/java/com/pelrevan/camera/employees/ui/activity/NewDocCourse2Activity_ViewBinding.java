/*
 * Connects NewDocCourse2Activity's view fields and click handling to a view tree. The constructor
 * looks up each view by id under a root view, stores it in the matching activity field, and gives
 * eight views a debounced click listener. Every one of those listeners calls the activity's single
 * onViewClicked method. Those eight views are also kept in this object's own fields so that unbind
 * can later remove their listeners and clear every activity field it set. Bind once, after the
 * layout exists, and unbind at most once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class NewDocCourse2Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private NewDocCourse2Activity target;

    /**
     * Each of the eight views that received a click listener is kept here only so that unbind can
     * detach the listener again.
     */
    private View view7f0906e5;
    private View view7f0906df;
    private View view7f0906dc;
    private View view7f0906db;
    private View view7f090410;
    private View view7f0903b2;
    private View view7f0900d4;
    private View view7f090ef6;

    @UiThread
    public NewDocCourse2Activity_ViewBinding(NewDocCourse2Activity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. If it is not, every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewDocCourse2Activity_ViewBinding(final NewDocCourse2Activity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException that carries the quoted field
        // description if the id is absent under source or the view is not of the requested class.
        // Binding therefore stops at once instead of leaving a null field.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'frameLayout'", FrameLayout.class);
        target.lv_course_list = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lv_course_list'", ExpandableListView.class);
        target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
        target.llBtms = Utils.findRequiredViewAsType(source, R.id.ll_btms, "field 'llBtms'", LinearLayout.class);
        target.iv_pictures = Utils.findRequiredViewAsType(source, R.id.iv_pictures, "field 'iv_pictures'", ImageView.class);
        target.multi_media_container = Utils.findRequiredViewAsType(source, R.id.multi_media_container, "field 'multi_media_container'", FrameLayout.class);
        target.ll_cant_look_container = Utils.findRequiredViewAsType(source, R.id.ll_cant_look_container, "field 'll_cant_look_container'", LinearLayout.class);
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'll_title_layout'", LinearLayout.class);
        // The CheckBox with id cb_click goes into iv_doc_fullscreen. Error messages name the
        // field, not the id.
        target.iv_doc_fullscreen = Utils.findRequiredViewAsType(source, R.id.cb_click, "field 'iv_doc_fullscreen'", CheckBox.class);
        target.tv_document_name = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tv_document_name'", TextView.class);
        // fl_child_container is bound as a plain View, so no class check is made for
        // ll_pop_parent.
        target.fl_child_container = Utils.findRequiredView(source, R.id.ll_pop_parent, "field 'fl_child_container'");
        // For views that have both a field and a click handler, the view is found once, cast for
        // the field, saved for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.img_showit, "field 'imgShowit' and method 'onViewClicked'");
        target.imgShowit = Utils.castView(view, R.id.img_showit, "field 'imgShowit'", ImageView.class);
        view7f0906e5 = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, then forwards to onViewClicked. Because that one method serves all eight views,
        // it must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_l_miss, "field 'imgLMiss' and method 'onViewClicked'");
        target.imgLMiss = Utils.castView(view, R.id.img_l_miss, "field 'imgLMiss'", ImageView.class);
        view7f0906df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTops = Utils.findRequiredViewAsType(source, R.id.rl_tops, "field 'rlTops'", RelativeLayout.class);
        target.tvNowNums = Utils.findRequiredViewAsType(source, R.id.tv_now_nums, "field 'tvNowNums'", TextView.class);
        target.tvAllnums = Utils.findRequiredViewAsType(source, R.id.tv_allnums, "field 'tvAllnums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_before, "field 'imgBefore' and method 'onViewClicked'");
        target.imgBefore = Utils.castView(view, R.id.img_before, "field 'imgBefore'", ImageView.class);
        view7f0906dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_after, "field 'imgAfter' and method 'onViewClicked'");
        target.imgAfter = Utils.castView(view, R.id.img_after, "field 'imgAfter'", ImageView.class);
        view7f0906db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rlBottomBar'", RelativeLayout.class);
        target.tv_nofile = Utils.findRequiredViewAsType(source, R.id.tv_nofile, "field 'tv_nofile'", TextView.class);
        // The next four views are click sources only. Each gets a listener and an unbind slot but
        // no field in the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id._iv_choose_shopping, "method 'onViewClicked'");
        view7f0903b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_more, "method 'onViewClicked'");
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exams_nums, "method 'onViewClicked'");
        view7f090ef6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before anything else. A second call then finds null and
        // throws instead of clearing twice.
        NewDocCourse2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any later use of these fields in the activity sees null.
        target.frameLayout = null;
        target.lv_course_list = null;
        target.tv_course_title = null;
        target.llBtms = null;
        target.iv_pictures = null;
        target.multi_media_container = null;
        target.ll_cant_look_container = null;
        target.iv_no_content = null;
        target.ll_title_layout = null;
        target.iv_doc_fullscreen = null;
        target.tv_document_name = null;
        target.fl_child_container = null;
        target.imgShowit = null;
        target.imgLMiss = null;
        target.rlTops = null;
        target.tvNowNums = null;
        target.tvAllnums = null;
        target.imgBefore = null;
        target.imgAfter = null;
        target.rlBottomBar = null;
        target.tv_nofile = null;

        // The anonymous listeners capture target. Removing them stops the views from keeping the
        // activity reachable after unbind.
        view7f0906e5.setOnClickListener(null);
        view7f0906e5 = null;
        view7f0906df.setOnClickListener(null);
        view7f0906df = null;
        view7f0906dc.setOnClickListener(null);
        view7f0906dc = null;
        view7f0906db.setOnClickListener(null);
        view7f0906db = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
        view7f0903b2.setOnClickListener(null);
        view7f0903b2 = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
        view7f090ef6.setOnClickListener(null);
        view7f090ef6 = null;
    }
}
