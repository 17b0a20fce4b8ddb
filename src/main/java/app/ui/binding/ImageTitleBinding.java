/*
 * Binds the image-and-title dialog layout. The view tree is mapped into five slots and the typed
 * views go to ImageTitleBaseBinding, which keeps only the OK button; the binding then tags itself
 * on the root before requesting its first bind. With no observed fields, executeBindings merely
 * clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.onegalleface.ogf.R;

import k.l.e_2;

public class ImageTitleBinding extends ImageTitleBaseBinding {

    public final FrameLayout rootLayout;

    /**
     * Child id to slot: image 1, title 2, subtitle 3, OK button 4; slot 0 holds the root
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.okBtn, 4);
    }

    public ImageTitleBinding(final k.l.e_2 bindingComponent,
                             final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageTitleBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the base constructor's order (image, button, subtitle, title), not
        // in slot order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (Button) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
