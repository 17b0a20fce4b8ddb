/*
 * Builds Retrofit service implementations for a given base URL, with Gson conversion and 60-second
 * connect and read timeouts.
 */
package app.network2;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates Retrofit service instances that parse JSON with Gson and use 60-second timeouts.
 */
public final class RetrofitFactory {
    /**
     * The last Retrofit built by createService; each call overwrites it.
     */
    public static Retrofit retrofit;
    public static final RetrofitFactory instance = new RetrofitFactory();
    /**
     * One shared builder that gets the same timeouts set again on every call. It is never reset,
     * so settings on it carry into every client built later.
     */
    public static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    /**
     * Each call creates a new OkHttpClient and Retrofit, so callers that want reuse should keep
     * the returned service.
     */
    public static final <S> S createService(String baseUrl, Class<S> serviceClass) {
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient httpClient = httpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(httpClient);
        Retrofit build = retrofitBuilder.build();
        retrofit = build;
        return build.create(serviceClass);
    }
}
