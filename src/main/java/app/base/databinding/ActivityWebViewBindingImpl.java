/*
 * Binds activity_web_view's views once, at construction. The public constructor has mapBindings
 * walk the inflated tree into a three-slot array, and the private one hands slots 1 and 2 to the
 * base binding's fields and keeps slot 0. After that, dirtyFlags only tracks whether a rebind was
 * requested, since executeBindings has nothing to set.
 */
package app.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

/**
 * activity_web_view: slot 0 is the root LinearLayout, 1 the toolbar layout and 2 the WebView, both found by id.
 * No values are bound.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    /**
     * Maps each looked-up view id to its slot index in the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_layout, 1);
        VIEW_IDS.put(R.id.webview, 2);
    }

    public final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view value depends on it.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
