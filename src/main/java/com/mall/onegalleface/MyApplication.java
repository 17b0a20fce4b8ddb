/*
 * Sets up process-wide state when the app starts. attachBaseContext replaces the base context with
 * one forced to English, then installs multidex. onCreate fills the static fields of AppGlobals,
 * adds two AuthInterceptor instances to the shared OkHttp builder in RetrofitFactory, writes three
 * settings to the "my_prefs.xml" preferences, turns on Crashlytics and Analytics data collection,
 * hands FirebaseTokenSaver to the instance-id task and attaches a PaymentResultObserver. The
 * static instance field stays null until onCreate assigns it.
 */
package com.mall.onegalleface;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import app.core.AppGlobals;
import app.network2.AuthInterceptor;
import app.network2.RetrofitFactory;
import app.cache.ResultCache;
import app.splash.FirebaseTokenSaver;
import app.splash.PaymentResultObserver;

import e.g.a.c.g.j.f;
import e.g.a.c.g.j.g0;
import e.g.a.c.k.f0;
import e.g.a.c.k.i;
import e.g.a.c.k.j_2;
import e.g.b.d;
import e.g.b.r.e_2;
import e.g.b.r.f.g.b0;
import e.g.b.r.f.g.v;
import e.g.b.x.u;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import androidx.multidex.MultiDex;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

public class MyApplication extends Application {
    public static MyApplication instance;

    /**
     * Forces the process default locale and the given context's configuration to English, then
     * returns a new context built from that configuration. On API 24 and later the locale goes
     * through a LocaleList via setLocales, and earlier versions take the single locale through
     * setLocale. The default locale changes whichever context is passed.
     */
    public final Context withEnglishLocale(Context context) {
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(locale);
        }
        Context wrappedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(wrappedContext, "context.createConfigurationContext(configuration)");
        return wrappedContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The English wrapper has to be applied here because super.attachBaseContext sets the base
        // context only once; MultiDex.install then runs against the attached context.
        super.attachBaseContext(withEnglishLocale(base));
        // Install the secondary dex files unless the VM already supports multidex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both literals are equal, so versionText always takes the first value.
        String versionText = Intrinsics.areEqual("production", "production") ? "2.0.5" : "2.0.5 (30)";

        Intrinsics.checkParameterIsNotNull(this, "context");
        AppGlobals.context = this;
        Intrinsics.checkParameterIsNotNull("https://rewardsapiv2.example", "url");
        // A JVM system property named mall.baseUrl overrides the built-in base URL when it is set.
        AppGlobals.baseUrl = System.getProperty("mall.baseUrl", "https://rewardsapiv2.example");
        Intrinsics.checkParameterIsNotNull(versionText, "versionText");
        AppGlobals.guiVersion = versionText;
        if (AppGlobals.context != null && AppGlobals.baseUrl.length() > 0) {
            RetrofitFactory retrofitFactory = RetrofitFactory.instance;
            Context context = AppGlobals.context;
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String host = AppGlobals.baseUrl;
            // Two separate AuthInterceptor objects are built from the same context and host: this
            // one becomes the builder's authenticator, and the second is added as a network
            // interceptor.
            AuthInterceptor authenticator = new AuthInterceptor(context, host);
            Intrinsics.checkParameterIsNotNull(authenticator, "authenticator");
            OkHttpClient.Builder builder = RetrofitFactory.httpClientBuilder;
            Objects.requireNonNull(builder);
            Intrinsics.checkNotNullParameter(authenticator, "authenticator");
            builder.authenticator(authenticator);
            Context interceptorContext = AppGlobals.context;
            if (interceptorContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String interceptorHost = AppGlobals.baseUrl;
            AuthInterceptor interceptor = new AuthInterceptor(interceptorContext, interceptorHost);
            Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            // The interceptor goes into the shared builder itself, so it applies to clients later
            // built from RetrofitFactory.httpClientBuilder.
            builder.networkInterceptors().add(interceptor);
        }

        Intrinsics.checkNotNullParameter(this, "context");
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"my_prefs.xml\", Context.MODE_PRIVATE)");
        // All three preference writes in onCreate go to the same file through apply, which updates
        // memory at once and writes to disk in the background.
        sharedPreferences.edit().putBoolean("show_ads_once", true).apply();

        Intrinsics.checkParameterIsNotNull(this, "context");
        SharedPreferences sharedPreferences1 = getSharedPreferences("my_prefs.xml", MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences1, "context.getSharedPrefere…l\", Context.MODE_PRIVATE)");
        sharedPreferences1.edit().putInt("payment_provider", 2).apply();

        d.g(this);
        d firebaseApp = d.c();
        firebaseApp.a();
        e_2 crashlytics = firebaseApp.d_4.a(e_2.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        v crashlyticsCore = crashlytics.a;
        // With enabled fixed to TRUE, each enabled != null test below holds and the else branches
        // never run: f is cleared, g becomes TRUE and the stored key is set to true.
        Boolean enabled = Boolean.TRUE;
        b0 dataCollection = crashlyticsCore.b_3;
        synchronized (dataCollection) {
            if (enabled != null) {
                dataCollection.f = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                d collectionApp = dataCollection.b_3;
                collectionApp.a();
                collectionEnabled = dataCollection.a(collectionApp.a_4);
            }
            dataCollection.g = collectionEnabled;
            SharedPreferences.Editor edit = dataCollection.a.edit();
            if (enabled != null) {
                edit.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                edit.remove("firebase_crashlytics_collection_enabled");
            }
            // commit writes synchronously on this thread, unlike the apply calls used for the
            // app's own settings.
            edit.commit();
            // Under the inner lock, e_4 makes each change happen once per state: when b() is true
            // and e_4 is false, d.b(null) is called and e_4 is set; when b() is false and e_4 was
            // set, d is replaced by a new i and e_4 is cleared.
            synchronized (dataCollection.c) {
                if (dataCollection.b()) {
                    if (!dataCollection.e_4) {
                        dataCollection.d.b(null);
                        dataCollection.e_4 = true;
                    }
                } else if (dataCollection.e_4) {
                    dataCollection.d = new i<>();
                    dataCollection.e_4 = false;
                }
            }
        }

        g0 measurement = FirebaseAnalytics.getInstance(this).a_4;
        Objects.requireNonNull(measurement);
        f setEnabledTask = new f(measurement, enabled);
        // The same enabled value reaches Analytics through an f task run on the measurement's c_3
        // executor, so it takes effect asynchronously.
        measurement.c_3.execute(setEnabledTask);

        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("com.onegalleface.ogf", "type");
        SharedPreferences sharedPreferences2 = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(\"my_prefs.xml\", Context.MODE_PRIVATE)");
        sharedPreferences2.edit().putString("type_provider", "com.onegalleface.ogf").apply();

        // The returned context is discarded, so only the changes to the default Locale and
        // LocaleList have any effect here.
        withEnglishLocale(this);
        e.g.a.c.k.h_2<u> instanceIdTask = FirebaseInstanceId.f().g();
        FirebaseTokenSaver tokenSaver = new FirebaseTokenSaver(this);
        f0 taskImpl = (f0) instanceIdTask;
        Objects.requireNonNull(taskImpl);
        // FirebaseTokenSaver is passed, together with j_2.a, to e on the instance-id task after
        // casting it to f0.
        taskImpl.e(j_2.a, tokenSaver);
        ResultCache resultCache = ResultCache.EMPTY;
        // observeForever is not tied to a lifecycle, and nothing in this class removes the
        // PaymentResultObserver.
        ResultCache.secondaryCache.observeForever(new PaymentResultObserver(this));
    }
}
