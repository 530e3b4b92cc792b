/*
 * Looks up thirty-four views in VpLearnningFragment's layout and stores each one in a field of the
 * fragment, then on unbind nulls every one of them so the fragment keeps no view after its layout
 * goes away. Construction must run once the layout is inflated and before the fragment touches any
 * of these fields, and unbind may run only once. Every field set in the constructor has a matching
 * line in unbind, so adding or removing a view means changing both lists.
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.widget.ScrollListView;
import com.pelrevan.camera.employees.widget.ScrollRecyclerView;

/** ButterKnife binding for VpLearnningFragment (written in ButterKnife's generated form). */
public class VpLearnningFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it becomes null once unbind has run, which is how a
     * second unbind is detected.
     */
    private VpLearnningFragment target;

    @UiThread
    public VpLearnningFragment_ViewBinding(final VpLearnningFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws as soon as an id is missing or the found view is not of
        // the stated class. A layout change that drops or retypes any of these views therefore
        // fails here, when the fragment's view is bound, rather than later on first use.
        target.sv_fresh_learnning = Utils.findRequiredViewAsType(source, R.id.sv_fresh_learnning, "field 'sv_fresh_learnning'", SpringView.class);
        target.ll_learnning_course_selection = Utils.findRequiredViewAsType(source, R.id.ll_learnning_course_selection, "field 'll_learnning_course_selection'", LinearLayout.class);
        target.ll_learnning_course_table = Utils.findRequiredViewAsType(source, R.id.ll_learnning_course_table, "field 'll_learnning_course_table'", LinearLayout.class);
        target.ll_learnning_questionnaire = Utils.findRequiredViewAsType(source, R.id.ll_learnning_questionnaire, "field 'll_learnning_questionnaire'", LinearLayout.class);
        target.ll_learnning_consulting_service = Utils.findRequiredViewAsType(source, R.id.ll_learnning_consulting_service, "field 'll_learnning_consulting_service'", LinearLayout.class);
        target.ll_learnning_favite_select = Utils.findRequiredViewAsType(source, R.id.ll_learnning_favite_select, "field 'll_learnning_favite_select'", LinearLayout.class);
        target.tv_studyrecord = Utils.findRequiredViewAsType(source, R.id.tv_studyrecord, "field 'tv_studyrecord'", TextView.class);
        // The cast is to the custom ScrollListView and ScrollRecyclerView classes, so the layout
        // must declare these classes or subclasses of them, not a plain ListView or RecyclerView.
        target.lv_newcourse_list = Utils.findRequiredViewAsType(source, R.id.lv_newcourse_list, "field 'lv_newcourse_list'", ScrollListView.class);
        target.ll_my_course_container = Utils.findRequiredViewAsType(source, R.id.ll_my_course_container, "field 'll_my_course_container'", LinearLayout.class);
        target.lv_my_course_list = Utils.findRequiredViewAsType(source, R.id.lv_my_course_list, "field 'lv_my_course_list'", ScrollRecyclerView.class);
        target.rv_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rv_classify_list'", ScrollRecyclerView.class);
        target.iv_task = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'iv_task'", ImageView.class);
        target.iv_timetable = Utils.findRequiredViewAsType(source, R.id.iv_timetable, "field 'iv_timetable'", ImageView.class);
        target.iv_answering_question = Utils.findRequiredViewAsType(source, R.id.iv_answering_question, "field 'iv_answering_question'", ImageView.class);
        target.ll_task = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'll_task'", LinearLayout.class);
        target.ll_timetable = Utils.findRequiredViewAsType(source, R.id.ll_timetable, "field 'll_timetable'", LinearLayout.class);
        target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.ll_answering_question = Utils.findRequiredViewAsType(source, R.id.ll_answering_question, "field 'll_answering_question'", LinearLayout.class);
        // fl_lodding has the same id name as in VpIntroduceFragment's binding; each lookup
        // searches only this fragment's own source view, so the two do not clash.
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
        target.tv_homework_count = Utils.findRequiredViewAsType(source, R.id.tv_homework_count, "field 'tv_homework_count'", TextView.class);
        target.tv_zuoye_count = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_count, "field 'tv_zuoye_count'", TextView.class);
        target.tv_zixun_count = Utils.findRequiredViewAsType(source, R.id.tv_zixun_count, "field 'tv_zixun_count'", TextView.class);
        target.tv_wenjuan_count = Utils.findRequiredViewAsType(source, R.id.tv_wenjuan_count, "field 'tv_wenjuan_count'", TextView.class);
        target.ll_learnning_rank = Utils.findRequiredViewAsType(source, R.id.ll_learnning_rank, "field 'll_learnning_rank'", LinearLayout.class);
        target.tv_answer_count = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tv_answer_count'", TextView.class);
        // Several ids (apply, more, date, sign_title_layout, sign) differ from their field names.
        // The R.id constant follows the layout and the quoted text follows the field, so a rename
        // must touch the matching side.
        target.applyTv = Utils.findRequiredViewAsType(source, R.id.apply, "field 'applyTv'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ll_zuoye = Utils.findRequiredViewAsType(source, R.id.ll_zuoye, "field 'll_zuoye'", LinearLayout.class);
        target.moreTv = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
        target.scroll_backview = Utils.findRequiredViewAsType(source, R.id.scroll_backview, "field 'scroll_backview'", ScrollView.class);
        // Typed as plain View, so the sign title layout may be any kind of view in the layout.
        target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_title_layout, "field 'signLayout'", View.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before nulling this.target lets the clearing below run on the
        // fragment while the binding already reads as cleared.
        VpLearnningFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The order of these assignments carries no meaning; only the set must match the
        // constructor's.
        target.sv_fresh_learnning = null;
        target.ll_learnning_course_selection = null;
        target.ll_learnning_course_table = null;
        target.ll_learnning_questionnaire = null;
        target.ll_learnning_consulting_service = null;
        target.ll_learnning_favite_select = null;
        target.tv_studyrecord = null;
        target.lv_newcourse_list = null;
        target.ll_my_course_container = null;
        target.lv_my_course_list = null;
        target.rv_classify_list = null;
        target.iv_task = null;
        target.iv_timetable = null;
        target.iv_answering_question = null;
        target.ll_task = null;
        target.ll_timetable = null;
        target.ll_sign = null;
        target.ll_answering_question = null;
        target.fl_lodding = null;
        target.tv_homework_count = null;
        target.tv_zuoye_count = null;
        target.tv_zixun_count = null;
        target.tv_wenjuan_count = null;
        target.ll_learnning_rank = null;
        target.tv_answer_count = null;
        target.applyTv = null;
        target.banner = null;
        target.ll_zuoye = null;
        target.moreTv = null;
        target.dateTv = null;
        target.scroll_backview = null;
        target.signLayout = null;
        target.tv_sign = null;
        target.signTv = null;
    }
}
