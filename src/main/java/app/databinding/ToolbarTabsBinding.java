/*
 * Binding for the toolbar-and-tabs layout, with no data expressions and no observed fields. The
 * constructor finds all seven child views by id, stores the binding on the root and queues a
 * rebind. executeBindings only clears the flag that invalidateAll set, and hasPendingBindings
 * reports whether that flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.onegalleface.ogf.R;

public class ToolbarTabsBinding extends TabPagerBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        // Every child view is found by id rather than by binding tag, and slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_layout, 1);
        VIEW_IDS.put(R.id.actionbar_toolbar, 2);
        VIEW_IDS.put(R.id.text_title, 3);
        VIEW_IDS.put(R.id.guideline, 4);
        VIEW_IDS.put(R.id.container_tab, 5);
        VIEW_IDS.put(R.id.tabs, 6);
        VIEW_IDS.put(R.id.view_pager, 7);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    public ToolbarTabsBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private ToolbarTabsBinding(k.l.e_2 bindingComponent, View view, Object[] viewObjects) {
        // The toolbar_layout view in slot 1 is passed as the ConstraintLayout argument, and the
        // container_tab view in slot 5 is passed as the CardView.
        super(bindingComponent, view, 0,
                (Toolbar) viewObjects[2],
                (CardView) viewObjects[5],
                (View) viewObjects[4],
                (TabLayout) viewObjects[6],
                (TextView) viewObjects[3],
                (ConstraintLayout) viewObjects[1],
                (ViewPager) viewObjects[7]);
        this.root = (ConstraintLayout) viewObjects[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int LOCAL_FIELD, Object object, int fieldId) {
        // REQUIRES is 0, so no observable is ever registered and every change event is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((this.dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
