/*
 * Packs one deferred call into a Runnable. The kind number chosen at construction picks which
 * static helper run() calls, and the stored target and argument are cast to that helper's
 * parameter types. Nothing is checked when the object is built, so a kind paired with objects of
 * the wrong types shows up only as a ClassCastException inside run(). The second constructor takes
 * the same three values in a different order, with a String argument and a Kotlin Function target.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ActivityManager;
import com.vungle.ads.internal.util.ImageLoader;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.PlayerView;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.PrivacySheetParams;

import java.io.Serializable;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 28 each have their own call, and any other value,
     * negative or larger, goes to the default branch.
     */
    public final int kind;
    /**
     * The usual first parameter of the selected call. Its expected type depends on kind: for
     * example an Integer for kind 5 and a Context for kind 15.
     */
    public final Object target;
    /**
     * The usual second parameter. For kinds 16 and 17 it is passed first, ahead of target.
     */
    public final Object argument;

    /**
     * Stores the values as given, with no null or type check, so a mismatch shows up only when
     * run() executes.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs the callback selected by kind with the stored target and argument.
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Every branch returns right after its call, so each run() makes exactly one call. Running
        // the same object again repeats that call with the same two objects.
        switch (kind) {
            case 0:
                UnityAdsImplementation.c((IUnityAdsLoadListener) target, (String) argument);
                return;
            case 1:
                BiddingBaseManager.b((BiddingBaseManager) target, (String) argument);
                return;
            case 2:
                BiddingBaseManager.c((BiddingBaseManager) target, (BiddingSignals) argument);
                return;
            case 3:
                ShowOperationState.a((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            case 4:
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                return;
            case 5:
                // Here target is an Integer value, not the object of the call.
                Store.a((Integer) target, (String) argument);
                return;
            case 6:
                BannerAdImpl$adPlayCallback$1.e((BannerAdImpl) target, (VungleError) argument);
                return;
            case 7:
                VungleInitializer.c((VungleInitializer) target, (VungleError) argument);
                return;
            case 8:
                VungleInternal.a((BidTokenCallback) target, (BidTokenResult) argument);
                return;
            case 9:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) target, (Throwable) argument);
                return;
            case 10:
                TpatSender.b((TpatSender) target, (String) argument);
                return;
            case 11:
                FilePreferences.a((FilePreferences) target, (Serializable) argument);
                return;
            case 12:
                AndroidPlatform.b((AndroidPlatform) target, (Consumer) argument);
                return;
            case 13:
                UnclosedAdDetector.b((UnclosedAdDetector) target, (String) argument);
                return;
            case 14:
                VungleWebClient.c((VungleWebClient) target, (WebView) argument);
                return;
            case 15:
                // The Context sits in target and the ActivityManager sits in argument.
                ActivityManager.a((Context) target, (ActivityManager) argument);
                return;
            case 16:
                // The String argument goes first and the Function1 target second. The second
                // constructor builds this shape directly, for example new DispatchRunnable(s, f,
                // 16).
                ImageLoader.a((String) argument, (Function1) target);
                return;
            case 17:
                // The order is the same as kind 16, but target must be a Function2, so a Function1
                // given with kind 17 fails the cast.
                ImageLoader.b((String) argument, (Function2) target);
                return;
            case 18:
                SimpleBasePlayer.a((SimpleBasePlayer) target, (PlaybackHandler) argument);
                return;
            case 19:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
            case 20:
                // Target is a HandlerWrapper, not a Util instance, and both values go to the
                // static Util.e.
                Util.e((HandlerWrapper) target, (PlaybackHandler) argument);
                return;
            case 21:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 22:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 23:
                PlayerView.a((PlayerView) target, (Bitmap) argument);
                return;
            case 24:
                FullScreenAd.o((FullScreenAd) target, (PrivacySheetParams) argument);
                return;
            case 25:
                AdView.p((AdView) target, (PrivacySheetParams) argument);
                return;
            case 26:
                ReportingController.a((ReportingController) target, (ReportingTracker) argument);
                return;
            case 27:
                ReportingController.b((ReportingController) target, (ReportingEvent) argument);
                return;
            case 28:
                MRAIDNativeFeatureProvider.a((MRAIDNativeFeatureProvider) target, (String) argument);
                return;
            // Catches every kind outside 0 to 28, so a value such as 29 or -1 also lands here and
            // has its objects cast to the HyBidAdvertisingId types.
            default:
                HyBidAdvertisingId.b((HyBidAdvertisingId) target, (HyBidAdvertisingId.Listener) argument);
                return;
        }
    }

    /**
     * Takes argument before target, the reverse of the first constructor. Of all the branches,
     * only 16 and 17 expect a Function target.
     */
    public DispatchRunnable(String argument, Function target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
