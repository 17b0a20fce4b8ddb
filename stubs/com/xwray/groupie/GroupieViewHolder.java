// Stand-in for groupie's GroupieViewHolder (com.xwray.groupie): a RecyclerView row holder that remembers its item
// and forwards row clicks to the adapter's item click listener.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.m.a.j_2;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public Item getItem() {
        return item;
    }

    /** Called by the adapter before the item binds; the listener is read again on each click. */
    public void bind(final Item item, final e.m.a.f<?> adapter) {
        this.item = item;
        if (adapter.d != null && item.isClickable()) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    j_2 listener = adapter.d;
                    if (listener == null) {
                        return;
                    }
                    if (item instanceof e.m.a.m.a) {
                        listener.q((e.m.a.m.a<?>) item, view);
                    } else if (listener instanceof OnItemClickListener) {
                        ((OnItemClickListener) listener).onItemClick(item, view);
                    }
                }
            });
        }
    }

    public void unbind() {
        if (item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        item = null;
    }
}
