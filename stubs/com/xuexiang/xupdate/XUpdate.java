// Stand-in for XUpdate (com.xuexiang.xupdate): entry point that builds an UpdateManager.
package com.xuexiang.xupdate;

import android.content.Context;

public class XUpdate {
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
