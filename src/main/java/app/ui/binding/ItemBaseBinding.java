/*
 * Abstract base for list-item bindings that show a VehicleViewModel. It holds three text views, an
 * icon, a status view and the current item, and leaves setItem to subclasses such as
 * IuItemBinding, which registers the item and requests a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment2.VehicleViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView numberText;

    public final TextView tertiaryText;

    public final ImageView iconImage;

    public final TextView status;

    /**
     * Written by the subclass's setItem and read on each executeBindings.
     */
    public VehicleViewModel item;

    public ItemBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                              final TextView primaryText, final ImageView iconImage, final TextView numberText, final TextView tertiaryText,
                              final TextView status, final FrameLayout statusLayout) {
        // The statusLayout argument is accepted but not stored.
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.numberText = numberText;
        this.tertiaryText = tertiaryText;
        this.status = status;

    }

    public abstract void setItem(VehicleViewModel Item);

    public static final int ROOT_INDEX = 0;
}
