/*
 * Finds the views of a refresh-list layout and tracks whether a rebind is pending. The public
 * constructor maps the inflated tree into a four-slot array. The private constructor hands those
 * views to the base class, tags the root with this binding and calls invalidateAll, which marks
 * the state dirty and requests a rebind. executeBindings then only clears the flag, because no
 * values are bound into these views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onegalleface.ogf.R;

public class FrameRefreshListBindingImpl extends FrameRefreshListBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not
        // listed here: it holds the container found by its binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipeRefreshLayout, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.progressContainer, 3);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public FrameRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-slot array, one slot per id in VIEW_IDS plus slot 0, before any field of
        // this class is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private FrameRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (FrameLayout) bindings[0]
              , (LinearLayout) bindings[3]
              , (RecyclerView) bindings[2]
              , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the binding tag by which mapBindings found this container, so the tag does not
        // stay on the view.
        this.frameContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can later be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so running the bindings only marks the state clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept by this binding, so the value is dropped and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }
}
