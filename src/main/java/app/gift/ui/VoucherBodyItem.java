/*
 * List item that renders an HTML body in a WebView using the item_voucher_body layout. bindBody
 * enables JavaScript and installs a ResizingWebViewClient and a ResizeBridge exposed to page
 * script as "MyApp". It then loads the body as UTF-8 HTML with no base URL and calls o() on the
 * binding. h delegates to bindBody, k returns the layout id and l binds an existing view.
 */
package app.gift.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding3.AbstractWebViewBinding;

import com.onegalleface.ogf.R;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherBodyItem extends e.m.a.m.a<AbstractWebViewBinding> {
    public String body;
    /**
     * Must be non-null; the constructor checks it before storing.
     */
    public final BodyListener listener;

    public interface BodyListener {
        void onBodyUrlClicked(String str);
    }

    public VoucherBodyItem(String str, BodyListener bodyListener) {
        Intrinsics.checkNotNullParameter(bodyListener, "mListener");
        this.body = str;
        this.listener = bodyListener;
    }

    @Override
    public void h(k.c0.a cVar, int i) {
        // Every bind sets up the WebView again and reloads the body, including a view bound
        // before.
        bindBody((AbstractWebViewBinding) cVar);
    }

    public void bindBody(AbstractWebViewBinding abstractWebViewBinding) {
        Intrinsics.checkNotNullParameter(abstractWebViewBinding, "viewBinding");
        // JavaScript must be on for page script to reach the bridge added below.
        abstractWebViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        abstractWebViewBinding.webView.getSettings().setAppCacheEnabled(false);
        abstractWebViewBinding.webView.getSettings().setCacheMode(2);
        abstractWebViewBinding.webView.setWebViewClient(new ResizingWebViewClient(this, abstractWebViewBinding));
        // The client asks the page for its height through this bridge once it has loaded.
        abstractWebViewBinding.webView.addJavascriptInterface(new ResizeBridge(abstractWebViewBinding.webView), "MyApp");
        WebView webView = abstractWebViewBinding.webView;
        String str = this.body;
        // A null body loads an empty page instead of failing.
        webView.loadDataWithBaseURL(null, str == null ? "" : str, "text/html", "UTF-8", null);
        abstractWebViewBinding.o();
    }

    @Override
    public int k() {
        return R.layout.item_voucher_body;
    }

    @Override
    public k.c0.a l(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        k.l.d defaultComponent = k.l.f.a_4;
        AbstractWebViewBinding abstractWebViewBinding = (AbstractWebViewBinding) ViewDataBinding.h(null, view, R.layout.item_voucher_body);
        Intrinsics.checkNotNullExpressionValue(abstractWebViewBinding, "bind(view)");
        return abstractWebViewBinding;
    }
}
