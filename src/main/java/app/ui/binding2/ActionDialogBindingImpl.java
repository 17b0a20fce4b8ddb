/*
 * Binds the two-button dialog layout, which has no bound variables. The constructor maps the
 * inflated views into an array using the ids in VIEW_IDS, hands the needed ones to the base class,
 * tags the root view with this binding and schedules a first pass. After that, the dirty flag is
 * set by invalidateAll and cleared by executeBindings, which has nothing else to update.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

public class ActionDialogBindingImpl extends ActionDialogBindingBase {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is the root
     * layout, so these slots run from 1 to 5 and the array size passed is 6.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.subtitle, 3);
        VIEW_IDS.put(R.id.cancel_action, 4);
        VIEW_IDS.put(R.id.correct_action, 5);
    }

    @SuppressWarnings("unchecked")
    public ActionDialogBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 6,
                        null, VIEW_IDS));
    }

    private ActionDialogBindingImpl(k.l.e_2 bindingComponent, View view, Object[] objects) {
        // Slot 4 (cancel_action) becomes cancelButton, slot 5 (correct_action) becomes
        // confirmButton, and slot 3 (subtitle) is the TextView the base keeps as subtitleText.
        super(bindingComponent, view, 0, (Button) objects[4],
                (Button) objects[5], (ImageView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        // Starts at -1 so every bit reads as pending until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can later
        // be looked up from the view.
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
            // A single bit is enough because the layout has no variables. hasPendingBindings
            // reports true until executeBindings resets the flags to 0.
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
