/*
 * Two-button dialog on layout dialog_twobutton_notitle with the Dialog style. Builder.create()
 * builds a fresh dialog, sets the inflated layout as its content and stores the dialog_title,
 * btn_one and btn_two views. The getters then let callers set text and click listeners before
 * showing.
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
 * 无标题 两个按钮
 */
public class Dialog_twobutton_notitle extends Dialog {

	public Dialog_twobutton_notitle(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Builder for a two-button dialog. Its views are null until create() runs.
	 */
	public static class Builder {
		private Context context;
		/**
		 * These point into the last dialog create() built; a second create() replaces all three.
		 */
		private TextView dialog_title, btn_one, btn_two;

		public Builder(Context context) {
			this.context = context;
		}

		public TextView getDialog_title() {
			return dialog_title;
		}

		public TextView getBtn_one() {
			return btn_one;
		}

		public TextView getBtn_two() {
			return btn_two;
		}

		/**
		 * Each call returns a new, unshown dialog.
		 */
		public Dialog_twobutton_notitle create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_twobutton_notitle dialog = new Dialog_twobutton_notitle(context,
					R.style.Dialog);
			// Inflated without a parent, so the root's layout_* attributes are ignored.
			View layout = inflater.inflate(R.layout.dialog_twobutton_notitle, null);
			dialog.setContentView(layout);
			// findViewById returns null if the layout has no view with this id; the getter then
			// returns null.
			dialog_title = layout.findViewById(R.id.dialog_title);
			btn_one = layout.findViewById(R.id.btn_one);
			btn_two = layout.findViewById(R.id.btn_two);
			return dialog;
		}
	}
}
