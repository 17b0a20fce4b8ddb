/*
 * Binds a ConstraintLayout root that holds a frame and a bottom navigation bar, with no bound
 * variables. The public constructor collects three views through mapBindings, and the private one
 * casts them and passes them to the base class. executeBindings only clears the single dirty flag,
 * so invalidateAll and hasPendingBindings just record whether a rebind is outstanding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.onegalleface.ogf.R;

public class BottomNavFrameBinding
extends BottomNavBaseBinding {

    /**
     * Maps layout view IDs to the array slots that mapBindings fills: frame_layout goes to 1 and
     * bottom to 2, while slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.frame_layout, 1);
        viewIds.put(R.id.bottom, 2);
    }

    public BottomNavFrameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private BottomNavFrameBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0, (AHBottomNavigation)objectArray[2], (FrameLayout)objectArray[1]);
        // Placeholder all-bits value, which invalidateAll replaces with 1 a few lines later.
        this.mDirtyFlags = -1l;
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0l) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1l;
        }
        this.requestRebind();
    }
}
