/*
 * Abstract data-binding base for a purchase row. A concrete subclass builds it with the views it
 * found in the inflated layout, and it keeps the action button, title and price views. It also
 * holds the PurchaseItem field that subclasses fill when they implement setData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.PurchaseItem;

public abstract class ActionItemBinding extends ViewDataBinding {

    // values
    public final static int defaultIndex = 0;

    // views
    public final Button actionButton;
    public final TextView titleView;
    public final TextView priceView;
    // variables
    public PurchaseItem item;

    public ActionItemBinding(Object binding, View root, int localFieldCount
        , ConstraintLayout layoutContainer
        , Button actionButton
        , TextView titleView
        , TextView expiryView
        , TextView priceView
    ) {
        // The binding component, root and local field count go to ViewDataBinding first, because
        // Java requires the super call before the view references can be assigned.
        super(binding, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    public abstract void setData(PurchaseItem Item);

}
