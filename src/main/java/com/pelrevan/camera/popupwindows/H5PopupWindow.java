/*
 * Shows a web page under a title in a full-width popup whose height wraps its content until
 * setPopupWindowHeight sets one. The constructor inflates the layout, sets the web view up through
 * GloableWebUtils and wires the close icon to dismiss. Callers then set the title and load the
 * page, in either order, before or after showing.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GloableWebUtils;

/**
 * The live room's in-room tool sheet (roll call, attachments, exam, survey, Q&A, answer sheet): a title over
 * the tool's web page, whose address the room's live info gives.
 */
public class H5PopupWindow extends PopupWindow {
    private TextView tv_title;
    private WebView webView;
    private Context context;

    public H5PopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_h5, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        View contentView = getContentView();
        tv_title = contentView.findViewById(R.id.tv_title);
        webView = contentView.findViewById(R.id.webview);
        GloableWebUtils.initWebViewSettings(webView);
        // A plain WebViewClient keeps the links the page follows inside this web view instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The background is needed so that outside touches and the back key can dismiss the popup,
        // and being transparent it leaves the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * Opens the tool's page.
     */
    public void setLiveInfoEntity(String url) {
        // The map from GloableWebUtils.setHeaders is sent as extra request headers with this load.
        webView.loadUrl(url, GloableWebUtils.setHeaders(context));
    }

    public void setPopupWindowHeight(int height) {
        // While the popup is showing, the new height takes effect only at the next show or after a
        // call to update().
        setHeight(height);
    }
}
