/*
 * Value type for HTTP method names in which two instances are equal exactly when their value
 * strings are equal, so new HttpMethod("GET") equals GET. The static block creates the remaining
 * constants and DEFAULT_METHODS, a list of seven methods in the order GET, POST, PUT, PATCH,
 * DELETE, HEAD, OPTIONS.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HttpMethod
{
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod HEAD;
    public static final List DEFAULT_METHODS;
    public final String value;

    /**
     * Static initializers run in textual order, so GET and POST already exist when slots 0 and 1
     * are filled.
     */
    static
    {
        HttpMethod[] methods = new HttpMethod[7];
        HttpMethod put = new HttpMethod("PUT");
        HttpMethod patch = new HttpMethod("PATCH");
        HttpMethod delete = new HttpMethod("DELETE");
        HEAD = new HttpMethod("HEAD");
        HttpMethod options = new HttpMethod("OPTIONS");
        methods[0] = GET;
        methods[1] = POST;
        methods[2] = put;
        methods[3] = patch;
        methods[4] = delete;
        methods[5] = HEAD;
        methods[6] = options;
        DEFAULT_METHODS = CollectionsUtil.listOf(methods);
    }

    public HttpMethod(String value)
    {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof HttpMethod))
        {
            return false;
        }
        HttpMethod other = (HttpMethod) obj;
        if (!Intrinsics.areEqual(value, other.value))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // This stays consistent with equals because both depend only on value; value must be
        // non-null for hashing.
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        return StringUtils.appendAndBuild(new StringBuilder("HttpMethod(value="), value, ')');
    }
}
