package com.ixvonix.lib;

import com.norsalix.art.request.ReportEventApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the report server, which receives each event while reporting debug is on. Callers
 * read api while holding the instance's lock.
 */
public final class ReportApiHolder {
    public static final ReportApiHolder instance = new ReportApiHolder();

    /** The report server's address. */
    private static final String BASE_URL = "https://report.app.example/";

    public static final LazyValue<ReportEventApi> api = new LazyValue<>(() -> new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ReportEventApi.class));

    private ReportApiHolder() {
    }
}
