/*
 * Abstract binding for a layout holding a frame container, a swipe-to-refresh wrapper and a list.
 * It exposes those three views as final fields, set once by the constructor. A subclass finds the
 * views in the inflated hierarchy and passes the rest on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FrameRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view reference once; the fields are final, so a binding keeps the same views for
   * its whole life.
   */
  public FrameRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayout progressContainer, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
