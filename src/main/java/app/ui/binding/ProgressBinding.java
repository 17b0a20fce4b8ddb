/*
 * Data binding for a progress layout with no bound variables, following the same dirty-bit pattern
 * as AddCardBinding. D never reports a change, y marks the binding dirty, j clears the flag and v
 * tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class ProgressBinding extends ProgressBindingBase {
    @NonNull
    public final FrameLayout progressContainer;
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The view with id progressContainer fills slot 1 and is cast to ProgressBar for the base.
        // The root in slot 0 is cast to FrameLayout and kept in the field progressContainer, so
        // the array has 2 slots.
        VIEW_IDS.put(R.id.progressContainer, 1);
    }

    public ProgressBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private ProgressBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ProgressBar) bindings[1]);
        // Every bit is set until y() replaces the flags with 1.
        this.dirtyFlags = -1L;
        this.progressContainer = (FrameLayout) bindings[0];
        this.progressContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        G();
    }
}
