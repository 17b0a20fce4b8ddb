// Stand-in for groupie's ExpandableGroup under its shortened name e.m.a.c; the work is done by
// com.xwray.groupie.ExpandableGroup. u = add, w = setExpanded.
package e.m.a;

import com.xwray.groupie.ExpandableGroup;

public class c extends ExpandableGroup {
    public c(e_2 expandableItem, boolean isExpanded) {
        super(expandableItem, isExpanded);
    }

    /** add. */
    public void u(e_2 group) {
        add(group);
    }

    /** setExpanded. */
    public void w(boolean expanded) {
        setExpanded(expanded);
    }
}
