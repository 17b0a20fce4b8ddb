/*
 * Binds the uncheck confirmation dialog, which has no bound variables. The constructor maps six
 * views by the ids in VIEW_IDS, passes them to the base class by slot, tags the root with this
 * binding and calls invalidateAll. The single dirty bit is then set by invalidateAll and cleared
 * by executeBindings, which updates no view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

public class UncheckDialogBindingImpl extends UncheckDialogBindingBase {

    /**
     * Slots 1 to 5 hold the icon, title, subtitle, confirm button and cancel text; slot 0 is the
     * root, so the array size is 6.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.subtitle, 3);
        VIEW_IDS.put(R.id.confirm_uncheck, 4);
        VIEW_IDS.put(R.id.cancel_uncheck, 5);
    }

    @SuppressWarnings("unchecked")
    public UncheckDialogBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 6,
                        null, VIEW_IDS));
    }

    private UncheckDialogBindingImpl(k.l.e_2 bindingComponent, View view, Object[] objects) {
        // Slot 5 (cancel_uncheck) becomes cancelUncheckText and slot 4 (confirm_uncheck) becomes
        // confirmUncheckButton. The order must follow the base constructor's parameter list.
        super(bindingComponent, view, 0, (TextView) objects[5], (Button) objects[4], (ImageView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        // Starts at -1 so every bit is pending until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // found from the view.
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
            // One bit is enough because no variables are bound. hasPendingBindings stays true from
            // here until executeBindings clears it.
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
            this.dirtyFlags = 0;
        }
    }
}
