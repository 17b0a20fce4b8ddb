/*
 * Guards the cart's select-all checkbox. It collects the VoucherModel entries from listSection.y()
 * and lets the select go ahead only if every one has selling amount unit 1 or every one has unit
 * 2. A mix unchecks the box and shows a toast. Otherwise the activity selects or clears all items
 * to match the box and recalculates the total with no single item.
 */
package e.a.h.e.cart;

import android.view.View;
import android.widget.Toast;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;
import com.onegalleface.ogf.R;

import app.databinding.ItemsListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CartSelectClickListener implements View.OnClickListener {
    public final ShoppingCartActivity activity;

    public CartSelectClickListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean allUomOne;
        ShoppingCartActivity shoppingCartActivity = this.activity;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(shoppingCartActivity, "this$0");
        List<e.m.a.e_2> groups = shoppingCartActivity.listSection.y();
        ArrayList vouchers = new ArrayList();
        for (Object group : groups) {
            if (group instanceof VoucherModel) {
                vouchers.add(group);
            }
        }
        // With no vouchers both flags stay true, so an empty cart always passes.
        boolean allUomTwo = true;
        // Every selected voucher must use the same selling amount unit
        if (vouchers.isEmpty()) {
            allUomOne = true;
        } else {
            allUomOne = true;
            Iterator it = vouchers.iterator();
            while (it.hasNext()) {
                Integer sellingAmountUom = ((VoucherModel) it.next()).reward.getSellingAmountUom();
                // A null unit counts as not 1, so one voucher without a unit fails this check.
                if (sellingAmountUom == null || sellingAmountUom.intValue() != 1) {
                    allUomOne = false;
                    break;
                }
            }
        }
        if (vouchers.isEmpty()) {
            allUomTwo = true;
        } else {
            Iterator it2 = vouchers.iterator();
            while (it2.hasNext()) {
                Integer sellingAmountUom2 = ((VoucherModel) it2.next()).reward.getSellingAmountUom();
                if (sellingAmountUom2 == null || sellingAmountUom2.intValue() != 2) {
                    allUomTwo = false;
                    break;
                }
            }
        }
        // Example: units 1 and 2 fail both checks and are rejected, while units 2 and 2 pass
        // through allUomTwo.
        if (!allUomOne && !allUomTwo) {
            ItemsListBinding itemsListBinding = shoppingCartActivity.mBinding;
            if (itemsListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The box is unchecked before the toast so it does not show a select that the code
            // refused.
            itemsListBinding.progressBinding.checkBox.setChecked(false);
            Toast.makeText(shoppingCartActivity, shoppingCartActivity.getString(R.string.please_select_with_same), Toast.LENGTH_SHORT).show();
            return;
        }
        ItemsListBinding itemsListBinding2 = shoppingCartActivity.mBinding;
        if (itemsListBinding2 != null) {
            // selectAll follows the box's current state, so the same handler both selects and
            // clears.
            shoppingCartActivity.selectAll(itemsListBinding2.progressBinding.checkBox.isChecked());
            shoppingCartActivity.calculateTotal((VoucherModel) null, true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
