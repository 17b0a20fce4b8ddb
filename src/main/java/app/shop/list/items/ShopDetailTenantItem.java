/*
 * A list item that shows a Tenant in R.layout.item_shop_detail_tenant and reports taps on its
 * description text. h wraps the shop in a FilterItem for the binding and attaches a
 * ShopTenantClickListener, which passes the shop to this item's TenantSelectListener.
 */
package app.shop.list.items;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.model.loyalty.Tenant;
import app.databinding.ProductDetailBindingBase;
import app.games.item.FilterItem;
import e.m.a.m.a;

public final class ShopDetailTenantItem extends a<ProductDetailBindingBase> {

    public final Tenant shop;
    public TenantSelectListener listener;

    public ShopDetailTenantItem(Tenant shop, TenantSelectListener listener) {
        this.shop = shop;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductDetailBindingBase l(@NonNull View view) {
        ProductDetailBindingBase binding = ProductDetailBindingBase.bind(view);

        return binding;
    }

    @Override
    public void h(@NonNull ProductDetailBindingBase viewBinding, int position) {
        // mask 2: the second argument keeps its default value
        viewBinding.setProduct(new FilterItem(shop, null, 2));

        // A new listener is attached on every bind, and it reads the listener field at click time,
        // so assigning listener later still takes effect.
        viewBinding.descriptionText.setOnClickListener(new ShopTenantClickListener(this));
    }

    @Override
    public int k() {
        return R.layout.item_shop_detail_tenant;
    }

    /**
     * Receives the Tenant whose description was tapped; if no listener is set, taps are ignored.
     */
    public interface TenantSelectListener {
        void onTenantSelected(Tenant tenant);
    }
}
