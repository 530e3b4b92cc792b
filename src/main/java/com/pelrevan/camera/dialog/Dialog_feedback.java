/*
 * Builds a themed feedback dialog holding one confirm view. A caller makes a Builder, calls
 * create(), then takes dialog_ensure from the getter to attach a handler. The field is null until
 * create() runs, and each call rebinds it to the newly inflated layout.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

public class Dialog_feedback extends Dialog {

	public Dialog_feedback(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * Overwritten by create(); a value passed to the setter earlier is lost.
		 */
		private TextView dialog_ensure;

		public Builder(Context context) {
			this.context = context;
		}

		public TextView getDialog_ensure() {
			return dialog_ensure;
		}

		public void setDialog_ensure(TextView dialog_ensure) {
			this.dialog_ensure = dialog_ensure;
		}


		public Dialog_feedback create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_feedback dialog = new Dialog_feedback(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog_feedback, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			// Bound after setContentView, so it belongs to the dialog returned below.
			dialog_ensure = layout.findViewById(R.id.dialog_ensure);
			return dialog;
		}
	}
}
