/*
 * Starts a login through FacebookActivity when the view is clicked, asking only for read
 * permissions. The handler shows loading and builds a request with those permissions and a fresh
 * UUID. It then logs a start event with a JSON extras bundle, registers a callback under the
 * request code, and launches FacebookActivity for a result. If no activity resolves for the
 * intent, or the launch throws ActivityNotFoundException, it passes ERROR and an exception to
 * loginManager.c and then throws that exception out of onClick.
 */
package app.signup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.FacebookActivity;
import com.mall.user.view.LoginActivity;

import e.e.j0;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity activity2 = this.activity;
        activity2.showLoading();
        e.e.o0.y.a().d();
        e.e.o0.y loginManager = e.e.o0.y.a();
        Collection<String> permissions = Arrays.asList("email", "public_profile", "user_friends");
        // Stays false unless startActivityForResult returns normally, and it alone decides whether
        // the failure path at the end runs.
        boolean started = false;
        // Only read permissions may be requested here.
        if (permissions != null) {
            for (String permission : permissions) {
                // Any listed permission for which e.e.o0.y.b returns true aborts the click with an
                // exception before a request is built. Loading has already been shown at that
                // point.
                if (e.e.o0.y.b(permission)) {
                    throw new e.e.n_2(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission));
                }
            }
        }
        e.e.o0.r_2 loginConfig = new e.e.o0.r_2(permissions);
        Log.w(e.e.o0.y.c_3,
                "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        // Each click builds a new request with NATIVE_WITH_FALLBACK, FRIENDS, "rerequest" and a
        // random UUID. The permission set is an unmodifiable copy of loginConfig.a_4, or an empty
        // set when that is null.
        e.e.o0.q_2.d loginRequest = new e.e.o0.q_2.d(e.e.o0.p_2.NATIVE_WITH_FALLBACK,
                Collections.unmodifiableSet(loginConfig.a_4 != null ? new HashSet<>(loginConfig.a_4) : new HashSet<>()), e.e.o0.c.FRIENDS,
                "rerequest", e.e.r_2.c(), UUID.randomUUID().toString(), e.e.o0.b0.FACEBOOK, loginConfig.b_3);
        loginRequest.j = e.e.a.a();
        loginRequest.n = null;
        loginRequest.o = false;
        loginRequest.q = false;
        loginRequest.r = false;
        // Logs the start of the login attempt.
        e.e.n0.c0.f(activity2, "activity");
        e.e.o0.u loginLogger = e.e.l0.a.a(activity2);
        if (loginLogger != null) {
            String eventName = loginRequest.q ? "foa_mobile_login_start" : "fb_mobile_login_start";
            if (!e.e.n0.g0.m.a.b(loginLogger)) {
                try {
                    Bundle parameters = e.e.o0.u.b(loginRequest.i);
                    // A JSONException while building extras is swallowed. The event is still
                    // logged, only without the "6_extras" entry.
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", loginRequest.e_4.toString());
                        extras.put("request_code", e.e.o0.q_2.i());
                        extras.put("permissions", TextUtils.join(",", loginRequest.f));
                        extras.put("default_audience", loginRequest.g.toString());
                        extras.put("isReauthorize", loginRequest.j);
                        String facebookVersion = loginLogger.c;
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        e.e.o0.b0 targetApp = loginRequest.p;
                        if (targetApp != null) {
                            extras.put("target_app", targetApp.e);
                        }
                        parameters.putString("6_extras", extras.toString());
                    } catch (JSONException ignored) {
                    }
                    e.e.k0.s_2 eventsLogger = loginLogger.a_4;
                    if (j0.c()) {
                        eventsLogger.a_4.f(eventName, null, parameters);
                    }
                } catch (Throwable throwable) {
                    e.e.n0.g0.m.a.a(throwable, loginLogger);
                }
            }
        }
        int requestCode = ((e.e.n0.d.c) null).Login.d();
        e.e.o0.x loginCallback = new e.e.o0.x(loginManager);
        Map<Integer, e.e.n0.d.a> map = e.e.n0.d.b;
        // The callback is stored only if the request code is absent, so a callback already
        // registered under that code is kept and the new loginCallback is dropped.
        synchronized (e.e.n0.d.class) {
            synchronized (e.e.n0.d.c) {
                if (!map.containsKey(Integer.valueOf(requestCode))) {
                    map.put(Integer.valueOf(requestCode), loginCallback);
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(e.e.r_2.b(), FacebookActivity.class);
        intent.setAction(loginRequest.e_4.toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", loginRequest);
        intent.putExtra("com.facebook.LoginFragment:Request", bundle);
        // The launch is tried only when the package manager resolves an activity for the intent.
        // The same e.e.o0.q_2.i() value is used both as the request code and as the logged
        // request_code.
        if (!(e.e.r_2.b().getPackageManager().resolveActivity(intent, 0) == null)) {
            try {
                activity2.startActivityForResult(intent, e.e.o0.q_2.i());
                started = true;
            } catch (ActivityNotFoundException unused) {
            }
        }
        // Reaching this point with started still false means either nothing resolved or the launch
        // threw. Both cases report an error and then throw.
        if (!started) {
            e.e.n_2 exception = new e.e.n_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            loginManager.c(activity2, e.e.o0.q_2.e_2.b.ERROR, null, exception, false, loginRequest);
            throw exception;
        }
    }
}
