/*
 * Wraps a layout whose root is a WebView. mapBindings is asked for one slot with no index map, so
 * slot 0 is the root view and becomes the webView field. No data is bound, so executeBindings only
 * clears the dirty flags.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class WebViewBinding extends AbstractWebViewBinding {

    public WebViewBinding(k.l.e_2 infoComponent, View identifierView) {
        super(infoComponent, identifierView, 0
                , (WebView) ViewDataBinding.mapBindings(infoComponent, identifierView, 1, null, null)[0]
                );
        // The root's plain tag is cleared before the same view receives this binding under
        // R.id.dataBinding.
        this.webView.setTag(null);
        identifierView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts all-ones and is reset to 0x1 by invalidateAll in the constructor, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
