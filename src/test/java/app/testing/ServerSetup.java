package app.testing;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Security;

import keystore.AndroidKeyStore;
import server.StandInServer;

/**
 * What every area's test setup shares: the stand-in server that a test class starts, with the app pointed at it
 * (system property "mall.baseUrl", read by MyApplication), the app's context and my_prefs, and a member's own calls
 * to the server. It also registers the device's keystore (the stand-in AndroidKeyStore provider), as a phone's platform
 * does.
 */
public class ServerSetup {
    public static StandInServer server;

    protected ServerSetup() {
    }

    public static void startServer() {
        Security.addProvider(new AndroidKeyStore());
        server = StandInServer.start(0);
        System.setProperty("mall.baseUrl", server.baseUrl());
    }

    public static void stopServer() {
        server.stop();
    }

    public static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return context().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
    }

    /** A call to the server as the member with this token (null: as a guest); the answer's body; fails on an error status. */
    public static String request(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null || method.equals("POST")) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null) {
                in.transferTo(out);
            }
        }
        String text = out.toString(StandardCharsets.UTF_8);
        if (code >= 400) {
            throw new IllegalStateException(code + " " + method + " " + path + ": " + text);
        }
        return text;
    }
}
