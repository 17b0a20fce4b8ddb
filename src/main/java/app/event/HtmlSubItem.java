/*
 * Shows an HTML fragment in a WebView inside a list item. The html field starts null and is
 * assigned from outside, and it is loaded again on every bind. Link taps go through
 * HtmlWebViewClient to the item's OnUrlClickListener.
 */
package app.event;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.databinding.WebViewBindingBase;

public final class HtmlSubItem extends e.m.a.m.a<WebViewBindingBase> {
    public String html;
    public final OnUrlClickListener listener;

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    public HtmlSubItem(String html, OnUrlClickListener onUrlClickListener, int defaults) {
        this.html = null;
        this.listener = onUrlClickListener;
    }

    @Override
    public k.c0.a l(View view) {
        WebViewBindingBase webViewBindingBase = (WebViewBindingBase) ViewDataBinding.h(null, view, R.layout.item_html_sub);
        return webViewBindingBase;
    }

    @Override
    public int k() {
        return R.layout.item_html_sub;
    }

    @Override
    public void h(k.c0.a aVar, int i) {
        bindWebView((WebViewBindingBase) aVar);
    }

    public void bindWebView(WebViewBindingBase webViewBindingBase) {
        // Settings and the WebViewClient are applied again on each bind, so a recycled WebView
        // gets the same setup every time.
        webViewBindingBase.webView.getSettings().setJavaScriptEnabled(true);
        webViewBindingBase.webView.getSettings().setAppCacheEnabled(false);
        // LOAD_NO_CACHE
        webViewBindingBase.webView.getSettings().setCacheMode(2);
        webViewBindingBase.webView.setWebViewClient(new HtmlWebViewClient(this));
        WebView webView = webViewBindingBase.webView;
        String str = this.html;
        // A null html loads an empty string, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, str == null ? "" : str, "text/html", "UTF-8", null);
        webViewBindingBase.o();
    }
}
