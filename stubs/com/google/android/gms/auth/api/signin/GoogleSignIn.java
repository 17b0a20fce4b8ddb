// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In, not served). Not signed in:
// getLastSignedInAccount is null and a sign-in result fails with an ApiException (SIGN_IN_REQUIRED), unless a
// test gives the account that signs in with setTestAccount. After a successful sign-in result that account is the
// last signed-in account until the client signs out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static GoogleSignInAccount testAccount;
    private static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    /** Test hook: the account a sign-in gives (null = nobody can sign in). */
    public static synchronized void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
        if (account == null) {
            lastSignedInAccount = null;
        }
    }

    static synchronized void signOut() {
        lastSignedInAccount = null;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /** The result of a sign-in activity: the test account when one is given, else an ApiException. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Not signed in")));
        }
        lastSignedInAccount = testAccount;
        return Tasks.forResult(testAccount);
    }
}
