/*
 * Dialog button listener that closes GiftItActivity with RESULT_OK and an intent whose
 * "redirect_and_finish" extra is 3.
 */
package app.gift.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.mall.wallet.view.GiftItActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCloseDialogListener implements DialogInterface.OnClickListener {
    public final GiftItActivity activity;

    public GiftCloseDialogListener(GiftItActivity giftItActivity) {
        this.activity = giftItActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        GiftItActivity.Companion giftItActivity = GiftItActivity.Companion;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intent intent = new Intent();
        intent.putExtra("redirect_and_finish", 3);
        // The result must be set before finish() so it is delivered to the activity that started
        // this one; the dialog's button and which arguments don't affect the outcome.
        activity2.setResult(Activity.RESULT_OK, intent);
        activity2.finish();
    }
}
