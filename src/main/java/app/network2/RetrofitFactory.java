package app.network2;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import q.d0;

import t.b0;

/**
 * Creates Retrofit service instances that parse JSON with Gson and use 60-second timeouts.
 */
public final class RetrofitFactory {
    public static b0 retrofit;
    public static final RetrofitFactory instance = null;
    public static final d0.a httpClientBuilder = new d0.a();

    public static final <S> S createService(String baseUrl, Class<S> serviceClass) {
        // These calls change the shared static builder, so every call sets the same 60-second
        // timeouts on it again.
        httpClientBuilder.a(60L, TimeUnit.SECONDS);
        httpClientBuilder.b(60L, TimeUnit.SECONDS);
        d0 httpClient = new d0(httpClientBuilder);

        b0.b retrofitBuilder = new b0.b();
        Gson gson = new Gson();
        t.g0.a.a converterFactory = new t.g0.a.a(gson);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.a(baseUrl);
        retrofitBuilder.b = httpClient;
        b0 build = retrofitBuilder.b();
        // Each call replaces the stored Retrofit instance, so only the most recent one is kept.
        retrofit = build;
        return build.b(serviceClass);
    }
}
