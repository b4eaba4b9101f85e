// Stand-in: BidMachine SDK's lazily made value (not served); only get(), which SectionDrawer implements.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
