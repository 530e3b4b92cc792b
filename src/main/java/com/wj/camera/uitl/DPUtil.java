// The camera module's dp/px conversion (missing from the sources), the same as the image editor's.
package com.wj.camera.uitl;

import android.content.Context;

public class DPUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
