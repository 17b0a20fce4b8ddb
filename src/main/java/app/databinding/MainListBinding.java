/*
 * Binds a CoordinatorLayout screen with an app bar, toolbar, swipe-refresh layout, recycler view
 * and progress container, and no variables. The public constructor maps the tree into six slots.
 * The private constructor passes slots 2, 5, 4 and 3 to RecyclerRefreshBinding2 in that order,
 * keeps slot 0 as rootLayout and slot 1 as appBar, clears their layout tags and calls
 * invalidateAll. executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.onegalleface.ogf.R;

public class MainListBinding extends RecyclerRefreshBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 5; slots 0 and 1, the root and the app bar, are not in
        // this table and are found by their layout tags instead.
        sViewsWithIds.put(R.id.actionbar_toolbar, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressContainer, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;

    public MainListBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainListBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: toolbar (slot 2), progress
        // container (5), recycler (4), then refresh layout (3).
        super(bindingComponent, root, 0, (View) bindings[2], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
