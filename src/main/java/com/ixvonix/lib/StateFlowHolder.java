package com.ixvonix.lib;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds a state flow that is null until a value is published on it.
 */
public final class StateFlowHolder {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
}
