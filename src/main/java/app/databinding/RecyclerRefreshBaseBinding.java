/*
 * Abstract binding that exposes a recycler view and the swipe-refresh layout holding it as fields
 * for list bindings such as ProgressRecyclerBinding; the toolbar view is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerRefreshBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
                                      int localFieldCount,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull SwipeRefreshLayout refreshLayout,
                                      @NonNull View toolbarLayout) {
        // localFieldCount sets the number of observable slots; ProgressRecyclerBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
