// Stand-in for com.geek.banner.loader.ImageLoader (banner library): puts a banner entry's picture into its page view (an ImageView).
package com.geek.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    public abstract void loadView(Context context, BannerEntry entry, int position, View view);
}
