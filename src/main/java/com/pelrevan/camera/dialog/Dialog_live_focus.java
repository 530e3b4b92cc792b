/*
 * Builds a dialog with the SunDialog theme whose content is drawn rotated by 90 degrees, with a
 * title and one button. A caller makes a Builder, calls create(), then uses the getters to set the
 * text and the button handler. The views are null until create() runs, and each call rebinds them
 * to a newly inflated layout.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

public class Dialog_live_focus extends Dialog {

	public Dialog_live_focus(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * Null until create(); the setters can swap them, but create() overwrites both.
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

		public Dialog_live_focus create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_live_focus dialog = new Dialog_live_focus(context,
                    R.style.SunDialog);
			View layout = inflater.inflate(R.layout.dialog_live_focus, null);
			
			// setRotation rotates only the drawing, around the view's pivot, which defaults to its
			// center. Measuring and touch bounds still use the unrotated size, so a wide layout
			// keeps its width when shown sideways.
			layout.setRotation(90);
			
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			// Lookups happen after rotation and content setup; the rotation does not affect them.
			dialog_title = layout.findViewById(R.id.dialog_title);
			btn_one = layout.findViewById(R.id.btn_one);
			return dialog;
		}
	}
}
