// Stand-in for Matisse's Filter (com.zhihu.matisse.filter): a rule on the picked files, checked by Matisse.obtainResult.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {
    /** True if the picked file may be returned. */
    public abstract boolean accept(Context context, Uri uri);
}
