/*
 * Abstract binding for a card row that holds the title, icon, date and amount views plus the
 * ExpiryDateItem being shown. A concrete subclass passes the views in constructor order and
 * implements setCard to store the item and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.ExpiryDateItem;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView amountText;
    public ExpiryDateItem cardItem;
    public final TextView dateText;
    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * The arguments map by position: textView to titleText, imageView to iconImage, textView2 to
     * dateText and textView3 to amountText.
     */
    public CardItemBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleText = textView;
        this.iconImage = imageView;
        this.dateText = textView2;
        this.amountText = textView3;
    }

    public abstract void setCard(ExpiryDateItem expiryDateItem);
}
