// Stand-in for groupie's Section (com.xwray.groupie), under its shortened name e.m.a.l_2; com.xwray.groupie.Section
// is the same class under the real member names. Rows are laid out as: header, placeholder (only while the body is
// empty), body groups, footer. Members are named as the tree calls them:
// u = add, l = addAll, v = clear, M = update, J/G = set/remove header, I/F = set/remove footer,
// K/H = set/remove placeholder, E = refresh the placeholder, q = notifyChanged, n = body row count,
// y = the body groups, o = rows before a group, e_4 = the body list itself, a_4 = this section's observers.
package e.m.a;

import com.xwray.groupie.GroupDataObserver;
import com.xwray.groupie.NestedGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class l_2 extends NestedGroup {
    private final ArrayList<e_2> children = new ArrayList<>();
    private e_2 header;
    private e_2 footer;
    private e_2 placeholder;
    private boolean placeholderShown;

    public l_2() {
    }

    @Override
    protected int groupCount() {
        return (header == null ? 0 : 1) + (placeholderShown ? 1 : 0) + children.size() + (footer == null ? 0 : 1);
    }

    @Override
    protected e_2 groupAt(int index) {
        if (header != null) {
            if (index == 0) {
                return header;
            }
            index--;
        }
        if (placeholderShown) {
            if (index == 0) {
                return placeholder;
            }
            index--;
        }
        if (index < children.size()) {
            return children.get(index);
        }
        index -= children.size();
        if (footer != null && index == 0) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Wanted group at index " + index + " but there are only " + groupCount() + " groups");
    }

    @Override
    protected int indexOfGroup(e_2 group) {
        int index = 0;
        if (header != null) {
            if (header == group) {
                return index;
            }
            index++;
        }
        if (placeholderShown) {
            if (placeholder == group) {
                return index;
            }
            index++;
        }
        int childIndex = children.indexOf(group);
        if (childIndex >= 0) {
            return index + childIndex;
        }
        index += children.size();
        if (footer != null && footer == group) {
            return index;
        }
        return -1;
    }

    private int headerItemCount() {
        return header == null ? 0 : header.d();
    }

    private int placeholderItemCount() {
        return placeholderShown ? placeholder.d() : 0;
    }

    private int bodyItemCount() {
        int count = 0;
        for (e_2 group : children) {
            count += group.d();
        }
        return count;
    }

    /** add: appends a body group. */
    public void u(e_2 group) {
        int position = headerItemCount() + placeholderItemCount() + bodyItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyItemRangeInserted(position, group.d());
        E();
    }

    /** addAll: appends body groups. */
    public void l(Collection<? extends e_2> groups) {
        if (groups.isEmpty()) {
            return;
        }
        int position = headerItemCount() + placeholderItemCount() + bodyItemCount();
        int count = 0;
        for (e_2 group : groups) {
            group.registerGroupDataObserver(this);
            count += group.d();
        }
        children.addAll(groups);
        notifyItemRangeInserted(position, count);
        E();
    }

    /** clear: removes every body group. */
    public void v() {
        if (children.isEmpty()) {
            return;
        }
        int count = bodyItemCount();
        for (e_2 group : children) {
            group.c(this);
        }
        children.clear();
        notifyItemRangeRemoved(headerItemCount() + placeholderItemCount(), count);
        E();
    }

    /** update: replaces the body groups with the given ones. */
    public void M(Collection<? extends e_2> groups) {
        List<e_2> newGroups = new ArrayList<>(groups);
        int position = headerItemCount() + placeholderItemCount();
        int oldCount = bodyItemCount();
        for (e_2 group : children) {
            group.c(this);
        }
        children.clear();
        notifyItemRangeRemoved(position, oldCount);
        int newCount = 0;
        for (e_2 group : newGroups) {
            group.registerGroupDataObserver(this);
            newCount += group.d();
        }
        children.addAll(newGroups);
        notifyItemRangeInserted(position, newCount);
        E();
    }

    /** setHeader. */
    public void J(e_2 group) {
        G();
        header = group;
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, group.d());
    }

    /** removeHeader. */
    public void G() {
        if (header == null) {
            return;
        }
        int count = header.d();
        header.c(this);
        header = null;
        notifyItemRangeRemoved(0, count);
    }

    /** setFooter. */
    public void I(e_2 group) {
        F();
        footer = group;
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(headerItemCount() + placeholderItemCount() + bodyItemCount(), group.d());
    }

    /** removeFooter. */
    public void F() {
        if (footer == null) {
            return;
        }
        int count = footer.d();
        footer.c(this);
        footer = null;
        notifyItemRangeRemoved(headerItemCount() + placeholderItemCount() + bodyItemCount(), count);
    }

    /** setPlaceholder: shown while the body has no rows. */
    public void K(e_2 group) {
        if (placeholder != null) {
            H();
        }
        placeholder = group;
        E();
    }

    /** removePlaceholder. */
    public void H() {
        if (placeholderShown) {
            hidePlaceholder();
        }
        placeholder = null;
    }

    /** refreshEmptyState: shows the placeholder when the body is empty, hides it otherwise. */
    public void E() {
        boolean show = placeholder != null && bodyItemCount() == 0;
        if (show == placeholderShown) {
            return;
        }
        if (show) {
            placeholderShown = true;
            placeholder.registerGroupDataObserver(this);
            notifyItemRangeInserted(headerItemCount(), placeholder.d());
        } else {
            hidePlaceholder();
        }
    }

    private void hidePlaceholder() {
        int count = placeholder.d();
        placeholderShown = false;
        placeholder.c(this);
        notifyItemRangeRemoved(headerItemCount(), count);
    }

    /** notifyChanged: every row of the section binds again. */
    public void q() {
        notifyChanged();
    }

    /** Number of rows in the body (header, footer and placeholder not counted). */
    public int n() {
        return bodyItemCount();
    }

    /** The body groups. */
    public List<e_2> y() {
        return new ArrayList<>(children);
    }

    /** Rows laid out before a group of this section. */
    public int o(e_2 group) {
        return getItemCountBeforeGroup(group);
    }

    /** The body list itself (read as e_4). */
    public ArrayList<e_2> getE_4() {
        return children;
    }

    /** This section's observers, as one observer (read as a_4). */
    public GroupDataObserver getA_4() {
        return observable;
    }
}
