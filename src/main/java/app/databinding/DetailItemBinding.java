/*
 * Abstract binding for a detail row that keeps the AvailabilityItem shown, along with title,
 * subtitle, label, value, footer and icon views. Subclasses implement setDetail to store the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.AvailabilityItem;

public abstract class DetailItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public AvailabilityItem detail;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Only six arguments are stored: textView to titleText, textView3 to subtitleText, textView4
     * to labelText, textView5 to valueText, imageView to iconImage and textView6 to footerText.
     * textView2 and both layouts are not kept.
     */
    public DetailItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4, TextView textView5, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView6) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView3;
        this.labelText = textView4;
        this.valueText = textView5;
        this.iconImage = imageView;
        this.footerText = textView6;
    }

    public abstract void setDetail(AvailabilityItem availabilityItem);
}
