/*
 * Binds a refreshable list screen. Five slots are mapped: the root, a toolbar, the swipe-refresh
 * layout, the recycler and an included progress container. No data object is observed, so the
 * dirty bit is set only by invalidation. Executing, checking and invalidating forward to the
 * included progress container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.databinding.ProgressContainerBinding;

import com.onegalleface.ogf.R;

public class ListRefreshBinding extends RecyclerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public final ProgressContainerBinding progressContainer;
    public long dirtyFlags = -1;

    static {
        // The root in slot 0 includes the progress container layout, which becomes slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"view_progress_container"}, new int[]{2}, new int[]{R.layout.view_progress_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_layout, 1);
        viewIds.put(R.id.swipeRefreshLayout, 3);
        viewIds.put(R.id.recyclerView, 4);
    }

    public ListRefreshBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
    }

    private ListRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A count of 0 observed fields is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (ProgressContainerBinding) bindings[2];
        setContainedBinding(this.progressContainer);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // No values are bound here; only the included container has work to run.
        executeBindingsOn(this.progressContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding's bit is set or the container has its own.
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.progressContainer.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation; the container is invalidated too before one rebind
            // is requested.
            this.dirtyFlags = 1L;
        }
        this.progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object ring, int fieldId) {
        switch (i) {
            default:
                return false;
        }
    }
}
