/*
 * Abstract base for a ticket detail binding that keeps eight text views as public fields and
 * declares setTicket for subclasses to bind a VoucherDates ticket. The divider and footer
 * container passed to the constructor are not stored; only the text views are kept, in the order
 * of their parameters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherDates;

public abstract class TicketDetailBindingBase extends ViewDataBinding {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  /**
   * The ticket shown by this binding; the base itself neither sets nor reads it, leaving that to
   * setTicket implementations.
   */
  public VoucherDates ticket;

  public final TextView headerText;
  public final TextView amountText;
  public final TextView codeText;
  public final TextView statusText;
  public final TextView dateText;
  public final TextView footerText;
  public final TextView noteText;
  public final TextView actionText;

  public TicketDetailBindingBase(Object bindingComponent, View root, int localFieldCount
    , TextView headerText
    , TextView amountText
    , View divider
    , TextView codeText
    , TextView statusText
    , TextView dateText
    , TextView footerText
    , TextView noteText
    , FrameLayout footerContainer
    , TextView actionText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.headerText = headerText;
    this.amountText = amountText;
    this.codeText = codeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.actionText = actionText;
  }

  public abstract void setTicket(VoucherDates ticket);
}
