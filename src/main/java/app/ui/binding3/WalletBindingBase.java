/*
 * Abstract base for WalletBinding that holds the bound VoucherAmountItem, declares setWallet, and
 * keeps the included confirmation-box binding and seven views as public fields. The guideline and
 * top layout are passed to the constructor but not kept.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.points.VoucherAmountItem;

public abstract class WalletBindingBase extends ViewDataBinding {
  /**
   * setWallet implementations write this, and WalletBinding.executeBindings reads it to build the
   * point strings.
   */
  public VoucherAmountItem wallet;

  /**
   * The binding of the included confirmation box layout; WalletBinding forwards invalidation,
   * pending checks and rebinds to it.
   */
  public final VoucherActionBinding confirmationBox;
  public final TextView expiredText;
  public final View tabLayout;
  public final TextView valueText;
  public final LinearLayout progressContainer;
  public final RecyclerView recyclerView;
  public final CardView summaryCard;
  public final SwipeRefreshLayout swipeRefresh;

  public WalletBindingBase(Object bindingComponent, View root, int localFieldCount
    , VoucherActionBinding confirmationBox
    , TextView expiredText
    , View guidelineTop
    , ConstraintLayout layoutTop
    , View tabLayout
    , TextView valueText
    , LinearLayout progressContainer
    , RecyclerView recyclerView
    , CardView summaryCard
    , SwipeRefreshLayout swipeRefresh
  ) {
    super(bindingComponent, root, localFieldCount);
    this.confirmationBox = confirmationBox;
    this.expiredText = expiredText;
    this.tabLayout = tabLayout;
    this.valueText = valueText;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.summaryCard = summaryCard;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setWallet(VoucherAmountItem wallet);
}
