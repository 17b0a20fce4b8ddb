// Stand-in for groupie's NestedGroup (com.xwray.groupie): a group made of child groups laid out one after the
// other. It listens to its children, turns their positions into its own flat positions and passes the news on to
// its own observers (a parent group or the adapter).
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

import e.m.a.e_2;

public abstract class NestedGroup implements e_2, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    /** Passes a notification about this group on to every registered observer. */
    protected final GroupDataObserver observable = new GroupDataObserver() {
        @Override
        public void onChanged(e_2 group) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged(group);
            }
        }

        @Override
        public void onItemRangeInserted(e_2 group, int positionStart, int itemCount) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(group, positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(e_2 group, int positionStart, int itemCount) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeRemoved(group, positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(e_2 group, int positionStart, int itemCount, Object payload) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(group, positionStart, itemCount, payload);
            }
        }
    };

    /** Number of child groups currently laid out. */
    protected abstract int groupCount();

    /** The laid-out child group at an index. */
    protected abstract e_2 groupAt(int index);

    /** Index of a laid-out child group, or -1 when it is not laid out. */
    protected abstract int indexOfGroup(e_2 group);

    @Override
    public int d() {
        int count = 0;
        for (int i = 0; i < groupCount(); i++) {
            count += groupAt(i).d();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int previous = 0;
        for (int i = 0; i < groupCount(); i++) {
            e_2 group = groupAt(i);
            int size = group.d();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but there are only " + previous + " items");
    }

    @Override
    public int getPosition(Item item) {
        int previous = 0;
        for (int i = 0; i < groupCount(); i++) {
            e_2 group = groupAt(i);
            int position = group.getPosition(item);
            if (position >= 0) {
                return previous + position;
            }
            previous += group.d();
        }
        return -1;
    }

    /** Rows laid out before a child group, or -1 when the group is not laid out. */
    protected int getItemCountBeforeGroup(e_2 group) {
        int index = indexOfGroup(group);
        if (index < 0) {
            return -1;
        }
        int count = 0;
        for (int i = 0; i < index; i++) {
            count += groupAt(i).d();
        }
        return count;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void c(GroupDataObserver observer) {
        observers.remove(observer);
    }

    /** Asks the list to bind every row of this group again. */
    public void notifyChanged() {
        notifyItemRangeChanged(0, d());
    }

    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (itemCount > 0) {
            observable.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    protected void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (itemCount > 0) {
            observable.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    protected void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (itemCount > 0) {
            observable.onItemRangeChanged(this, positionStart, itemCount, null);
        }
    }

    // A child group tells this group about its rows; the positions are moved by the rows laid out before it.

    @Override
    public void onChanged(e_2 group) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeChanged(before, group.d());
        }
    }

    @Override
    public void onItemRangeInserted(e_2 group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeInserted(before + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(e_2 group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeRemoved(before + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(e_2 group, int positionStart, int itemCount, Object payload) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0 && itemCount > 0) {
            observable.onItemRangeChanged(this, before + positionStart, itemCount, payload);
        }
    }
}
