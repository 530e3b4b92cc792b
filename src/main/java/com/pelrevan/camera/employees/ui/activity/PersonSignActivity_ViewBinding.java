/*
 * Fills PersonSignActivity's title bar and text field from the layout, and nulls them on unbind;
 * no listeners are attached. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. A missing id or a wrong view type makes the lookup throw, and
 * a second unbind throws because the target was cleared.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class PersonSignActivity_ViewBinding implements Unbinder {
  private PersonSignActivity target;

  @UiThread
  public PersonSignActivity_ViewBinding(PersonSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSignActivity_ViewBinding(PersonSignActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.et_person_put_nickname = Utils.findRequiredViewAsType(source, R.id.et_person_put_nickname, "field 'et_person_put_nickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tb_title_bar = null;
    target.et_person_put_nickname = null;

    this.target = null;
  }
}
