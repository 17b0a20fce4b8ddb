/*
 * Abstract base for a binding that holds one VoucherDetailItem in mViewModel; the concrete
 * subclass renders it.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherDetailItem;

public abstract class ExpiryDateBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    // variables
    public VoucherDetailItem mViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public ExpiryDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(VoucherDetailItem viewModel);

}
