/*
 * Abstract binding for a list layout with a swipe-to-refresh wrapper and a progress container. It
 * exposes those three views as final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout progressContainer, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
