package app.items;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Routes links from a WebPageItem's web view to that item's listener.
 */
public final class LinkWebViewClient extends WebViewClient {
    public final WebPageItem page;

    // Every link is handed to the item's listener; the WebView itself never navigates.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            page.listener.onLinkClick(url);
        }
        // Returns true even for a null url, so the web view never loads anything itself.
        return true;
    }

    public LinkWebViewClient(WebPageItem page) {
        super();
        this.page = page;
    }
}
