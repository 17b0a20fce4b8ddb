/*
 * Binds the onboarding layout by locating its skip button, view pager and page indicator in a
 * four-slot array. The frame root is kept here, and the other views go to the base class.
 * Construction ends in invalidateAll, which sets the pending flag and asks for a rebind.
 * executeBindings only clears the flag again, as no values flow into these views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.onegalleface.ogf.R;
import com.viewpagerindicator.CirclePageIndicator;

@SuppressWarnings("unchecked")
public class OnboardingBindingImpl extends OnboardingBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The slot numbers here decide which array index each cast in the private constructor
        // reads. Changing one requires changing the matching cast.
        VIEW_IDS.put(R.id.tv_skip, 1);
        VIEW_IDS.put(R.id.view_pager, 2);
        VIEW_IDS.put(R.id.indicator, 3);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three from VIEW_IDS and slot 0 for the root frame found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is indicator, button, pager, so the slots are read as 3, 1,
        // 2 rather than in id order.
        super(bindingComponent, root, 0
              , (CirclePageIndicator) bindings[3]
              , (Button) bindings[1]
              , (ViewPager) bindings[2]
            );
        // The root frame sits in slot 0 because it is matched by tag, not by an entry in VIEW_IDS.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the rebind it requests never sees an
        // unset field.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; hasPendingBindings then reports false.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
