/*
 * Holds view_progress_container's root LinearLayout through data binding. Construction maps the
 * one root slot, registers this binding on the root view and schedules a pass through
 * invalidateAll. Every later pass just resets dirtyFlags to 0.
 */
package app.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

/**
 * view_progress_container: a root LinearLayout holding a ProgressBar, with no bound values.
 */
public class ProgressContainerBindingImpl extends ProgressContainerBinding {
    public final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ProgressContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root; no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProgressContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until that pass clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Returning false tells the base binding that no observed field change needs a rebind,
        // since this layout binds nothing observable.
        return false;
    }
}
