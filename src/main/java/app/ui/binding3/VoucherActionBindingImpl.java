/*
 * Binds the selected-voucher action layout, which has no variables or observed fields, so
 * dirtyFlags only records whether a pass is due. y() sets the flag and calls G(), j() only clears
 * it without touching any view, v() reports whether it is still set, and D() ignores every change
 * notice.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class VoucherActionBindingImpl extends VoucherActionBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_ticked, 1);
        VIEW_IDS.put(R.id.tv_selected_title, 2);
        VIEW_IDS.put(R.id.tv_selected, 3);
        VIEW_IDS.put(R.id.btn_gift_it, 4);
        VIEW_IDS.put(R.id.btn_use_now, 5);
    }

    public VoucherActionBindingImpl(k.l.e_2 bindingComponent, View view) {
        // Six slots cover the root and the five ids mapped in VIEW_IDS, with no included layouts.
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private VoucherActionBindingImpl(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout. Slots 1 to 5 hold the tick image, the selected title, the
        // selected text, the gift button and the use-now button.
        super(bindingComponent, view, 0, (Button)bindings[4], (Button)bindings[5], (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // y() replaces the initial -1 flags with 1, so v() reports pending until j() runs.
        y();
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags=0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
