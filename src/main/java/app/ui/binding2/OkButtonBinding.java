/*
 * Binds a layout with a FrameLayout root, an image, a title and an OK button, none of which use
 * bound variables. The dirty flag exists only for the binding lifecycle: y() sets it, v() reports
 * it, and j() clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class OkButtonBinding extends ImageButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // Maps the image, title and okBtn IDs to binding slots 1, 2 and 3; slot 0 is the root
        // FrameLayout, and C is asked for 4 slots with no includes.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.okBtn, 3);
    }

    public OkButtonBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private OkButtonBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (Button) bindings[3], (TextView) bindings[2]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * There are no bound expressions, so a pass only clears the flag.
     */
    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        G();
    }

    /**
     * No observable fields are tracked, so every change notification is reported as not handled.
     */
    @Override
    public boolean D(int i, Object obj, int i2) {
        return false;
    }
}
