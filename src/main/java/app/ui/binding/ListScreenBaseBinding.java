/*
 * Abstract base for a list-screen layout that keeps the toolbar, progress container, RecyclerView
 * and SwipeRefreshLayout for callers. The placeholder text view is accepted by the constructor but
 * not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final LinearLayout progressContainer;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public ListScreenBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                    final Toolbar toolbar, final TextView placeHolder, final LinearLayout progressContainer,
                                    final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        // Only the binding component, root and local field count reach ViewDataBinding; the views
        // are kept here as public final fields.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;

    }

}
