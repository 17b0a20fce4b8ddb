/*
 * Binds a list screen that has no data variables: toolbar, swipe-refresh layout, RecyclerView and
 * an included progress container. The RecyclerView goes to the base class. The included
 * ProgressContainerBinding is kept in step: invalidateAll and hasPendingBindings forward to it,
 * and executeBindings clears the local flag and then runs the child's bindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.databinding.ProgressContainerBinding;

import com.onegalleface.ogf.R;

public class RecyclerRefreshScreenBinding extends RecyclerRefreshBinding {

    /**
     * Sized for the 5 mapped slots. Slot 0's include entry puts view_progress_container at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;
    static
    {
        INCLUDES.setIncludes(0,
            new String[] {"view_progress_container"},
            new int[] {2},
            new int[] {R.layout.view_progress_container});
        VIEW_IDS = new SparseIntArray();
        // The id-only views fill slots 1, 3 and 4; slot 0 is the root and slot 2 the include.
        VIEW_IDS.put(R.id.toolbar_layout, 1);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ProgressContainerBinding progressBinding;
    // dirty flag
    public long dirtyFlags = -1L;

    public RecyclerRefreshScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private RecyclerRefreshScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressContainerBinding) bindings[2];
        // Registers the include as a child, so it is rebound through this binding.
        setContainedBinding(this.progressBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so one call refreshes both.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so field changes are always ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // There are no local expressions; only the included binding is executed.
        executeBindingsOn(progressBinding);
    }
}
