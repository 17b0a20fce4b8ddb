/*
 * Binds the settings screen by mapping its tree into eight slots: seven from VIEW_IDS and slot 0
 * for the root LinearLayout. The private constructor casts the slots to the base constructor's
 * parameter types and keeps the root here. It then tags the root view with this binding and calls
 * invalidateAll. executeBindings only resets dirtyFlags, as no variables feed these views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

@SuppressWarnings("unchecked")
public class SettingsBindingImpl extends SettingsBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Each entry names the slot that one cast in the private constructor reads; the two must
    // change together.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.container, 1);
    VIEW_IDS.put(R.id.notification_status, 2);
    VIEW_IDS.put(R.id.switch_fingerprint_login, 3);
    VIEW_IDS.put(R.id.language_title, 4);
    VIEW_IDS.put(R.id.language, 5);
    VIEW_IDS.put(R.id.app_version, 6);
    VIEW_IDS.put(R.id.progressContainer, 7);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: seven mapped ids plus the root found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Read in parameter order: version 6, container 1, language 5, language title 4, notification
    // switch 2, progress 7, fingerprint switch 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (SwitchCompat) bindings[2]
        , (LinearLayout) bindings[7]
        , (SwitchCompat) bindings[3]
    );
    // The root comes from slot 0 and has its binding tag cleared.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called after every field is set, so the requested rebind finds all views in place.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only marks the state clean; hasPendingBindings then returns false.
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
