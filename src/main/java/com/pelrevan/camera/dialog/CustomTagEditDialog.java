/*
 * Builds a themed dialog around a custom tag editor layout and runs a callback each time it is
 * dismissed. Builder.create inflates the layout, makes it the dialog's content and keeps
 * references to the container, edit field and confirm button. Callers read these through the
 * getters to fill in and wire up the dialog. The callback field and its accessors use
 * EdittextDialog's listener type, not the interface declared in this class.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;

public class CustomTagEditDialog extends Dialog {

    /**
     * Must be set through setMyDismissClickListener before any dismissal, because dismiss() calls
     * it without a check.
     */
    private EdittextDialog.myDismissClickListener myDismissClickListener;

    public interface myDismissClickListener{
        void dismissListener();
    }

    public CustomTagEditDialog(Context context, int theme) {
        super(context, theme);
    }
    @Override
    public void dismiss() {
        // The listener runs before the window is actually removed.
        myDismissClickListener.dismissListener();
        super.dismiss();
    }

    public EdittextDialog.myDismissClickListener getMyDismissClickListener() {
        return myDismissClickListener;
    }

    public void setMyDismissClickListener(EdittextDialog.myDismissClickListener myDismissClickListener) {
        this.myDismissClickListener = myDismissClickListener;
    }

    /**
     * The view fields stay null until create() runs, and each create() call overwrites anything
     * the setters stored with the new dialog's widgets.
     */
    public static class Builder {
        private EditText edit_custom;
        private TextView tv_ensure;
        private LinearLayout ll_allitem;

        private Context context;

        public EditText getEdit_custom() {
            return edit_custom;
        }

        public void setEdit_custom(EditText edit_custom) {
            this.edit_custom = edit_custom;
        }

        public TextView getTv_ensure() {
            return tv_ensure;
        }

        public void setTv_ensure(TextView tv_ensure) {
            this.tv_ensure = tv_ensure;
        }

        public LinearLayout getLl_allitem() {
            return ll_allitem;
        }

        public void setLl_allitem(LinearLayout ll_allitem) {
            this.ll_allitem = ll_allitem;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public CustomTagEditDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            CustomTagEditDialog dialog = new CustomTagEditDialog(context,
                    R.style.NoBackDialog);
            View layout = inflater.inflate(R.layout.dialog_customtagedit, null);

            // The view is first added with a width equal to the screen height from PUtil and a
            // wrap-content height, then setContentView makes the same view the dialog's content.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(PUtil.getScreenH(context), LinearLayout.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(layout);

            // The lookups happen after inflation, so the getters return the widgets that belong to
            // the dialog just returned.
            ll_allitem = layout.findViewById(R.id.ll_allitem);
            edit_custom = layout.findViewById(R.id.edit_custom);
            tv_ensure = layout.findViewById(R.id.tv_ensure);


            return dialog;
        }
    }
}
