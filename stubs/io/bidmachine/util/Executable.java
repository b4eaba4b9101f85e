// Stand-in: BidMachine SDK; a callback taking one value.
package io.bidmachine.util;

public interface Executable<T> {
    void execute(T value);
}
