/*
 * Immutable snapshot of a request's settings. The constructor copies the builder's seven fields
 * in, and toBuilder copies them back out, so a changed copy can be made without touching this
 * instance. Equality and hashing cover all seven fields.
 */
package com.ixvonix.lib;

import android.net.Uri;

public final class RequestConfig {

    public final Uri uri;
    public final String tag;
    public final String contentType;
    public final int width;
    public final int height;
    public final String label;
    public final String description;

    public RequestConfig(RequestConfigBuilder builder) {
        this.uri = builder.uri;
        this.tag = builder.tag;
        this.contentType = builder.contentType;
        this.width = builder.width;
        this.height = builder.height;
        this.label = builder.label;
        this.description = builder.description;
    }

    public final RequestConfigBuilder toBuilder() {
        RequestConfigBuilder builder = new RequestConfigBuilder();
        builder.uri = this.uri;
        builder.tag = this.tag;
        builder.contentType = this.contentType;
        builder.width = this.width;
        builder.height = this.height;
        builder.label = this.label;
        builder.description = this.description;
        return builder;
    }

    // equals
    public final boolean isSameConfig(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestConfig)) return false;
        RequestConfig that = (RequestConfig) o;
        // uri is dereferenced without a null check, so equals and hashCode need a non-null uri;
        // the other string fields may be null and are compared through MediaUtil.areEqual.
        return this.uri.equals(that.uri)
                && MediaUtil.areEqual(this.tag, that.tag)
                && MediaUtil.areEqual(this.contentType, that.contentType)
                && this.width == that.width
                && this.height == that.height
                && MediaUtil.areEqual(this.label, that.label)
                && MediaUtil.areEqual(this.description, that.description);
    }

    // hashCode
    public final int computeHash() {
        int result = this.uri.hashCode();
        // Each step multiplies the running hash by 31 and adds the next field, with a null string
        // counting as 0; e.g. a uri hash of 1 with a null tag gives 31 here.
        result = result * 31 + (this.tag != null ? this.tag.hashCode() : 0);
        result = result * 31 + (this.contentType != null ? this.contentType.hashCode() : 0);
        // Width and height are added as their raw int values.
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object o) { return isSameConfig(o); }

    @Override
    public final int hashCode() { return computeHash(); }
}
