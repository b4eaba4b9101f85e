package com.ixvonix.lib;

import com.norsalix.art.request.AuthApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the app server's save-game API; one shared instance. Like ApiClientHolder, it follows the server
 * address setting.
 */
public final class AuthApiProvider {
    public static final AuthApiProvider INSTANCE = new AuthApiProvider();

    private String baseUrl;
    private AuthApi authApi;

    private AuthApiProvider() {
    }

    /** The API of the server the setting names now; it is made anew when the setting has changed. */
    public synchronized AuthApi getAuthApi() {
        String url = ApiClientHolder.baseUrl();
        if (!url.equals(this.baseUrl)) {
            this.authApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AuthApi.class);
            this.baseUrl = url;
        }
        return this.authApi;
    }
}
