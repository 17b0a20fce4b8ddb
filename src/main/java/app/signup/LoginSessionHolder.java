package app.signup;

import android.content.Context;

import app.model.request.RequestLoginOAuthModel;
import app.storage.DeviceIdStore;
import com.mall.user.view.LoginActivity;

import org.json.JSONObject;

/**
 * Holds the activity and the Facebook token of a sign-in. When the Graph "me" answer comes, the
 * member is signed in with that Facebook account (OAuth type 1) through ExternalLogin.
 */
public final class LoginSessionHolder implements e.e.v.d {

  public final LoginActivity activity;
  public final e.e.a callback;

  public LoginSessionHolder(LoginActivity activity, e.e.a callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void onCompleted(JSONObject object, Object response) {
    // Without an answer (a failed Graph request) nothing is sent.
    if (object == null || activity.getViewModel18() == null) {
      return;
    }
    RequestLoginOAuthModel request = new RequestLoginOAuthModel(object.optString("id"), callback.getToken(), 1);
    activity.showLoading();
    String firebaseToken = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("firebaseToken", "");
    activity.getViewModel18().loginOAuth(request, DeviceIdStore.getDeviceId(activity), firebaseToken).observe(activity, new LoginSuccessObserver(activity, 1));
  }
}
