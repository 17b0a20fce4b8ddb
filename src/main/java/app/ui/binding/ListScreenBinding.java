/*
 * Concrete binding for the list screen. mapBindings fills six slots from the root FrameLayout and
 * the id table, and the private constructor casts them into the base class's fields, tags the root
 * with this binding and requests a first bind. No data is observed, so executeBindings only clears
 * the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onegalleface.ogf.R;

import k.l.e_2;

public class ListScreenBinding extends ListScreenBaseBinding {

    public final FrameLayout rootLayout;

    /**
     * Toolbar 1, swipe refresh 2, recycler 3, progress container 4, placeholder 5; index 0 is the
     * root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressContainer, 4);
        sViewsWithIds.put(R.id.place_holder, 5);
    }

    public ListScreenBinding(final k.l.e_2 bindingComponent,
                             final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListScreenBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view type in the layout at that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (Toolbar) bindings[1],
                (TextView) bindings[5],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
