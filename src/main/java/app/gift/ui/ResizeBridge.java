package app.gift.ui;

import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The page's "MyApp" object: resize(height) gets the rendered body height in CSS pixels and sets the
 * WebView to that height, so the row shows the whole body.
 */
public final class ResizeBridge {
    public final WebView webView;

    public ResizeBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * Called from the page's script thread, so the layout change is posted to the view's thread.
     */
    @JavascriptInterface
    public void resize(final float height) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                if (params != null) {
                    params.height = (int) (height * webView.getResources().getDisplayMetrics().density);
                    webView.setLayoutParams(params);
                }
            }
        });
    }
}
