/*
 * Concrete binding for a title-only layout with a FrameLayout root and a title view found by id.
 * It binds no data: D() ignores every notification, and j() only clears the single flag that y()
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class TitleViewBinding extends TitleBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The view with id R.id.title lands in slot 1, and the root FrameLayout is slot 0.
        sparseIntArray.put(R.id.title, 1);
    }

    public TitleViewBinding(k.l.e_2 bindingComponent, View view) {
        // Two slots: the root and the title view.
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout before the base fields are set.
    private TitleViewBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        // Starts with every bit set, but the y() call below replaces this with 1.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        // Returns false for every field id and change id.
        return false;
    }

    @Override
    public void j() {
        // Only clears the flags, because no view text is set from data here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            // Returns true from y() until the next j() pass clears the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Bit 1 is the only value used, and it exists only to make v() report pending work.
            this.dirtyFlags = 1;
        }
        G();
    }
}
