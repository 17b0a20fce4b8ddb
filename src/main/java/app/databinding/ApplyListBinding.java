/*
 * Binds a layout with a toolbar area, a RecyclerView, an apply TextView and an included progress
 * container to TextRecyclerBindingBase, and reads no data of its own. y() marks the binding dirty
 * and passes the call on to the included ProgressContainerBinding. v() reports dirty if either
 * binding is. j() clears the flag and calls the include's k().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

import app.base.databinding.ProgressContainerBinding;

public class ApplyListBinding extends TextRecyclerBindingBase {

    public static final ViewDataBinding.e_2 includes = new ViewDataBinding.e_2(5);
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, so every bit is set until the constructor's y() call narrows it to 1; 1 is the
     * only non-zero value this class assigns.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ProgressContainerBinding progressBinding;

    static {
        // Index 2 holds the included progress layout, and indexes 1, 3 and 4 the toolbar area,
        // RecyclerView and apply button; the constructor reads the array at exactly these slots,
        // plus 0 for the root.
        includes.a(0, new String[]{"view_progress_container"}, new int[]{2}, new int[]{R.layout.view_progress_container});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_layout, 1);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.applyBtn, 4);
    }

    public ApplyListBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 5, includes, viewsWithIds));
    }

    // The mapped views have to be available before the super constructor runs.
    private ApplyListBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[4], (RecyclerView) bindings[3], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressContainerBinding) bindings[2];
        // j(), v() and y() call progressBinding without this check, so they need the include to be
        // present.
        if (this.progressBinding != null) {
            this.progressBinding.p = this;
        }
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Clears the flag under the lock, then lets the include run its own k(); this class writes no
     * views itself.
     */
    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.progressBinding.k();
    }

    /**
     * Dirty when this binding's flag is non-zero or the included progress binding's v() returns
     * true.
     */
    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBinding.v()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flag to 1 before passing y() to the include and calling G(), so the state is marked
     * before G() runs.
     */
    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.progressBinding.y();
        G();
    }
}
