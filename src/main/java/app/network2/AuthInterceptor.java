/*
 * Attaches the stored access token as a bearer Authorization header to outgoing OkHttp requests
 * and, when a response comes back 401, refreshes the tokens and retries. intercept reads the token
 * from the "my_prefs.xml" preferences, the same file TokenStore writes, and leaves it off for any
 * path containing "pdf". authenticate runs after a 401 and calls the refresh endpoint through a
 * separate Retrofit client. It stores the new pair through TokenStore and returns a copy of the
 * failed request carrying the new token. A null return from authenticate lets the 401 response
 * reach the caller unchanged.
 */
package app.network2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.member.AuthTokens;
import app.network.api.AuthApi;
import app.storage.TokenStore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.collections.MapsKt;

import kotlin.collections.MapsKt;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.text.StringsKt;

/**
 * Adds bearer tokens and transparently refreshes access tokens when the backend returns 401.
 */
public final class AuthInterceptor implements Interceptor, Authenticator {
    /**
     * Used for preference access in both methods and for the local broadcast sent when a refresh
     * is rejected.
     */
    public final Context context;
    /**
     * Base URL of the separate Retrofit client that calls the refresh endpoint.
     */
    public final String baseUrl;

    public AuthInterceptor(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request builder;
        Interceptor.Chain realChain = chain;
        String path = realChain.request().url().encodedPath();
        Locale locale = Locale.getDefault();
        // Lower-casing with the default locale makes the check case-insensitive, so a path like
        // "/files/Report.PDF" also matches.
        String lowerCase = path.toLowerCase(locale);
        // PDF requests are sent without the bearer token
        if (StringsKt.contains(lowerCase, "pdf", false)) {
            Request request = realChain.request();
            new LinkedHashMap();
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            // Tags are copied into a mutable map and later frozen into an unmodifiable one, so the
            // rebuilt request keeps the original's tags.
            Map tagMap = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
            Headers.Builder headersBuilder = request.headers().newBuilder();
            if (!(url == null)) {
                Headers headers = headersBuilder.build();
                byte[] bytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                Map immutableMap = tagMap.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap((Map) tagMap));
                builder = new Request(url, method, headers, body, immutableMap);
            } else {
                throw new IllegalStateException(("url == null").toString());
            }
        } else {
            Request request = realChain.request();
            new LinkedHashMap();
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            Map tagMap = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
            Headers.Builder headersBuilder = request.headers().newBuilder();
            Context context = this.context;
            SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            String token = preferences.getString("token", "");
            // An absent or empty token leaves the headers as they came in, so the request goes out
            // without Authorization.
            if (!TextUtils.isEmpty(token)) {
                // Removing first keeps a single Authorization header even if the caller already
                // set one.
                headersBuilder.removeAll("Authorization");
                String value = "Bearer " + token;
                headersBuilder.add("Authorization", value);
            }
            if (!(url == null)) {
                Headers headers = headersBuilder.build();
                byte[] bytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                Map immutableMap = tagMap.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap((Map) tagMap));
                builder = new Request(url, method, headers, body, immutableMap);
            } else {
                throw new IllegalStateException(("url == null").toString());
            }
        }
        Response response = realChain.proceed(builder);
        return response;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Synchronizing on the interceptor serializes refreshes when several requests get 401 at
        // once, though each one still makes its own refresh call.
        synchronized (this) {
            // Only a 401 triggers a refresh; null tells OkHttp not to retry.
            if (response.code() != 401) {
                return null;
            }
            Context context = this.context;
            String token = TokenStore.getToken(context);
            // Without a stored access token there is nothing to refresh, so the 401 is passed
            // through as is.
            if ((!(token == null || token.length() == 0))) {
                Context context2 = this.context;
                String refreshToken = TokenStore.getPreferences(context2).getString("refreshToken", "");
                // A fresh client with only timeouts and no interceptor or authenticator, so a 401
                // from the refresh call itself ends in the check below instead of re-entering this
                // method.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient httpClient = builder.build();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                Gson gson = new Gson();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                retrofitBuilder.addConverterFactory(converterFactory);
                retrofitBuilder.baseUrl(this.baseUrl);
                retrofitBuilder.client(httpClient);
                Retrofit build = retrofitBuilder.build();
                AuthApi authService = build.create(AuthApi.class);
                try {
                    // execute() blocks the current thread until the refresh answers, and sends the
                    // refresh token as the bearer value.
                    retrofit2.Response<AuthTokens> tokenResponse = authService.refreshToken("Bearer " + refreshToken).execute();
                    // A rejected refresh broadcasts "user_refresh_unauthorized" locally for
                    // listeners to react, then gives up on the retry.
                    if (!tokenResponse.isSuccessful() || tokenResponse.raw().code() == 401) {
                        Intent intent = new Intent("user_refresh_unauthorized");
                        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
                        return null;
                    }
                    AuthTokens tokens = (AuthTokens) tokenResponse.body();
                    // A null body stores null for both tokens, which with putString removes the
                    // keys.
                    TokenStore.saveToken(this.context, tokens != null ? tokens.getAccessToken() : null);
                    TokenStore.saveRefreshToken(this.context, tokens != null ? tokens.getRefreshToken() : null);
                    Request originalRequest = response.request();
                    new LinkedHashMap();
                    HttpUrl url = originalRequest.url();
                    String method = originalRequest.method();
                    RequestBody body = originalRequest.body();
                    Map tagMap = originalRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(originalRequest.getTags$okhttp());
                    Headers.Builder headersBuilder = originalRequest.headers().newBuilder();
                    // The token is read back from the store. apply() has already updated the
                    // in-memory preferences, so this is the token just saved.
                    String value = "Bearer " + TokenStore.getToken(context);
                    headersBuilder.removeAll("Authorization");
                    headersBuilder.add("Authorization", value);
                    if (!(url == null)) {
                        Headers headers = headersBuilder.build();
                        byte[] bytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                        Map immutableMap = tagMap.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap((Map) tagMap));
                        return new Request(url, method, headers, body, immutableMap);
                    } else {
                        throw new IllegalStateException(("url == null").toString());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
    }
}
