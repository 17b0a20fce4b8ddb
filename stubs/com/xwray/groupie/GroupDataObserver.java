// Stand-in for groupie's GroupDataObserver (com.xwray.groupie): what a parent group or the adapter hears from a
// child group. Positions are flat row positions inside the notifying group.
package com.xwray.groupie;

import e.m.a.e_2;

public interface GroupDataObserver {
    void onChanged(e_2 group);

    void onItemRangeInserted(e_2 group, int positionStart, int itemCount);

    void onItemRangeRemoved(e_2 group, int positionStart, int itemCount);

    void onItemRangeChanged(e_2 group, int positionStart, int itemCount, Object payload);

    /** The shortened name the tree calls for onItemRangeRemoved. */
    default void e(e_2 group, int positionStart, int itemCount) {
        onItemRangeRemoved(group, positionStart, itemCount);
    }
}
