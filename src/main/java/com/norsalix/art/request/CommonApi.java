package com.norsalix.art.request;

import com.norsalix.art.model.EventReport;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's API.
 */
public interface CommonApi {
    @POST("event/report")
    Call<ResponseBody> postEventReport(@Body EventReport report);
}
