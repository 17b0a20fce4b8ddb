/*
 * Abstract binding that keeps a single WebView for subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding(Object obj, View view, int i, WebView webView2) {
        super(obj, view, i);
        this.webView = webView2;
    }
}
