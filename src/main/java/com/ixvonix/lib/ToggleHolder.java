package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch whose listener is told each new state (DispatchingCallback 27).
 */
public class ToggleHolder {
    public Function1<Boolean, Unit> listener;
}
