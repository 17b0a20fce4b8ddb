// Stand-in for groupie's Item (com.xwray.groupie): one row of a groupie list. It is a group of one row, lays out
// getLayout() (its view type), creates and binds its view holder, and tells its parent when it changed.
package com.xwray.groupie;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import e.m.a.e_2;

public abstract class Item<VH extends GroupieViewHolder> implements e_2 {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    public abstract VH createViewHolder(View itemView);

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    public void unbind(VH viewHolder) {
    }

    public boolean isClickable() {
        return true;
    }

    public int getViewType() {
        return getLayout();
    }

    public long getId() {
        return id;
    }

    @Override
    public int d() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        this.parentDataObserver = observer;
    }

    @Override
    public void c(GroupDataObserver observer) {
        if (parentDataObserver == observer) {
            parentDataObserver = null;
        }
    }

    /** Asks the list to bind this row again. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, 0, 1, null);
        }
    }

    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, 0, 1, payload);
        }
    }
}
