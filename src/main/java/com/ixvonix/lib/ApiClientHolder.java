package com.ixvonix.lib;

import com.norsalix.art.request.CommonApi;

import retrofit2.Retrofit;

/**
 * The client of the app server; one shared instance.
 */
public final class ApiClientHolder {
    public static final ApiClientHolder instance = new ApiClientHolder();

    /** The app server's address. */
    private static final String BASE_URL = "https://api.app.example/";

    private final LazyValue<CommonApi> api = new LazyValue<>(() -> new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(new JsonConverterFactory())
            .build()
            .create(CommonApi.class));

    private ApiClientHolder() {
    }

    public CommonApi getApi() {
        return this.api.getValue();
    }
}
