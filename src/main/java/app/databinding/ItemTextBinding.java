/*
 * Abstract binding holding one title TextView and a CategoryItem; RedeemItemBindingImpl implements
 * setItem and writes the item's level name into titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.CategoryItem;

public abstract class ItemTextBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final TextView titleText;

    public CategoryItem item;

    public ItemTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }

    public abstract void setItem(CategoryItem category);
}
