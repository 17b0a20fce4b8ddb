package app.common.util.network;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Plain HTTP calls outside Retrofit, used for the push device registration.
 */
public final class ServerApi {
    /**
     * Shared source of the random part of the retry backoff.
     */
    public static final Random random = new Random();

    private ServerApi() {
    }

    /**
     * Posts the params as one JSON object. A reply outside 2xx throws IOException, so the caller
     * can retry.
     */
    public static void post(String url, Map<String, Object> params) throws IOException {
        byte[] body = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("Post failed with error code " + status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
