/*
 * Abstract base for a list screen binding that keeps a LinearLayout as root and a RecyclerView as
 * list; the toolbar and last-card-use views it receives are not stored.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding
{
    public final RecyclerView list;

    public final LinearLayout root;

    public ListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, View toolbarLayout, TextView lastCardUseText)
    {
        super(bindingComponent, view, localFieldCount);
        this.root = linearLayout;
        this.list = recyclerView;
    }
}
