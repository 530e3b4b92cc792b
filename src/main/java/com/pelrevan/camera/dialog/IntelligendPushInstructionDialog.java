/*
 * Shows an instructions dialog, centered and full-width, that closes when Tv_know is tapped. The
 * constructor inflates the layout, binds it with data binding, configures the window and wires the
 * button. The content view is attached in onCreate on the first show().
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.DialogIntelligentPushInstructionsBinding;

public class IntelligendPushInstructionDialog extends Dialog {
    Context context;
    private View customView;
    DialogIntelligentPushInstructionsBinding binding;

    public IntelligendPushInstructionDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_intelligent_push_instructions, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        // The button only dismisses. No callback of this class tells the caller, so any follow-up
        // has to use Dialog's own dismiss listener.
        binding.TvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setView() {
        // Same window setup as the bottom sheets, except gravity is CENTER. Zero decor padding and
        // a MATCH_PARENT width let the content fill the width.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得dialog的window窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog在屏幕中间
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
