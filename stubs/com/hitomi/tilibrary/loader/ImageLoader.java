// Stand-in for Transferee's ImageLoader (com.hitomi.tilibrary.loader): fetches an image into a local file for the viewer.
package com.hitomi.tilibrary.loader;

import java.io.File;

public interface ImageLoader {
    int STATUS_DISPLAY_FAILED = 0;
    int STATUS_DISPLAY_SUCCESS = 1;

    interface SourceCallback {
        void onStart();

        /** status is STATUS_DISPLAY_SUCCESS with the file, or STATUS_DISPLAY_FAILED. */
        void onDelivered(int status, File source);
    }

    void loadSource(String imageUrl, SourceCallback callback);

    File getCache(String imageUrl);

    void clearCache();

    File getCacheDir();
}
