/*
 * Binds a layout whose root is itself a WebView, with no variables; invalidateAll and
 * executeBindings only set and clear mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.onegalleface.ogf.R;

public class WebViewFragmentBinding extends WebViewBindingBase {

    public long mDirtyFlags = -1L;

    public WebViewFragmentBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View root) {
        // One slot and no id table: slot 0 is the root, cast straight to WebView, so no private
        // constructor is needed to hold the array.
        super(bindingComponent, root, 0, (WebView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // webView is the root here, so this clears the root's layout tag before the binding is
        // stored on it.
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
