/*
 * Rebuilds ShoppingCartActivity's list section from a cart-contents result. On a status with
 * ordinal 0 it hides loading and adds a VoucherModel for each RewardModel, with the activity as
 * listener. It then sets an empty-cart placeholder and refreshes the adapter. When every item has
 * selling amount unit 1, or every item has unit 2, it also selects all items and recalculates the
 * total. On ordinal 1 it only hides loading.
 */
package e.a.h.e.cart;

import androidx.lifecycle.Observer;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;
import com.onegalleface.ogf.R;

import app.data.points.RewardModel;
import app.model.resource.Resource;
import app.databinding.ItemsListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartContentsObserver implements Observer<Object> {
    public final ShoppingCartActivity activity;

    public CartContentsObserver(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onChanged(Object value) {
        boolean allUomOne;
        boolean allUomTwo;
        ShoppingCartActivity shoppingCartActivity = this.activity;
        Resource resource = (Resource) value;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            shoppingCartActivity.hideLoading();
            shoppingCartActivity.listSection.v();
            Object data = resource.data;
            // Missing or non-list data skips the unit checks, so nothing is auto-selected, but the
            // placeholder and adapter refresh below still run.
            if (data == null || !(data instanceof List)) {
                allUomOne = false;
                allUomTwo = false;
            } else {
                // The List is cast to ArrayList, and each element is later cast to RewardModel.
                ArrayList arrayList = (ArrayList) data;
                // true when every item (or none) has selling amount unit 1
                allUomOne = true;
                // The first item with a null or different unit ends the scan; with units [1, 1,
                // 2], allUomOne turns false at the third item.
                for (Object next : arrayList) {
                    Integer sellingAmountUom = ((RewardModel) next).getSellingAmountUom();
                    if (sellingAmountUom == null || sellingAmountUom.intValue() != 1) {
                        allUomOne = false;
                        break;
                    }
                }
                // true when every item (or none) has selling amount unit 2
                allUomTwo = true;
                // The same scan for unit 2. A mixed cart such as [1, 2] fails both checks, so
                // select-all is skipped.
                for (Object next : arrayList) {
                    Integer sellingAmountUom = ((RewardModel) next).getSellingAmountUom();
                    if (sellingAmountUom == null || sellingAmountUom.intValue() != 2) {
                        allUomTwo = false;
                        break;
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Items are created unhidden, so each row shows its checkbox, and the activity
                    // receives its check and quantity callbacks.
                    shoppingCartActivity.listSection.u(new VoucherModel((RewardModel) it.next(), false, shoppingCartActivity));
                }
            }
            shoppingCartActivity.updateTitle();
            e.m.a.l_2 cartItems = shoppingCartActivity.listSection;
            String string = shoppingCartActivity.getString(R.string.your_cart_is_empty);
            cartItems.K(new PlaceholderModel(R.drawable.cart_empty_icon, string));
            shoppingCartActivity.listSection.q();
            shoppingCartActivity.adapter.notifyDataSetChanged();
            // An empty list passes both checks, so select-all and the total calculation also run
            // for an empty cart.
            if (allUomOne || allUomTwo) {
                ItemsListBinding itemsListBinding = shoppingCartActivity.mBinding;
                // Ticks the header checkbox to match the selection applied by selectAll(true).
                itemsListBinding.progressBinding.checkBox.setChecked(true);
                shoppingCartActivity.selectAll(true);
                shoppingCartActivity.calculateTotal(null, false);
            }
        } else if (ordinal == 1) {
            shoppingCartActivity.hideLoading();
        }
    }
}
