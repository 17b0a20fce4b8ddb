/*
 * Writes the level name of a CategoryItem's Level into the title TextView of a LinearLayout row.
 * setItem() and D() set dirty bit 1 and y() sets bit 2. j() snapshots and clears the bits under
 * the lock, then writes the text when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.model.loyalty.Level;
import app.games.item.CategoryItem;

public class RedeemItemBindingImpl extends ItemTextBinding {

    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public RedeemItemBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 2, null, null));
    }

    // The mapped views have to be available before the super constructor runs.
    private RedeemItemBindingImpl(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // Slot 0 of the two-element array is the LinearLayout root, and slot 1 is the title
        // TextView.
        super(bindingComponent, view, 1, (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    /**
     * Only slot 0 with change id 0 sets bit 1 and returns true; anything else returns false.
     */
    @Override
    public boolean D(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void j() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryItem categoryItem = this.item;
        String levelName = null;
        long itemChanged = flags & 3L;
        // A null item or a null category gives a null level name, which is still written to
        // titleText.
        if (itemChanged != 0L) {
            Level level;
            if (categoryItem != null) {
                level = categoryItem.category;
            } else {
                level = null;
            }
            if (level != null) {
                levelName = level.getLevelName();
            }
        }
        if (itemChanged != 0L) {
            k.i.b.f.R(this.titleText, levelName);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        G();
    }

    /**
     * I(0, ...) runs before the field is stored; bit 1 is then added under the lock, before g(4)
     * and G().
     */
    @Override
    public void setItem(CategoryItem item) {
        I(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        g(4);
        G();
    }
}
