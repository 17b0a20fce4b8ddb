/*
 * Abstract binding base that stores a text view and a WebView for a web content layout. Finding
 * the views and any bound data are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int defaultState = 0;

    public final TextView textView;

    public final WebView webView;

    public WebContentBinding(Object bindingComponent, View view, int i, TextView textView,
                             WebView webView) {
        super(bindingComponent, view, i);
        this.textView = textView;
        this.webView = webView;
    }
}
