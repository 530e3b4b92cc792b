/*
 * Builds a themed dialog for forwarding a chat message, showing an avatar, a name, content text
 * and two buttons. A caller makes a Builder, calls create(), then reads the inflated views through
 * the getters to fill them and attach listeners. The getters return null until create() has run.
 * Each create() inflates a fresh layout and overwrites the builder's view fields with the new
 * dialog's views, so they always refer to the latest dialog.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.RoundImageView;

/**
 * 聊天界面的  转发消息
 */
public class Dialog_IM_FowordInfo extends Dialog {

    /**
     * theme is a style resource id; the Builder passes R.style.Dialog.
     */
    public Dialog_IM_FowordInfo(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * The setters can swap these references, but a later create() reassigns every one of them
         * from the inflated layout.
         */
        private TextView tv_name, content, btn_one, btn_two;
        private RoundImageView riv_avatar;

        public Builder(Context context) {
            this.context = context;
        }

        public RoundImageView getRiv_avatar() {
            return riv_avatar;
        }

        public void setRiv_avatar(RoundImageView riv_avatar) {
            this.riv_avatar = riv_avatar;
        }

        public TextView getTv_name() {
            return tv_name;
        }

        public void setTv_name(TextView tv_name) {
            this.tv_name = tv_name;
        }

        public TextView getContent() {
            return content;
        }

        public void setContent(TextView content) {
            this.content = content;
        }

        public TextView getBtn_one() {
            return btn_one;
        }

        public void setBtn_one(TextView btn_one) {
            this.btn_one = btn_one;
        }

        public TextView getBtn_two() {
            return btn_two;
        }

        public void setBtn_two(TextView btn_two) {
            this.btn_two = btn_two;
        }

        public Dialog_IM_FowordInfo create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_IM_FowordInfo dialog = new Dialog_IM_FowordInfo(context,
                    R.style.Dialog);
            // Inflated without a parent, so layout params from the XML root are not applied here.
            View layout = inflater.inflate(R.layout.dialog_im_fowordinfo, null);
            // The same view is then given to setContentView, which clears the window content and
            // adds it again, so it ends up attached once.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // The lookups run on the new layout after it is set as content; callers must fetch
            // views through the getters only after create().
            riv_avatar = layout.findViewById(R.id.riv_avatar);
            tv_name = layout.findViewById(R.id.tv_name);
            content = layout.findViewById(R.id.content);
            btn_one = layout.findViewById(R.id.btn_one);
            btn_two = layout.findViewById(R.id.btn_two);

            return dialog;
        }
    }
}
