/*
 * Binds a layout that holds one placeholder text view and has no data variables, so a rebind only
 * clears the dirty state. The public constructor maps the inflated view tree into a two-slot
 * array. The private constructor takes the root layout and the placeholder from that array, then
 * calls invalidateAll to schedule the first pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class EmptyPlaceHolderBinding extends PlaceHolderBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1 while the constructor runs and to 1 by invalidateAll; zero means nothing is
     * pending.
     */
    public long dirtyFlags;
    
    public EmptyPlaceHolderBinding(final DataBindingComponent component, final View root) {
        // Slot 0 receives the root and slot 1 the view whose id indexMap maps to 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, (ViewDataBinding.IncludedLayouts)null, EmptyPlaceHolderBinding.indexMap));
    }

    private EmptyPlaceHolderBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        super(component, root, 0, (TextView)objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public static final SparseIntArray indexMap;
    
    static {
        (indexMap = new SparseIntArray()).put(R.id.place_holder, 1);
    }
}
