/*
 * Abstract base for a binding that exposes a WebView; the toolbar view it receives is passed over
 * and not stored.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding
{
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View view, int localFieldCount, View toolbarLayout, WebView webView)
    {
        super(bindingComponent, view, localFieldCount);
        this.webView = webView;
    }
}
