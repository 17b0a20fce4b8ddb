/*
 * Base for a voucher list screen binding. It holds the three action buttons, their container and
 * the RecyclerView, all taken by a subclass from its mapped view array. No item variable is
 * declared, so nothing in this layout is bound from data.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCouponListBinding extends ViewDataBinding {
    public final TextView giftButton;
    public final TextView transferableUseNowButton;
    public final TextView useNowButton;
    public final LinearLayout buttonLayout;
    public final RecyclerView recyclerView;
        public AbstractCouponListBinding(Object _bindingComponent_, View _root,
                      int _localFieldCount
                    , Toolbar actionbarToolbar // reference nothing
                    , TextView giftButton
                    , TextView transferableUseNowButton
                    , TextView useNowButton
                    , LinearLayout buttonLayout
                    , RecyclerView recyclerView
                    ) {
        super(_bindingComponent_, _root, _localFieldCount
        );
        // In CouponListBinding these come from slots 6, 7 and 4 of the mapped array, which match
        // btn_gift_it, btn_transferable_use_now and btn_use_now in its index map.
        this.giftButton = giftButton;
        this.transferableUseNowButton = transferableUseNowButton;
        this.useNowButton = useNowButton;
        this.buttonLayout = buttonLayout;
        this.recyclerView = recyclerView;
    }
}
