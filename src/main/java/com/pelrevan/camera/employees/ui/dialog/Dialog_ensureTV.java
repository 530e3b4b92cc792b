/*
 * The Builder builds the dialog in the SunDialog style from the ensure-TV layout. It keeps six of
 * the layout's views for the caller to fill and wire: the root container, the icon, the title and
 * three buttons. No view gets a listener here, so ensure, cancel and close do nothing until the
 * caller sets one. Every getter returns null before create.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * Full-screen confirm of a TV/web scan-login: icon, title, ensure, cancel and close.
 */
public class Dialog_ensureTV extends Dialog {

    public Dialog_ensureTV(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private RelativeLayout dialog_allitem;
        private ImageView iv_ensuretv;
        private TextView tv_title, tv_close, tv_ensure, tv_cancel;

        public Builder(Context context) {
            this.context = context;
        }

        public RelativeLayout getDialog_allitem() {
            return dialog_allitem;
        }

        public ImageView getIv_ensuretv() {
            return iv_ensuretv;
        }

        public TextView getTv_title() {
            return tv_title;
        }

        public TextView getTv_close() {
            return tv_close;
        }

        public TextView getTv_ensure() {
            return tv_ensure;
        }

        public TextView getTv_cancel() {
            return tv_cancel;
        }

        public Dialog_ensureTV create() {
            Dialog_ensureTV dialog = new Dialog_ensureTV(context, R.style.SunDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_ensuretv, null);
            // MATCH_PARENT width and height make the layout fill the dialog's window. Whether that
            // window covers the whole screen comes from the SunDialog style.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog_allitem = layout.findViewById(R.id.dialog_allitem);
            iv_ensuretv = layout.findViewById(R.id.iv_ensuretv);
            tv_title = layout.findViewById(R.id.tv_title);
            tv_close = layout.findViewById(R.id.tv_close);
            tv_ensure = layout.findViewById(R.id.tv_ensure);
            tv_cancel = layout.findViewById(R.id.tv_cancel);
            return dialog;
        }
    }
}
