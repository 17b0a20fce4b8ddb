/*
 * Observer of a Resource carrying a country list for GiftItActivity, branching on the status
 * ordinal. On ordinal 0 it copies each CountryModel into a new CountryItem and replaces the items
 * of the activity's contactViewModel with them, selecting the first. It then sets that model on
 * the form binding and hides loading. On ordinal 1 it hides loading and shows the error dialog
 * when an error is present. Other ordinals do nothing.
 */
package app.gift.ui;

import app.common.model.CountryModel;
import app.ui.binding3.PageFormBinding;
import app.gift.models.CountryItem;
import app.model.points.VoucherState;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;

import com.mall.wallet.view.GiftItActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class GiftSubmitObserver implements Observer {
    public final GiftItActivity activity;

    public GiftSubmitObserver(GiftItActivity giftItActivity) {
        this.activity = giftItActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GiftItActivity giftItActivity = this.activity;
        Resource resource = (Resource) obj;
        GiftItActivity.Companion giftItActivity2 = GiftItActivity.Companion;
        Intrinsics.checkNotNullParameter(giftItActivity, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                giftItActivity.hideLoading();
                ErrorModel errorModel = resource.error;
                if (errorModel != null) {
                    ErrorDialogHelper.instance.showError(giftItActivity, errorModel);
                }
            }
        } else {
            Object obj2 = resource.data;
            // Data that is not a List skips the copy, but the form is still given its model and
            // loading is hidden below.
            if (obj2 instanceof List) {
                // The list must be an ArrayList of CountryModel for these casts to succeed.
                Iterable iterable = (ArrayList) obj2;
                VoucherState voucherState = giftItActivity.contactViewModel;
                // Without a contactViewModel the received list is dropped.
                if (voucherState != null) {
                    Intrinsics.checkNotNullParameter(iterable, "list");
                    ArrayList arrayList = new ArrayList<>();
                    for (CountryModel countryModel : (Iterable<CountryModel>) iterable) {
                        // Only the dial code, id, default flag and name are copied;
                        // CountryItem.toString then prints them as "Name (code)".
                        CountryModel countryItem = new CountryItem();
                        countryItem.setDialCode(countryModel.getDialCode());
                        countryItem.setId(countryModel.getId());
                        countryItem.setIsDefault(countryModel.getIsDefault());
                        countryItem.setName(countryModel.getName());
                        arrayList.add(countryItem);
                    }
                    // Clearing first makes the new list replace any earlier one instead of
                    // appending to it.
                    voucherState.items.clear();
                    voucherState.items.addAll(arrayList);
                    // The first country becomes selected, or null when the list was empty, so an
                    // empty response clears the selection.
                    voucherState.selected = CollectionsKt.firstOrNull(voucherState.items);
                }
            }
            PageFormBinding pageFormBinding = giftItActivity.binding;
            if (pageFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The binding gets contactViewModel even when it is null, after the check above has
            // thrown for a binding that was never assigned.
            pageFormBinding.setModel(giftItActivity.contactViewModel);
            giftItActivity.hideLoading();
        }
    }
}
