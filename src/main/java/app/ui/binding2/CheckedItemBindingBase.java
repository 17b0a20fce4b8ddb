package app.ui.binding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single checked-text row. It carries no variables, only the view reference.
 */
public abstract class CheckedItemBindingBase extends ViewDataBinding {

    // fields to access
    public final CheckedTextView checkedItem;

    /** Called from subclasses
     * @param bindingComponent The Component used to bind views
     * @param root the view used in data binding
     * @param localFieldCount the number of observed local fields
     */
    public CheckedItemBindingBase(Object bindingComponent, View root, int localFieldCount, CheckedTextView checkedItem) {
        super(bindingComponent, root, localFieldCount);
        this.checkedItem = checkedItem;
    }

}
