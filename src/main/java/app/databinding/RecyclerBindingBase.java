/*
 * Abstract ViewDataBinding base that forwards component, root and local field count to the
 * superclass and keeps one RecyclerView for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // values
    public static final int DEFAULT_INDEX = 0;

    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount
        );
        this.recyclerView = recyclerView;
    }
}
