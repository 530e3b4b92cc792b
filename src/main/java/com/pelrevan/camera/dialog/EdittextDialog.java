/*
 * Builds a text-entry dialog with an expression button and a send button, and lets one listener
 * observe each dismissal. Builder.create() inflates the layout under the NoBackDialog theme,
 * installs it as content and fills the builder's view fields, so the getters return null before
 * create(). The setters only swap the builder's references and never touch the dialog's layout.
 * The dialog's dismiss() override calls the registered listener first and only then closes the
 * window.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;

public class EdittextDialog extends Dialog {


    public EdittextDialog(Context context, int theme) {
        super(context, theme);
    }



    /**
     * The listener runs while the dialog is still showing, then super.dismiss() closes it. With no
     * listener set, only the close happens. Dialog.cancel() also ends in dismiss(), so back-press
     * cancellation reaches the listener as well.
     */
    @Override
    public void dismiss() {
        if (getMyDismissClickListener() != null) {
            getMyDismissClickListener().dismissListener();
        }
        super.dismiss();
    }

    /**
     * A single listener slot: setting a new one replaces the old, and setting null turns the
     * callback off.
     */
    private myDismissClickListener myDismissClickListener;
    public interface myDismissClickListener {
        public void dismissListener();
    }

    public myDismissClickListener getMyDismissClickListener() {
        return myDismissClickListener;
    }

    public void setMyDismissClickListener(myDismissClickListener myDismissClickListener) {
        this.myDismissClickListener = myDismissClickListener;
    }

    /**
     * The context must be able to supply the layout inflater system service. The view fields stay
     * null until create() assigns them from the freshly inflated layout.
     */
    public static class Builder {
        private Context context;
        private LinearLayout ll_allitem,ll_emoji,emoji_cursor;
        private EditText et_dialog;
        private ImageView iv_expression;
        private TextView tv_send;
        private ViewPager emoji_viewpage;

        public EditText getEt_dialog() {
            return et_dialog;
        }

        public void setEt_dialog(EditText et_dialog) {
            this.et_dialog = et_dialog;
        }

        public LinearLayout getLl_allitem() {
            return ll_allitem;
        }

        public void setLl_allitem(LinearLayout ll_allitem) {
            this.ll_allitem = ll_allitem;
        }

        public ImageView getIv_expression() {
            return iv_expression;
        }

        public void setIv_expression(ImageView iv_expression) {
            this.iv_expression = iv_expression;
        }

        public TextView getTv_send() {
            return tv_send;
        }

        public void setTv_send(TextView tv_send) {
            this.tv_send = tv_send;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public EdittextDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final EdittextDialog dialog = new EdittextDialog(context,R.style.NoBackDialog);
            View layout = inflater.inflate(R.layout.dialog_edittext, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(PUtil.getScreenH(context), LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // All seven views are looked up in the inflated layout itself, so this works before
            // show(). A second create() overwrites them with the new dialog's views.
            ll_allitem = layout.findViewById(R.id.ll_allitem);
            et_dialog = layout.findViewById(R.id.et_dialog);
            iv_expression = layout.findViewById(R.id.iv_expression);
            tv_send = layout.findViewById(R.id.tv_send);
            ll_emoji = layout.findViewById(R.id.ll_emoji);
            emoji_viewpage = layout.findViewById(R.id.emoji_viewpage);
            emoji_cursor = layout.findViewById(R.id.emoji_cursor);

            return dialog;
        }
    }

}
