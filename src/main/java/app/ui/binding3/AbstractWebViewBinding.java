/*
 * Base for a binding whose only kept view is a WebView. WebViewBinding passes its root view here,
 * so the WebView is the layout's root.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final WebView webView;
        public AbstractWebViewBinding(Object _bindingComponent_, View _root,
                      int _localFieldCount
                    , WebView webView
                    ) {
        super(_bindingComponent_, _root, _localFieldCount
        );
        this.webView = webView;
    }


    public static final int defaultId = 0;
}
