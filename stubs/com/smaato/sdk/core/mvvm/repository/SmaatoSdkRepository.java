// Stand-in for the Smaato SDK's ad repository: no Smaato ads here, so a load request gets no answer.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void d(SmaatoSdkRepository repository, String adSpaceId, Consumer consumer) {
    }
}
