/*
 * Binds the fingerprint prompt layout, which has no bound variables. The constructor collects
 * seven views by the ids in VIEW_IDS, passes six of them to the base class by slot, tags the root
 * with this binding and calls invalidateAll. Only the dirty flag then changes: invalidateAll sets
 * it, and executeBindings clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

public class FingerprintDialogBindingImpl extends FingerprintDialogBindingBase {

    /**
     * Slots 1 to 6 hold the icon, title, subtitle, message, fingerprint frame and cancel button;
     * slot 0 is the root, so the array size is 7.
     */
    public static final android.util.SparseIntArray VIEW_IDS;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.iv_appicon, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_subtitle, 3);
        VIEW_IDS.put(R.id.tv_message, 4);
        VIEW_IDS.put(R.id.layout_fingerprint, 5);
        VIEW_IDS.put(R.id.btn_cancel, 6);
    }

    @SuppressWarnings("unchecked")
    public FingerprintDialogBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private FingerprintDialogBindingImpl(k.l.e_2 bindingComponent, View view, Object[] objects) {
        // The casts route slot 4 (tv_message) to messageText, slot 3 (tv_subtitle) to subtitleText
        // and slot 2 (tv_title) to titleText. Reordering the arguments would swap which text each
        // field points at.
        super(bindingComponent, view, 0, (Button) objects[6],
                (ImageView) objects[1],
                (FrameLayout) objects[5], (TextView) objects[4], (TextView) objects[3], (TextView) objects[2]);
        // Starts at -1 so everything counts as pending until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // fetched from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, since no variables are bound. hasPendingBindings stays true
            // from here until executeBindings resets it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
