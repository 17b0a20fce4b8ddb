// Stand-in for groupie's OnItemClickListener (com.xwray.groupie); the adapter calls it through its shortened name
// e.m.a.j_2 (q), which hands the tap on to onItemClick.
package com.xwray.groupie;

import android.view.View;

import e.m.a.j_2;

public interface OnItemClickListener extends j_2 {
    void onItemClick(Item item, View view);

    @Override
    default void q(e.m.a.m.a<?> item, View view) {
        onItemClick(item, view);
    }
}
