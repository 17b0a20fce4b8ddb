// Stand-in for groupie's Group (com.xwray.groupie), used under its shortened name e.m.a.e_2: a node of the
// list that flattens to d() rows. Members are named as the tree calls them: d() = item count, c(observer) =
// unregister the observer.
package e.m.a;

import com.xwray.groupie.GroupDataObserver;
import com.xwray.groupie.Item;

public interface e_2 {
    /** Number of rows this group lays out. */
    int d();

    /** The row at a flat position inside this group. */
    Item getItem(int position);

    /** Flat position of a row inside this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver observer);

    /** Unregisters the observer. */
    void c(GroupDataObserver observer);
}
