/*
 * Binds a layout whose root is a CoordinatorLayout holding an AppBarLayout, a toolbar and a ZXing
 * scanner view. The constructor fills a four-slot array through ViewDataBinding.C with
 * sViewsWithIds, keeps the root and the app bar, clears both tags, tags the root view with this
 * binding and calls y. The dirty flag is the only state: y sets it to 1, j resets it to 0, v
 * reports whether it is non-zero, and D returns false for any change.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.onegalleface.ogf.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrScannerBinding extends QrScannerBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final CoordinatorLayout mboundView0;
    public final AppBarLayout appBar;

    static {
        sViewsWithIds.put(R.id.toolbar_scan_qr, 2);
        sViewsWithIds.put(R.id.scanner, 3);
    }

    public QrScannerBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QrScannerBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZXingScannerView) bindings[3], (View) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Slot 1 has no entry in sViewsWithIds; this binding keeps it as appBar and clears its
        // tag.
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
