/*
 * Binds a layout that has no data variables: a scroll container, flow layout, title, subtitle,
 * next button, toolbar and an included progress container. The mapped views are passed to
 * TagsScrollBinding. The remaining work keeps the included ProgressContainerBinding in step:
 * invalidateAll and hasPendingBindings forward to it, and executeBindings clears the local flag
 * and then runs the child's bindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.databinding.ProgressContainerBinding;

import com.mall.user.view.profile.edit.FlowLayout;
import com.onegalleface.ogf.R;

public class PaymentFlowBinding extends TagsScrollBinding {

    /**
     * Sized for the 8 mapped slots. The entry for slot 0 below places the view_progress_container
     * include at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;
    static
    {
        INCLUDES.setIncludes(0,
            new String[] {"view_progress_container"},
            new int[] {2},
            new int[] {R.layout.view_progress_container});
        VIEW_IDS = new SparseIntArray();
        // The id-only views take slots 1 and 3 to 7; slot 0 is the root and slot 2 the include.
        VIEW_IDS.put(R.id.toolbar_layout, 1);
        VIEW_IDS.put(R.id.nextBtn, 3);
        VIEW_IDS.put(R.id.container, 4);
        VIEW_IDS.put(R.id.title, 5);
        VIEW_IDS.put(R.id.subtitle, 6);
        VIEW_IDS.put(R.id.flow_layout, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ProgressContainerBinding progressBinding;
    // dirty flag
    public long dirtyFlags = -1L;

    public PaymentFlowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private PaymentFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[4]
            , (FlowLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressContainerBinding) bindings[2];
        // Registers the include as a child, so it is rebound through this binding.
        setContainedBinding(this.progressBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one call refreshes the whole tree.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers see the state of the whole tree.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // There are no local expressions to evaluate; only the included binding does work here.
        executeBindingsOn(progressBinding);
    }
}
