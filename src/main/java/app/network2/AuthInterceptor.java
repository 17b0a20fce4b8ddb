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

import n.o.e_2;
import n.o.j_2;

import q.a0;
import q.c;
import q.d0;
import q.f0;
import q.i0;
import q.j0;
import q.m0;
import q.o0.h.g;
import q.y;
import q.z;

import t.b0;

/**
 * Adds bearer tokens and transparently refreshes access tokens when the backend returns 401.
 */
public final class AuthInterceptor implements a0, c {
    public final Context context;
    public final String baseUrl;

    public AuthInterceptor(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public j0 a(a0.a chain) {
        f0 builder;
        g realChain = (g) chain;
        String path = realChain.f.b.b();
        Locale locale = Locale.getDefault();
        // Lowercasing the path first lets a path with PDF in any case skip the token.
        String lowerCase = path.toLowerCase(locale);
        // PDF requests are sent without the bearer token
        if (n.y.a.c(lowerCase, "pdf", false, 2)) {
            f0 request = realChain.f;
            new LinkedHashMap();
            z url = request.b;
            String method = request.c_3;
            i0 body = request.e_4;
            Map tagMap = request.f_3.isEmpty() ? new LinkedHashMap() : e_2.E(request.f_3);
            y.a headersBuilder = request.d.h();
            if (!(url == null)) {
                y headers = headersBuilder.c();
                byte[] bytes = q.o0.c.a_4;
                // Tags are copied into a read-only map before the request is rebuilt.
                Map immutableMap = tagMap.isEmpty() ? j_2.e : Collections.unmodifiableMap(new LinkedHashMap((Map) tagMap));
                builder = new f0(url, method, headers, body, immutableMap);
            } else {
                throw new IllegalStateException(("url == null").toString());
            }
        } else {
            f0 request = realChain.f;
            new LinkedHashMap();
            z url = request.b;
            String method = request.c_3;
            i0 body = request.e_4;
            Map tagMap = request.f_3.isEmpty() ? new LinkedHashMap() : e_2.E(request.f_3);
            y.a headersBuilder = request.d.h();
            Context context = this.context;
            // This reads the same preferences file and "token" key that TokenStore writes.
            SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", 0);
            String token = preferences.getString("token", "");
            // A missing or empty token leaves the original headers unchanged.
            if (!TextUtils.isEmpty(token)) {
                headersBuilder.d("Authorization");
                String value = "Bearer " + token;
                headersBuilder.a("Authorization", value);
            }
            if (!(url == null)) {
                y headers = headersBuilder.c();
                byte[] bytes = q.o0.c.a_4;
                Map immutableMap = tagMap.isEmpty() ? j_2.e : Collections.unmodifiableMap(new LinkedHashMap((Map) tagMap));
                builder = new f0(url, method, headers, body, immutableMap);
            } else {
                throw new IllegalStateException(("url == null").toString());
            }
        }
        j0 response = realChain.b(builder);
        return response;
    }

    @Override
    public f0 b(m0 route, j0 response) {
        // Locking on this interceptor keeps two 401 responses from refreshing tokens at the same
        // time.
        synchronized (this) {
            // Any status other than 401 returns null and leaves the stored tokens alone.
            if (response.h != 401) {
                return null;
            }
            Context context = this.context;
            String token = TokenStore.getToken(context);
            // Nothing is refreshed when no access token is stored.
            if ((!(token == null || token.length() == 0))) {
                Context context2 = this.context;
                String refreshToken = TokenStore.getPreferences(context2).getString("refreshToken", "");
                // Every refresh builds a new client and Retrofit instance with the same 60-second
                // settings as RetrofitFactory.
                d0.a builder = new d0.a();
                builder.a(60L, TimeUnit.SECONDS);
                builder.b(60L, TimeUnit.SECONDS);
                d0 httpClient = new d0(builder);
                b0.b retrofitBuilder = new b0.b();
                Gson gson = new Gson();
                t.g0.a.a converterFactory = new t.g0.a.a(gson);
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(this.baseUrl);
                retrofitBuilder.b = httpClient;
                b0 build = retrofitBuilder.b();
                AuthApi authService = build.b(AuthApi.class);
                try {
                    // The stored refresh token is sent as a bearer value; if none is stored, just
                    // "Bearer " is sent.
                    t.a0 tokenResponse = authService.refreshToken("Bearer " + refreshToken).d();
                    // If the refresh fails or returns 401, a user_refresh_unauthorized intent is
                    // sent and no retry request is returned.
                    if (!tokenResponse.a() || tokenResponse.a.h == 401) {
                        Intent intent = new Intent("user_refresh_unauthorized");
                        k.s.a.a.a(this.context).c(intent);
                        return null;
                    }
                    AuthTokens tokens = (AuthTokens) tokenResponse.b;
                    // If the response has no body, null is saved for both tokens.
                    TokenStore.saveToken(this.context, tokens != null ? tokens.getAccessToken() : null);
                    TokenStore.saveRefreshToken(this.context, tokens != null ? tokens.getRefreshToken() : null);
                    f0 originalRequest = response.e_4;
                    new LinkedHashMap();
                    z url = originalRequest.b;
                    String method = originalRequest.c_3;
                    i0 body = originalRequest.e_4;
                    Map tagMap = originalRequest.f_3.isEmpty() ? new LinkedHashMap() : e_2.E(originalRequest.f_3);
                    y.a headersBuilder = originalRequest.d.h();
                    // This reads back the token saved above; apply() updates the in-memory
                    // preferences at once, so the new value is already visible here.
                    String value = "Bearer " + TokenStore.getToken(context);
                    y.f.a("Authorization");
                    y.f.b(value, "Authorization");
                    headersBuilder.d("Authorization");
                    headersBuilder.b("Authorization", value);
                    if (!(url == null)) {
                        y headers = headersBuilder.c();
                        byte[] bytes = q.o0.c.a_4;
                        Map immutableMap = tagMap.isEmpty() ? j_2.e : Collections.unmodifiableMap(new LinkedHashMap((Map) tagMap));
                        return new f0(url, method, headers, body, immutableMap);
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
