// Stand-in for org.angmarch.views.NiceSpinner (nice-spinner library): a drop-down list shown as a text field; the app only places it.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class NiceSpinner extends AppCompatSpinner {

    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
