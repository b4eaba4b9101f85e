package com.norsalix.art.request;

import com.norsalix.art.model.EventReportResult;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app server's save-game API: each sync type of the user's data is stored under the user,
 * sent as its JSON text (value), or as a gzipped file part for the resource and execute states.
 */
public interface AuthApi {
    @FormUrlEncoded
    @POST("save/setting")
    Call<EventReportResult> postSetting(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("save/shared_preference")
    Call<EventReportResult> postSharedPreference(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("save/achievement")
    Call<EventReportResult> postAchievement(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("save/ad_ticket_count")
    Call<EventReportResult> postAdTicketCount(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("save/device_info")
    Call<EventReportResult> postDeviceInfo(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("save/gift")
    Call<EventReportResult> postGift(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("save/hints")
    Call<EventReportResult> postHints(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @PUT("save/my_work_data")
    Call<EventReportResult> putMyWorkDara(@Query("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("save/diamond_count")
    Call<EventReportResult> postDiamondCount(@Query("type") String type, @Field("value") String value);

    @Multipart
    @POST("save/resource_state")
    Call<EventReportResult> postResourceState(@Query("type") String type, @Part MultipartBody.Part value);

    @FormUrlEncoded
    @POST("save/unlock_task_info")
    Call<EventReportResult> postUnlockTaskInfo(@Query("type") String type, @Field("value") String value);

    @Multipart
    @POST("save/execute_states")
    Call<EventReportResult> postExecuteStates(@Query("type") String type, @Part MultipartBody.Part value);

    /** The stored JSON text of one type; an empty body when the server has none. */
    @GET("save/data")
    Call<ResponseBody> getData(@Query("type") String type);
}
