package app.wallet.voucher.event.myqr;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.binding3.PlaceHolderBinding;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * Placeholder row of the available-voucher list: shows the given message when no voucher can be
 * used at the terminal.
 */
public final class EmptyVoucherItem extends BindableItem<PlaceHolderBinding> {
    public final String message;

    public EmptyVoucherItem(String message) {
        this.message = message;
    }

    @Override
    public int getLayout() {
        return R.layout.item_empty;
    }

    @Override
    public PlaceHolderBinding initializeViewBinding(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void bind(PlaceHolderBinding viewBinding, int position) {
        viewBinding.placeHolder.setText(message);
    }
}
