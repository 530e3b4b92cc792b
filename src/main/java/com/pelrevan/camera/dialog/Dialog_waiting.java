/*
 * Builds a themed waiting dialog that plays an animated GIF in a single image view. A caller makes
 * a Builder, calls create() and shows the result. The image load starts inside create(), so no
 * further setup is needed. iv_waiting is null until create(), and each call rebinds it to a
 * freshly inflated layout.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;

public class Dialog_waiting extends Dialog {

    public Dialog_waiting(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Overwritten by create(), so a value given through the setter earlier is lost.
         */
        private ImageView iv_waiting;

        public Builder(Context context) {
            this.context = context;
        }


        public ImageView getIv_waiting() {
            return iv_waiting;
        }

        public void setIv_waiting(ImageView iv_waiting) {
            this.iv_waiting = iv_waiting;
        }


        public Dialog_waiting create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_waiting dialog = new Dialog_waiting(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_waiting, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            iv_waiting = layout.findViewById(R.id.iv_waiting);
            // asGif() loads the drawable as an animated GIF, and dontAnimate() turns off only
            // Glide's appearance transition, not GIF playback. The load starts before the dialog
            // is shown, so the animation may already be running when it appears.
            GlideUtils.load(context, R.drawable.gif_waiting).asGif().dontAnimate().into(iv_waiting);
            return dialog;
        }
    }
}
