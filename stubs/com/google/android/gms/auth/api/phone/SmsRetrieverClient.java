// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (SMS Retriever, not served): starting the
// user-consent listener succeeds at once; a message arrives only as a broadcast a test sends
// (SmsRetriever.userConsentBroadcast).
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
