/*
 * Binds a FrameLayout screen that holds a swipe-to-refresh list and an included progress-container
 * layout, with no data of its own. The constructor resolves seven slots with mapBindings, where
 * slot 1 holds the included ProgressContainerBinding, and links that child back to this binding.
 * Invalidation, pending checks and rebinds all reach the child as well.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.databinding.ProgressContainerBinding;

import com.onegalleface.ogf.R;

public class ProgressRecyclerBinding extends RecyclerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all; the include is declared under the root view at index 0, and
        // mapBindings places its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"view_progress_container"}
                , new int[]{1}
                , new int[]{R.layout.view_progress_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressContainer, 2);
        sViewsWithIds.put(R.id.please_wait, 3);
        sViewsWithIds.put(R.id.coming_soon, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public long dirtyFlags = -1L;
    public final ProgressContainerBinding progressBinding;
    public final FrameLayout rootLayout;

    public ProgressRecyclerBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base constructor
    private ProgressRecyclerBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
        );
        progressBinding = (ProgressContainerBinding) bindings[1];
        if (progressBinding != null) {
            // When the child binding is present, this binding is stored in its p field.
            progressBinding.p = this;
        }
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full rebind reach the included layout.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // No views of this layout are bound from data, so a pass only clears the flags and runs
        // the child's pending bindings.
        progressBinding.executeBindingsInternal();
    }
}
