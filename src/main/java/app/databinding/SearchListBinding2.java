/*
 * Abstract binding base for a searchable, refreshable list screen. It keeps the RecyclerView,
 * SearchView and SwipeRefreshLayout that a concrete subclass maps from its layout. The toolbar
 * argument is accepted but not stored, and the class has no bound variable or setData method.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchListBinding2 extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SearchListBinding2(Object binding, View root, int localFieldCount
        , Toolbar actionbarToolbar
        , RecyclerView recyclerView
        , SearchView searchView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // ViewDataBinding is set up before the three view references are assigned.
        super(binding, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
