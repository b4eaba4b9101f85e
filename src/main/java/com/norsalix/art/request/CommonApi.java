package com.norsalix.art.request;

import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItemResponse;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.SearchQuery;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SupportSearchResult;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's API.
 */
public interface CommonApi {
    @POST("event/report")
    Call<ResponseBody> postEventReport(@Body EventReport report);

    /** One page (from 1) of the task list under key; the empty key is the whole gallery. */
    @GET("task/list")
    Call<ResultData<PaintingTaskBriefList>> getTaskList(@Query("key") String key, @Query("page") int page,
            @Query("size") int size);

    @GET("user/data")
    Call<ResultData<ServerData>> getServerData();

    /** The current events of one EventType value, type 0 for all; param is DimensionUtils.getRequestParam(). */
    @GET("event/all")
    Call<ResultData<EventAllItemList>> getEventAllItemList(@Query("type") int type, @Query("param") String param);

    @GET("search/support")
    Call<ResultData<SupportSearchResult>> supportSearch();

    /** One page (from 1) of the tasks whose titles hold the query's keywords; type 0 searches every kind of task. */
    @POST("search")
    Call<ResultData<SearchResult>> search(@Body SearchQuery query, @Query("type") int type, @Query("page") int page,
            @Query("size") int size);

    @GET("event/recommend")
    Call<ResultData<EventItemResponse>> getRecommendEvent(@Query("id") String eventId);

    /** One page (from 1) of the tasks recommended after the task id is finished; the task itself is never among them. */
    @GET("task/recommend")
    Call<ResultData<RecTaskBriefList>> getRecommendList(@Query("id") String taskId, @Query("page") int page,
            @Query("size") int size);

    /** One more like of the news item key. */
    @POST("news/like")
    Call<ResponseBody> uploadNewsLikeCount(@Query("key") String key);
    /** One page (from 1) of the community's works, most liked first. */
    @GET("ugc/popular")
    Call<ResultData<PaintingTaskBriefList>> getPopularUgcList(@Query("page") int page, @Query("size") int size);

    /** One page (from 1) of the community's works, newest first. */
    @GET("ugc/list")
    Call<ResultData<PaintingTaskBriefList>> getUgcTaskList(@Query("page") int page, @Query("size") int size);

    /** The user's own works on the server, with their like counts. */
    @GET("ugc/mine")
    Call<ResultData<PaintingTaskBriefList>> getMyUgcList();

    /** The countries the app's features are configured for. */
    @GET("country/config")
    Call<ResultData<CountryConfigResponse>> getCountryConfig();

    /** One page (from 1) of the dated pictures of a module (or a theme) under key. */
    @GET("module/content")
    Call<ResultData<ModuleContentItems>> getModuleContent(@Query("key") String key, @Query("page") int page,
            @Query("size") int size);
}
