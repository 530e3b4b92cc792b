/*
 * Binds the chat panel's input box, two lists, chat container and tab bar to the dialog's fields
 * in ButterKnife style. Unlike the other binders here, it wires no click listeners, because the
 * dialog attaches its own editor and tab listeners. unbind nulls all five fields.
 */
package com.pelrevan.camera.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;

public class LittleTalkChatDialog_ViewBinding implements Unbinder {
    private LittleTalkChatDialog target;

    @UiThread
    public LittleTalkChatDialog_ViewBinding(LittleTalkChatDialog target) {
        // Searching the decor view only works once content is set; the dialog itself binds to its
        // inflated view instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LittleTalkChatDialog_ViewBinding(LittleTalkChatDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the layout lacks the id. A renamed id
        // therefore fails at bind time and not later.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.Et_content, "field 'mEtContent'", EditText.class);
        target.mRvLittleChat = Utils.findRequiredViewAsType(source, R.id.Rv_littleChat, "field 'mRvLittleChat'", RecyclerView.class);
        target.mReChat = Utils.findRequiredViewAsType(source, R.id.Re_chat, "field 'mReChat'", RelativeLayout.class);
        target.mRvLittleStudent = Utils.findRequiredViewAsType(source, R.id.Rv_littleStudent, "field 'mRvLittleStudent'", RecyclerView.class);
        target.mTabLittle = Utils.findRequiredViewAsType(source, R.id.Tab_little, "field 'mTabLittle'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LittleTalkChatDialog target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtContent = null;
        target.mRvLittleChat = null;
        target.mReChat = null;
        target.mRvLittleStudent = null;
        target.mTabLittle = null;
    }
}
