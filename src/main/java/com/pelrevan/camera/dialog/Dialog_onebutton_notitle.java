/*
 * Builds a dialog with the SunDialog theme that has no separate title bar, one text view and one
 * button. A caller makes a Builder, calls create(), then sets the text and the button handler
 * through the getters. Both text sizes are forced to 15 in create(), overriding the layout values;
 * each call inflates a new layout and rebinds the fields.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * 无标题 只有一个按钮
 */
public class Dialog_onebutton_notitle extends Dialog {

	public Dialog_onebutton_notitle(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * Null until create() runs; create() overwrites anything passed to the setters.
		 */
		private TextView dialog_title, btn_one;

		public Builder(Context context) {
			this.context = context;
		}

		public TextView getDialog_title() {
			return dialog_title;
		}

		public void setDialog_title(TextView dialog_title) {
			this.dialog_title = dialog_title;
		}

		public TextView getBtn_one() {
			return btn_one;
		}

		public void setBtn_one(TextView btn_one) {
			this.btn_one = btn_one;
		}

		public Dialog_onebutton_notitle create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_onebutton_notitle dialog = new Dialog_onebutton_notitle(context,
                    R.style.SunDialog);
			View layout = inflater.inflate(R.layout.dialog_onebutton_notitle, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			dialog_title = layout.findViewById(R.id.dialog_title);
			btn_one = layout.findViewById(R.id.btn_one);
			// TextView.setTextSize(float) uses scaled-pixel units, so 15 means 15sp. These calls
			// run after the lookups, and before them the fields would still be null.
			dialog_title.setTextSize(15);
			btn_one.setTextSize(15);
			return dialog;
		}
	}
}
