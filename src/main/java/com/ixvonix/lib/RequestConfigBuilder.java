package com.ixvonix.lib;

import android.net.Uri;

/** The fields of a RequestConfig while it is put together. */
public final class RequestConfigBuilder {
    public Uri uri;
    public String tag;
    public String contentType;
    public int width;
    public int height;
    public String label;
    public String description;
}
