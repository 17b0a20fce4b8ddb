/*
 * Abstract base for ProgressRecyclerBinding that keeps the RecyclerView and SwipeRefreshLayout as
 * public fields for callers. The text views and progress container also reach the constructor, but
 * only the list and the refresh layout are stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
    , TextView comingSoonText
    , TextView pleaseWaitText
    , LinearLayout progressContainer
    , RecyclerView recyclerView
    , SwipeRefreshLayout swipeRefresh
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
}
