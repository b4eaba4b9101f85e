/*
 * Holds one name/value parameter of a header and treats letter case as irrelevant. equals compares
 * both strings ignoring case. hashCode hashes their Locale.ROOT lowercase forms, so "Charset" and
 * "charset" land in the same bucket.
 */
package com.ixvonix.lib;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Header value parameter holding a name and a value; both are compared
 * case-insensitively.
 */
public final class HeaderParam {
    public final String headerName;
    public final String headerValue;

    public HeaderParam(String name, String value) {
        // A null name or value is rejected here, so equals and hashCode can dereference both
        // fields without checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.headerName = name;
        this.headerValue = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof HeaderParam) {
            HeaderParam that = (HeaderParam) other;
            return StringsKt.equals(that.headerName, this.headerName, true)
                    && StringsKt.equals(that.headerValue, this.headerValue, true);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Locale locale = Locale.ROOT;
        String lowercasedName = this.headerName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercasedName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int result = lowercasedName.hashCode();
        String lowercasedValue = this.headerValue.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercasedValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The result is valueHash + 32 * nameHash; e.g. name "A" with value "x" and name "a" with
        // value "X" both lowercase to "a" and "x" and so get equal hashes, matching equals.
        return lowercasedValue.hashCode() + result * 31 + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderValueParam(name=");
        sb.append(this.headerName);
        sb.append(", value=");
        sb.append(this.headerValue);
        // escapeValue is fixed text in the output, not a field of this class.
        sb.append(", escapeValue=false)");
        return sb.toString();
    }
}
