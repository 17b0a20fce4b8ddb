/*
 * Binds a layout made of a linear root holding one list. The tree is mapped into two slots. The
 * list goes to the base class and the root is kept here and cleared of its binding tag. The root
 * view is tagged with this binding, and invalidateAll marks it dirty. executeBindings only resets
 * the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

@SuppressWarnings("unchecked")
public class RecyclerBindingImpl extends RecyclerBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // The list is found by id in slot 1; slot 0 holds the tagged linear root.
    VIEW_IDS.put(R.id.recyclerView, 1);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root found by tag and the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );
    // Kept here because only this layout roots the list in a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so all fields are assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The lock pairs with hasPendingBindings and invalidateAll, so a check and a clear never
      // interleave partway.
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
