// Stand-in for groupie's ExpandableGroup (com.xwray.groupie); e.m.a.c is the same class under its shortened name.
// A parent row always laid out, followed by its child groups only while expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

import e.m.a.e_2;

/**
 * Offers only add and setExpanded, while groupie's ExpandableGroup also has onToggleExpanded,
 * addAll and remove.
 */
public class ExpandableGroup extends NestedGroup {
    private final e_2 parent;
    private final List<e_2> children = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(e_2 expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(e_2 group) {
        int position = parent.d() + childrenItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        if (isExpanded) {
            notifyItemRangeInserted(position, group.d());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (expanded == isExpanded) {
            return;
        }
        int count = childrenItemCount();
        isExpanded = expanded;
        if (expanded) {
            notifyItemRangeInserted(parent.d(), count);
        } else {
            notifyItemRangeRemoved(parent.d(), count);
        }
    }

    private int childrenItemCount() {
        int count = 0;
        for (e_2 group : children) {
            count += group.d();
        }
        return count;
    }

    @Override
    protected int groupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    protected e_2 groupAt(int index) {
        if (index == 0) {
            return parent;
        }
        if (isExpanded && index - 1 < children.size()) {
            return children.get(index - 1);
        }
        throw new IndexOutOfBoundsException("Wanted group at index " + index + " but there are only " + groupCount() + " groups");
    }

    @Override
    protected int indexOfGroup(e_2 group) {
        if (group == parent) {
            return 0;
        }
        if (isExpanded) {
            int index = children.indexOf(group);
            if (index >= 0) {
                return index + 1;
            }
        }
        return -1;
    }
}
