/*
 * Binds a layout whose root is a ConstraintLayout holding a toolbar layout and a continue button.
 * The constructor fills a three-slot array through ViewDataBinding.C using sViewsWithIds, keeps
 * slot 0 as the root, clears its tag, tags the root view with this binding and then calls y. The
 * dirty flag is the only state: y sets it to 1, j resets it to 0, v reports whether it is
 * non-zero, and D turns down every change.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class ContinueBinding extends ContinueBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set; the constructor's call to y replaces it with 1.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.continue_btn, 2);
    }

    public ContinueBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContinueBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
