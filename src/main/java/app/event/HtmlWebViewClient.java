/*
 * Sends each URL the WebView tries to open to the owning HtmlSubItem's listener and returns true,
 * so the WebView itself never navigates; a null URL is dropped.
 */
package app.event;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HtmlWebViewClient extends WebViewClient {
    public final HtmlSubItem htmlItem;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url != null) {
            this.htmlItem.listener.onUrlClick(url);
        }
        return true;
    }

    public HtmlWebViewClient(HtmlSubItem htmlSubItem) {
        this.htmlItem = htmlSubItem;
    }
}
