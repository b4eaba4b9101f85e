package com.ixvonix.lib;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches the bytes of a download over HTTP (OkHttp), a range at a time. */
public final class HttpDownloader {
    private final OkHttpClient client = new OkHttpClient();

    /** The range's bytes; when the server sends all, the bytes before the range are skipped. */
    public HttpResponse execute(DownloadRange range, Object monitor) throws IOException {
        String bytes = "bytes=" + range.start + "-" + (range.end > 0 ? String.valueOf(range.end - 1) : "");
        Response response = this.client.newCall(new Request.Builder().url(range.url).header("Range", bytes).build()).execute();
        HttpResponse result = new HttpResponse(response);
        if (response.code() == 200 && range.start > 0 && result.byteStream != null) {
            result.byteStream.skipNBytes(range.start);
        }
        return result;
    }

    /** The download's whole length, -1 when the server gives none. */
    public long contentLength(String url) throws IOException {
        try (Response response = this.client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().contentLength() : -1L;
        }
    }

    public void onServerResponse(DownloadRange range) {
    }

    public void disconnect(HttpResponse response) {
        response.response.close();
    }
}
