/*
 * Base for a voucher list row binding. It keeps the checkbox, the root layout and six text views
 * that a subclass constructor hands in, and holds the VoucherSelectionState that the subclass's
 * setItem stores and its bind pass reads. The superclass receives the binding component, the root
 * view and the local field count unchanged.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherSelectionState;

public abstract class AbstractCouponItemBinding extends ViewDataBinding {
    /**
     * Public and mutable. CouponItemBinding assigns it in setItem and reads it in executeBindings,
     * so a null here leaves the row's texts null and its toggled views GONE.
     */
    public VoucherSelectionState item;
    public final CheckBox selectedCheckBox;
    public final ConstraintLayout rootLayout;
    public final TextView infoContainer;
    public final TextView nameView;
    public final TextView brandView;
    public final TextView detailView;
    public final TextView validTillView;
    public final TextView expiryView;
        public AbstractCouponItemBinding(Object _bindingComponent_, View _root,
                      int _localFieldCount
                    , Barrier barrier // reference nothing
                    , CheckBox selectedCheckBox
                    , ConstraintLayout rootLayout
                    , TextView infoContainer
                    , TextView nameView
                    , TextView brandView
                    , TextView detailView
                    , TextView validTillView
                    , TextView expiryView
                    , View viewBottom // reference nothing
                    , View viewLabel // reference nothing
                    ) {
        super(_bindingComponent_, _root, _localFieldCount
        );
        this.selectedCheckBox = selectedCheckBox;
        this.rootLayout = rootLayout;
        this.infoContainer = infoContainer;
        this.nameView = nameView;
        this.brandView = brandView;
        this.detailView = detailView;
        this.validTillView = validTillView;
        this.expiryView = expiryView;
    }


    public static final int defaultId = 0;

    /**
     * CouponItemBinding's version stores the item and sets dirty bit 0x1, so its next bind pass
     * recomputes the whole row.
     */
    public abstract void setItem(VoucherSelectionState item);
}
