/*
 * Abstract binding base for a checkable promo card: it holds the card, image and check icon views
 * and the bound PromoItem, and leaves setItem to the concrete binding. The FrameLayout argument is
 * taken but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.games.item.PromoItem;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public static final int defaultState = 0;

    /**
     * Assigned by setItem in CheckboxItemBinding and read there during executeBindings.
     */
    public PromoItem item;

    public final CardView cardView;

    public final ImageView checkIcon;

    public final ImageView imageView;

    public CheckableItemBinding(Object bindingComponent, View view, int i, CardView cardView,
                                FrameLayout frameLayout,
                                ImageView imageView,
                                ImageView checkIcon) {
        super(bindingComponent, view, i);
        this.cardView = cardView;
        this.imageView = imageView;
        this.checkIcon = checkIcon;
    }

    public abstract void setItem(PromoItem item);
}
