/*
 * Binds a layout made of a root ConstraintLayout, a button and a text view, with no observable
 * data; its only binding work is tinting the button with the accent colour. The constructor
 * resolves the views with mapBindings, passes them to PlaceholderBindingBase, then calls
 * invalidateAll, which sets the single dirty bit and schedules a pass. That pass, executeBindings,
 * clears the bit and applies the tint.
 */
package app.ui.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class PlaceholderBinding extends PlaceholderBindingBase {

    /**
     * Maps layout IDs to slots in the bindings array: place_holder goes to slot 2, while slot 0 is
     * the root and slot 1 the button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.place_holder, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x1
     * before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PlaceholderBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base constructor
    private PlaceholderBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Button) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeholderButton.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and is handled by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Bit 0x1 is set only by invalidateAll, so the tint is applied on the first pass and
            // on later full rebinds; setBackgroundTintList needs API 21, so older devices keep the
            // default background.
            if (ViewDataBinding.SDK_INT >= 21) {
                Button placeholderButton = this.placeholderButton;
                placeholderButton.setBackgroundTintList(ColorStateList.valueOf(getColorFromResource(placeholderButton, R.color.colorAccent)));
            }
        }
    }
}
