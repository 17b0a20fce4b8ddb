package app.testing;

import android.content.Context;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.model.member.UserModel;
import app.storage.GsonHolder;
import app.storage.TokenStore;
import app.storage.UserStore;
import server.StandInServer;

/**
 * A member on the stand-in server for tests whose job starts signed in: signed up through the server's own calls
 * (one-time code, register), and the session kept in my_prefs as the app's sign-in keeps it.
 */
public final class Members {
    public static final String PASSWORD = "Secret123!";

    private Members() {
    }

    /** Signs up a new member with this phone number (dial code included, e.g. "+6591230001") and signs it in. */
    public static UserModel signUpAndIn(Context context, StandInServer server, String phone) throws IOException, InterruptedException {
        JsonObject code = new JsonObject();
        code.addProperty("PhoneNumber", phone);
        code.addProperty("Type", 1);
        post(server, "user/api/device/otp/request", code);
        JsonObject register = new JsonObject();
        register.addProperty("PhoneNumber", phone);
        register.addProperty("Password", PASSWORD);
        register.addProperty("OTPCode", server.otp(phone, 1));
        post(server, "user/api/user/register", register);
        return signIn(context, server, phone);
    }

    /** Signs in an existing member and stores user, token and refresh token as the app does. */
    public static UserModel signIn(Context context, StandInServer server, String phone) throws IOException, InterruptedException {
        JsonObject login = new JsonObject();
        login.addProperty("PhoneNumber", phone);
        login.addProperty("Password", PASSWORD);
        UserModel user = GsonHolder.gson.fromJson(post(server, "user/api/auth/login", login), UserModel.class);
        UserStore.saveUser(context, user);
        TokenStore.saveToken(context, user.getAccessToken());
        TokenStore.saveRefreshToken(context, user.getRefreshToken());
        return user;
    }

    private static String post(StandInServer server, String path, JsonObject body) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            throw new IOException(path + ": " + response.statusCode() + " " + response.body());
        }
        return response.body();
    }
}
