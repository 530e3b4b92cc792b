// Stand-in for com.liaoinstan.springview.container.DefaultHeader (SpringView library): the pull-to-refresh header.
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultHeader extends BaseContainer {

    public DefaultHeader(Context context) {
        super(context);
    }

    @Override
    protected String textFor(int state) {
        // Text only; the library's DefaultHeader also shows an arrow and a progress spinner beside
        // the text.
        return state == STATE_WORKING ? "正在刷新..." : state == STATE_RELEASE ? "松开刷新" : "下拉刷新";
    }
}
