/*
 * Builds a dialog with the SunDialog theme that shows a phone number with cancel and call buttons.
 * A caller makes a Builder, calls create(), then fills dialog_tele and attaches handlers to the
 * two buttons through the getters. The fields are null until create(), and each call rebinds them
 * to a freshly inflated layout.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

public class Dialog_telephone extends Dialog {

	public Dialog_telephone(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * The setters can swap these, but create() reassigns all three from the inflated layout.
		 */
		private TextView dialog_tele, btn_cancel, btn_call;

		public Builder(Context context) {
			this.context = context;
		}

		public TextView getDialog_tele() {
			return dialog_tele;
		}

		public void setDialog_tele(TextView dialog_tele) {
			this.dialog_tele = dialog_tele;
		}

		public TextView getBtn_cancel() {
			return btn_cancel;
		}

		public void setBtn_cancel(TextView btn_cancel) {
			this.btn_cancel = btn_cancel;
		}

		public TextView getBtn_call() {
			return btn_call;
		}

		public void setBtn_call(TextView btn_call) {
			this.btn_call = btn_call;
		}

		public Dialog_telephone create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_telephone dialog = new Dialog_telephone(context,
                    R.style.SunDialog);
			// Inflated without a parent; addContentView and setContentView below attach it to the
			// dialog window.
			View layout = inflater.inflate(R.layout.dialog_telephone, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			// Bound after setContentView, so these views belong to the dialog returned below and
			// are valid only after create().
			dialog_tele = layout.findViewById(R.id.dialog_tele);
			btn_cancel = layout.findViewById(R.id.btn_cancel);
			btn_call = layout.findViewById(R.id.btn_call);
			return dialog;
		}
	}
}
