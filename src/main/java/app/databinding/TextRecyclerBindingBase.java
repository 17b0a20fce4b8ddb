/*
 * Abstract ViewDataBinding base for a titled list that keeps the title text and the items
 * RecyclerView after forwarding component, root and local field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBindingBase extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final RecyclerView itemsRecycler;

    public TextRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, RecyclerView itemsRecycler, View seeAllButton) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
        this.itemsRecycler = itemsRecycler;
    }
}
