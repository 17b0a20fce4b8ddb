/*
 * Concrete binding for a search screen that tints the search view gray and carries an included
 * progress text layout. It observes no data fields, so D() ignores every notification. y() sets
 * bit 1 and resets the include, and j() applies the tint on a pass with bit 1 set, then forwards
 * to the include. v() reports pending work from itself or the include.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.onegalleface.ogf.R;
import app.base.databinding.ProgressTextBinding;

public class SearchFragmentBinding extends SearchListBinding {

    public static final ViewDataBinding.e_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;

    public final ProgressTextBinding progressBinding;

    /**
     * This initializer runs after the superclass constructor, and the y() call in the constructor
     * then sets the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        // There are eight slots: 0 root, 1 search view, 2 progress include, 3 app bar, 4 toolbar,
        // 5 toolbar title, 6 swipe refresh and 7 recycler view.
        ViewDataBinding.e_2 includes = new ViewDataBinding.e_2(8);
        INCLUDES = includes;
        includes.a(0, new String[]{"view_progress_text_container"}, new int[]{2}, new int[]{R.layout.view_progress_text_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 3);
        sparseIntArray.put(R.id.actionbar_toolbar, 4);
        sparseIntArray.put(R.id.toolbar_title, 5);
        sparseIntArray.put(R.id.swipeRefreshLayout, 6);
        sparseIntArray.put(R.id.recyclerView, 7);
    }

    public SearchFragmentBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout before the base fields are set.
    private SearchFragmentBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // Slot 5, the toolbar title, becomes the inherited titleText, and the toolbar and app bar
        // in slots 4 and 3 are passed but not kept by the superclass.
        super(bindingComponent, view, 0, (Toolbar) bindings[4], (AppBarLayout) bindings[3], (RecyclerView) bindings[7], (SearchView) bindings[1], (SwipeRefreshLayout) bindings[6], (TextView) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ProgressTextBinding progressTextBinding = (ProgressTextBinding) bindings[2];
        this.progressBinding = progressTextBinding;
        ViewDataBinding viewDataBinding = this.progressBinding;
        // This binding is assigned to the include's p field, which is skipped when slot 2 holds no
        // binding.
        if (viewDataBinding != null) {
            viewDataBinding.p = this;
        }
        this.searchView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        // Returns false for every field id and change id.
        return false;
    }

    @Override
    public void j() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The tint is applied only on a pass where bit 1 is set, which happens after y(), and when
        // the static q value is at least 21.
        if ((j & 1) != 0 && ViewDataBinding.q >= 21) {
            SearchView searchView2 = this.searchView;
            // The tint is a single-color ColorStateList resolved from R.color.colorGray for this
            // view.
            searchView2.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.r(searchView2, R.color.colorGray)));
        }
        // The include is forwarded on every pass, whatever the flags were.
        this.progressBinding.k();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included progress text binding has some.
        if (this.progressBinding.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses; it triggers the tint in j().
            this.dirtyFlags = 1;
        }
        this.progressBinding.y();
        G();
    }
}
