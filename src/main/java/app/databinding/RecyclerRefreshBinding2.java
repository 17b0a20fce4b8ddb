/*
 * Abstract ViewDataBinding base for a list screen. MainListBinding passes it the toolbar, progress
 * container, recycler and swipe-refresh views, and the constructor forwards component, root and
 * local field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    public RecyclerRefreshBinding2(Object bindingComponent, View root, int localFieldCount, View toolbar, LinearLayout progressContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
