package com.ixvonix.lib;

import java.io.InputStream;

import okhttp3.Response;

/** The response to an HTTP request: whether it succeeded, and the body's bytes. */
public class HttpResponse {
    public final boolean isSuccessful;
    public final InputStream byteStream;
    final Response response;

    HttpResponse(Response response) {
        this.response = response;
        this.isSuccessful = response.isSuccessful();
        this.byteStream = response.body() != null ? response.body().byteStream() : null;
    }
}
