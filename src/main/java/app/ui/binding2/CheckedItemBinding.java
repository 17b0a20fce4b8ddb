/*
 * Binds a layout whose only mapped view, slot 0, is a CheckedTextView; with no variables and no
 * observed fields, each pass only clears the dirty flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class CheckedItemBinding  extends CheckedItemBindingBase {

    public long dirtyFlags = -1L;

    public CheckedItemBinding(k.l.e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (CheckedTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.checkedItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a first pass, which does nothing but reset it to 0.
        invalidateAll();
    }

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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index
            , Object reference
            , int fieldId
    ) {
        // The constructor declares 0 local fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
