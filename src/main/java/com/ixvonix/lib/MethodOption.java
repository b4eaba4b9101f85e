/*
 * Pairs a 7z compression method with an optional options object. At construction it rejects any
 * options whose type is not listed by the stream factory registered for that method.
 */
package com.ixvonix.lib;

import org.apache.commons.compress.archivers.sevenz.SevenZMethod;

import java.util.Objects;

public final class MethodOption {
    public final SevenZMethod method;
    public final Object options;

    public MethodOption(SevenZMethod method, Object options) {
        this.method = method;
        this.options = options;
        // Null options skip the check; otherwise the options must be an instance of at least one
        // supported type, so a subclass of a listed type also passes.
        if (options != null) {
            boolean valid = false;
            for (Class type : ((BaseStreamFactory) MethodRegistry.methods.get(method)).supportedTypes) {
                if (type.isInstance(options)) {
                    valid = true;
                    break;
                }
            }
            if (!valid) {
                throw new IllegalArgumentException("The " + method + " method doesn't support options of type " + options.getClass());
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MethodOption.class != o.getClass()) {
            return false;
        }
        MethodOption that = (MethodOption) o;
        if (!Objects.equals(this.method, that.method)) {
            return false;
        }
        return Objects.equals(this.options, that.options);
    }

    @Override
    public final int hashCode() {
        // Only method feeds the hash, which stays consistent with equals: two instances with the
        // same method but different options hash alike, yet they are unequal.
        SevenZMethod method = this.method;
        return method == null ? 0 : method.hashCode();
    }
}
