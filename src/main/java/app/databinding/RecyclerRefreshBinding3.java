/*
 * Abstract binding base for a swipe-to-refresh list layout. Of the five views passed in, it keeps
 * only the RecyclerView and the SwipeRefreshLayout; the coming-soon text, the please-wait text and
 * the progress container are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * REQUIRES goes to ViewDataBinding as the count of observable local fields.
     */
    public RecyclerRefreshBinding3(Object BINDING_COMPONENT, View ROOT, int REQUIRES, TextView comingSoon,
                                   TextView pleaseWait,
                                   LinearLayout progressContainer,
                                   RecyclerView recyclerView,
                                   SwipeRefreshLayout refreshLayout) {
        super(BINDING_COMPONENT, ROOT, REQUIRES);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
