/*
 * Concrete binding for the notification layout. The root FrameLayout and six children are mapped
 * into seven slots and cast into the base constructor, and the binding registers itself as the
 * root's dataBinding tag before scheduling its first bind. It binds no values, so the dirty flag
 * only records that a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.onegalleface.ogf.R;

import k.l.e_2;

public class NotificationBinding extends NotificationBaseBinding {

    public final FrameLayout rootLayout;

    /**
     * Slots 1 to 6 hold the dismiss icon, image, title, content, reject button and OK button; slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_imgDismiss, 1);
        sViewsWithIds.put(R.id.notification_image, 2);
        sViewsWithIds.put(R.id.notification_title, 3);
        sViewsWithIds.put(R.id.notification_content, 4);
        sViewsWithIds.put(R.id.notification_rejectBtn, 5);
        sViewsWithIds.put(R.id.notification_okBtn, 6);
    }

    public NotificationBinding(final k.l.e_2 bindingComponent,
                               final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NotificationBinding(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order, with the content text from slot 4 first,
        // so the slots are not in ascending order.
        super(bindingComponent, root, 0,

                (TextView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (Button) bindings[6],
                (Button) bindings[5],
                (TextView) bindings[3]);
        // Set before invalidateAll, which replaces it with 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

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
    public void invalidateAll() {
        // requestRebind then schedules executeBindings, which resets the flag to 0.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
