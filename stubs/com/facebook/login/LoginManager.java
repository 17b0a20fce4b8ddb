// Stand-in for com.facebook.login.LoginManager (Facebook login, a sign-in service: not used for real); e.e.o0.y is
// the same manager under its shortened name. Not signed in unless a test gives an account with setTestAccount:
// when the login activity (FacebookActivity) returns, the callback registered with registerCallback gets a success
// with that account's token if the result is RESULT_OK and an account was given, else a cancel. The permissions
// the login asked for that the account does not list are the token's declined ones.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.Profile;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    private static String testToken;
    private static String testUserId;
    private static Set<String> testPermissions;

    protected LoginManager() {
    }

    public static LoginManager getInstance() {
        return e.e.o0.y.a();
    }

    /** Test hook: the account a login gives (a null token = nobody can sign in). */
    public static synchronized void setTestAccount(String token, String userId, Collection<String> permissions) {
        testToken = token;
        testUserId = userId;
        testPermissions = permissions == null ? new HashSet<String>() : new HashSet<>(permissions);
    }

    public static synchronized boolean hasTestAccount() {
        return testToken != null;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    public void registerCallback(CallbackManager callbackManager, final e.e.l_2 callback) {
        if (!(callbackManager instanceof e.e.n0.d)) {
            throw new e.e.n_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((e.e.n0.d) callbackManager).register(e.e.o0.q_2.i(), new e.e.n0.d.a() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                return LoginManager.this.onActivityResult(resultCode, data, callback);
            }
        });
    }

    /** The login activity's result: success with the test account's token, else cancel. */
    protected boolean onActivityResult(int resultCode, Intent data, e.e.l_2 callback) {
        e.e.a token = null;
        synchronized (LoginManager.class) {
            if (resultCode == Activity.RESULT_OK && testToken != null) {
                Set<String> declined = new HashSet<>();
                android.os.Bundle request = data == null ? null : data.getBundleExtra("com.facebook.LoginFragment:Request");
                e.e.o0.q_2.d asked = request == null ? null : (e.e.o0.q_2.d) request.getParcelable("request");
                if (asked != null) {
                    declined.addAll(asked.f);
                    declined.removeAll(testPermissions);
                }
                token = new e.e.a(testToken, e.e.r_2.c(), testUserId, testPermissions, declined);
            }
        }
        if (token == null) {
            if (callback != null) {
                callback.a();
            }
            return true;
        }
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(token.getUserId(), null));
        if (callback != null) {
            callback.b(new e.e.o0.a0(token, token.getPermissions(), token.g));
        }
        return true;
    }
}
