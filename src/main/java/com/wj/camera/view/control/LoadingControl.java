// The camera module's "loading" cover of the live picture (missing from the sources).
package com.wj.camera.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingControl extends TextView {
    public LoadingControl(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setText("加载中...");
    }
}
