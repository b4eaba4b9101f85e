/*
 * A Kotlin function reference that takes a descriptor and an element index. It tests that element,
 * stores the answer on the receiver tracker, and returns the same answer boxed as a Boolean.
 */
package com.ixvonix.lib;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalPropertyCheck extends FunctionReferenceImpl implements Function2 {
    // Records whether the element at the given index is nullable and not optional.
    @Override // com.ixvonix.lib.SuspendFunction2
    public final Object invoke(Object descriptorArg, Object indexArg) {
        SerialDescriptor serialDescriptor = (SerialDescriptor) descriptorArg;
        int intValue = ((Number) indexArg).intValue();
        Intrinsics.checkNotNullParameter(serialDescriptor, "p0");
        // The receiver comes from the constructor's receiver argument and must be an
        // OptionalElementTracker, or this cast throws.
        OptionalElementTracker tracker = (OptionalElementTracker) this.receiver;
        tracker.getClass();
        // The result is true only when the element is not optional and its descriptor is nullable.
        // A nullable property without a default gives true, while any optional element gives false
        // whatever its nullability.
        tracker.nullableNotOptional = (serialDescriptor.isElementOptional(intValue) || !serialDescriptor.getElementDescriptor(intValue).isNullable()) ? false : true;
        return Boolean.valueOf(tracker.nullableNotOptional);
    }

    public OptionalPropertyCheck(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
