/*
 * Immutable, serializable WildcardType with one upper bound and at most one lower bound, both
 * canonicalized in the constructor. Equality goes through TypeUtils.typesEqual, so it can match
 * other WildcardType implementations.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl  implements WildcardType, Serializable {
        public final Type lowerBound;
        public final Type upperBound;
        private static final long serialVersionUID = 0;

        public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
                // Two shapes are accepted: a single upper bound with no lower bound, or a single
                // lower bound whose upper bound is Object.class; requireNonNull rejects null
                // bounds.
                ArgumentChecks.checkArgument(lowerBounds.length <= 1);
                ArgumentChecks.checkArgument(upperBounds.length == 1);

                // For ? super Integer, pass {Object.class} and {Integer.class}: lowerBound becomes
                // Integer and upperBound Object.
                if (lowerBounds.length == 1) {
                        Objects.requireNonNull(lowerBounds[0]);
                  TypeUtils.checkNotPrimitive(lowerBounds[0]);
                        ArgumentChecks.checkArgument(
                                upperBounds[0] == Object.class);
                        this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
                        this.upperBound = Object.class;
                } else {
                        Objects.requireNonNull(upperBounds[0]);
                  TypeUtils.checkNotPrimitive(upperBounds[0]);
                        this.lowerBound = null;
                        this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
                }
        }

        @Override public Type[] getUpperBounds() {
                // Each call returns a fresh array, so callers cannot alter the stored bounds.
                return new Type[] {upperBound};
        }

        @Override public Type[] getLowerBounds() {
                return lowerBound != null ? new Type[] {lowerBound} : TypeUtils.EMPTY_TYPE_ARRAY;
        }

        @Override public boolean equals(Object other) {
                return other instanceof WildcardType
                        && TypeUtils.typesEqual(this, (WildcardType) other);
        }

        @Override public int hashCode() {
                // this equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds());
                return (lowerBound != null ? (31 + lowerBound.hashCode()) : 1)
                        ^ (31 + upperBound.hashCode());
        }

        /**
         * A bare ? has no lower bound and an Object upper bound; any other upper bound prints as ?
         * extends.
         */
        @Override public String toString() {
                if (lowerBound != null) {
                        return "? super " + TypeUtils.typeToString(lowerBound);
                } else if (upperBound == Object.class) {
                        return "?";
                } else {
                        return "? extends " + TypeUtils.typeToString(upperBound);
                }
        }
}
