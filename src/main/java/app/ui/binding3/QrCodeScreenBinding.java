/*
 * Binds a screen that draws a voucher's barcode into the left icon and its QR code into the right
 * icon, and that hosts an included progress container binding. setItem registers the item as
 * observable field 0 and sets bit 0x1, and onFieldChange sets the same bit on a whole-object
 * change. invalidateAll sets bit 0x2 and also invalidates the included binding. executeBindings
 * clears the flags and redraws both images when either bit is set, then always runs the included
 * binding; hasPendingBindings reports work pending in either binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.databinding.ProgressContainerBinding;
import app.ui.image.ImageViewBinder;
import app.model.points.VoucherTextItem;
import com.google.android.material.appbar.AppBarLayout;
import com.onegalleface.ogf.R;

public class QrCodeScreenBinding extends QrCardBinding {
    public final CoordinatorLayout coordinator;
    public final AppBarLayout appBar;
    public final FrameLayout frame;
    public final ProgressContainerBinding progressContainer;
    public long dirtyFlags;
    
    public QrCodeScreenBinding(final DataBindingComponent component, final View root) {
        // Ten slots: the includes table places the progress container layout inside the frame and
        // stores it at slot 6, and indexMap places four more views at slots 5, 7, 8 and 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, QrCodeScreenBinding.includes, QrCodeScreenBinding.indexMap));
    }

    private QrCodeScreenBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        super(component, root, 1, (ImageView)objects[4], (ConstraintLayout)objects[7], (ImageView)objects[3], (CardView)objects[9], (TextView)objects[8], (View)objects[5]);
        this.dirtyFlags = -1L;
        this.leftIcon.setTag((Object)null);
        this.coordinator = (CoordinatorLayout)objects[0];
        this.coordinator.setTag((Object)null);
        this.appBar = (AppBarLayout)objects[1];
        this.appBar.setTag((Object)null);
        this.frame = (FrameLayout)objects[2];
        this.frame.setTag((Object)null);
        this.progressContainer = (ProgressContainerBinding)objects[6];
        // Marking the included binding as contained makes its rebind requests go through this
        // binding.
        this.setContainedBinding(this.progressContainer);
        this.rightIcon.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final VoucherTextItem changed = (VoucherTextItem)o;
                // Only field id 0, a whole-object change, marks the item dirty; single-property
                // changes return false and cause no redraw.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VoucherTextItem model = this.item;
        final long n = dirtyFlags & 0x3L;
        String barcode = null;
        String qrCode = null;
        // With a null item both codes stay null, but both images are still refreshed with those
        // null values.
        if (n != 0L && model != null) {
            barcode = model.barcode;
            qrCode = model.qrCode;
        }
        if (n != 0L) {
            ImageViewBinder.setBarcodeImage(this.leftIcon, barcode, false);
            ImageViewBinder.setQrCodeImage(this.rightIcon, qrCode, false);
        }
        // The included binding is executed on every pass, even when this binding had no dirty
        // bits, so its pending changes are applied together with the parent's.
        this.progressContainer.executeBindingsInternal();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding counts as pending whenever the included progress container still has work,
        // even if its own flags are zero.
        if (this.progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the included binding as well keeps a full refresh from leaving the progress
        // container's views stale.
        this.progressContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setItem(final VoucherTextItem voucherTextItem) {
        this.updateRegistration(0, voucherTextItem);
        this.item = voucherTextItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);

        super.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes;
    
    public static final SparseIntArray indexMap;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The view_progress_container layout is included under the view at slot 2, and its binding
        // is stored at slot 6.
        QrCodeScreenBinding.includes.setIncludes(2, new String[] { "view_progress_container" }, new int[] { 6 }, new int[] { R.layout.view_progress_container });
        indexMap = new SparseIntArray();
        QrCodeScreenBinding.indexMap.put(R.id.toolbar_layout, 5);
        QrCodeScreenBinding.indexMap.put(R.id.container, 7);
        QrCodeScreenBinding.indexMap.put(R.id.qr_subtitle, 8);
        QrCodeScreenBinding.indexMap.put(R.id.qr_code_container, 9);
    }
}
