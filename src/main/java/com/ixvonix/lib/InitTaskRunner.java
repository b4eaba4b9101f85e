/*
 * Runs one static call chosen by the int fixed at construction, so each call can be handed
 * anywhere a Runnable is accepted. Kinds 0 to 7 each name their own call, and any other value runs
 * AnalyticsClient.a. Only kind 4 passes an argument: the context from AppContextProvider.
 */
package com.ixvonix.lib;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.nativead.model.NativeSomaAdRequest;
import com.vungle.ads.AnalyticsClient;

public final class InitTaskRunner implements Runnable {
    public final int kind;

    public InitTaskRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Negative kinds also reach the default branch.
        switch (this.kind) {
            case 0:
                com.inmobi.media.w2.a();
                return;
            case 1:
                InMobiSdk.b();
                return;
            case 2:
                InMobiUnifiedIdService.a();
                return;
            case 3:
                com.ironsource.yr.g();
                return;
            case 4:
                AdSdkInit.init(AppContextProvider.getContext());
                return;
            case 5:
                FunctionUtils.c();
                return;
            case 6:
                NativeSomaAdRequest.b();
                return;
            case 7:
                NativeSomaAdRequest.a();
                return;
            default:
                AnalyticsClient.a();
                return;
        }
    }
}
