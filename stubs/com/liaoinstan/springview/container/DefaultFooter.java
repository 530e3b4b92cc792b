// Stand-in for com.liaoinstan.springview.container.DefaultFooter (SpringView library): the pull-up load-more footer.
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultFooter extends BaseContainer {

    public DefaultFooter(Context context) {
        super(context);
    }

    @Override
    protected String textFor(int state) {
        return state == STATE_WORKING ? "正在加载..." : state == STATE_RELEASE ? "松开加载" : "上拉加载更多";
    }
}
