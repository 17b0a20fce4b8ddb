/*
 * Base binding for a searchable list that forwards the first three constructor arguments to
 * ViewDataBinding and exposes the recycler view, search view and swipe-refresh layout as final
 * fields; MallListBinding fills them from its slots 7, 2 and 6.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SearchListBaseBinding(Object localFieldId, View rootView, int root, RecyclerView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefreshLayout, View localFieldCount, CardView floatingActionButton) {
        super(localFieldId, rootView, root);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
