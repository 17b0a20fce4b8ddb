// Stand-in for com.facebook.FacebookActivity (Facebook login, not used for real), which a login starts for its
// result: it finishes at once with RESULT_OK when a test gave an account (LoginManager.setTestAccount), else
// RESULT_CANCELED; the result carries the login request back. Needs a manifest entry (the login checks that it
// resolves).
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(LoginManager.hasTestAccount() ? RESULT_OK : RESULT_CANCELED, new Intent().putExtras(getIntent()));
        finish();
    }
}
