package com.ixvonix.lib;

import com.norsalix.art.request.AuthApi;

import retrofit2.Retrofit;

/**
 * The client of the app server's save-game API; one shared instance.
 */
public final class AuthApiProvider {
    public static final AuthApiProvider INSTANCE = new AuthApiProvider();

    /** The app server's address. */
    private static final String BASE_URL = "https://api.app.example/";

    private final LazyValue<AuthApi> authApi = new LazyValue<>(() -> new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(new JsonConverterFactory())
            .build()
            .create(AuthApi.class));

    private AuthApiProvider() {
    }

    public AuthApi getAuthApi() {
        return this.authApi.getValue();
    }
}
