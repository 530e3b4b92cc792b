/*
 * Dialog built from dialog_live_exit with the Dialog style. Builder.create() inflates the layout,
 * makes it the content and keeps its two TextView buttons so callers can attach listeners through
 * the getters before showing it.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * 横屏直播退出 两个按钮：取消 / 退出
 */
public class Dialog_live_exit extends Dialog {

	/**
	 * theme is a style resource applied to the dialog window.
	 */
	public Dialog_live_exit(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Builder for the exit dialog. Its buttons are null until create() runs.
	 */
	public static class Builder {
		private Context context;
		/**
		 * Overwritten by each create() call, so the getters refer to the most recently created
		 * dialog.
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

		public Dialog_live_exit create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_live_exit dialog = new Dialog_live_exit(context, R.style.Dialog);
			// A null parent leaves the layout root's layout_* attributes unapplied; the dialog
			// window sizes the content.
			View layout = inflater.inflate(R.layout.dialog_live_exit, null);
			dialog.setContentView(layout);
			btn_one = layout.findViewById(R.id.btn_one);
			btn_two = layout.findViewById(R.id.btn_two);
			// Not shown yet; the caller sets listeners on the buttons and calls show().
			return dialog;
		}
	}
}
