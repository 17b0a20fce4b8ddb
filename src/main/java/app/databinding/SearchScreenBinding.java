/*
 * Concrete binding for a search screen that includes a progress-text layout. Its constructor maps
 * the root, the search view, the included progress binding, the toolbar, the refresh layout and
 * the list, then hands the views to SearchListBinding2. invalidateAll and hasPendingBindings cover
 * both this binding and the included one. executeBindings tints the search view's background gray
 * when bit 0x1 is set, and calls the included binding at the end of every pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onegalleface.ogf.R;

import app.base.databinding.ProgressTextBinding;

public class SearchScreenBinding extends SearchListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included view_progress_text_container layout sits inside slot 0 (the root), and its
        // binding is placed in slot 2 of the mapped array. This is why the constructor casts
        // bindings[2] to ProgressTextBinding.
        sIncludes.setIncludes(0, new String[]{"view_progress_text_container"}, new int[]{2}, new int[] {R.layout.view_progress_text_container});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The toolbar, refresh layout and list take slots 3, 4 and 5. The search view in slot 1 is
        // found through its layout tag.
        VIEWS_WITH_IDS.put(R.id.actionbar_toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 5);
    }

    // views
    public final CoordinatorLayout rootLayout;

    public final ProgressTextBinding progressText;

    public long dirtyFlags = -1L;

    public SearchScreenBinding(k.l.e_2 binding, View root) {
        // Six slots are mapped, and sIncludes is passed so that slot 2 holds the included binding
        // rather than a plain view.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 6, sIncludes, VIEWS_WITH_IDS));
    }

    private SearchScreenBinding(k.l.e_2 binding, View root, Object[] bindings) {
        super(binding, root, 0
                , (Toolbar) bindings[3]
                , (RecyclerView) bindings[5]
                , (SearchView) bindings[1]
                , (SwipeRefreshLayout) bindings[4]
                );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is a binding, not a view, so its tag is not cleared the way the search view's is.
        this.progressText = (ProgressTextBinding) bindings[2];
        // the included progress layout is bound as part of this binding
        if (progressText != null) {
            progressText.p = this;
        }
        this.searchView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidating the included binding as well makes it redraw on the same pass as this
        // screen.
        progressText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending when only the included layout has work left.
        if (progressText.hasPendingBindings()) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a later invalidateAll sets bit
            // 0x1 again for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // background tint needs API 21
        if ((dirtyFlags & 0x1L) != 0 && ViewDataBinding.q >= 21) {
            // The gray colour is resolved through the search view, and only invalidateAll sets bit
            // 0x1, so the tint is reapplied only after an invalidation.
            this.searchView.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(this.searchView, R.color.colorGray)));
        }
        // This call runs on every pass, whether or not this binding's own bits were set.
        progressText.k();
    }
}
