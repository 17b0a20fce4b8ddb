/*
 * Base binding whose constructor takes a ZXing scanner view and a toolbar view and forwards only
 * the first three arguments to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class QrScannerBaseBinding extends ViewDataBinding {
    public QrScannerBaseBinding(Object localFieldId, View rootView, int root, ZXingScannerView zXingScannerView, View view) {
        super(localFieldId, rootView, root);
    }
}
