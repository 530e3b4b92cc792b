/*
 * Binds twenty fields of LoadElective2CenterFragment from a root view by resource id, covering
 * image and text views, layouts, two EmptyRecyclerView lists plus a third, a SpringView, a
 * DrawerLayout and a NestedScrollView. Each lookup requires the view to exist and to match the
 * stated type. unbind sets the same twenty fields back to null and releases the target, and a
 * repeated unbind throws IllegalStateException.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public class LoadElective2CenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind. That is the only state this class
     * holds.
     */
    private LoadElective2CenterFragment target;

    @UiThread
    public LoadElective2CenterFragment_ViewBinding(LoadElective2CenterFragment target, View source) {
        // The target must be stored before any lookup so that unbind can later reach the fields it
        // assigns.
        this.target = target;

        // The quoted text names the field and appears in the exception message when the id is
        // missing or the view has another type.
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
        target.rv_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rv_classify_list'", EmptyRecyclerView.class);
        target.tv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_main_classify, "field 'tv_choose_main_classify'", TextView.class);
        target.ll_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_main_classify, "field 'll_choose_main_classify'", LinearLayout.class);
        target.tv_choose_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_classify, "field 'tv_choose_classify'", TextView.class);
        target._iv_choose_shopping = Utils.findRequiredViewAsType(source, R.id._iv_choose_shopping, "field '_iv_choose_shopping'", ImageView.class);
        target.tv_shopping_count = Utils.findRequiredViewAsType(source, R.id.tv_shopping_count, "field 'tv_shopping_count'", TextView.class);
        target.ll_choose_classify = Utils.findRequiredViewAsType(source, R.id.ll_choose_classify, "field 'll_choose_classify'", LinearLayout.class);
        target._iv_choose_search = Utils.findRequiredViewAsType(source, R.id._iv_choose_search, "field '_iv_choose_search'", ImageView.class);
        target.iv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_main_classify, "field 'iv_choose_main_classify'", ImageView.class);
        target.iv_choose_classify = Utils.findRequiredViewAsType(source, R.id.iv_choose_classify, "field 'iv_choose_classify'", ImageView.class);
        // From here on, several field names differ from their ids: IvBack uses iv_back,
        // titleLayout uses title_layout, mRvClass1 and mRvClass2 use Rv_classify1 and
        // Rv_classify2, mImgFilter uses iv_filter, mDrawerLayout uses drawer and mLLRight uses
        // LL_right. Renaming either side means changing this line too.
        target.IvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'IvBack'", ImageView.class);
        target.sv_fresh_learnning = Utils.findRequiredViewAsType(source, R.id.sv_fresh_learnning, "field 'sv_fresh_learnning'", SpringView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.mRvClass1 = Utils.findRequiredViewAsType(source, R.id.Rv_classify1, "field 'mRvClass1'", EmptyRecyclerView.class);
        target.mRvClass2 = Utils.findRequiredViewAsType(source, R.id.Rv_classify2, "field 'mRvClass2'", EmptyRecyclerView.class);
        target.mImgFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mImgFilter'", ImageView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        // The field is typed NestedScrollView, so the LL_right view in the layout must be that
        // type or the lookup fails.
        target.mLLRight = Utils.findRequiredViewAsType(source, R.id.LL_right, "field 'mLLRight'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any view fields are nulled,
        // so the double-unbind check already sees null even if a later step fails.
        LoadElective2CenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the fragment holds no view
        // references after unbind. A field added above also needs a line here.
        target.iv_no_content = null;
        target.fl_lodding = null;
        target.rv_classify_list = null;
        target.tv_choose_main_classify = null;
        target.ll_choose_main_classify = null;
        target.tv_choose_classify = null;
        target._iv_choose_shopping = null;
        target.tv_shopping_count = null;
        target.ll_choose_classify = null;
        target._iv_choose_search = null;
        target.iv_choose_main_classify = null;
        target.iv_choose_classify = null;
        target.IvBack = null;
        target.sv_fresh_learnning = null;
        target.titleLayout = null;
        target.mRvClass1 = null;
        target.mRvClass2 = null;
        target.mImgFilter = null;
        target.mDrawerLayout = null;
        target.mLLRight = null;
    }
}
