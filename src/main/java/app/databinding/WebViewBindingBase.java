/*
 * Abstract ViewDataBinding base that keeps one WebView after forwarding component, root and local
 * field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    // views
    public final WebView webView;
    // values
    public static final int DEFAULT_INDEX = 0;

    public WebViewBindingBase(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount
        );
        this.webView = webView;
    }
}
