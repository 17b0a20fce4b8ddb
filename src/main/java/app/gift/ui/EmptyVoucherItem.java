/*
 * List row shown when there are no vouchers. It inflates the empty-voucher layout and, on each
 * bind, wires the placeholder button to a PanelClickListener. That listener holds this item, and
 * through it the ActionCallbacks given at construction.
 */
package app.gift.ui;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.gift.callbacks.ActionCallbacks;
import app.ui.binding3.PlaceholderBindingBase;

public final class EmptyVoucherItem extends BindableItem<PlaceholderBindingBase> {
    public final ActionCallbacks listener;

    public EmptyVoucherItem(ActionCallbacks mListener) {
        listener = mListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_voucher_empty;
    }

    @Override
    public PlaceholderBindingBase initializeViewBinding(View view) {
        return PlaceholderBindingBase.bind(view);
    }

    @Override
    public void bind(PlaceholderBindingBase viewBinding, int position) {
        viewBinding.placeholderButton.setOnClickListener(new PanelClickListener(this));
    }

}
