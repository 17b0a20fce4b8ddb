/*
 * Abstract base for a payment card row binding: it keeps the frame, brand icon, holder name,
 * checkbox, expiry and number views passed in by CardItemBinding, plus the CardItem field that
 * setItem fills. The subclass reads item when refreshing these views, and its checkbox listener
 * reads item to write the selection back.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.item.CardItem;

public abstract class AbstractCardItemBinding extends ViewDataBinding
{
    public final ImageView cardIcon;
    public CardItem item;
    public final CheckBox checkbox;
    public final FrameLayout root;
    public final TextView expiry;
    public final TextView number;
    public final TextView holderName;

    public static final int dataIndex = 0;

    public AbstractCardItemBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, ImageView imageView, TextView holderNameView, CheckBox checkBox, TextView expiryView, TextView numberView)
    {
        super(bindingComponent, view, localFieldCount);
        this.root = frameLayout;
        this.cardIcon = imageView;
        this.holderName = holderNameView;
        this.checkbox = checkBox;
        this.expiry = expiryView;
        this.number = numberView;
    }

    public abstract void setItem(CardItem cardItem);
}
