/*
 * Binds a layout whose root is itself the web view. The tree is mapped into a single slot, found
 * by its binding tag and passed to the base class. The private constructor clears that tag, tags
 * the root with this binding and calls invalidateAll. executeBindings only resets dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

@SuppressWarnings("unchecked")
public class WebViewBindingImpl extends WebViewBinding  {

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the only view is the root, matched by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (WebView) bindings[0]
            );
        // Removes the binding tag by which mapBindings found the web view, which here is also the
        // root.
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the web view field is set, so the requested rebind never sees it unassigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock pairs with hasPendingBindings and invalidateAll, so the flag is never read
            // halfway through a write.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
