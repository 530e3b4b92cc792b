/*
 * Connects LoadMeFragment to its layout: the constructor fills twenty-nine view fields, and unbind
 * sets the same twenty-nine back to null. No listener is set here, so any tap handling on these
 * rows has to be wired by the fragment itself. The class of each field is fixed by the cast in its
 * lookup, so the field and its layout view must agree. For example, tv_fg_wrong_books and
 * fl_tip_container are bound as LinearLayout and mLLTop as FrameLayout. unbind may run once; a
 * second call throws.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

/** ButterKnife binding for LoadMeFragment (written in ButterKnife's generated form). */
public class LoadMeFragment_ViewBinding implements Unbinder {
    private LoadMeFragment target;

    /**
     * source is the view the ids are looked up under, so every id below has to be somewhere in its
     * tree.
     */
    @UiThread
    public LoadMeFragment_ViewBinding(final LoadMeFragment target, View source) {
        this.target = target;

        View view;
        // A failed lookup throws IllegalStateException with a message naming the field, for
        // example field 'll_fg_personal_points', so the error points straight at the binding that
        // broke. The order of the lookups doesn't matter, because each one stands alone.
        target.ll_fg_personal_points = Utils.findRequiredViewAsType(source, R.id.ll_fg_personal_points, "field 'll_fg_personal_points'", LinearLayout.class);
        target.tv_fg_personal_points = Utils.findRequiredViewAsType(source, R.id.tv_fg_personal_points, "field 'tv_fg_personal_points'", TextView.class);
        target.ll_fg_completed_courses = Utils.findRequiredViewAsType(source, R.id.ll_fg_completed_courses, "field 'll_fg_completed_courses'", LinearLayout.class);
        target.tv_fg_complete_courses = Utils.findRequiredViewAsType(source, R.id.tv_fg_complete_courses, "field 'tv_fg_complete_courses'", TextView.class);
        target.iv_info_msg_tip = Utils.findRequiredViewAsType(source, R.id.iv_info_msg_tip, "field 'iv_info_msg_tip'", ImageView.class);
        target.ll_mycollected = Utils.findRequiredViewAsType(source, R.id.ll_mycollected, "field 'll_mycollected'", LinearLayout.class);
        target.fl_tip_container = Utils.findRequiredViewAsType(source, R.id.fl_tip_container, "field 'fl_tip_container'", LinearLayout.class);
        target.ll_setting_edit = Utils.findRequiredViewAsType(source, R.id.ll_setting_edit, "field 'll_setting_edit'", LinearLayout.class);
        target.tv_schol_name = Utils.findRequiredViewAsType(source, R.id.tv_schol_name, "field 'tv_schol_name'", TextView.class);
        target.tv_info_scorename = Utils.findRequiredViewAsType(source, R.id.tv_info_scorename, "field 'tv_info_scorename'", TextView.class);
        target.tv_fg_wrong_books = Utils.findRequiredViewAsType(source, R.id.tv_fg_wrong_books, "field 'tv_fg_wrong_books'", LinearLayout.class);
        target.ll_switch_school = Utils.findRequiredViewAsType(source, R.id.ll_switch_school, "field 'll_switch_school'", LinearLayout.class);
        target.ll_openWeb = Utils.findRequiredViewAsType(source, R.id.ll_openWeb, "field 'll_openWeb'", LinearLayout.class);
        target.ll_score_plan = Utils.findRequiredViewAsType(source, R.id.ll_score_plan, "field 'll_score_plan'", LinearLayout.class);
        target.ll_mysetting = Utils.findRequiredViewAsType(source, R.id.ll_mysetting, "field 'll_mysetting'", LinearLayout.class);
        target.tv_learnning_score = Utils.findRequiredViewAsType(source, R.id.tv_learnning_score, "field 'tv_learnning_score'", TextView.class);
        target.ll_protecte_eye = Utils.findRequiredViewAsType(source, R.id.ll_protecte_eye, "field 'll_protecte_eye'", LinearLayout.class);
        // Bound as the platform Switch, so the layout must use android.widget.Switch or a subclass
        // of it. A SwitchCompat is not a subclass and would fail the cast.
        target.switch_protected_eye = Utils.findRequiredViewAsType(source, R.id.switch_protected_eye, "field 'switch_protected_eye'", Switch.class);
        target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
        target.ll_clear_cache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
        target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
        target.ll_version_update = Utils.findRequiredViewAsType(source, R.id.ll_version_update, "field 'll_version_update'", LinearLayout.class);
        target.ll_scan_code = Utils.findRequiredViewAsType(source, R.id.ll_scan_code, "field 'll_scan_code'", LinearLayout.class);
        target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
        target.ll_info_about = Utils.findRequiredViewAsType(source, R.id.ll_info_about, "field 'll_info_about'", LinearLayout.class);
        // These four ids, LL_Top, ll_mycard, LL_share and LL_switch_card, differ in case and
        // wording from their fields mLLTop, mLLMyCard, mLLShare and mLLSwitchCard. The message
        // strings carry the field names, so a failure report names the field.
        target.mLLTop = Utils.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", FrameLayout.class);
        target.mLLMyCard = Utils.findRequiredViewAsType(source, R.id.ll_mycard, "field 'mLLMyCard'", LinearLayout.class);
        target.mLLShare = Utils.findRequiredViewAsType(source, R.id.LL_share, "field 'mLLShare'", LinearLayout.class);
        target.mLLSwitchCard = Utils.findRequiredViewAsType(source, R.id.LL_switch_card, "field 'mLLSwitchCard'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadMeFragment target = this.target;
        // The local copy lets the fields be cleared after this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field filled in the constructor is cleared here. A field added above needs a
        // matching line here, or the fragment keeps holding that view after unbind.
        target.ll_fg_personal_points = null;
        target.tv_fg_personal_points = null;
        target.ll_fg_completed_courses = null;
        target.tv_fg_complete_courses = null;
        target.iv_info_msg_tip = null;
        target.ll_mycollected = null;
        target.fl_tip_container = null;
        target.ll_setting_edit = null;
        target.tv_schol_name = null;
        target.tv_info_scorename = null;
        target.tv_fg_wrong_books = null;
        target.ll_switch_school = null;
        target.ll_openWeb = null;
        target.ll_score_plan = null;
        target.ll_mysetting = null;
        target.tv_learnning_score = null;
        target.ll_protecte_eye = null;
        target.switch_protected_eye = null;
        target.tv_cache_size = null;
        target.ll_clear_cache = null;
        target.tv_version_name = null;
        target.ll_version_update = null;
        target.ll_scan_code = null;
        target.ll_setting = null;
        target.ll_info_about = null;
        target.mLLTop = null;
        target.mLLMyCard = null;
        target.mLLShare = null;
        target.mLLSwitchCard = null;
    }
}
