/*
 * Builds a themed confirmation dialog for deleting a post, with a title and two buttons. A caller
 * makes a Builder, calls create(), then uses the getters to set the title text and button
 * handlers. The views are bound only inside create(); calling it again inflates a fresh layout and
 * repoints the fields to the new dialog.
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
 * 删除动态
 */
public class Dialog_deletedynamic extends Dialog {

	public Dialog_deletedynamic(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * Null until create() runs; the setters can swap them, but create() reassigns all three.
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
		public Dialog_deletedynamic create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_deletedynamic dialog = new Dialog_deletedynamic(context, R.style.Dialog);
			// Inflated with no parent; the wrap-content params come from the addContentView call
			// below.
			View layout = inflater.inflate(R.layout.dialog_deletedynamic, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			// Looked up after the layout is set as content, so callers must use the getters only
			// after create().
			btn_one = layout.findViewById(R.id.btn_one);
			btn_two = layout.findViewById(R.id.btn_two);
			dialog_title = layout.findViewById(R.id.dialog_title);
			return dialog;
		}
	}
}
