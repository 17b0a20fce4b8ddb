/*
 * Binds a pager screen whose root holds a view pager, a circle page indicator and a progress bar.
 * It has no includes and no observed fields. Its dirty bit only records that an invalidation
 * happened, and executing clears it without binding values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.onegalleface.ogf.R;
import com.viewpagerindicator.CirclePageIndicator;

public class PagerScreenBinding extends ViewPagerBinding {

    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 3 are found by view id; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_pager, 1);
        viewIds.put(R.id.indicator, 2);
        viewIds.put(R.id.progress_bar, 3);
    }

    public PagerScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Passing null for the includes means the four slots are all plain views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private PagerScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CirclePageIndicator) bindings[2], (ProgressBar) bindings[3], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
