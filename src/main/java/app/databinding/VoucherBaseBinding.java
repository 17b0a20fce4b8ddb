/*
 * Abstract binding for a voucher row with discount, price, mall name, logo and subtitle views,
 * plus a DiscountedPriceItem variable that subclasses take through setItem. Five views become
 * fields; both constraint layouts and the second view argument are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.DiscountedPriceItem;

public abstract class VoucherBaseBinding extends ViewDataBinding {

    public static final int sDefaultItemFlag = 0;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView mallNameText;
    @NonNull
    public final ImageView mallLogo;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView voucherText;

    /**
     * Read by VoucherBinding's executeBindings and assigned in its setItem; null until then.
     */
    public DiscountedPriceItem item;

    public VoucherBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              @NonNull TextView discountText, @NonNull TextView mallNameText,
                              @NonNull TextView voucherText, @NonNull ConstraintLayout rightPart,
                              @NonNull TextView mallNameText1, @NonNull ImageView mallLogo,
                              @NonNull ConstraintLayout voucherLayout, @NonNull TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.discountText = discountText;
        this.voucherText = voucherText;
        // mallNameText takes the mallNameText1 argument; the mallNameText argument itself is
        // discarded.
        this.mallNameText = mallNameText1;
        this.mallLogo = mallLogo;
        this.subtitleText = subtitleText;
    }

    /**
     * Null is allowed by the annotation.
     */
    public abstract void setItem(@Nullable DiscountedPriceItem item);
}
