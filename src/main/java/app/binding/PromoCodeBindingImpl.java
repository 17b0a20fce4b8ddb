/*
 * Binds the promo-code screen by mapping its tree into thirteen slots: twelve from VIEW_IDS and
 * slot 0 for the root ConstraintLayout. The private constructor casts each slot to the type the
 * base constructor expects and passes them in parameter order. It then keeps the root, tags the
 * root view with this binding and calls invalidateAll. Later rebinds only clear dirtyFlags, since
 * no variables or expressions feed these views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

@SuppressWarnings("unchecked")
public class PromoCodeBindingImpl extends PromoCodeBinding  {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 1 to 12 follow these entries; each cast in the private constructor reads the slot
        // given here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_promo_code, 1);
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.layout_header, 3);
        VIEW_IDS.put(R.id.guideline_top, 4);
        VIEW_IDS.put(R.id.guideline_image_bottom, 5);
        VIEW_IDS.put(R.id.guideline_bottom, 6);
        VIEW_IDS.put(R.id.promo_code_container, 7);
        VIEW_IDS.put(R.id.et_code, 8);
        VIEW_IDS.put(R.id.btn_qr, 9);
        VIEW_IDS.put(R.id.tv_error, 10);
        VIEW_IDS.put(R.id.btn_redeem, 11);
        VIEW_IDS.put(R.id.progressContainer, 12);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PromoCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 13, must equal the twelve mapped ids plus the root slot; a smaller count
        // would leave slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }
    private PromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in parameter order: QR button 9, redeem button 11, scroll container
        // 2, input 8, guidelines 6, 5 and 4, header 3, progress 12, code container 7, toolbar 1,
        // error text 10.
        super(bindingComponent, root, 0
              , (ImageView) bindings[9]
              , (Button) bindings[11]
              , (NestedScrollView) bindings[2]
              , (EditText) bindings[8]
              , (Guideline) bindings[6]
              , (Guideline) bindings[5]
              , (Guideline) bindings[4]
              , (ConstraintLayout) bindings[3]
              , (LinearLayoutCompat) bindings[12]
              , (FrameLayout) bindings[7]
              , (View) bindings[1]
              , (TextView) bindings[10]
            );
        // The root is not in VIEW_IDS; it comes from slot 0, found by its binding tag, which is
        // cleared on the next line.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the base fields and rootLayout are set, so the rebind it requests finds every
        // view assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound into these views, so running the bindings only marks the state
            // clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
