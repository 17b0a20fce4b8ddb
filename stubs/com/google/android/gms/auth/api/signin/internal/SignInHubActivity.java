// Stand-in for Google Sign-In's sign-in activity (not served), which the sign-in intent opens: it finishes at once,
// with RESULT_OK when a test gave an account (GoogleSignIn.setTestAccount), else RESULT_CANCELED.
// Needs a manifest entry.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean signedIn = GoogleSignIn.getSignedInAccountFromIntent(getIntent()).isSuccessful();
        setResult(signedIn ? RESULT_OK : RESULT_CANCELED, new Intent());
        finish();
    }
}
