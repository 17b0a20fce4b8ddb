/*
 * Observer that shows an EdmNotificationDialog for a greeting card once a fetch Resource reports
 * SUCCESS with non-null data. Any other status, or null data, is ignored.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.dialog.EdmNotificationDialog;
import app.data.points.GreetingCardModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;

public final class GiftVoucherDialogCallback<T> implements Observer {
    public final BaseActivity owner;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        GreetingCardModel greetingCardModel;
        Resource resource = (Resource) t;
        if (resource.getStatus() == ResourceStatus.SUCCESS && (greetingCardModel = (GreetingCardModel) resource.getData()) != null) {
            // Mask 1 makes newInstance$default drop the EDM argument, so the dialog renders the
            // greeting-card layout.
            EdmNotificationDialog.Companion.newInstance$default(EdmNotificationDialog.companion, null, greetingCardModel, 1).show(this.owner.getSupportFragmentManager(), "GIFT_VOUCHER_TRANS_DIALOG");
        }
    }

    public GiftVoucherDialogCallback(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }
}
