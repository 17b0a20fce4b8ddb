/*
 * Binds the cart screen. The static tables tell the data binding library which of six view slots
 * hold plain views and which hold included layouts. The constructor passes those slots to the list
 * parent. Dirty bits use 2 for a full invalidation and 1 for a change on the observed checkable
 * row. Executing, checking and invalidating each also forward to both included bindings, so the
 * three stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.databinding.ProgressContainerBinding;

import com.onegalleface.ogf.R;

public class CartBinding extends ItemsListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public final ProgressContainerBinding progressContainer;
    public long dirtyFlags = -1;

    static {
        // Six slots: 0 is the root, 1, 4 and 5 are plain views, and 2 and 3 are the two includes.
        // Changing the layout means keeping these indices and the casts in the private constructor
        // aligned.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under slot 0, the root. The footer lands in slot 2 and the progress
        // container in slot 3.
        includedLayouts.setIncludes(0, new String[]{"item_cart_footer", "view_progress_container"}, new int[]{2, 3}, new int[]{R.layout.item_cart_footer, R.layout.view_progress_container});
        // Plain views are looked up by id: toolbar in slot 1, the points text in 4, the recycler
        // in 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_layout, 1);
        viewIds.put(R.id.points, 4);
        viewIds.put(R.id.recyclerView, 5);
    }

    public CartBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // from the static tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives one observed local field, index 0, which onFieldChange handles. Slot 2, the
        // cart footer include, is passed as the checkable row binding.
        super(bindingComponent, view, 1, (TextView) bindings[4], (RecyclerView) bindings[5], (View) bindings[1], (CheckableRowBaseBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (ProgressContainerBinding) bindings[3];
        // Both included bindings are marked as contained by this one, so their work runs through
        // this binding's execute and invalidate calls.
        setContainedBinding(this.progressContainer);
        setContainedBinding(this.progressBinding);
        // Tagging the root with this binding lets the library find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This level binds no values of its own, so clearing the bits is all it does before
            // the children execute.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.progressContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or either child has any.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.progressBinding.hasPendingBindings())
            return true;
        if (this.progressContainer.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 2 outright instead of OR-ing it, so bit 1 is dropped until the next
            // field change.
            this.dirtyFlags = 2L;
        }
        this.progressBinding.invalidateAll();
        this.progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object ring, int fieldId) {
        // Only local field 0 is observed; any other index reports no change.
        switch (i) {
            case 0: {
                return this.onChangeCheckableHeader((CheckableRowBaseBinding) ring, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCheckableHeader(CheckableRowBaseBinding checkableRowBinding, int fieldId) {
        // Only field id 0 marks bit 1 dirty and returns true. Other field ids return false,
        // meaning nothing changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
