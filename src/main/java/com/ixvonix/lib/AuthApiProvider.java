package com.ixvonix.lib;

import com.norsalix.art.request.AuthApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the app server's save-game API; one shared instance.
 */
public final class AuthApiProvider {
    public static final AuthApiProvider INSTANCE = new AuthApiProvider();

    private final LazyValue<AuthApi> authApi = new LazyValue<>(() -> new Retrofit.Builder()
            .baseUrl(ApiClientHolder.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthApi.class));

    private AuthApiProvider() {
    }

    public AuthApi getAuthApi() {
        return this.authApi.getValue();
    }
}
