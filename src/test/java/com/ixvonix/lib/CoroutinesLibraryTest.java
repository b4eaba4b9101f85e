/*
 * Drives coroutine building blocks by hand, without a real dispatcher, and checks what each
 * resumes its continuation with. A Recorder stands in for a waiting caller and stores every result
 * it gets, so a test can count resumptions and inspect failures. The pieces covered are await-all
 * completion, cancellation handling, a delegating flow, thread parking, an error lambda, a stage
 * check and chained suspending frames.
 */
package com.ixvonix.lib;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.*;

import org.junit.Test;

public class CoroutinesLibraryTest {
    /** Keeps each result it is resumed with. */
    static final class Recorder implements Continuation<Object> {
        /**
         * Raw Result values in arrival order; a failure is unwrapped with failure().
         */
        final ArrayList<Object> results = new ArrayList<>();

        /**
         * The empty context gives the pieces under test no job or dispatcher to consult.
         */
        @Override public CoroutineContext getContext() { return NONE; }
        @Override public void resumeWith(Object result) { results.add(result); }
    }

    /**
     * One second in nanoseconds, the unit park and System.nanoTime use.
     */
    static final long SECOND = 1_000_000_000L;
    static final EmptyCoroutineContext NONE = EmptyCoroutineContext.INSTANCE;

    static SuspendingSource source(String value) {
        // A proxy whose handler returns `value` for every method called on it, so each source
        // yields a fixed answer.
        return (SuspendingSource) Proxy.newProxyInstance(Recorder.class.getClassLoader(), new Class[]{SuspendingSource.class}, (p, m, a) -> value);
    }

    static Throwable failure(Object result) {
        // throwOnFailure rethrows the exception held by a failed Result, and assertThrows hands it
        // back. A successful result makes the assertion fail.
        return assertThrows(Throwable.class, () -> ResultKt.throwOnFailure(result));
    }

    @Test
    public void awaitAllResumesOnce() {
        Recorder waiter = new Recorder();
        AwaitAll all = new AwaitAll(new SuspendingSource[]{source("a"), source("b")});
        CancellableContinuationImpl waiting = new CancellableContinuationImpl(waiter);
        // With two sources, the first child completing leaves one pending, so nothing is resumed
        // yet.
        new AwaitAllChildNode(all, waiting).invoke(null);
        assertTrue(waiter.results.isEmpty());
        new AwaitAllChildNode(all, waiting).invoke(null);
        // The second completion resumes the waiter once with every source's value in source order.
        assertEquals(Arrays.asList(Arrays.asList("a", "b")), waiter.results);

        Recorder failed = new Recorder();
        AwaitAll other = new AwaitAll(new SuspendingSource[]{source("a"), source("b")});
        waiting = new CancellableContinuationImpl(failed);
        Exception cause = new Exception("first");
        new AwaitAllChildNode(other, waiting).invoke(cause);
        // After the first failure has resumed the waiter, a later failure does not resume it
        // again.
        new AwaitAllChildNode(other, waiting).invoke(new Exception("second"));
        assertEquals(1, failed.results.size());
        // The waiter gets the first cause itself, not a wrapper.
        assertSame(cause, failure(failed.results.get(0)));
    }

    @Test
    public void cancelHandlerCancelsUnlessClaimed() {
        ThreadUnparker parent = new ThreadUnparker(NONE, Thread.currentThread(), null);
        // The parent job is cancelled before any handler runs, so each handler sees a cancelled
        // job.
        parent.cancel(new CancellationException("stop"));
        Recorder plain = new Recorder();
        CancellableResumeHandler handler = new CancellableResumeHandler(new CancellableContinuationImpl(plain));
        handler.job = parent;
        handler.invoke(null);
        // A plain continuation is resumed with a failure that carries the job's cancellation
        // message.
        assertEquals("stop", failure(plain.results.get(0)).getMessage());

        Recorder reused = new Recorder();
        DispatchedContinuation<Object> dispatched = new DispatchedContinuation<>(reused);
        // Marking the dispatched continuation as claimed changes where the cancellation goes.
        dispatched.reusableState = CoroutineScopes.CLAIMED_STATE;
        CancellableResumeHandler claimed = new CancellableResumeHandler(new CancellableContinuationImpl(dispatched));
        claimed.job = parent;
        claimed.invoke(null);
        // When claimed, the cause is stored in reusableState and the underlying continuation is
        // not resumed.
        assertEquals("stop", ((Throwable) dispatched.reusableState).getMessage());
        assertTrue(reused.results.isEmpty());
    }

