/*
 * Binds a refreshable recycler screen that contains an included progress-container layout with its
 * own binding. mapBindings fills five slots, placing the include's binding in slot 2 as described
 * by sIncludes, and setContainedBinding attaches it to this parent. Every lifecycle call is
 * forwarded: invalidateAll also invalidates the child, and hasPendingBindings also reports the
 * child's pending state. executeBindings clears its own flag and then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onegalleface.ogf.R;

import app.base.databinding.ProgressContainerBinding;

public class ProgressRecyclerBinding extends RecyclerRefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; the single include sits under the root (slot 0), lands in slot 2 and uses
        // the view_progress_container layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_progress_container"}, new int[]{2},
                new int[]{R.layout.view_progress_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Annotated nullable, yet the lifecycle methods call it without a null check, so the include
     * has to exist in the layout.
     */
    @Nullable
    public final ProgressContainerBinding progressBinding;
    public long dirtyFlags = -1L;

    public ProgressRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressContainerBinding) bindings[2];
        setContainedBinding(progressBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include keeps the whole binding pending even when this one
        // is clean.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidating the child as well means its views are refreshed in the same pass.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child runs through the parent after this binding's flag is already reset.
        executeBindingsOn(progressBinding);
    }
}
