// The camera module's "can't play" cover of the live picture (missing from the sources).
package com.wj.camera.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ErrorControl extends TextView {
    public ErrorControl(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setText("播放失败");
    }
}
