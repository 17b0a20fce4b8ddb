/*
 * Binds a FrameLayout points dialog with dismiss and cover images, a button row with an OK button,
 * and paid, date-time, current-points and title texts, holding no variables. The public
 * constructor maps nine slots. The private constructor passes slots 1 to 8 to
 * PointsDialogBindingBase and keeps slot 0 as rootLayout. invalidateAll then requests the first
 * pass, which only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.onegalleface.ogf.R;

public class PointsDialogBinding extends PointsDialogBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.ll_button, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.tv_paid, 5);
        sViewsWithIds.put(R.id.tv_date_time, 6);
        sViewsWithIds.put(R.id.tv_current_points, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public PointsDialogBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PointsDialogBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: OK button (slot 4), cover image (2), dismiss (1),
        // button row (3), then current points (7), date-time (6), paid (5) and title (8).
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the dirty flag and rebind request apply to a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
