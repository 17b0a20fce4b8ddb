/*
 * Binds a searchable list layout: a ConstraintLayout root with a linear header, a search view, a
 * swipe-refresh list and an included progress-container layout. The constructor fills an
 * eight-slot array through ViewDataBinding.C with both sIncludes and sViewsWithIds, hands the list
 * views to SearchListBaseBinding and tags the root with this binding. The included binding is part
 * of the dirty state: v also asks progressContainer, y also calls its y, and j tints the search
 * view when bit 1 is set before calling progressContainer.k.
 */
package app.ui.binding4;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onegalleface.ogf.R;

import app.base.databinding.ProgressContainerBinding;

public class MallListBinding extends SearchListBaseBinding {
    /**
     * Registers view_progress_container as the include that fills slot 4.
     */
    public static final ViewDataBinding.e_2 sIncludes = new ViewDataBinding.e_2(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;
    public final ProgressContainerBinding progressContainer;
    public final LinearLayout mboundView1;

    static {
        sIncludes.a(0, new String[]{"view_progress_container"}, new int[]{4}, new int[]{R.layout.view_progress_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public MallListBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MallListBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 has no entry in sViewsWithIds yet is cast to SearchView; the base constructor
        // stores it as searchView, so its tag can be cleared only after super returns.
        super(bindingComponent, root, 0, (RecyclerView) bindings[7], (SearchView) bindings[2], (SwipeRefreshLayout) bindings[6], (View) bindings[3], (CardView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.progressContainer = (ProgressContainerBinding) bindings[4];
        if (this.progressContainer != null) {
            this.progressContainer.p = this;
        }
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.searchView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as dirty while the included progress binding has pending changes,
        // even if this binding's own flag is 0.
        if (this.progressContainer.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.progressContainer.y();
        G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flag under one lock, so a bit set by another thread after this
            // point is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set by every y, so the gray background tint is reapplied after each reset, but
        // only when ViewDataBinding.q is at least 21.
        if ((dirtyFlags & 1) != 0 && ViewDataBinding.q >= 21) {
            ViewGroup viewGroup = this.searchView;
            ColorStateList colorGray = ColorStateList.valueOf(ViewDataBinding.r(viewGroup, R.color.colorGray));
            viewGroup.setBackgroundTintList(colorGray);
        }
        this.progressContainer.k();
    }
}
