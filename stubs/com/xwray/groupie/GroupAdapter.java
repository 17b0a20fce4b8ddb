// Stand-in for groupie's GroupAdapter (com.xwray.groupie) under its real member names; the work is done by
// e.m.a.f, the same class under its shortened name.
package com.xwray.groupie;

import e.m.a.e_2;
import e.m.a.f;
import e.m.a.j_2;

public class GroupAdapter<VH extends GroupieViewHolder> extends f<VH> {
    public GroupAdapter() {
    }

    public void add(e_2 group) {
        t(group);
    }

    public void setOnItemClickListener(j_2 onItemClickListener) {
        d = onItemClickListener;
    }
}
