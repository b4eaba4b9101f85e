/*
 * Takes bytes one at a time, as a Kotlin one-argument function, and appends each to a shared
 * StringBuilder. Unreserved and safe bytes go in as characters, a space can become a plus sign,
 * and every other byte is percent-encoded by UrlCodec.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Appends one byte to the builder in URL-encoded form.
public final class UrlEncodeAppender extends Lambda<Object> implements Function1<Object, Object> {

    public final StringBuilder builder;
    /**
     * When this is true, a space that is in neither set becomes '+'; when it is false, the space
     * goes to percentEncode.
     */
    public final boolean spaceAsPlus;


    public UrlEncodeAppender(StringBuilder builder, boolean spaceAsPlus) {
        super(1);
        this.builder = builder;
        this.spaceAsPlus = spaceAsPlus;
    }

    @Override
    public final Object invoke(Object value) {
        // Any Number is accepted and narrowed with byteValue, so an Int of 300 becomes 44.
        byte byteValue = ((Number) value).byteValue();
        boolean contains = UrlCodec.UNRESERVED_BYTES.contains(byteValue);
        StringBuilder builder = this.builder;
        if (contains || UrlCodec.SAFE_BYTES.contains(byteValue)) {
            builder.append((char) byteValue);
        } else if (this.spaceAsPlus && byteValue == 32) {
            builder.append('+');
        } else {
            builder.append(UrlCodec.percentEncode(byteValue));
        }
        // Returns Unit; the actual result is the text appended to builder.
        return Unit.INSTANCE;
    }
}
