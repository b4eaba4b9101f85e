package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The callback of a rewarded ad (opened, rewarded, closed) and of a full-screen ad, and suspend functions over a
 * StateFlowHolder. Each of those keeps its state in its own continuation frame, and a frame resumed
 * with a result re-enters the function at the step after its suspension.
 */
public abstract class SuspendHelper {
    public abstract void onRewarded(int amount, String type);

    public abstract void onAdOpened();

    public abstract void onAdClosed();

    /** A full-screen ad on screen: shown, impression, click, dismissal, a failed show. */
    public void onShown() {
    }

    public void onImpression() {
    }

    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(String message) {
    }

    /**
     * Publishes value on the holder when one is given, then returns the holder's first non-null
     * state, suspending until one is published.
     */
    public static Object handleSuspend(Continuation continuation, StateFlowHolder scope, Object value) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (value != null) {
                    scope.state.setValue(value);
                }
                frame.scope = scope;
                frame.labelBits = 1;
                return FlowKt.first(FlowKt.filterNotNull(scope.state), frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Waits for the first request published on the holder and returns it. */
    public static Object handleRequest(StateFlowHolder scope, Continuation continuation) {
        SuspendRequest frame;
        if (continuation instanceof SuspendRequest && (((SuspendRequest) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendRequest) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendRequest(continuation);
        }
        Object result = frame.result;
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.scope = scope;
                frame.labelBits = 1;
                result = handleSuspend(frame, scope, null);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.request = (RequestInfo) result;
        return frame.request;
    }

    /** A descriptor of the elements the builder action adds; kind FIRST is a sealed polymorphic kind, else open. */
    public static BuiltDescriptor buildDescriptor(String serialName, BaseMode kind, SerialDescriptor[] typeParameters,
            kotlin.jvm.functions.Function1<? super SerialDescriptorBuilder, kotlin.Unit> builderAction) {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new BuiltDescriptor(serialName, kind == PrimaryInstances.FIRST ? PolymorphicKind.SEALED.INSTANCE : PolymorphicKind.OPEN.INSTANCE,
                builder, typeParameters);
    }
}
