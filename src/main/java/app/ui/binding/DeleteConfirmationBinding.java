/*
 * Concrete binding for the delete-confirmation card. It maps the inflated view tree into a
 * five-slot array, hands the typed views to the base class, registers itself on the root and
 * schedules a first bind. No expressions are bound, so the dirty flag only tracks whether a rebind
 * is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.onegalleface.ogf.R;

import k.l.e_2;

public class DeleteConfirmationBinding extends DeleteConfirmationBaseBinding {

    public final CardView rootCard;

    /**
     * Maps each child view id to its slot in the mapBindings array; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 1);
        sViewsWithIds.put(R.id.tv_iu_number, 2);
        sViewsWithIds.put(R.id.tv_delete_confirmation_msg, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
    }

    public DeleteConfirmationBinding(final k.l.e_2 bindingComponent,
                                     final View root) {
        // mapBindings walks root and returns 5 views indexed by sViewsWithIds, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DeleteConfirmationBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Overwritten at once by invalidateAll below, which sets it to 1.
        this.dirtyFlags = -1L;

        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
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
