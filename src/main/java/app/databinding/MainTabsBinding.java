/*
 * Binds the tabbed main screen: a CoordinatorLayout with title, search and QR views, a radio group
 * of two mall buttons, a TabLayout, a ViewPager and an included progress-container layout. The
 * public constructor maps ten slots, and slot 1 is built from the included layout. The private
 * constructor passes the plain views to TabsBindingBase, links the included binding back and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * own flags and also call into progressBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.onegalleface.ogf.R;
import app.base.databinding.ProgressContainerBinding;

public class MainTabsBinding extends TabsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Ten slots in all; the include sits inside the view at slot 0, and its binding fills slot
        // 1, inflated from R.layout.view_progress_container.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_progress_container"},
            new int[] {1},
            new int[] { R.layout.view_progress_container});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_code, 2);
        sViewsWithIds.put(R.id.action_search, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.mall, 5);
        sViewsWithIds.put(R.id.mall_1, 6);
        sViewsWithIds.put(R.id.mall_2, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ProgressContainerBinding progressBinding;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public MainTabsBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainTabsBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Slots go to TabsBindingBase in its parameter order. For example, slot 3, the
        // R.id.action_search view, becomes searchButton, and slot 2, the QR code view, is passed
        // as qrCodeView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RadioGroup) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (View) bindings[2], (TabLayout) bindings[8], (TextView) bindings[4], (ViewPager) bindings[9]
        );
        this.progressBinding = (ProgressContainerBinding) bindings[1];
        if (this.progressBinding != null) {
            // link the included binding back to this one
            this.progressBinding.p = this;
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include keeps the whole binding pending even when this binding's own flags are
        // clear.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        progressBinding.k();
    }
}
