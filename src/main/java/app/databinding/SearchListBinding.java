/*
 * Abstract search screen binding that keeps the RecyclerView, SearchView, SwipeRefreshLayout and
 * title TextView for subclasses such as SearchFragmentBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;

    /**
     * The toolbar and appBarLayout arguments are accepted but not stored; the others are kept as
     * fields.
     */
    public SearchListBinding(Object obj, View view, int i, Toolbar toolbar, AppBarLayout appBarLayout, RecyclerView recyclerView2, SearchView searchView2, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.searchView = searchView2;
        this.swipeRefresh = swipeRefreshLayout;
        this.titleText = textView;
    }
}
