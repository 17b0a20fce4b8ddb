/*
 * Binds a voucher list screen that includes a progress container layout. The constructor maps 8
 * slots and keeps the root, the list, the buttons and the included binding, and every invalidation
 * or pending check also reaches the included binding. The outer layout has no variables, so
 * executeBindings only clears its own dirty flags and then calls k() on the included binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

import app.base.databinding.ProgressContainerBinding;

public class CouponListBinding extends AbstractCouponListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    static {
        // The include is declared on slot 0, the root, and fills slot 1 with its own binding,
        // which the constructor casts to ProgressContainerBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
                    0
            , new String[] {"view_progress_container"}
            , new int[] {1}
            , new int[] {R.layout.view_progress_container});
        viewIndexMap = new SparseIntArray();
        // Slots 2 to 7 are found by id; together with the root and the include they make up the 8
        // slots.
        viewIndexMap.put(R.id.actionbar_toolbar, 2);
        viewIndexMap.put(R.id.recyclerView, 3);
        viewIndexMap.put(R.id.btn_use_now, 4);
        viewIndexMap.put(R.id.button_layout, 5);
        viewIndexMap.put(R.id.btn_gift_it, 6);
        viewIndexMap.put(R.id.btn_transferable_use_now, 7);
    }
    public final CoordinatorLayout rootLayout;
    public CouponListBinding(k.l.e_2 infoComponent, View identifierView) {
        this(infoComponent, identifierView,
                ViewDataBinding.mapBindings(infoComponent, identifierView, 8, includedLayouts, viewIndexMap));
    }

    private CouponListBinding(k.l.e_2 infoComponent, View identifierView, Object[] bindings) {
        super(infoComponent, identifierView, 0
                , (Toolbar) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                );
        this.progressContainer = (ProgressContainerBinding) bindings[1];
        if(this.progressContainer != null) {
            this.progressContainer.p = this;
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        identifierView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    public final ProgressContainerBinding progressContainer;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress container counts as pending for the whole screen,
        // even when this binding's own flags are zero.
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Invalidating the outer binding also forces the included layout to rebind fully.
        progressContainer.invalidateAll();
        G();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared because nothing in the outer layout is bound from data.
            dirtyFlags = 0;
        }
        progressContainer.k();
    }
}
