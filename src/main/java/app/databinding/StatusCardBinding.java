/*
 * Abstract binding base for a status card bound to an ExpiryDateItem. It keeps the title, icon,
 * status and detail views that a concrete subclass passes in, along with the item field that the
 * subclass's setData fills before the card is redrawn.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.ExpiryDateItem;

public abstract class StatusCardBinding extends ViewDataBinding {

    // values
    public final static int defaultIndex = 0;

    // views
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView statusView;
    public final TextView detailView;
    // variables
    public ExpiryDateItem item;

    public StatusCardBinding(Object binding, View root, int localFieldCount
        , TextView titleView
        , ImageView iconView
        , TextView statusView
        , TextView detailView
    ) {
        // The super call comes first, and then the four views are stored unchanged.
        super(binding, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.statusView = statusView;
        this.detailView = detailView;
    }

    public abstract void setData(ExpiryDateItem Item);

}
