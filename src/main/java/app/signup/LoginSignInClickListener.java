/*
 * Starts Google sign-in when the button is tapped. It shows loading, builds a sign-in intent from
 * the activity's Google sign-in client, and launches it for a result. The branch is picked by
 * indexing h_2.a_4 with d() minus one.
 */
package app.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.mall.user.view.LoginActivity;

public final class LoginSignInClickListener implements View.OnClickListener {

  public final LoginActivity activity;

  public LoginSignInClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    LoginActivity activity = this.activity;
    activity.showLoading();
    e.g.a.c.b.a.e.a signInClient = activity.getGoogleSignInClient();
    Intent signInIntent;
    if (signInClient == null) {
      signInIntent = null;
    } else {
      Context context = signInClient.a_4;
      // The sign-in intent depends on the implementation the client resolved
      switch (e.g.a.c.b.a.e.h_2.a_4[signInClient.d() - 1]) {
        case 1: {
          GoogleSignInOptions options = (GoogleSignInOptions) signInClient.c_3;
          e.g.a.c.b.a.e.c.h_2.a.a("getFallbackSignInIntent()");
          signInIntent = e.g.a.c.b.a.e.c.h_2.a(context, options);
          // Only this case and the default set an action on the intent; case 2 keeps the intent
          // exactly as built.
          signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
          break;
        }
        case 2:
          signInIntent = e.g.a.c.b.a.e.c.h_2.a(context, (GoogleSignInOptions) signInClient.c_3);
          break;
        default: {
          GoogleSignInOptions options = (GoogleSignInOptions) signInClient.c_3;
          e.g.a.c.b.a.e.c.h_2.a.a("getNoImplementationSignInIntent()");
          signInIntent = e.g.a.c.b.a.e.c.h_2.a(context, options);
          signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
          break;
        }
      }
    }
    // Request code 99 is what the activity must match when the sign-in result comes back.
    activity.startActivityForResult(signInIntent, 99);
  }
}
