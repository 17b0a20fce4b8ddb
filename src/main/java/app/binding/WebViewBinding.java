/*
 * Abstract binding that exposes one web view as a final field set by the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class WebViewBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public final WebView webView;
}
