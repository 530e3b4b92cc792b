/*
 * Builds a themed action dialog for a chat list item, with a title and two actions, one for
 * blocking messages and one for pinning to the top. A caller makes a Builder, calls create(), then
 * uses the getters to set the title and attach click handlers to tv_remove and tv_gotop. All three
 * are null until create(); each call rebinds them to a fresh layout.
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
 * 聊天界面的 屏蔽消息 设为首位
 */
public class Dialog_imitem extends Dialog {

	public Dialog_imitem(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		/**
		 * The setters can swap these, but create() overwrites all three from the inflated layout.
		 */
		private TextView tv_dialogtitle,tv_remove, tv_gotop;

		public Builder(Context context) {
			this.context = context;
		}


		public TextView getTv_dialogtitle() {
			return tv_dialogtitle;
		}

		public void setTv_dialogtitle(TextView tv_dialogtitle) {
			this.tv_dialogtitle = tv_dialogtitle;
		}

		public TextView getTv_remove() {
			return tv_remove;
		}

		public void setTv_remove(TextView tv_remove) {
			this.tv_remove = tv_remove;
		}

		public TextView getTv_gotop() {
			return tv_gotop;
		}

		public void setTv_gotop(TextView tv_gotop) {
			this.tv_gotop = tv_gotop;
		}

		public Dialog_imitem create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final Dialog_imitem dialog = new Dialog_imitem(context, R.style.Dialog);
			// Inflated without a parent; addContentView and setContentView below attach it to the
			// dialog.
			View layout = inflater.inflate(R.layout.dialog_imitem, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			// Bound after the layout becomes the dialog's content, so the getters are valid only
			// after create().
			tv_dialogtitle = layout.findViewById(R.id.tv_dialogtitle);
			tv_remove = layout.findViewById(R.id.tv_remove);
			tv_gotop = layout.findViewById(R.id.tv_gotop);
			return dialog;
		}
	}
}
