/*
 * Defers one of thirty actions behind a single Runnable: action selects a branch of run, and the
 * three Object slots carry that branch's arguments, which are cast only when run executes.
 * Branches 0 to 5 do app-side work on views, preferences and image loading. Branches 6 to 28 and
 * the default only unpack the slots and forward them to static helpers of the imported libraries.
 * The slots are final and set once by a constructor, so the instance can be handed to a Handler or
 * executor and run later with the same arguments.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Branch selector for run: 0 to 28 each have a case, and any other value, negative ones
     * included, goes to the default branch.
     */
    public final int action;

    /**
     * Argument slot whose type depends on action; a wrong type only shows up as a
     * ClassCastException when run reaches that branch.
     */
    public final Object first;

    /**
     * The order in which a branch reads the slots varies by case, so the slot layout must match
     * the constructor used to build the instance.
     */
    public final Object second;

    /**
     * Both String-taking constructors store their String here.
     */
    public final Object third;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Passes the loaded task and its id back to the activity; the Kotlin checks throw
                // if any slot is null, before onTaskLoaded runs.
                PaintingTaskActivity activity = (PaintingTaskActivity) first;
                PaintingTask task = (PaintingTask) second;
                String taskId = (String) third;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "$task");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                activity.onTaskLoaded(task, taskId);
                return;
            }
            case 1: {
                // Hides both views before starting the animator set; only the first view may be
                // null, since the second is used without a check.
                View view = (View) first;
                View view2 = (View) second;
                AnimatorSet animatorSet = (AnimatorSet) third;
                Intrinsics.checkNotNullParameter(animatorSet, "$animatorSet");
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                view2.setVisibility(View.GONE);
                animatorSet.start();
                return;
            }
            case 2: {
                // Dismisses the label in first, stores today's date under prefLastOpenNewDate,
                // then clears the new-item indicator through the hosting list activity's
                // presenter.
                View appCompatTextView = (AppCompatTextView) first;
                ShareViewModel shareViewModel = (ShareViewModel) second;
                Fragment hostFragment = (HostFragment) third;
                Intrinsics.checkNotNullParameter(appCompatTextView, "$it");
                Intrinsics.checkNotNullParameter(shareViewModel, "$shareViewModel");
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                appCompatTextView.setVisibility(View.GONE);
                Locale locale = Locale.getDefault();
                // Formats the current date in the default locale as a four-digit year, two-digit
                // month and two-digit day joined by hyphens.
                String format = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date())");
                AppHelper.putStringPref("prefLastOpenNewDate", format);
                FragmentActivity activity = hostFragment.getActivity();
                PaintingTaskListActivity paintingTaskListActivity;
                // getActivity is null when the fragment is detached; instanceof is false for null,
                // so a detached fragment and one hosted by another activity both skip the
                // indicator update.
                if (activity instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) activity;
                } else {
                    paintingTaskListActivity = null;
                }
                if (paintingTaskListActivity != null) {
                    TaskListPresenter taskListPresenter = paintingTaskListActivity.taskListPresenter;
                    // The presenter field may still be null, in which case nothing is updated.
                    if (taskListPresenter != null) {
                        TaskListUtils.INSTANCE.updateNewIndicator(taskListPresenter, false);
                    }
                }
                return;
            }
            case 3: {
                // Reports a tap at the centre of the cell's content view: its on-screen top-left
                // plus half its width and half its height.
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) first;
                PaintingTaskAdapterImpl paintingTaskAdapterImpl = (GalleryPageAdapter) second;
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) third;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(paintingTaskAdapterImpl, "this$0");
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "$task");
                // getLocationOnScreen writes x into index 0 and y into index 1; a top-left of (40,
                // 300) with a 201 x 100 view gives Point(140, 350), with the halved width
                // truncated.
                int[] iArr = new int[2];
                View view3 = ((TaskViewHolder) viewHolder).contentView;
                view3.getLocationOnScreen(iArr);
                PaintingTaskContract paintingTaskContract = paintingTaskAdapterImpl.taskContract;
                // With no contract attached, the tap is dropped silently.
                if (paintingTaskContract != null) {
                    paintingTaskContract.onTaskClick(new Point((iArr[0] + (view3.getWidth() / 2)), (iArr[1] + (view3.getHeight() / 2))), paintingTaskBrief);
                    return;
                }
                return;
            }
            case 4: {
                // The URL comes from third and the callback from second, the layout produced by
                // the String-taking four-argument constructor.
                UrlBitmapLoader imageLoader = (UrlBitmapLoader) first;
                String imgUrl = (String) third;
                Function1 callback = (Function1) second;
                Intrinsics.checkNotNullParameter(imageLoader, "this$0");
                Intrinsics.checkNotNullParameter(imgUrl, "$imgUrl");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                imageLoader.loadImage(imgUrl, callback);
                return;
            }
            case 5: {
                // Only the holder is null-checked; url and set are passed on unchecked.
                GalleryViewHolder holder = (GalleryViewHolder) first;
                String url = (String) third;
                Set set = (Set) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                AppCompatImageView imageView = holder.imageView;
                // Nothing is loaded when canLoadImage rejects the view's context.
                if (com.facebook.appevents.ScreenHelper.canLoadImage(imageView.getContext())) {
                    int width = imageView.getWidth();
                    int targetWidth = 512;
                    // A view not yet laid out has width 0, so the 512 default applies; a laid-out
                    // view is capped at 512. Width 300 gives 300 wide, and 533 high for ratioType
                    // 1 (300 x 1.7777778 truncated) or 300 high otherwise; width 1080 gives 512.
                    if (width > 0) {
                        targetWidth = Math.min(imageView.getWidth(), 512);
                    }
                    // ratio type 1 uses a 16:9 height
                    int targetHeight = (int) (targetWidth * (holder.ratioType == 1 ? 1.7777778F : 1.0F));
                    ((RequestBuilder) Glide.with(imageView.getContext()).asGif().load(url)
                            .addListener(new GifRequestListener(holder, set, 2))
                            .override(targetWidth, targetHeight)).into(imageView);
                }
                return;
            }
            // From here on each case only casts the slots and calls a static helper; the order of
            // the slots in each call differs per case, so check the constructor's layout before
            // adding or changing a case.
            case 6:
                POBDsaHtmlContent.b((Context) first, (POBDsaHtmlContent) second, (POBDsaHtmlContent.OnContentListener) third);
                return;
            case 7:
                // Calls with third, first, second, the layout set by the three-argument
                // constructor.
                POBDsaHtmlContent.c((String) third, (POBDsaHtmlContent) first, (POBDsaHtmlContent.OnContentListener) second);
                return;
            case 8:
                SmaatoSdkRepository.d((SmaatoSdkRepository) first, (String) third, (Consumer) second);
                return;
            case 9:
                Threads.a((AtomicReference) first, (Supplier) second, (AtomicBoolean) third);
                return;
            case 10:
                Threads.d((AtomicReference) first, (NullableSupplier) second, (CountDownLatch) third);
                return;
            case 11: {
                EventListenerNotifications notifications = (EventListenerNotifications) first;
                // The listener comes from second, while the notifications object from first is
                // passed after it.
                EventListenerNotifications.g((EventListener) second, notifications, (Throwable) third);
                return;
            }
            case 12:
                NativeAdRepository.r((NativeAdRepository) first, (Uri) second, (ImageView) third);
                return;
            case 13: {
                RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications) first;
                RewardedAdEventListenerNotifications.f((com.smaato.sdk.rewarded.EventListener) second, notifications, (Throwable) third);
                return;
            }
            case 14:
                VideoAdResponseParser.a((VideoAdResponseParser) first, (InputStream) second, (BlockingQueue) third);
                return;
            case 15:
                VastEventTracker.b((VastEventTracker) first, (Tracking) second, (PlayerState) third);
                return;
            case 16:
                LoadOperationState.b((LoadOperationState) first, (UnityAds.UnityAdsLoadError) second, (String) third);
                return;
            case 17:
                SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) second, (String) third);
                return;
            case 18:
                // third holds the String and second the callback, though the helper takes the
                // String first.
                WebView.a((WebView) first, (String) third, (ValueCallback) second);
                return;
            case 19:
                AnalyticsClient.c((Sdk.SDKError.Reason) first, (String) third, (LogEntry) second);
                return;
            case 20:
                AssetDownloader.a((AssetDownloader) first, (DownloadRequest) second, (AssetDownloadListener) third);
                return;
            case 21:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) first, (DownloadRequest) second, (AssetDownloadListener.DownloadError) third);
                return;
            case 22:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) first, (Placement) second, (Response) third);
                return;
            case 23:
                // Both arguments are Strings, so swapping the second and third slots would still
                // compile and run but pass them in swapped order.
                TpatSender.a((TpatSender) first, (String) third, (String) second);
                return;
            case 24:
                VungleWebClient.d((VungleWebClient) first, (android.webkit.WebView) second, (String) third);
                return;
            case 25:
                VungleWebClient.b((VungleWebClient) first, (Handler) second, (android.webkit.WebView) third);
                return;
            case 26:
                Util.a((ListenableFuture) first, (SettableFuture) second, (AsyncFunction) third);
                return;
            case 27:
                // third is passed uncast, so any object is accepted here.
                Util.b((SettableFuture) first, (Runnable) second, third);
                return;
            case 28:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) first, (Format) second, (DecoderReuseEvaluation) third);
                return;
            default:
                // Reached for every action outside 0 to 28, so an out-of-range action still runs
                // as a DRM event dispatch and throws ClassCastException if the slots do not hold
                // those types.
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) first, (DrmSessionEventListener) second, (Exception) third);
                return;
        }
    }

    /**
     * Stores the arguments in slot order: obj into first, obj2 into second, obj3 into third.
     */
    public DispatchRunnable3(int i2, Object obj, Object obj2, Object obj3) {
        this.action = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Takes action third in its parameter list but stores str into third and obj2 into second, so
     * the String always lands in the third slot whichever case is chosen.
     */
    public DispatchRunnable3(Object obj, String str, int i2, Object obj2) {
        this.action = i2;
        this.first = obj;
        this.third = str;
        this.second = obj2;
    }

    /**
     * Fixes action to 7 and fills the slots exactly as case 7 reads them back.
     */
    public DispatchRunnable3(String str, POBDsaHtmlContent pOBDsaHtmlContent, POBDsaHtmlContent.OnContentListener onContentListener) {
        this.action = 7;
        this.third = str;
        this.first = pOBDsaHtmlContent;
        this.second = onContentListener;
    }
}
