// Stand-in: Smaato SDK internals; the error goes to its callback, the others do nothing here.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public class SmaatoSdkRepository {
    public static void d(SmaatoSdkRepository repository, String adSpaceId, Consumer consumer) { }

    public static void l(SmaatoSdkRepository repository, List values) { }

    public static void m(Consumer consumer, Throwable error) {
        consumer.accept(error);
    }

    public static void n(SmaatoSdkRepository repository, Consumer consumer) { }
}
