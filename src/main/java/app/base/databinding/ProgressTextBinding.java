package app.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_progress_text_container, the loading overlay with a line of text that the shop search
 * screens include.
 */
public abstract class ProgressTextBinding extends ViewDataBinding {

    public ProgressTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
