/*
 * Binds Register2Activity's registration form. The constructor assigns every layout row, input
 * field and label to the activity's fields. For the six clickable labels it looks each view up
 * once, stores it both in the activity's field and in a view_ field of its own, and attaches a
 * debouncing listener that forwards to onViewClicked. unbind first nulls all the activity's
 * fields, then uses the saved view_ references to remove those listeners, so the labels no longer
 * point back at the activity; it can run only once.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

/** ButterKnife binding for Register2Activity (written in ButterKnife's generated form). */
public class Register2Activity_ViewBinding implements Unbinder {
    private Register2Activity target;
    /**
     * Each view_ field is a view that got a click listener, kept only so unbind can detach the
     * listener after the activity's own fields are nulled.
     */
    private View view_tv_phone_register;
    private View view_tv_user_agreement;
    private View view_tv_register_man;
    private View view_tv_register_nv;
    private View view_tv_register_validate;
    private View view_tv_privacy_policy;

    @UiThread
    public Register2Activity_ViewBinding(Register2Activity target) {
        // Binds against the decor view, so every id below must be somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Register2Activity_ViewBinding(final Register2Activity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the view between the required lookup and
        // castView, then receives the listener.
        View view;
        // Plain fields come first: findRequiredViewAsType throws IllegalStateException with the
        // quoted field description when an id is absent or the view has another type.
        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
        target.ll_register_realname = Utils.findRequiredViewAsType(source, R.id.ll_register_realname, "field 'll_register_realname'", LinearLayout.class);
        target.ll_register_school = Utils.findRequiredViewAsType(source, R.id.ll_register_school, "field 'll_register_school'", LinearLayout.class);
        target.ll_register_grade = Utils.findRequiredViewAsType(source, R.id.ll_register_grade, "field 'll_register_grade'", LinearLayout.class);
        target.ll_register_class = Utils.findRequiredViewAsType(source, R.id.ll_register_class, "field 'll_register_class'", LinearLayout.class);
        target.ll_register_phone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'll_register_phone'", LinearLayout.class);
        target.ll_register_input = Utils.findRequiredViewAsType(source, R.id.ll_register_input, "field 'll_register_input'", LinearLayout.class);
        target.ll_register_pwd = Utils.findRequiredViewAsType(source, R.id.ll_register_pwd, "field 'll_register_pwd'", LinearLayout.class);
        target.ll_register_loginname = Utils.findRequiredViewAsType(source, R.id.ll_register_loginname, "field 'll_register_loginname'", LinearLayout.class);
        target.ll_register_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_register_input_pwd, "field 'll_register_input_pwd'", LinearLayout.class);
        target.et_register_realname = Utils.findRequiredViewAsType(source, R.id.et_register_realname, "field 'et_register_realname'", EditText.class);
        target.et_register_school = Utils.findRequiredViewAsType(source, R.id.et_register_school, "field 'et_register_school'", EditText.class);
        target.et_register_grade = Utils.findRequiredViewAsType(source, R.id.et_register_grade, "field 'et_register_grade'", EditText.class);
        target.et_register_class = Utils.findRequiredViewAsType(source, R.id.et_register_class, "field 'et_register_class'", EditText.class);
        target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
        target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", EditText.class);
        target.et_register_loginname = Utils.findRequiredViewAsType(source, R.id.et_register_loginname, "field 'et_register_loginname'", EditText.class);
        target.et_register_input = Utils.findRequiredViewAsType(source, R.id.et_register_input, "field 'et_register_input'", EditText.class);
        target.et_register_input_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_input_pwd, "field 'et_register_input_pwd'", EditText.class);
        // The description names both the field and the method, so an absent tv_register_validate
        // is reported against both uses.
        view = Utils.findRequiredView(source, R.id.tv_register_validate, "field 'tv_register_validate' and method 'onViewClicked'");
        // castView checks the type of the view already found, so the click target and the field
        // are the same view from a single lookup.
        target.tv_register_validate = Utils.castView(view, R.id.tv_register_validate, "field 'tv_register_validate'", TextView.class);
        // Saved before the listener is set; unbind relies on this reference to clear it.
        view_tv_register_validate = view;
        // Debouncing drops repeated taps until its posted reset runs, so a quick double tap on the
        // validate label reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same pattern repeats for the remaining clickable labels; each forwards to the same
        // onViewClicked, which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_register_man, "field 'tv_register_man' and method 'onViewClicked'");
        target.tv_register_man = Utils.castView(view, R.id.tv_register_man, "field 'tv_register_man'", TextView.class);
        view_tv_register_man = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_nv, "field 'tv_register_nv' and method 'onViewClicked'");
        target.tv_register_nv = Utils.castView(view, R.id.tv_register_nv, "field 'tv_register_nv'", TextView.class);
        view_tv_register_nv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tv_user_agreement' and method 'onViewClicked'");
        target.tv_user_agreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
        view_tv_user_agreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy' and method 'onViewClicked'");
        target.tv_privacy_policy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
        view_tv_privacy_policy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_register, "field 'tv_phone_register' and method 'onViewClicked'");
        target.tv_phone_register = Utils.castView(view, R.id.tv_phone_register, "field 'tv_phone_register'", TextView.class);
        view_tv_phone_register = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_et_register_second is bound as a field only and gets no listener.
        target.tv_et_register_second = Utils.findRequiredViewAsType(source, R.id.tv_et_register_second, "field 'tv_et_register_second'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the fields be nulled through it after this.target is
        // cleared.
        Register2Activity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title_bar = null;
        target.ll_register_realname = null;
        target.ll_register_school = null;
        target.ll_register_grade = null;
        target.ll_register_class = null;
        target.ll_register_phone = null;
        target.ll_register_input = null;
        target.ll_register_pwd = null;
        target.ll_register_loginname = null;
        target.ll_register_input_pwd = null;
        target.et_register_realname = null;
        target.et_register_school = null;
        target.et_register_grade = null;
        target.et_register_class = null;
        target.et_register_phone = null;
        target.et_register_pwd = null;
        target.et_register_loginname = null;
        target.et_register_input = null;
        target.et_register_input_pwd = null;
        target.tv_register_validate = null;
        target.tv_register_man = null;
        target.tv_register_nv = null;
        target.tv_user_agreement = null;
        target.tv_privacy_policy = null;
        target.tv_phone_register = null;
        target.tv_et_register_second = null;

        // Listeners are removed from the views saved in the constructor, not through the
        // activity's fields, which are already null at this point.
        view_tv_phone_register.setOnClickListener(null);
        // Dropping each view reference after clearing its listener leaves the binding holding
        // nothing.
        view_tv_phone_register = null;

        view_tv_user_agreement.setOnClickListener(null);
        view_tv_user_agreement = null;

        view_tv_register_man.setOnClickListener(null);
        view_tv_register_man = null;

        view_tv_register_nv.setOnClickListener(null);
        view_tv_register_nv = null;

        view_tv_register_validate.setOnClickListener(null);
        view_tv_register_validate = null;

        view_tv_privacy_policy.setOnClickListener(null);
        view_tv_privacy_policy = null;
    }
}
