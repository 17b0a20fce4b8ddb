/*
 * Base for a pull-to-refresh list that exposes the RecyclerView and SwipeRefreshLayout as final
 * fields. Constructor arguments follow the order background layout, list, refresh layout, toolbar
 * view, so subclasses must pass them that way.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBindingBase(@NonNull Object component, @NonNull View view, int bindingId, @NonNull LinearLayout backgroundImage, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull View toolbarText) {
        super(component, view, bindingId);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
