/*
 * Abstract base for a voucher row binding. It holds the row's views as final fields and the bound
 * ItemViewModel in voucher, which subclasses fill through setVoucher. The constructor's argument
 * order (code text, right part, checkbox, valid-till text, image, voucher frame, description,
 * root) differs from the field order, so subclasses must pass views in argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment2.ItemViewModel;

public abstract class VoucherBaseBinding
extends ViewDataBinding {

    public final CheckBox checkBox;
    public static final int defaultId = 0;
    public final ConstraintLayout rightPart;
    public final TextView validTillText;
    public final ImageView voucherImage;
    /**
     * The only mutable field, reassigned by setVoucher implementations.
     */
    public ItemViewModel voucher;
    public final TextView voucherCode;
    public final ConstraintLayout rootLayout;
    public final FrameLayout voucherLayout;
    public final TextView voucherDescription;

    public VoucherBaseBinding(Object object, View view, int n, TextView textView, ConstraintLayout constraintLayout, CheckBox checkBox, TextView textView2, ImageView imageView, FrameLayout frameLayout, TextView textView3, ConstraintLayout constraintLayout2) {
        super(object, view, n);
        this.voucherCode = textView;
        this.rightPart = constraintLayout;
        this.checkBox = checkBox;
        this.validTillText = textView2;
        this.voucherImage = imageView;
        this.voucherLayout = frameLayout;
        this.voucherDescription = textView3;
        this.rootLayout = constraintLayout2;
    }

    public abstract void setVoucher(ItemViewModel viewModel);
}
