package app.payment.sdk.util;

import android.app.Activity;
import android.content.Intent;

import app.payment.result.ResultInfo;
import e.h.a.log.Logger;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// Ends a payment screen with its result: the codes of a failure (read back as CANCELLED_STATUS and
// ACTION_STATUS), or the success data.
public final class PaymentResultSender {
    public static final String TAG = "PaymentResultSender";

    public static void sendResult(ResultInfo info, Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("com.quamera.enets.view.extra.CANCELLED_STATUS", info.responseCode);
        intent.putExtra("com.quamera.enets.view.extra.ACTION_STATUS", info.actionCode);
        Logger.error(TAG, "error " + info.responseCode + " " + info.actionCode);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    public static void send(ResultInfo info, Activity activity) {
        sendResult(info, activity);
    }

    public static void sendSuccessResult(Activity activity, Intent data) {
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
