package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the binding of activity_parking_history: the paged list of past parking payments under a pull to
 * refresh, and a loading view.
 */
public abstract class ActivityParkingHistoryBinding extends ViewDataBinding {
    public final View loading;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final View toolbarLayout;

    public ActivityParkingHistoryBinding(Object bindingComponent, View root, int localFieldCount, View loading,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarLayout = toolbarLayout;
    }
}
