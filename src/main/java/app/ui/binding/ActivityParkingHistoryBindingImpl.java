/*
 * Binds the parking history screen's views without binding any data. The constructor maps the
 * inflated tree into five slots, passes four of them to the base class and stores itself as the
 * root's binding. It then marks the binding dirty, so the only state is one pending flag that
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onegalleface.ogf.R;

/**
 * activity_parking_history: slot 0 is the root; the toolbar, pull to refresh, list and loading view are found by
 * id. No values are bound.
 */
public class ActivityParkingHistoryBindingImpl extends ActivityParkingHistoryBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. These numbers must match the
     * indexes the private constructor casts: the list id goes to slot 3 and is passed on as the
     * RecyclerView.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_layout, 1);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
        VIEW_IDS.put(R.id.loading, 4);
    }

    public final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ActivityParkingHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ActivityParkingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0, (View) bindings[4], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stored under the dataBinding key, so the binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No data is bound. This only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The first value, -1, also counts as pending until the first executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
