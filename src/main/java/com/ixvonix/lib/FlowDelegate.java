/*
 * Presents an upstream StateFlow as a cancellable, fusible flow with no state of its own: the
 * collection, the value and the replay cache are read from upstream on each call.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class FlowDelegate implements StateFlow, CancellableFlow, FusibleFlow {
    public final StateFlow upstream;

    public FlowDelegate(StateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Cancellation during collection behaves however upstream's collect handles it.
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final Flow fuse(CoroutineContext context, int size, BufferOverflow mode) {
        // Fusion goes through fuseStateFlow with this wrapper rather than upstream, so the fused
        // flow is built from the delegate.
        return StateFlowKt.fuseStateFlow(this, context, size, mode);
    }

    // The state flow's value and replay cache are the upstream's.
    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.upstream.getReplayCache();
    }
}
