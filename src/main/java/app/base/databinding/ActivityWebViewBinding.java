package app.base.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_web_view: a toolbar over a WebView that fills the rest of the screen.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final View toolbarLayout;

    public final WebView webview;

    public ActivityWebViewBinding(Object bindingComponent, View root, int localFieldCount, View toolbarLayout,
            WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.webview = webview;
    }
}
