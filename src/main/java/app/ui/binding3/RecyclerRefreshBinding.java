/*
 * Abstract base binding for a screen with a swipe-to-refresh list. Only the RecyclerView is kept;
 * the refresh layout and toolbar passed in are accepted but not stored.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , View toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
