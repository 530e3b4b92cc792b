// Stand-in for com.lxj.xpopup.photoview.PhotoView (XPopup library): an ImageView that pinch-zooms and pans.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.bm.library.PhotoView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enable();
    }
}