    @Test
    public void flowDelegateCollectsUpstream() throws Exception {
        MutableStateFlow<Object> upstream = StateFlowKt.MutableStateFlow("a");
        FlowDelegate flow = new FlowDelegate(upstream);
        // A state flow keeps only its latest value, so collection that starts after this set sees
        // "b", not "a".
        upstream.setValue("b");
        // The lambda is passed as a suspend function taking a scope and a continuation; first()
        // takes the first emitted value.
        assertEquals("b", BuildersKt.runBlocking(NONE, (scope, k) -> FlowKt.first(flow, (Continuation) k)));
    }

    @Test
    public void threadsAreParkedAndUnparked() {
        // A negative timeout is rejected.
        assertThrows(IllegalArgumentException.class, () -> ThreadParker.INSTANCE.park(-1));
        long start = System.nanoTime();
        // Unparking before parking lets the following 30-second park return at once.
        ThreadParker.INSTANCE.unpark(Thread.currentThread());
        ThreadParker.INSTANCE.park(30 * SECOND);
        ThreadUnparker coroutine = new ThreadUnparker(NONE, Thread.currentThread(), null);
        // Another thread resumes the coroutine; the loop re-parks until completion is seen, so
        // spurious wakeups do not end it early.
        new Thread(() -> coroutine.resumeWith(Unit.INSTANCE)).start();
        while (!coroutine.isCompleted()) {
            LockSupport.parkNanos(30 * SECOND);
        }
        // Finishing well under 10 seconds shows that neither 30-second wait ran to its end.
        assertTrue(System.nanoTime() - start < 10 * SECOND);
    }

    @Test
    public void errorLambdaReportsItsError() {
        Throwable[] reported = {null};
        ErrorListener listener = new ErrorListener() {
            @Override public void onError(Throwable e) { reported[0] = e; }
            @Override public void onSuccess() { }
        };
        Exception ex = new Exception("sync");
        // A failed result passed to invokeSuspend is rethrown unchanged, and the listener is not
        // told.
        assertSame(ex, assertThrows(Exception.class, () -> new ErrorSuspendLambda(listener, null, null).invokeSuspend(ResultKt.createFailure(ex))));
        assertNull(reported[0]);
        // Built with an error, invoke reports it to onError and returns Unit.
        assertSame(Unit.INSTANCE, new ErrorSuspendLambda(listener, ex, null).invoke(null, null));
        assertSame(ex, reported[0]);
    }

    @Test
    public void stateCheckIsFalseOnlyAtStart() {
        for (TaskStage stage : TaskStage.values()) {
            // Every stage other than START yields true.
            assertEquals(stage != TaskStage.START, new StateCheckLambda(2, null).invoke(stage, null));
        }
    }

    @Test
    public void resumedFramesReEnter() {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        StateFlowHolder holder = new StateFlowHolder();
        Recorder waiter = new Recorder();
        // With no request in the holder yet, handleRequest suspends.
        assertSame(suspended, SuspendHelper.handleRequest(holder, waiter));
        RequestInfo request = new RequestInfo();
        holder.state.setValue(request);
        // Setting the state resumes the waiter with that request.
        assertEquals(Arrays.asList(request), waiter.results);

        Continuation[] pending = {null};
        ChainedSuspendFunction last = new ChainedSuspendFunction((arg, k) -> { k.resumeWith(arg + "!"); return null; }, null);
        // The first step stores its continuation instead of resuming, so execute suspends until
        // the test resumes it.
        ChainedSuspendFunction chain = new ChainedSuspendFunction((arg, k) -> { pending[0] = k; return null; }, last);
        Recorder chained = new Recorder();
        assertSame(suspended, chain.execute("go", chained));
        pending[0].resumeWith("x");
        // Resuming the first step with "x" hands it to the last step, which appends "!", and the
        // result reaches the outer caller.
        assertEquals(Arrays.asList("x!"), chained.results);
    }
}
