/*
 * Abstract binding for a payment row that holds title, icon, date and amount views and the
 * CheckoutItem shown. PaymentItemViewBinding fills these views from the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.CheckoutItem;

public abstract class PaymentItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView amountText;
    public final TextView dateText;
    public final ImageView iconImage;
    public CheckoutItem payment;
    public final TextView titleText;

    /**
     * The arguments map by position: textView to titleText, imageView to iconImage, textView2 to
     * dateText and textView3 to amountText.
     */
    public PaymentItemBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleText = textView;
        this.iconImage = imageView;
        this.dateText = textView2;
        this.amountText = textView3;
    }

    public abstract void setPayment(CheckoutItem checkoutItem);
}
