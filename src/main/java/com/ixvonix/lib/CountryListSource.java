/*
 * Runs the country-config request synchronously on the calling thread and hands the emitter either
 * the response's data or an IOException.
 */
package com.ixvonix.lib;

import com.norsalix.art.request.CountryConfigResponse;
import com.norsalix.art.request.ResultData;

import java.io.IOException;

import retrofit2.Response;

/**
 * Fetches the country configuration from the app server, for a single-value source.
 */
public final class CountryListSource implements ResultSource {
    @Override
    public void loadTasks(ResultEmitter emitter) {
        try {
            Response<ResultData<CountryConfigResponse>> response =
                    ApiClientHolder.INSTANCE.getCommonApi().getCountryConfig().execute();
            // A successful status is not enough on its own: an empty body or null data also counts
            // as a failure, reported with the HTTP code, as in "country config: HTTP 200".
            if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                emitter.emitSuccess(response.body().data);
            } else {
                emitter.emitFailure(new IOException("country config: HTTP " + response.code()));
            }
        } catch (IOException e) {
            emitter.emitFailure(e);
        }
    }
}
