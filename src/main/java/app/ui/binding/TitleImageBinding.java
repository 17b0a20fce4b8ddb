/*
 * Binds a ConstraintLayout root with one image and no bound variables. mapBindings fills two
 * slots: the root at 0 and the R.id.title view at 1, which is cast to ImageView for the base
 * class. The dirty flag only records a pending rebind: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

public class TitleImageBinding
extends TitleImageBaseBinding {

    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
    }

    public TitleImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private TitleImageBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0, (ImageView)objectArray[1]);
        this.mDirtyFlags = -1l;
        this.rootLayout = (ConstraintLayout)objectArray[0];
        // Clears the root's tag after mapBindings has collected the views.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that it can be found from the
        // view later.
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
