/*
 * Binds a layout whose root is a single web view. There are no includes, ids or observed fields.
 * The dirty bit only records that an invalidation happened, and executing clears it without
 * binding anything.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class WebViewBinding2 extends WebViewBinding {
    public long dirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, View view) {
        // With one slot and no includes, slot 0 is the root view itself, cast to a web view.
        super(bindingComponent, view, 0, (WebView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the invalidation, which keeps hasPendingBindings true until the next
            // execute clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
