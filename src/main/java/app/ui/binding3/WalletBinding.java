/*
 * Binds a wallet screen from an observable VoucherAmountItem, showing the expiring-point amount
 * and a point value, and hosts an included confirmation-box binding in slot 5. setWallet registers
 * the item as local field 0, and onFieldChange sends local field 1 to the confirmation-box
 * handler, which marks 0x2. executeBindings formats both strings when the wallet changed or on a
 * full rebind, and tints the expired text white only on a full rebind. It always ends by running
 * the included binding's pending work, and invalidateAll and hasPendingBindings cover the included
 * binding too.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.points.ExpiringPointModel;
import app.model.points.VoucherAmountItem;

import com.onegalleface.ogf.R;

public class WalletBinding extends WalletBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots; the confirmation box layout is included under the root view at index 0, and
    // its binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0
            , new String[] {"group_vouchers_selected_confirmation_box"}
            , new int[] {5}
            , new int[] {R.layout.group_vouchers_selected_confirmation_box});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mall_wallet_tab_layout, 4);
    sViewsWithIds.put(R.id.layout_top, 6);
    sViewsWithIds.put(R.id.guideline_top, 7);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.progressContainer, 10);
  }

  // bit 0: wallet changed, bit 1: confirmation box changed, bit 2: full rebind
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public WalletBinding(k.l.e_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  // the views are looked up once and then handed to the base constructor
  private WalletBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves slot 0 for the wallet and slot 1 for the confirmation box.
    super(bindingComponent, root, 2
      , (VoucherActionBinding) bindings[5]
      , (TextView) bindings[2]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (CardView) bindings[3]
            , (SwipeRefreshLayout) bindings[8]
    );
    // This reads back slot 5, which the base constructor stored; when present, this binding is
    // stored in its p field.
    ViewDataBinding confirmationBox = this.confirmationBox;
    if (confirmationBox != null) {
      confirmationBox.p = this;
    }
    this.valueText.setTag(null);
    this.expiredText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.summaryCard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // A full rebind of this screen also forces the included confirmation box to rebind.
    confirmationBox.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (confirmationBox.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWallet((VoucherAmountItem) object, fieldId);
      case 1 :
        return onChangeConfirmationBox((VoucherActionBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeWallet(VoucherAmountItem wallet, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConfirmationBox(VoucherActionBinding confirmationBox, int fieldId) {
    // Only fieldId 0, the whole-object change, marks bit 0x2.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setWallet(VoucherAmountItem wallet) {
    // The change listener moves to the new wallet before the wallet is stored, so the replaced one
    // no longer marks this screen dirty.
    updateRegistration(0, wallet);
    this.wallet = wallet;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VoucherAmountItem wallet = this.wallet;
    java.lang.String walletVoucherPtString = null;
    java.lang.String walletPointString = null;

    // 0x5 means the wallet changed or a full rebind was requested; with a null wallet both strings
    // stay null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (wallet != null) {
          Context context = mRoot.getContext();
          ExpiringPointModel expiredBalance = wallet.voucher;
          walletVoucherPtString = context.getString(R.string.point_expired,
                  String.format("%,d", Integer.valueOf((int) (expiredBalance == null ? 0L : expiredBalance.getAmount()))));
          Context valueContext = mRoot.getContext();
          ExpiringPointModel valueBalance = wallet.voucher;
          // The same balance feeds the value string as a Float, with 0 when it is missing.
          walletPointString = valueContext.getString(R.string.value_pt,
                  Float.valueOf(valueBalance == null ? 0L : valueBalance.getAmount()));
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      if (ViewDataBinding.SDK_INT >= 21) {
        // The tint is a fixed colour, so it is set only on a full rebind and only from API 21.
        TextView expiredText = this.expiredText;
        expiredText.setBackgroundTintList(ColorStateList.valueOf(getColorFromResource(expiredText, android.R.color.white)));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      k.i.b.f.R(this.expiredText, walletVoucherPtString);
      k.i.b.f.R(this.valueText, walletPointString);
    }
    // The included binding's pending work runs on every pass, whatever bits were set here.
    confirmationBox.executeBindingsInternal();
  }
}
