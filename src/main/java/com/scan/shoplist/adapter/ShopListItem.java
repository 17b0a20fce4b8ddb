package com.scan.shoplist.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.mall.picker.ReceiptDetails;
import app.model.loyalty.Tenant;
import app.ui.binding4.ReceiptDetailBinding;

/**
 * One shop row of the receipt shop list (receipt_shop_list_item): logo, name and unit.
 */
public final class ShopListItem extends BindableItem<ReceiptDetailBinding> {
    public final Tenant tenant;

    public ShopListItem(Tenant tenant) {
        this.tenant = tenant;
    }

    @Override
    public int getLayout() {
        return R.layout.receipt_shop_list_item;
    }

    @Override
    protected ReceiptDetailBinding initializeViewBinding(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void bind(ReceiptDetailBinding viewBinding, int position) {
        // No label: the row shows the shop only.
        ReceiptDetails details = new ReceiptDetails();
        details.details = tenant;
        viewBinding.setReceipt(details);
        viewBinding.executePendingBindings();
    }
}
