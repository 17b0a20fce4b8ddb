/*
 * WebView client for a voucher body item. After a page loads, it asks the page to report its
 * height. Links are handed to the host item's listener instead of being opened in the view.
 */
package app.gift.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding3.AbstractWebViewBinding;

public final class ResizingWebViewClient extends WebViewClient {
    public final VoucherBodyItem host;
    public final AbstractWebViewBinding binding;

    public ResizingWebViewClient(VoucherBodyItem host, AbstractWebViewBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Reports the rendered content height back to the page's JS bridge
        binding.webView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
        super.onPageFinished(view, url);
    }


    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true for every URL, null included, stops the WebView from loading it itself;
        // null URLs are simply dropped.
        if (url != null) {
            host.listener.onBodyUrlClicked(url);
        }
        return true;
    }
}
