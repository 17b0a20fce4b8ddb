/*
 * Binding for a layout that consists of one TextView. mapBindings, called with one slot and no id
 * table, returns just the root, which becomes textView. The root is tagged with this binding and a
 * first bind is requested, but no values are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.onegalleface.ogf.R;

import k.l.e_2;

public class SingleTextItemBinding extends SingleTextBaseBinding {

    public long dirtyFlags;

    public SingleTextItemBinding(final k.l.e_2 bindingComponent,
                                 final View root) {
        super(bindingComponent, root, 0,
                (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;


        // Clears the layout tag that mapBindings read from the root view.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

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
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
