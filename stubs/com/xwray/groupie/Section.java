// Stand-in for groupie's Section (com.xwray.groupie) under its real member names; the work is done by e.m.a.l_2,
// the same class under its shortened name.
package com.xwray.groupie;

import java.util.Collection;
import java.util.List;

import e.m.a.e_2;
import e.m.a.l_2;

public class Section extends l_2 {
    public Section() {
    }

    public void add(e_2 group) {
        u(group);
    }

    public void update(Collection<? extends e_2> groups) {
        M(groups);
    }

    public void clear() {
        v();
    }

    public void setFooter(e_2 footer) {
        I(footer);
    }

    public void removeFooter() {
        F();
    }

    public List<e_2> getGroups() {
        return y();
    }
}
