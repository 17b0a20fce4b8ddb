/*
 * Binds a layout holding a placeholder text view inside a frame. The tree is mapped into two
 * slots. The text view goes to the base class and the frame is kept here. The root is tagged with
 * this binding and invalidateAll marks it dirty. executeBindings only resets that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

@SuppressWarnings("unchecked")
public class PlaceholderTextBindingImpl extends PlaceholderTextBinding  {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // The text view goes to slot 1; slot 0 is taken by the frame found by its binding tag.
    VIEW_IDS.put(R.id.place_holder_text, 1);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final FrameLayout frameContainer;

  public PlaceholderTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, matching the one id in VIEW_IDS plus the tagged root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private PlaceholderTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    // The cast fails with ClassCastException if the tagged root view is not a FrameLayout.
    this.frameContainer = (FrameLayout) bindings[0];
    this.frameContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind once all views are in place.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The lock pairs with hasPendingBindings and invalidateAll, so the flag changes as one step.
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
    boolean variableSet = true;
    return variableSet;
  }
}
