/*
 * Concrete binding for a payment list screen whose only dynamic parts are two included layouts:
 * the payment total (GuidelineTextBinding, held by the superclass) and a progress container. It
 * binds no data of its own. j() clears its flags and forwards to both includes, y() resets all
 * three, and v() reports pending work from any of them.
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

public class PaymentListFragmentBinding extends PaymentListBinding {

    /**
     * Two includes hang off the root: item_confirm_payment_total in slot 2 and
     * view_progress_container in slot 3.
     */
    public static final ViewDataBinding.e_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;

    /**
     * Kept apart from the inherited progressBinding, which here holds the payment total include.
     */
    public final ProgressContainerBinding progressBinding2;

    /**
     * This initializer runs after the superclass constructor, and the y() call at the end of the
     * constructor then replaces the value with 2.
     */
    public long dirtyFlags = -1;

    static {
        // There are six slots: 0 root, 1 toolbar layout, 2 total include, 3 progress include, 4
        // the points view and 5 the recycler view.
        ViewDataBinding.e_2 includes = new ViewDataBinding.e_2(6);
        INCLUDES = includes;
        includes.a(0, new String[]{"item_confirm_payment_total", "view_progress_container"}, new int[]{2, 3}, new int[]{R.layout.item_confirm_payment_total, R.layout.view_progress_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 1);
        sparseIntArray.put(R.id.points, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
    }

    public PaymentListFragmentBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout before the base fields are set.
    private PaymentListFragmentBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // The inherited titleText is the R.id.points view in slot 4, and slot 1, the toolbar
        // layout, goes to the unused view argument.
        super(bindingComponent, view, 1, (TextView) bindings[4], (RecyclerView) bindings[5], (View) bindings[1], (GuidelineTextBinding) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);

        ProgressContainerBinding progressContainerBinding = (ProgressContainerBinding) bindings[3];
        this.progressBinding2 = progressContainerBinding;
        ViewDataBinding viewDataBinding = this.progressBinding2;
        // This binding is assigned to each include's p field, and each assignment is skipped when
        // its slot holds no binding.
        if (viewDataBinding != null) {
            viewDataBinding.p = this;
        }
        ViewDataBinding viewDataBinding2 = this.progressBinding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.p = this;
        }
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        boolean changed = false;
        // Only change id 0 on field 0 marks bit 1 dirty.
        if (i != 0) {
            return false;
        }
        GuidelineTextBinding guidelineTextBinding = (GuidelineTextBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void j() {
        // The flags are cleared without being read, because there are no views of its own to
        // write; each pass forwards to both includes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.progressBinding.k();
        this.progressBinding2.k();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each include in turn.
        if (this.progressBinding.v()) {
            return true;
        }
        if (this.progressBinding2.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Both includes are reset along with this binding, so all three rebind on their next pass.
        this.progressBinding.y();
        this.progressBinding2.y();
        G();
    }
}
