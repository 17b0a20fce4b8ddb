/*
 * Data binding for a card layout with no bound variables. It maps the title, subtitle and add
 * views to slots of the array from ViewDataBinding.C, keeps the root card and tracks a single
 * dirty bit. Its overrides of D, j, v and y only set, clear and test that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

// binding without bound variables; only the root card is tagged
public class AddCardBinding extends AddCardBindingBase {
    public long dirtyFlags;
    /**
     * The root card occupies slot 0, so the array is sized 4 for these three ids plus the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.subtitle, 2);
        VIEW_IDS.put(R.id.add, 3);
    }

    public AddCardBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private AddCardBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit until y() below replaces it with 1, so v() reports pending work right
        // after construction.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        // There are no variables to apply, so j only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        G();
    }
}
