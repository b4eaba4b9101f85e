/*
 * Robolectric tests of the glue classes. Most of them pass a Proxy recorder in as a listener and
 * compare the member names it hears, in call order. Kind numbers choose which member a glue object
 * calls. Work posted to the main looper only runs when a test idles the looper. The last test
 * downloads through DownloadManagerImpl from the local AppServer.
 */
package com.ixvonix.lib;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.webkit.WebMessageCompat;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.norsalix.art.server.AppServer;
import com.norsalix.art.view.MultipleTextViewGroup;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class AdGlueTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test starts with this list empty.
     */
    private final List<String> heard = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Each call is recorded as the method's name, followed by a space and the first argument
        // when that argument is a String. For example, onBidTokenCollected("token") is recorded as
        // "onBidTokenCollected token". Boolean methods return false and all others return null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            this.heard.add(method.getName() + (args != null && args[0] instanceof String ? " " + args[0] : ""));
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    private static void idle() {
        // This runs the tasks posted to the main looper, such as Handler posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachGlueKindCallsTheMemberItSelects() {
        BannerView.EventListener banner = recorder(BannerView.EventListener.class);
        // Kinds 0 to 3 give, in order, the first four expected names, onAdClicked through
        // onAdTTLExpired.
        for (int kind = 0; kind < 4; kind++) {
            new BannerEventConsumer(banner, kind).accept(new BannerView(this.context));
        }
        VastVideoPlayer.EventListener vast = recorder(VastVideoPlayer.EventListener.class);
        for (int kind = 0; kind < 3; kind++) {
            // Kinds 0 to 2 give onAdClick, onPaused and onComplete.
            new VastEventConsumer(kind).accept(vast);
        }
        WebViewBridgeInterface bridge = recorder(WebViewBridgeInterface.class);
        new WebMessageDispatcher(bridge, 0).onPostMessage(null, new WebMessageCompat("m"), null, true, null);
        // Kind 0 calls onHandleInvocation and kind 1 calls onHandleCallback. Neither entry carries
        // "m", so the first argument passed is not a String.
        new WebMessageDispatcher(bridge, 1).onPostMessage(null, new WebMessageCompat("m"), null, true, null);
        AdListenerBridge admob = new AdListenerBridge(new AbstractAdViewAdapter(), recorder(MediationBannerListener.class));
        admob.onAdLoaded();
        admob.onAdClicked();
        // The app event reaches the listener through its member zzb.
        admob.onAppEvent("name", "info");
        assertEquals(Arrays.asList("onAdClicked", "onAdImpression", "onAdLoaded", "onAdTTLExpired", "onAdClick", "onPaused", "onComplete",
                "onHandleInvocation", "onHandleCallback", "onAdLoaded", "onAdClicked", "zzb"), this.heard);

        com.renlarix.sdk.mraid.MraidAdRenderer renderer = new com.renlarix.sdk.mraid.MraidAdRenderer("view", "controller", "state");
        // Kind 1 returns the renderer's second constructor argument.
        assertEquals("controller", new MraidResultSupplier(renderer, 1).invoke());
        View view = new View(this.context);
        // Kind 1 hides the view with GONE, and kind 0 below shows it again.
        new ViewRunnable(view, 1).onRun();
        assertEquals(View.GONE, view.getVisibility());
        new ViewRunnable(view, 0).onRun();
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void theDispatchersPassTargetAndArgumentToTheirKindsMember() {
        List<Object> got = new ArrayList<>();
        new DispatchRunnable(0, (com.unity3d.ads.IUnityAdsLoadListener) got::add, "placement").run();
        // Kind 8 hands the result's token to the callback, which the recorder hears as
        // "onBidTokenCollected token".
        new DispatchRunnable(8, recorder(com.vungle.ads.BidTokenCallback.class), new BidTokenResult("token", null)).run();
        // Kind 5 with these arguments adds nothing to got.
        new DispatchRunnable(5, 1, "result").run();
        new RunnableDispatcher(2, this.context, "url", (io.bidmachine.util.Executable<Object>) got::add).run();
        // Kind 1 posts the runnable rather than running it, so "posted" only appears after idle()
        // and comes last.
        new RunnableDispatcher(1, null, new Handler(Looper.getMainLooper()), (Runnable) () -> got.add("posted")).run();
        new TaskRunnable(10, (com.smaato.sdk.core.util.fi.Consumer<Object>) got::add, null).run();
        // Kinds 10 and 15 each give the consumer null, which accounts for the two nulls in the
        // expected list.
        new TaskRunnable(15, (com.smaato.sdk.core.util.fi.Consumer<Object>) got::add, null).run();
        // Kind 11 runs the runnable at once, so "ran" comes before "posted".
        new TaskRunnable(11, null, (Runnable) () -> got.add("ran")).run();
        idle();
        assertEquals(Arrays.asList("placement", "url", null, null, "ran", "posted"), got);
        assertEquals(List.of("onBidTokenCollected token"), this.heard);
        try {
            // Kind 6 with an Integer target throws ClassCastException.
            new DispatchRunnable(6, 1, "result").run();
            fail();
        } catch (ClassCastException expected) {
        }
        // The application context is not an activity, so it needs NEW_TASK to start one.
        new TaskRunnable(this.context, new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).run();
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void loggersDropOrSpaceTheirMessages() {
        // No logger is set yet, so this debug line reaches no recorder.
        AdLogger.debug("dropped %s", 1);
        AdLogger.INSTANCE.logger = recorder(com.fyber.inneractive.sdk.ignite.k.class);
        // The recorder hears member w with the format string unformatted, so the entry reads "w
        // kept %s".
        AdLogger.warn("kept %s", 2);
        // The logger is static; resetting it keeps the recorder out of later tests.
        AdLogger.INSTANCE.logger = null;
        assertEquals(List.of("w kept %s"), this.heard);

        ListenerRegistry registry = new ListenerRegistry("app", "event", new ArrayList<>(List.of("a")));
        // Adding to the returned list leaves the registry's own list as ["a"].
        registry.copyParameters().add("b");
        assertEquals(List.of("a"), registry.copyParameters());
        WeakCrashShield.handleThrowable(registry, new IllegalStateException("crashed"));
        // Handling the throwable clears the registry's app id.
        assertNull(registry.getAppId());

        // Setting the last log time to 0 keeps the first toast from being held back by an earlier
        // one.
        AdDebugToasts.lastLogTime = 0;
        AdDebugToasts.logLoading("a");
        AdDebugToasts.logLoading("b");
        AdDebugToasts.logLoading("c");
        // After 2.1 s the latest toast is "Loading b". "Loading c" only shows after 2 more
        // seconds, so the three calls come out spaced about 2 s apart, not all at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        assertEquals("Loading b", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000));
        assertEquals("Loading c", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAppKindsRunOnTheirViews() {
        ContainerHolder holder = new ContainerHolder();
        try {
            // A fresh holder has an unset lateinit property, which kind 1 reads.
            new TaskRunnable(1, holder, null).run();
            fail();
        } catch (UninitializedPropertyAccessException expected) {
        }
        MultipleTextViewGroup group = new MultipleTextViewGroup(this.context, null);
        // Kind 6 binds the list through bindImages, so the group gets one child per uri.
        new TaskRunnable(6, group, List.of("a.png", "b.png")).run();
        assertEquals(2, group.getChildCount());
        NotificationHost host = new NotificationHost();
        new TaskRunnable(28, host, "manager").run();
        assertEquals(List.of("manager"), host.notificationManagers);
        com.tonyodev.fetch2.model.FetchGroupInfo groupInfo = new com.tonyodev.fetch2.model.FetchGroupInfo(1);
        // Kind 99 puts the listed DownloadInfo into the group's downloads.
        new TaskRunnable(99, List.of(new DownloadInfo()), groupInfo).run();
        assertEquals(1, groupInfo.downloads.size());

        DownloadListener listener = recorder(DownloadListener.class);
        DownloadInfo info = new DownloadInfo();
        for (Status status : Status.values()) {
            info.k = status;
            // Each status, in declaration order, yields one callback, giving the eight names
            // below.
            new TaskRunnable(27, info, listener).run();
        }
        assertEquals(Arrays.asList("onQueued", "onPaused", "onCompleted", "onCancelled", "onError", "onRemoved", "onDeleted", "onAdded"), this.heard);
    }

    @Test
    public void aDownloadIsFetchedFromTheServerInSlicesOrFails() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        AppServer.start();
        try {
            DownloadManagerImpl manager = new DownloadManagerImpl(this.context, "test");
            manager.dispatcher.add(recorder(DownloadListener.class));
            File file = new File(this.context.getFilesDir(), "task01.png");
            DownloadInfo info = new DownloadInfo();
            info.b = 1;
            info.url = AppServer.url() + "image/task01_finish.png";
            info.file = file.getPath();
            manager.start(info);
            DownloadInfo missing = new DownloadInfo();
            missing.b = 2;
            missing.url = AppServer.url() + "image/none.png";
            missing.file = new File(this.context.getFilesDir(), "none.png").getPath();
            manager.start(missing);
            // Downloads run asynchronously; this waits until one download has completed and the
            // other has failed.
            await(() -> this.heard.contains("onCompleted") && this.heard.contains("onError"));
            // The saved file must match the bytes the server returns for the same URL.
            byte[] served = new URL(info.url).openStream().readAllBytes();
            assertTrue(Arrays.equals(served, Files.readAllBytes(file.toPath())));
            assertEquals(100, ((Download) info).getProgress());
            // The missing image ends with REQUEST_NOT_SUCCESSFUL.
            assertEquals(FetchError.REQUEST_NOT_SUCCESSFUL, missing.l);
        } finally {
            AppServer.stop();
        }
    }
}
