/*
 * Binds a tabbed screen whose root ConstraintLayout holds a toolbar, a guideline, a card, a tab
 * layout and a view pager, with no data bound to any view. The constructor resolves seven slots,
 * passes them to AbstractTabsBinding, clears the tags of the root and of the layout in slot 1,
 * then calls invalidateAll. Its executeBindings only clears the dirty flags, so a rebind changes
 * nothing on screen.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.onegalleface.ogf.R;

public class TabsScreenBinding extends AbstractTabsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.container_tab, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TabsScreenBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base constructor
    private TabsScreenBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (View) bindings[3]
                , (TabLayout) bindings[5]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ViewPager) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the ConstraintLayout passed in from slot 1. It is not in sViewsWithIds, so
        // mapBindings found it by its binding tag, and clearing that tag leaves only the view.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
