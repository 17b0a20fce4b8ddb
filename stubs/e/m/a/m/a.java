// Stand-in for groupie's viewbinding BindableItem under its shortened name e.m.a.m.a; members as the tree calls
// them: h = bind(binding, position), k = getLayout, l = initializeViewBinding, j = getId, m = notifyChanged.
// com.xwray.groupie.viewbinding.BindableItem is the same row under the real member names (it extends this class).
// The row's view is inflated from k(), bound to a view binding (k.c0.a) by l(), and bound to the data by h().
// A row overrides h either for its binding type T or for k.c0.a (the tree does both); the adapter calls the
// k.c0.a one, which hands on to the T one.
package e.m.a.m;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

public abstract class a<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    public a() {
        super();
    }

    public a(long id) {
        super(id);
    }

    /** bind: fills the row's binding for the position. */
    @SuppressWarnings("unchecked")
    public void h(k.c0.a viewBinding, int position) {
        h((T) viewBinding, position);
    }

    /** bind, for rows that override it with their binding type. */
    public void h(T viewBinding, int position) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither h(k.c0.a, int) nor h(T, int)");
    }

    /** getLayout. */
    public abstract int k();

    /** initializeViewBinding: the binding of an inflated row view. */
    public abstract k.c0.a l(View view);

    /** getId. */
    public long j() {
        return super.getId();
    }

    /** notifyChanged. */
    public void m() {
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return k();
    }

    @Override
    public long getId() {
        return j();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>((T) l(itemView), itemView);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        h((k.c0.a) viewHolder.binding, position);
    }
}
