/*
 * Concrete binding for a checkout bar, built on CheckableRowBaseBinding and carrying no bound
 * variables. Its constructor maps the root and five id-tagged children (a select-all checkbox, a
 * guideline, the total title, the total and the check-out text) and passes them to the base class.
 * One dirty flag records whether a bind pass is pending; executeBindings has no view work to do
 * and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class CheckoutBarBinding extends CheckableRowBaseBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The slot numbers must agree with the indexes cast in the private constructor: selectAll
        // 1, guiline1 2, total_title 3, total 4 and check_out 5, with the root layout in slot 0.
        // That makes six slots, which matches the count passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.selectAll, 1);
        VIEWS_WITH_IDS.put(R.id.guiline1, 2);
        VIEWS_WITH_IDS.put(R.id.total_title, 3);
        VIEWS_WITH_IDS.put(R.id.total, 4);
        VIEWS_WITH_IDS.put(R.id.check_out, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public CheckoutBarBinding(k.l.e_2 binding, View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 6, null, VIEWS_WITH_IDS));
    }

    private CheckoutBarBinding(k.l.e_2 binding, View root, Object[] bindings) {
        super(binding, root, 0,
                (TextView) bindings[5]
                , (Guideline) bindings[2]
                , (CheckBox) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding under the dataBinding id lets the binding be
        // recovered from the view.
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Ends construction with one bind pass scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
