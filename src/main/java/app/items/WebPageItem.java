/*
 * Row that renders an HTML string in a WebView. Bind turns JavaScript on and caching off, installs
 * a LinkWebViewClient that sends link taps to this item's LinkListener, and then loads the markup.
 */
package app.items;

import android.view.View;
import android.webkit.WebSettings;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.binding.WebViewBinding;

public final class WebPageItem extends BindableItem<WebViewBinding> {
    /**
     * Despite its name, this holds HTML markup, not an address. It is passed as page data, and
     * null skips loading.
     */
    public final String url;
    public final LinkListener listener;

    public WebPageItem(String url, LinkListener listener) {
        super();
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void bind(WebViewBinding viewBinding, int position) {
        bindWebView(viewBinding);
    }

    @Override
    public int getLayout() {
        return R.layout.item_channel_sub;
    }

    @Override
    public WebViewBinding initializeViewBinding(View view) {
        return WebViewBinding.bind(view);
    }

    public void bindWebView(WebViewBinding viewBinding) {
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setAppCacheEnabled(false);
        // LOAD_NO_CACHE makes each resource load from the network instead of from cached copies.
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        viewBinding.webView.setWebViewClient(new LinkWebViewClient(this));
        if (url != null) {
            // With a null base URL, WebView loads the markup as about:blank.
            viewBinding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
    }

    public interface LinkListener {
        void onLinkClick(String url);
    }
}
