/*
 * A themed agreement dialog whose Builder inflates the layout and hands its views to the caller.
 * create() builds a new dialog with the R.style.Dialog theme, installs the inflated layout and
 * stores six of its views in the Builder's fields. Callers then use the getters to fill in text or
 * attach listeners before showing the dialog. The getters return null until create() has run, and
 * each later call points the fields at the newest dialog's views.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

public class WelcomeAgreementDialog extends Dialog {
    public WelcomeAgreementDialog(Context context, int themeResId) {
        super(context,themeResId);
    }
    public static class Builder {
        /**
         * Supplies both the inflater service and the dialog's context in create().
         */
        private Context context;
        private  TextView version;
        private   TextView tv_user_server;
        private   TextView tv_user_not;

        public TextView getVersion() {
            return version;
        }

        /**
         * A value set here lasts only until the next create(), which overwrites all six fields.
         */
        public void setVersion(TextView version) {
            this.version = version;
        }

        public TextView getTv_user_server() {
            return tv_user_server;
        }

        public void setTv_user_server(TextView tv_user_server) {
            this.tv_user_server = tv_user_server;
        }

        public TextView getTv_user_not() {
            return tv_user_not;
        }

        public void setTv_user_not(TextView tv_user_not) {
            this.tv_user_not = tv_user_not;
        }

        public TextView getTv_user_true() {
            return tv_user_true;
        }

        public ImageView getIv_user_server() {
            return iv_user_server;
        }

        public void setIv_user_server(ImageView iv_user_server) {
            this.iv_user_server = iv_user_server;
        }

        public ImageView getIv_privacy_policy() {
            return iv_privacy_policy;
        }

        public void setIv_privacy_policy(ImageView iv_privacy_policy) {
            this.iv_privacy_policy = iv_privacy_policy;
        }

        public void setTv_user_true(TextView tv_user_true) {
            this.tv_user_true = tv_user_true;
        }

        private TextView tv_user_true;
        private ImageView iv_user_server,iv_privacy_policy;

        public Builder(Context context) {
            this.context = context;
        }
        public WelcomeAgreementDialog create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            WelcomeAgreementDialog dialog = new WelcomeAgreementDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_welcomeagreement, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // These lookups run after the content is set, and each returns null for an id that is
            // absent from the layout.
            version = layout.findViewById(R.id.version);
            tv_user_server = layout.findViewById(R.id.tv_user_server);
            tv_user_not = layout.findViewById(R.id.tv_user_not);
            tv_user_true = layout.findViewById(R.id.tv_user_true);
            iv_user_server = layout.findViewById(R.id.iv_user_server);
            iv_privacy_policy = layout.findViewById(R.id.iv_privacy_policy);
            return dialog;
        }

    }
}
