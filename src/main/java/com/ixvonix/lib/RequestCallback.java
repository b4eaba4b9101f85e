package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs how a request of the event reporting ended: kind 2 is the post of one event to the report
 * server, kind 3 the upload of the event report, kind 1 a news like. Other kinds log nothing.
 */
public final class RequestCallback implements Callback<ResponseBody> {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }

    private String request() {
        switch (this.kind) {
            case 1:
                return "uploadNewsLikeCount";
            case 2:
                return "postEvent";
            case 3:
                return "uploadEventReport";
            default:
                return null;
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String request = request();
        if (request != null) {
            i0.o(AppStrings.tag, request + " response " + response.code());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String request = request();
        if (request != null) {
            i0.M(AppStrings.tag, request + " failed", t);
        }
    }
}
