/*
 * Binds a static title and description layout. The constructor maps three slots and keeps the root
 * and the two text views found by id. The binding has no variables, so executeBindings only clears
 * its dirty flags and never writes text into the views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class TitleDescBinding extends AbstractTitleDescBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // The title is slot 1 and the description slot 2, and the private constructor passes them
        // in the base class's description-first order.
        viewIndexMap.put(R.id.title, 1);
        viewIndexMap.put(R.id.desc, 2);
    }
    public final ConstraintLayout rootLayout;
    public TitleDescBinding(k.l.e_2 infoComponent, View identifierView) {
        this(infoComponent, identifierView,
                ViewDataBinding.mapBindings(infoComponent, identifierView, 3, null, viewIndexMap));
    }

    private TitleDescBinding(k.l.e_2 infoComponent, View identifierView, Object[] bindings) {
        super(infoComponent, identifierView, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        identifierView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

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
                // One bit is enough because the only work is a full rebind; assigning it also
                // replaces the initial all-ones value.
                dirtyFlags = 0x1L;
        }
        G();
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
