// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (SMS Retriever user consent, not served).
// Incoming SMS are a device matter: nothing is broadcast by itself. A test builds the broadcast the system would
// send with userConsentBroadcast(message) and sends it; the consent intent it carries holds the message under
// EXTRA_SMS_MESSAGE, as the consent screen's result would.
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient(activity);
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }

    /** Test hook: the SMS_RETRIEVED broadcast for a received message (status SUCCESS, with a consent intent). */
    public static Intent userConsentBroadcast(String message) {
        Intent consentIntent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        consentIntent.putExtra(EXTRA_SMS_MESSAGE, message);
        Intent broadcast = new Intent(SMS_RETRIEVED_ACTION);
        broadcast.putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        broadcast.putExtra(EXTRA_CONSENT_INTENT, consentIntent);
        return broadcast;
    }
}
