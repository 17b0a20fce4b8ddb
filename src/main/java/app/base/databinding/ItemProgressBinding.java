package app.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_progress, the loading row at the end of a paged list.
 */
public abstract class ItemProgressBinding extends ViewDataBinding {

    public ItemProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
