/*
 * Abstract list screen binding with a title, a RecyclerView and a nested CheckableRowBaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemsListBinding extends ViewDataBinding {
    public final CheckableRowBaseBinding progressBinding;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * view2 is accepted but not stored; progressBinding keeps the nested CheckableRowBaseBinding.
     */
    public ItemsListBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView2, View view2, CheckableRowBaseBinding checkableRowBaseBinding) {
        super(obj, view, i);
        this.titleText = textView;
        this.recyclerView = recyclerView2;
        this.progressBinding = checkableRowBaseBinding;
    }
}
