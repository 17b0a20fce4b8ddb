/*
 * Binds an update prompt screen with a welcome line, an icon, a title, a subtitle, update and
 * cancel actions and a progress container, all found by ID and none fed from data. The constructor
 * fills nine slots with mapBindings, passes eight of them to UpdatePromptBindingBase in that
 * base's parameter order and keeps the root FrameLayout itself. invalidateAll and executeBindings
 * only set and clear the dirty flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

public class UpdatePromptBinding extends UpdatePromptBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Every child view is found by ID at slots 1 to 8; slot 0 is always the root, so the array
        // needs nine entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.welcome, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.update_action, 6);
        sViewsWithIds.put(R.id.cancel_action, 7);
        sViewsWithIds.put(R.id.progressContainer, 8);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout containerLayout;

    public UpdatePromptBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base constructor
    private UpdatePromptBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 7
        // (cancel_action) comes first and slot 2 (welcome) comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (Button) bindings[6]
                , (TextView) bindings[2]
        );
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
