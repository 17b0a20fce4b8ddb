/*
 * Click handler that VoucherModel attaches to a row's layoutContainer. It flips the row checkbox
 * and reports the new checked state to the model's VoucherListener, the same behavior
 * CheckboxToggleListener gives the row's right part.
 */
package e.a.h.e.cart;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.VoucherBinding2;

public final class CheckboxClickListener implements View.OnClickListener {
    public final VoucherBinding2 binding;
    public final VoucherModel model;

    public CheckboxClickListener(VoucherBinding2 voucherBinding, VoucherModel voucherModel) {
        this.binding = voucherBinding;
        this.model = voucherModel;
    }

    @Override
    public final void onClick(View view) {
        VoucherBinding2 voucherBinding = this.binding;
        VoucherModel voucherModel = this.model;
        CheckBox checkBox = voucherBinding.selectAllBox;
        checkBox.setChecked(!checkBox.isChecked());
        VoucherModel.VoucherListener voucherListener = voucherModel.listener;
        // The state is read after toggling, so the listener gets the value after the tap.
        voucherListener.onCheckChanged(view, voucherModel, voucherBinding.selectAllBox.isChecked());
    }
}
