/*
 * Observes the save of the user's interests for MyInterestActivity and closes the screen with
 * RESULT_OK whether the save succeeds or fails; other statuses do nothing. The result intent
 * carries redirect_and_finish 1 when activity.redirectAndFinish is set, and refresh 34 otherwise.
 * On success, a UserModel payload is first serialised with the shared Gson and stored under the
 * key user in the private my_prefs.xml preferences.
 */
package app.wallet.voucher.event.myqr;

import android.content.Intent;
import android.content.SharedPreferences;

import com.mall.wallet.view.myqr.MyInterestActivity;

import app.model.member.UserModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;
import androidx.lifecycle.Observer;
import android.app.Activity;
import android.content.Context;


public final class MyInterestSaveObserver implements Observer {
    public final MyInterestActivity activity;

    public MyInterestSaveObserver(MyInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        MyInterestActivity activity = this.activity;
        Resource resource = (Resource) state;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            // The error path shows no error dialog and returns the same result intent as success,
            // so the caller cannot tell the two apart.
            if (ordinal == 1) {
                activity.hideLoading();
                Intent intent = new Intent();
                if (activity.redirectAndFinish) {
                    intent.putExtra("redirect_and_finish", 1);
                } else {
                    intent.putExtra("refresh", 34);
                }
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else {
            Object data = resource.data;
            if (data != null && data instanceof UserModel) {
                UserModel user = (UserModel) data;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // apply writes to disk in the background, but the new value is visible at once to
                // later reads of the same preferences.
                editor.putString("user", GsonHolder.gson.toJson(user)).apply();
            }
            Intent intent = new Intent();
            if (activity.redirectAndFinish) {
                intent.putExtra("redirect_and_finish", 1);
            } else {
                intent.putExtra("refresh", 34);
            }
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            activity.hideLoading();
        }
    }
}
