/*
 * Binds the referral screen by mapping its tree into ten slots: nine from VIEW_IDS and slot 0 for
 * the root ConstraintLayout. The private constructor casts each slot to the type the base class
 * expects. It keeps the root, tags the root view with this binding and calls invalidateAll to set
 * the pending flag and request a rebind. executeBindings only resets that flag, as nothing is
 * bound into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

@SuppressWarnings("unchecked")
public class ReferralBindingImpl extends ReferralBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Each entry fixes the slot index that one cast in the private constructor reads. Renumbering
    // here requires changing that cast too.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar_referral, 1);
    VIEW_IDS.put(R.id.my_referral_code_title, 2);
    VIEW_IDS.put(R.id.referral_code, 3);
    VIEW_IDS.put(R.id.campaign_description_card, 4);
    VIEW_IDS.put(R.id.campaign_description, 5);
    VIEW_IDS.put(R.id.share_referral_code, 6);
    VIEW_IDS.put(R.id.progressContainer, 7);
    VIEW_IDS.put(R.id.layout_header, 8);
    VIEW_IDS.put(R.id.title, 9);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ReferralBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the nine ids above plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
  }

  private ReferralBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Read in the base constructor's order: description 5, card 4, header 8, code title 2,
    // progress 7, code 3, share button 6, title 9, toolbar 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (CardView) bindings[4]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[3]
        , (Button) bindings[6]
        , (TextView) bindings[9]
        , (View) bindings[1]
    );
    // Slot 0 is the root matched by its binding tag; the tag is cleared next.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Comes after every field assignment, so the requested rebind never meets an unset view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only marks the state clean, since no variables feed these views.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // True is returned for any id and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }
}
