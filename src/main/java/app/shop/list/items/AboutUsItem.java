/*
 * A list item that shows a title text above a WebView filled with HTML content. h hands off to
 * bindContent, which sets the text, configures the WebView with JavaScript on and caching off,
 * loads htmlContent and then calls o on the binding.
 */
package app.shop.list.items;

import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.databinding.WebContentBinding;
import e.m.a.m.a;

public final class AboutUsItem extends a<WebContentBinding> {
    public String text, htmlContent;

    public AboutUsItem(String text, String htmlContent) {
        this.text = text;
        this.htmlContent = htmlContent;
    }

    @Override
    public void h(@NonNull WebContentBinding viewBinding, int position) {
        bindContent(viewBinding);
    }

    @Override
    public int k() {
        return R.layout.item_about_us;
    }

    @NonNull
    @Override
    public WebContentBinding l(@NonNull View view) {
        WebContentBinding binding = WebContentBinding.bind(view);

        return binding;
    }

    public void bindContent(@NonNull WebContentBinding viewBinding) {
        viewBinding.textView.setText(text);
        // The settings are applied before the load call, so the loaded page runs with them.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setAppCacheEnabled(false);
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A null htmlContent loads as empty content, and with a null base URL the page gets
        // about:blank as its base.
        viewBinding.webView.loadDataWithBaseURL(null, htmlContent == null? "" : htmlContent,
                "text/html", "UTF-8", null);
        viewBinding.o();
    }
}
