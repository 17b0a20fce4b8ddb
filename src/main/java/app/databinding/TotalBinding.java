/*
 * Binds a total row: mapBindings collects four slots, and the private constructor passes the
 * guideline (slot 1), the total text (slot 3) and its title (slot 2) to GuidelineBaseBinding. One
 * observable slot is declared. onFieldChange treats local field 0 as an EmptyItem and sets bit 1
 * of dirtyFlags when that item reports field 0, while invalidateAll sets bit 2. executeBindings
 * only clears the flags, so neither bit changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

import app.games.item.EmptyItem;

public class TotalBinding extends GuidelineBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guiline1, 1);
        sViewsWithIds.put(R.id.total_title, 2);
        sViewsWithIds.put(R.id.total, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit value 1 marks an observed-item change and 2 a full invalidate; -1 keeps the binding
     * pending until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public TotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, id 0.
        super(bindingComponent, root, 1,
                (Guideline) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeData((EmptyItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(EmptyItem data, int fieldId) {
        // field id 0 stands for any property of the observed item
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // True makes ViewDataBinding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
