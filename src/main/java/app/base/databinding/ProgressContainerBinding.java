package app.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_progress_container, the loading overlay that many screens include. It binds no values; the
 * including bindings only rebind it with their own passes.
 */
public abstract class ProgressContainerBinding extends ViewDataBinding {

    public ProgressContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
