/*
 * Converts density-independent pixels to screen pixels, rounding to the nearest whole pixel.
 */
package com.wj.editimg.uitl;

import android.content.Context;

public class DPUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
