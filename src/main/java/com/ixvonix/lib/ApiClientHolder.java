package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.request.CommonApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the app server; one shared instance. The server's address is a setting: the system
 * property painting.api.url (ending in "/"), which runs and tests point at the server stand-in; unset, it
 * is the app's own server.
 */
public final class ApiClientHolder {
    public static final ApiClientHolder INSTANCE = new ApiClientHolder();

    /** The setting that holds the app server's address. */
    public static final String BASE_URL_PROPERTY = "painting.api.url";

    /** The API the "AldNqOY7JM" list is read through; the same server's, made on first use. */
    public static final kotlin.Lazy<CommonApi> alternateApi = kotlin.LazyKt.lazy(() -> INSTANCE.getCommonApi());

    private String baseUrl;
    private CommonApi commonApi;

    private ApiClientHolder() {
    }

    /** The app server's address: the setting, else the app's own server. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://api.app.example/");
    }

    /** The API of the server the setting names now; it is made anew when the setting has changed. */
    public synchronized CommonApi getCommonApi() {
        String url = baseUrl();
        if (!url.equals(this.baseUrl)) {
            this.commonApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does by itself on Android only.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(CommonApi.class);
            this.baseUrl = url;
        }
        return this.commonApi;
    }

    /** The shared instance. */
    public static ApiClientHolder get() {
        return INSTANCE;
    }
}
