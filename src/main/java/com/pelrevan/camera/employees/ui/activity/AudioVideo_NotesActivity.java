/*
 * Shows a screen with a rich-text editor for notes and a title bar whose back button closes it.
 * onCreate must call initview before editorinit, because only initview looks up the editor and
 * editorinit would otherwise dereference null. No code here saves or reads the editor's content.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 类功能描述：回放的笔记Activity
 */
public class AudioVideo_NotesActivity extends BaseEyeActivity {
    TitleBar tb_title_bar;
    RichEditor mEditor;

    private RxPermissions rxPermissions;

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() to take effect: no animation for the screen coming back,
        // R.anim.exit for this one.
        overridePendingTransition(0,R.anim.exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_notes);
        initview();
        editorinit();

    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        mEditor = findViewById(R.id.editor);
        rxPermissions = new RxPermissions(this);
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListenerImpl());
    }

    class OnTitleBarListenerImpl implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            AudioVideo_NotesActivity.this.finish();
        }
        @Override
        public void onTitleClick(View v) {
        }
        @Override
        public void onRightClick(View v) {
        }
    }

    private void editorinit() {
        // Editor height 200 and font size 22, black text on white with padding of 10 on every
        // side; the placeholder shows while the editor is empty, and input is enabled so the user
        // can type.
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(22);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setBackgroundColor(Color.WHITE);
        mEditor.setPlaceholder("Insert text here...");
        mEditor.setInputEnabled(true);
    }

}
