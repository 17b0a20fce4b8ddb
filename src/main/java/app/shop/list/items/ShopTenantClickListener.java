/*
 * A click listener that forwards a tap to the owning ShopDetailTenantItem's TenantSelectListener,
 * passing that item's shop; a null listener makes the tap do nothing.
 */
package app.shop.list.items;

import android.view.View;

public final class ShopTenantClickListener implements View.OnClickListener {

    public final ShopDetailTenantItem tenantItem;

    public ShopTenantClickListener(ShopDetailTenantItem tenantItem) {
        this.tenantItem = tenantItem;
    }

    @Override
    public final void onClick(View view) {
        ShopDetailTenantItem tenantItem = this.tenantItem;

        ShopDetailTenantItem.TenantSelectListener tenantSelectListener = tenantItem.listener;
        if (tenantSelectListener != null)
            tenantSelectListener.onTenantSelected(tenantItem.shop);
    }
}
