package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CollectionsUtil {
    /** Set when the application starts; null before that. */
    public static AppContextHolder appContextHolder;

    private CollectionsUtil() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * Kotlin's launch with default arguments: bit 0 of defaults, or a null context, means the empty
     * context. The coroutine always starts at once (CoroutineStart.DEFAULT); start is not read.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /** Kotlin's lazy: the value is built by init on first use. */
    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> init) {
        return kotlin.LazyKt.lazy(init);
    }

    /** A read-only list of the elements. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The context with the other context's elements added, replacing those of the same keys. */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    /**
     * Waits at most timeout ms for the state flow's first non-null value, hands it to the consumer
     * (null when the time ran out) and returns it. A frame resumed with the result re-enters here.
     */
    public static Object awaitState(ValueConsumer consumer, StateFlow stateFlow, long timeout, Continuation continuation) {
        AwaitStateContinuation frame;
        if (continuation instanceof AwaitStateContinuation && (((AwaitStateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AwaitStateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitStateContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.consumer = consumer;
                frame.stateFlow = stateFlow;
                frame.timeout = timeout;
                frame.label = 1;
                result = TimeoutKt.withTimeoutOrNull(timeout, (Function2<Object, Object, Object>) (scope, waiter) ->
                        FlowKt.first(FlowKt.filterNotNull(stateFlow), (Continuation) waiter), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                consumer = frame.consumer;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        consumer.accept(result);
        return result;
    }

    /** Runs a suspend block on the main thread, outliving the screen that started it. */
    public static Job runTask(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }
}
