/*
 * A list item for one shop in R.layout.shop_list_item, carrying the shop and a shopAlphabetical
 * string. h wraps both in a FilterItem for the binding and shows nameText only when
 * shopAlphabetical is not empty.
 */
package app.shop.list.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.model.loyalty.Tenant;
import app.databinding.ProductItemBindingBase;
import app.games.item.FilterItem;
import e.m.a.m.a;

public final class ShopListItem extends a<ProductItemBindingBase> {

    public Tenant shop;
    public String shopAlphabetical;

    public ShopListItem(@NonNull Tenant shop, @NonNull String shopAlphabetical) {
        this.shop = shop;
        this.shopAlphabetical = shopAlphabetical;
    }

    @NonNull
    @Override
    public ProductItemBindingBase l(@NonNull View view) {
        ProductItemBindingBase binding = ProductItemBindingBase.bind(view);

        return binding;
    }

    @Override
    public void h(@NonNull ProductItemBindingBase viewBinding, int position) {
        viewBinding.setProduct(new FilterItem(shop, shopAlphabetical));

        // For example, "B" has length 1 and makes nameText visible, while "" hides it with GONE,
        // so it takes no space.
        boolean havingAlphabet = shopAlphabetical.length() > 0;
        TextView textView = viewBinding.nameText;

        if (havingAlphabet) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public int k() {
        return R.layout.shop_list_item;
    }
}
