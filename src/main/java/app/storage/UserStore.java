/*
 * Persists the signed-in user as Gson JSON under "user" in "my_prefs.xml", and combines it with
 * the stored token to decide whether someone is logged in.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.points.ExpiringPointModel;
import app.model.member.UserModel;

public final class UserStore {
    public static final SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static final void saveUser(Context context, UserModel user) {
        GsonHolder gsonHolder = GsonHolder.instance;
        getPreferences(context).edit().putString("user", GsonHolder.gson.toJson(user)).apply();
    }

    public static final void clearUser(Context context) {
        // Gson serializes null as the text "null", which getUser reads back as null.
        saveUser(context, null);
    }

    public static final UserModel getUser(Context context) {
        GsonHolder gsonHolder = GsonHolder.instance;
        // Gson returns null for both the empty default and "null", so this is null when no user is
        // stored.
        return GsonHolder.gson.fromJson(getPreferences(context).getString("user", ""), UserModel.class);
    }

    public static final ExpiringPointModel getPoint(Context context) {
        GsonHolder gsonHolder = GsonHolder.instance;
        // Returns null when "point" is absent, since the empty default parses to null.
        String point = getPreferences(context).getString("point", "");
        return GsonHolder.gson.fromJson(point, ExpiringPointModel.class);
    }

    public static final boolean isLoggedIn(Context context) {
        UserModel user = getUser(context);
        boolean isLoggedIn = user != null;
        if (isLoggedIn) {
            SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            String token = preferences.getString("token", "");
            // XOR with true negates the emptiness test, so being logged in needs both a stored
            // user and a non-empty token; a user with token "" counts as logged out.
            isLoggedIn = (token == null || token.length() == 0) ^ true;
        }
        return isLoggedIn;
    }
}
