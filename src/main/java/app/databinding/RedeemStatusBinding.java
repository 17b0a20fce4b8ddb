/*
 * Binds a user info layout whose root ConstraintLayout holds level, name and points text views.
 * The constructor finds the views by their binding tags, stores the binding on the root and queues
 * a full rebind. Change events from the observed GameInfoItem set bit 0, and invalidateAll sets
 * bit 1. When either bit is set, executeBindings passes null for each of the three texts to
 * k.i.b.f.R and reads nothing from any model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.GameInfoItem;
import com.onegalleface.ogf.R;

public class RedeemStatusBinding extends app.databinding.UserInfoBinding {

    /** Bit 0: view model changed, bit 1: full rebind requested. */
    public long dirtyFlags = -1L;

    public RedeemStatusBinding(k.l.e_2 bindingComponent, View view) {
        // Four tagged slots: the root layout at 0 and the three text views at 1 to 3, so no id map
        // is needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private RedeemStatusBinding(k.l.e_2 bindingComponent, View view, Object[] viewObjects) {
        super(bindingComponent, view, 1,
                (ConstraintLayout) viewObjects[0],
                (TextView) viewObjects[1],
                (TextView) viewObjects[2],
                (TextView) viewObjects[3]);
        this.infoLayout.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int LOCAL_FIELD, Object object, int fieldId) {
        // Only local field 0 with property id 0 sets the dirty bit.
        if(LOCAL_FIELD != 0) return false;
        return onStateChange((app.games.item.GameInfoItem) object, fieldId);
    }

    private boolean onStateChange(app.games.item.GameInfoItem viewModel, int fieldId) {
        if(fieldId != 0) return false;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a later change queues its own
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if((dirtyFlags & 0x3L) != 0) {
            // The texts are always cleared; no view model value is bound here.
            k.i.b.f.R(this.levelText, null);
            k.i.b.f.R(this.nameText, null);
            k.i.b.f.R(this.pointsText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((this.dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
