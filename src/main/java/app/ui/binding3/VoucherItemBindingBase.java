/*
 * Abstract base for the voucher row binding. It stores seven of the views passed in as public
 * fields, holds the VoucherSelection being shown and declares setVoucher for subclasses. The
 * divider and top part arrive through the constructor but are not kept, and NO_FLAGS is a constant
 * zero.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherSelection;

public abstract class VoucherItemBindingBase extends ViewDataBinding {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  /**
   * VoucherItemBinding3.setVoucher writes this before requesting a rebind, and its executeBindings
   * reads it from here.
   */
  public VoucherSelection voucher;

  public final TextView titleText;
  public final TextView statusText;
  public final ImageView iconImage;
  public final TextView transferableLabel;
  public final TextView transferableContainer;
  public final TextView dateRangeText;
  public final TextView detailText;
  public VoucherItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , TextView titleText
    , ImageView divider
    , TextView statusText
    , ImageView iconImage
    , ConstraintLayout topPart
    , TextView transferableLabel
    , TextView transferableContainer
    , TextView dateRangeText
    , TextView detailText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.transferableLabel = transferableLabel;
    this.transferableContainer = transferableContainer;
    this.dateRangeText = dateRangeText;
    this.detailText = detailText;
  }

  public abstract void setVoucher(VoucherSelection voucher);
}
