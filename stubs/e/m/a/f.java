// Stand-in for groupie's GroupAdapter (com.xwray.groupie) under its shortened name e.m.a.f;
// com.xwray.groupie.GroupAdapter is the same class under its real member names. A RecyclerView adapter that
// flattens its groups into rows: the view type of a row is its item's layout, the layout is inflated for a new
// view holder, the item binds it, and the groups' changes are passed on as RecyclerView notifications.
// Members as the tree calls them: t = add a group, u = remove all groups, d = the item click listener.
package e.m.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupDataObserver;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<e_2> groups = new ArrayList<>();
    private final Map<Integer, Item> itemForViewType = new HashMap<>();

    /** The item click listener (setOnItemClickListener). */
    public j_2 d;

    public f() {
    }

    /** add: appends a group. */
    public void t(e_2 group) {
        int position = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        int count = group.d();
        if (count > 0) {
            notifyItemRangeInserted(position, count);
        }
    }

    /** clear: removes every group. */
    public void u() {
        for (e_2 group : groups) {
            group.c(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (e_2 group : groups) {
            count += group.d();
        }
        return count;
    }

    public Item getItem(int position) {
        int previous = 0;
        for (e_2 group : groups) {
            int size = group.d();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        int viewType = item.getViewType();
        itemForViewType.put(viewType, item);
        return viewType;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = itemForViewType.get(viewType);
        if (item == null) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getViewType() == viewType) {
                    item = getItem(i);
                    break;
                }
            }
        }
        if (item == null) {
            throw new IllegalStateException("Could not find model for view type: " + viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        holder.bind(item, this);
        item.bind(holder, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
        holder.unbind();
    }

    /** Flat row position of a group in this adapter. */
    private int positionOf(e_2 group) {
        int previous = 0;
        for (e_2 each : groups) {
            if (each == group) {
                return previous;
            }
            previous += each.d();
        }
        return -1;
    }

    @Override
    public void onChanged(e_2 group) {
        int start = positionOf(group);
        if (start >= 0) {
            notifyItemRangeChanged(start, group.d());
        }
    }

    @Override
    public void onItemRangeInserted(e_2 group, int positionStart, int itemCount) {
        int start = positionOf(group);
        if (start >= 0) {
            notifyItemRangeInserted(start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(e_2 group, int positionStart, int itemCount) {
        int start = positionOf(group);
        if (start >= 0) {
            notifyItemRangeRemoved(start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(e_2 group, int positionStart, int itemCount, Object payload) {
        int start = positionOf(group);
        if (start >= 0) {
            notifyItemRangeChanged(start + positionStart, itemCount, payload);
        }
    }
}
