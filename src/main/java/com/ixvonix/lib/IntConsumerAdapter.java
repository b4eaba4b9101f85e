/*
 * Bridges IntConsumer to a boxed Consumer<Integer>: each int passed to accept is autoboxed and
 * forwarded unchanged.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final Consumer<Integer> consumer;

    public IntConsumerAdapter(Consumer<Integer> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(int value) {
        consumer.accept(value);
    }
}
