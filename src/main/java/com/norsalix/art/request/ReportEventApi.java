package com.norsalix.art.request;

import com.norsalix.art.model.ReportEvent;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The report server's API: it receives each reported event while reporting debug is on.
 */
public interface ReportEventApi {
    @POST("event")
    Call<ResponseBody> postEvent(@Body ReportEvent event);
}
