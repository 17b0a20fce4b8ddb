/*
 * Binds one vehicle row. setItem registers the VehicleViewModel as observed field 0, sets bit 0x1
 * and requests a rebind, and a whole-object change marks the same bit through onFieldChange.
 * executeBindings snapshots and clears the flags; when bit 0x1 or the invalidateAll bit 0x2 is
 * set, it reads the item's texts and passes each one, with its view, to k.i.b.f.R.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment2.VehicleViewModel;

import com.onegalleface.ogf.R;

import k.l.e_2;

public class IuItemBinding extends ItemBaseBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Holds ids only for the status layout, status and edit views. Slots 1 to 3 hold views that
     * mapBindings finds by their binding tags, which the constructor clears with setTag(null).
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.edit, 6);
    }

    public IuItemBinding(final k.l.e_2 bindingComponent,
                         final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private IuItemBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed item used by updateRegistration.
        super(bindingComponent, root, 1,
                (TextView) bindings[2],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (FrameLayout) bindings[4]);
        this.dirtyFlags = -1L;

        this.primaryText.setTag(null);
        this.numberText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tertiaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @java.lang.Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((VehicleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(final VehicleViewModel Item, final int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else  return false;
    }

    @Override
    public void setItem(final VehicleViewModel item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while binding
            // runs sets the flags again and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String tertiaryText = null;
        java.lang.String numberText = null;
        java.lang.String primaryText = null;
        java.lang.String stringInfo = null;

      VehicleViewModel item = this.item;


        // Mask 0x3 covers both the item bit and the invalidateAll bit, so either reason rebuilds
        // all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                tertiaryText = item.getSecondaryText();
                stringInfo = item.getTertiaryText();
                primaryText = item.getPrimaryText();
            }

            // Runs even when item is null, so the resource is then formatted with a null argument.
            numberText = this.numberText.getResources().getString(R.string.iu_number_result, primaryText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            k.i.b.f.R(this.primaryText, stringInfo);
            k.i.b.f.R(this.numberText, numberText);

            k.i.b.f.R(this.tertiaryText, tertiaryText);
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
            // Sets only the 0x2 bit, which the 0x3 mask in executeBindings still catches.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

}
