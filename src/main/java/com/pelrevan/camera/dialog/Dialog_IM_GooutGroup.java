/*
 * Builds a themed confirmation dialog for leaving a group chat, with a title and two buttons. A
 * caller makes a Builder, calls create(), then uses the getters to set the texts and click
 * handlers. The views exist only after create(); each call inflates a new layout and rebinds the
 * three fields to it.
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
 * 聊天界面的 正常退出群聊
 */
public class Dialog_IM_GooutGroup extends Dialog {

	public Dialog_IM_GooutGroup(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * Null until create() runs; the setters can swap them, but create() overwrites all three.
		 */
		private TextView btn_one,btn_two, dialog_title;

		public Builder(Context context) {
			this.context = context;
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

		public TextView getDialog_title() {
			return dialog_title;
		}

		public void setDialog_title(TextView dialog_title) {
			this.dialog_title = dialog_title;
		}
		public Dialog_IM_GooutGroup create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final Dialog_IM_GooutGroup dialog = new Dialog_IM_GooutGroup(context,
                    R.style.Dialog);
			// Inflated without a parent; addContentView and setContentView below attach it to the
			// dialog window.
			View layout = inflater.inflate(R.layout.dialog_im_gooutgroup, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			// Bound after setContentView, so the returned dialog and these fields share the same
			// views.
			btn_one = layout.findViewById(R.id.btn_one);
			btn_two = layout.findViewById(R.id.btn_two);
			dialog_title = layout.findViewById(R.id.dialog_title);
			return dialog;
		}
	}
}
