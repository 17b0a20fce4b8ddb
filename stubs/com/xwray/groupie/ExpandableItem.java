// Stand-in for groupie's ExpandableItem (com.xwray.groupie): the row that heads an ExpandableGroup is told its group.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
