/*
 * Binds a layout whose root is a CardView holding a delete icon, two text views and two buttons.
 * The constructor fills a six-slot array through ViewDataBinding.C with sViewsWithIds, clears the
 * root's tag, tags the root view with this binding and calls y. Afterwards only the dirty flag
 * changes: y sets it to 1, j resets it to 0, and v reports whether it is non-zero; D returns false
 * for every change.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class DeleteConfirmBinding extends DeleteConfirmBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_delete, 1);
        sViewsWithIds.put(R.id.tv_iu_number, 2);
        sViewsWithIds.put(R.id.tv_delete_confirmation_msg, 3);
        sViewsWithIds.put(R.id.btn_snap_more_receipts, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    public DeleteConfirmBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeleteConfirmBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 (btn_done) goes
        // first and slot 2 (tv_iu_number) goes last.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
