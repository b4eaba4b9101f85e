/*
 * A coroutine Job that also yields a value, either directly or by suspending.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface SuspendingSource extends Job {
    Object fetchValue(Continuation continuation);
    Object getValue();
}
