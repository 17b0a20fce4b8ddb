/*
 * Binds a ConstraintLayout payment summary with a guideline, a total title, a total and a pay-now
 * view, and no variables. mapBindings fills five slots from the ids below, plus the root in slot
 * 0. The private constructor hands slots 1 to 4 to GuidelineTextBinding, keeps the root and calls
 * invalidateAll. executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.onegalleface.ogf.R;

public class PaymentSummaryBinding extends GuidelineTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guiline1, 1);
        sViewsWithIds.put(R.id.total_title, 2);
        sViewsWithIds.put(R.id.total, 3);
        sViewsWithIds.put(R.id.pay_now, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentSummaryBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PaymentSummaryBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Text slots are passed in descending order after the guideline from slot 1: slot 4
        // (pay_now), then 3 (total), then 2 (total_title).
        super(bindingComponent, root, 0, (Guideline) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
