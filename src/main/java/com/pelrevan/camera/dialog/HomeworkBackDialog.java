/*
 * Dialog on layout dialog_homework_back with the Dialog style. Builder.create() inflates that
 * layout, installs it and keeps its two button TextViews so callers can attach click handling
 * before show().
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * Asks whether to leave the homework form and drop what was entered: stay (btn_one) or leave (btn_two).
 */
public class HomeworkBackDialog extends Dialog {

	public HomeworkBackDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * Set only inside create(); each call replaces them with the new dialog's views.
		 */
		private TextView btn_one, btn_two;

		public Builder(Context context) {
			this.context = context;
		}

		public TextView getBtn_one() {
			return btn_one;
		}

		public TextView getBtn_two() {
			return btn_two;
		}

		public HomeworkBackDialog create() {
			final HomeworkBackDialog dialog = new HomeworkBackDialog(context, R.style.Dialog);
			// LayoutInflater.from gives the same inflater as the system service. The null parent
			// drops the root's layout_* attributes.
			View layout = LayoutInflater.from(context).inflate(R.layout.dialog_homework_back, null);
			dialog.setContentView(layout);
			btn_one = layout.findViewById(R.id.btn_one);
			btn_two = layout.findViewById(R.id.btn_two);
			return dialog;
		}
	}
}
