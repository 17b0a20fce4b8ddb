/*
 * Base binding for screens with a recycler view and swipe-to-refresh. It keeps those two views;
 * the toolbar view it receives is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public RecyclerRefreshBinding(Object bindingComponent, View view, int numItems, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View toolbarLayout) {
        super(bindingComponent, view, numItems);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
