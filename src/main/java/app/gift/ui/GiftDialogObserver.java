/*
 * Observer of a Resource that ends a gift request in GiftItActivity, branching on the status
 * ordinal. On ordinal 0 it hides loading, and when the data is a ResultModel whose getResult() is
 * true it first shows a success dialog whose OK button closes the activity through
 * GiftCloseDialogListener. On ordinal 1 it hides loading and shows the error through
 * ErrorDialogHelper when one is present. Any other ordinal changes nothing.
 */
package app.gift.ui;

import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import app.response.model.ResultModel;

import com.mall.wallet.view.GiftItActivity;
import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class GiftDialogObserver implements Observer {
    public final GiftItActivity activity;

    public GiftDialogObserver(GiftItActivity giftItActivity) {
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
            Object t = resource.data;
            if (t != null && (t instanceof ResultModel) && ((ResultModel) t).getResult()) {
                androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(giftItActivity);
                aVar.setMessage(R.string.gifted_success);
                aVar.setPositiveButton(android.R.string.ok, new GiftCloseDialogListener(giftItActivity));
                // Not cancelable, so back presses and outside touches cannot dismiss it; OK, which
                // finishes the activity, is the only way out.
                aVar.setCancelable(false);
                aVar.show();
            }
            // Loading is hidden on ordinal 0 whether or not the dialog appeared, e.g. also when
            // getResult() is false or the data is null.
            giftItActivity.hideLoading();
        }
    }
}
