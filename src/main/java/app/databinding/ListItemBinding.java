/*
 * Abstract base that ListFragmentBinding extends, holding a RecyclerView, a TextView and the
 * RewardItem whose visibility rule the subclass applies; setItem is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.games.item.RewardItem;

public abstract class ListItemBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView textView;

    public RewardItem item;

    /**
     * view2 is accepted but not stored.
     */
    public ListItemBinding(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView2, View view2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.textView = textView2;
    }

    public abstract void setItem(RewardItem rewardItem);
}
