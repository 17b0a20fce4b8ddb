/*
 * Checkable voucher row. Each bind wraps the voucher and the checked flag in a fresh
 * VoucherSelectionState. It hooks the checkbox to a BindingCheckListener and the brand text to a
 * BindingActionClickListener. The binding is kept so refreshCheckState can flip the box later.
 */
package app.gift.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.data.points.RewardModel;
import app.model.points.VoucherSelectionState;
import app.ui.binding3.AbstractCouponItemBinding;

public final class VoucherItem extends BindableItem<AbstractCouponItemBinding> {
    public AbstractCouponItemBinding binding;
    public boolean checked;
    public VoucherItemListener listener;
    public RewardModel voucher;

    public VoucherItem(RewardModel mVoucher, VoucherItemListener listener, boolean checked, int n) {
        // Bit 4 of the mask means "checked" was not given and defaults to false
        checked = (n & 4) != 0 ? false : checked;
        voucher = mVoucher;
        this.listener = listener;
        this.checked = checked;
    }

    public VoucherItem(RewardModel mVoucher, VoucherItemListener listener, boolean checked) {
        voucher = mVoucher;
        this.listener = listener;
        this.checked = checked;
    }

    @Override
    public int getLayout() {
        return R.layout.item_voucher;
    }

    @Override
    public AbstractCouponItemBinding initializeViewBinding(View view) {
        return AbstractCouponItemBinding.bind(view);
    }

    @Override
    public void bind(AbstractCouponItemBinding viewBinding, int position) {
        VoucherSelectionState item = new VoucherSelectionState(voucher, checked);
        viewBinding.setItem(item);
        binding = viewBinding;

        // The old listener is removed before setChecked, so restoring state on a reused view does
        // not fire a check-change callback for the previous item.
        CheckBox checkBox = viewBinding.selectedCheckBox;
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(null);
        }

        CheckBox checkBox1 = binding != null ? binding.selectedCheckBox : null;
        if (checkBox1 != null) {
            checkBox1.setChecked(item.selection.selected);
        }

        checkBox = binding != null ? binding.selectedCheckBox : null;
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(new BindingCheckListener(item, this));
        }

        TextView textView = binding != null ? binding.brandView : null;
        if (textView != null) {
            textView.setOnClickListener(new BindingActionClickListener(this, item));
        }
    }

    /**
     * Flips the box to the opposite of the stored selection, or to checked when no item is bound.
     * Because the listener is still attached, this fires BindingCheckListener. notifyChanged then
     * asks the adapter to rebind the row.
     */
    public final void refreshCheckState() {
        AbstractCouponItemBinding binding = this.binding;
        CheckBox checkBox = binding != null ? binding.selectedCheckBox : null;
        if (checkBox != null) {
            VoucherSelectionState item = binding != null ? binding.item : null;
            checkBox.setChecked(!(item == null ? false : item.selection.selected));
        }
        notifyChanged();
    }

    /**
     * Receiver for the row's two events: a toggle carrying the whole item, and a selection
     * carrying its voucher.
     */
    public interface VoucherItemListener {
        void onItemToggled(VoucherItem voucherItem);

        void onVoucherSelected(RewardModel voucher);
    }
}
