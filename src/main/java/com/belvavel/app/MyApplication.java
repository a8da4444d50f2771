/*
 * Application subclass that records itself in a static field on creation and lazily builds a
 * single AzpiralNetworkService with Retrofit. The service's OkHttp client adds AuthInterceptor to
 * every request, its Gson writes AddMemberRequest through AddMemberRequestAdapter, and
 * ErrorCallAdapterFactory adapts the calls. The base URL comes from a system property when that
 * property is set. getIoScheduler hands out RxJava's io scheduler.
 */
package com.belvavel.app;

import android.app.Application;
import android.content.Context;

import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.model.azpiral.AddMemberRequest;
import com.belvavel.app.model.azpiral.CustomAdapters.AddMemberRequestAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.AuthInterceptor;
import app.network.ErrorCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The application: holds the network service that every presenter uses.
 */
public class MyApplication extends Application {

    /** System property that points the app at another loyalty server, e.g. one on this machine. */
    public static final String BASE_URL_PROPERTY = "loyalty.api.baseUrl";

    /**
     * Set in onCreate. Before that, getInstance returns null and getContext throws.
     */
    private static MyApplication instance;
    private AzpiralNetworkService networkService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Casts the context's application object, so it works from any context in this process without
     * relying on instance being set.
     */
    public static MyApplication from(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    public static String getBaseUrl() {
        // Falls back to the built-in default when the property is unset. Retrofit requires a base
        // URL that ends with '/', so an overriding value must end with one too.
        return System.getProperty(BASE_URL_PROPERTY, "https://api.rewards-platform.example/");
    }

    public AzpiralNetworkService getNetworkService() {
        // Built on the first call and reused after that, so the base URL property is read only at
        // that first build.
        if (networkService == null) {
            // Only AddMemberRequest gets a custom adapter; every other body and reply uses Gson's
            // default field mapping.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(AddMemberRequest.class, new AddMemberRequestAdapter())
                    .create();
            networkService = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(ErrorCallAdapterFactory.create())
                    .build()
                    .create(AzpiralNetworkService.class);
        }
        return networkService;
    }

    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }
}
