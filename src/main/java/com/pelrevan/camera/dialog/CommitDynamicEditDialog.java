/*
 * Text-entry dialog assembled by Builder.create. create inflates the layout and keeps references
 * to its container, input field and send button, so the caller can reach them through the
 * Builder's getters after creating the dialog. The dialog itself only adds a hook to dismiss: each
 * dismiss first calls the listener set through setMyDismissClickListener and then closes the
 * dialog.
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

public class CommitDynamicEditDialog extends Dialog {

    private EdittextDialog.myDismissClickListener myDismissClickListener;
    public CommitDynamicEditDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        //实现监听，点击按钮dismiss后调用监听的方法改变状态
        myDismissClickListener.dismissListener();
        super.dismiss();
    }

    public interface myDismissClickListener {
        void dismissListener();
    }
    public EdittextDialog.myDismissClickListener getMyDismissClickListener() {
        return myDismissClickListener;
    }
    public void setMyDismissClickListener(EdittextDialog.myDismissClickListener myDismissClickListener) {
        this.myDismissClickListener=myDismissClickListener;
    }

    /**
     * The view fields stay null until create runs, and every create call reassigns them from a
     * freshly inflated layout, so after a second call they point to the newest dialog's views.
     */
    public static class Builder {
        private Context          context;

        private LinearLayout ll_allitem;

        private TextView tv_send;

        private EditText edit_custom;

        public EditText getEdit_custom() {
            return edit_custom;
        }

        public void setEdit_custom(EditText edit_custom) {
            this.edit_custom = edit_custom;
        }

        public TextView getTv_send() {
            return tv_send;
        }

        public void setTv_send(TextView tv_send) {
            this.tv_send = tv_send;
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

        @SuppressWarnings("deprecation")
        public CommitDynamicEditDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            CommitDynamicEditDialog dialog = new CommitDynamicEditDialog(context,
                    R.style.NoBackDialog);
            View layout = inflater.inflate(R.layout.dialog_commitdynamicedit, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    PUtil.getScreenH(context), LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // These lookups depend on the ids in dialog_commitdynamicedit; callers read the views
            // through the getters after create, to get the input and wire up the button.
            ll_allitem=layout.findViewById(R.id.ll_allitem);

            edit_custom=layout.findViewById(R.id.edit_custom);

            tv_send=layout.findViewById(R.id.tv_send);
            
            return dialog;
        }
    }

}
