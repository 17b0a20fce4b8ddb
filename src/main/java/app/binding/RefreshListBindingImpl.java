/*
 * Binds a refresh-list layout whose tree has two tagged containers, a frame and a linear layout,
 * at slots 0 and 1. The refresh wrapper, list and progress views are found by id at slots 2 to 4.
 * The private constructor gives the id-mapped views to the base class and keeps the two
 * containers. It clears their tags, tags the root with this binding and calls invalidateAll.
 * executeBindings only clears the pending flag.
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

@SuppressWarnings("unchecked")
public class RefreshListBindingImpl extends RefreshListBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 go to the two containers found by their
        // binding tags.
        VIEW_IDS.put(R.id.swipeRefreshLayout, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
        VIEW_IDS.put(R.id.progressContainer, 4);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: two tagged containers plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Slot 0 holds the outer frame. Its binding tag is cleared right after the cast.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        // Slot 1 holds the inner linear container, also found by tag, whose tag is cleared the
        // same way.
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after both containers are stored, so the rebind it requests sees every field set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, because no values are bound into these
            // views.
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
        boolean variableSet = true;
        return variableSet;
    }
}
