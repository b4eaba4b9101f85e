/*
 * Runs one of many small deferred tasks, chosen by an integer kind, on whatever thread executes
 * it. Each branch casts the stored target and payload to the types it expects, so the kind given
 * to the constructor must match the objects passed with it, or the cast fails only when run
 * executes. Kinds 0 to 9 load images and ads into views, animate or measure views, and start a
 * saved-game load. Kinds 10 to 24 forward to static helpers, 25 runs a whole download and 26 one
 * byte slice of it, while 27 and 28 notify a download listener and register a notification
 * manager. Anything thrown leaves run unwrapped through a generic rethrow.
 */
package com.ixvonix.lib;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.service.SavedGamesJobService;
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;
import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.view.MultipleTextViewGroup;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.tonyodev.fetch2core.DownloadBlockInfo;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 have their own case, and every other value,
     * negative ones included, falls through to the default case.
     */
    public final int kind;
    /**
     * First object of the task, usually the instance the branch acts on; its expected type depends
     * entirely on kind.
     */
    public final Object target;
    /**
     * Second object of the task, cast per kind. For kind 17 this holds the Context, while target
     * holds the Intent.
     */
    public final Object payload;
    /**
     * Stores the three values as given without checking that they agree with each other; a
     * mismatch only shows up as a ClassCastException when run executes.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixed to kind 17, with the intent placed in target and the context in payload, which is the
     * order case 17 reads them back in.
     */
    public TaskRunnable(Context context, Intent intent) {
        kind = 17;
        this.payload = context;
        this.target = intent;
    }

    /**
     * Dispatches on kind. Branches that bail out early use return, which ends run just as break
     * would, since nothing follows the switch.
     */
    @Override
    public final void run() {
        // One try around every branch means that checked exceptions declared by calls inside the
        // branches need no per-branch handling and still leave through sneakyThrow, although
        // Runnable declares none.
        try {
            switch (kind) {
                case 0: {
                    // Retry loading the banner ad
                    BannerAdController bannerAdController = (BannerAdController) target;
                    Context context = (Context) payload;
                    // Fails fast if either captured value is null, before the retry is logged. The
                    // retry always passes false as the second argument to loadBannerAd.
                    Intrinsics.checkNotNullParameter(bannerAdController, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    com.moloco.sdk.internal.publisher.i0.o("BannerAdView", "loadBannerAd try again request Ad");
                    WeakHashMap bannerAdMap = BannerAdController.bannerAdMap;
                    bannerAdController.loadBannerAd(context, false);
                    break;
                }
                case 1: {
                    ContainerHolder containerHolder = (ContainerHolder) target;
                    Animation animation = (Animation) payload;
                    Intrinsics.checkNotNullParameter(containerHolder, "this$0");
                    View view = containerHolder.clContainer;
                    // A null container means the late-initialised property was never assigned, so
                    // this throws UninitializedPropertyAccessException instead of animating. The
                    // throw after it is never reached, because that call always throws.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                        throw null;
                    }
                    view.startAnimation(animation);
                    break;
                }
                case 2: {
                    JobParameters jobParameters = (JobParameters) target;
                    SavedGamesJobService savedGamesJobService = (SavedGamesJobService) payload;
                    int jobId = SavedGamesJobService.JOB_ID;
                    Intrinsics.checkNotNullParameter(jobParameters, "$params");
                    Intrinsics.checkNotNullParameter(savedGamesJobService, "this$0");
                    // The job's extras must carry an extra_type string. The null check below
                    // throws if it is absent, after the callback has been built but before any
                    // load starts.
                    String string = jobParameters.getExtras().getString("extra_type");
                    Context applicationContext = savedGamesJobService.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    SavedGamesCallback callback = new SavedGamesCallback(applicationContext, 11);
                    Context applicationContext2 = savedGamesJobService.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                    Intrinsics.checkNotNull(string);
                    // Both the callback and the loader are given the application context rather
                    // than the service itself.
                    SaveGameServer.load(applicationContext2, new SavedGameLoader(applicationContext2, string, callback));
                    break;
                }
                case 3: {
                    PreviewHolder previewHolder = (PreviewHolder) target;
                    PaintingTaskBrief task = (PaintingTaskBrief) payload;
                    int type = PreviewHolder.TYPE;
                    Intrinsics.checkNotNullParameter(previewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(task, "$task");
                    AppCompatImageView appCompatImageView = previewHolder.preview;
                    // A height of zero or less, as before layout, is replaced by null so that the
                    // fallback size applies.
                    Integer valueOf = Integer.valueOf(appCompatImageView.getHeight());
                    if (valueOf.intValue() <= 0) {
                        valueOf = null;
                    }
                    // Requests are square. A preview 300 pixels tall gets a 300 by 300 override,
                    // while an unmeasured one uses 156dp converted to pixels on both sides.
                    int intValue = valueOf != null ? valueOf.intValue() : MathKt.roundToInt(DimensionUtils.dpToPx(156.0f));
                    // Nothing is loaded when the helper refuses, and the view keeps whatever it
                    // already shows.
                    if (com.facebook.appevents.ScreenHelper.canLoadImage(appCompatImageView.getContext())) {
                        // Wallpaper tasks also get a RoundedTransform. Both branches prefer the
                        // finished preview and fall back to getPreview(false, false) when it is
                        // null.
                        if (task.isWallPaper()) {
                            RequestManager manager = Glide.with(appCompatImageView.getContext());
                            String previewFinish = task.getPreviewFinish();
                            ((RequestBuilder) ((RequestBuilder) manager.load(previewFinish == null
                                    ? task.getPreview(false, false) : previewFinish).transform(new RoundedTransform()))
                                    .override(intValue, intValue)).into(appCompatImageView);
                        } else {
                            RequestManager manager = Glide.with(appCompatImageView.getContext());
                            String previewFinish = task.getPreviewFinish();
                            ((RequestBuilder) manager.load(previewFinish == null ? task.getPreview(false, false)
                                    : previewFinish).override(intValue, intValue)).into(appCompatImageView);
                        }
                    }
                    break;
                }
                case 4: {
                    ConstellationsRewardTaskAnimationView constellationsRewardTaskAnimationView = (ConstellationsRewardTaskAnimationView) target;
                    String uri = (String) payload;
                    int type = ConstellationsRewardTaskAnimationView.TYPE;
                    Intrinsics.checkNotNullParameter(constellationsRewardTaskAnimationView, "this$0");
                    Intrinsics.checkNotNullParameter(uri, "$uri");
                    AppCompatImageView appCompatImageView = constellationsRewardTaskAnimationView.imageView;
                    if (!com.facebook.appevents.ScreenHelper.canLoadImage(appCompatImageView.getContext())) {
                        return;
                    }
                    // The width is capped at 512 and defaults to 512 when unmeasured, and the
                    // height keeps a 9:16 portrait shape. A 720-pixel view therefore loads at 512
                    // by 910, since 512 times 16 divided by 9 is 910.2 and the cast truncates.
                    int min = 512;
                    if (appCompatImageView.getWidth() > 0) {
                        min = Math.min(appCompatImageView.getWidth(), 512);
                    }
                    ((RequestBuilder) Glide.with(appCompatImageView.getContext()).load(uri).override(min, (int) ((min * 16.0f) / 9.0f))).into(appCompatImageView);
                    break;
                }
                case 5: {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) target;
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) payload;
                    String tag = ThemeListAdapter.TAG;
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(paintingTaskBrief, "$item");
                    ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
                    // Uses getPreview(false, true), unlike the (false, false) form used by kind 3.
                    String preview = paintingTaskBrief.getPreview(false, true);
                    Intrinsics.checkNotNullParameter(preview, "uri");
                    AppCompatImageView appCompatImageView2 = themeViewHolder.ivPreview;
                    // A holder whose preview view is null is left untouched, including its loading
                    // view.
                    if (appCompatImageView2 != null) {
                        ItemLoadingView itemLoadingView = themeViewHolder.loadingView;
                        if (itemLoadingView != null) {
                            // The loading indicator is shown before the load check, so when
                            // loading is refused below it stays visible.
                            itemLoadingView.setVisibility(View.VISIBLE);
                        }
                        if (!com.facebook.appevents.ScreenHelper.canLoadImage(appCompatImageView2.getContext())) {
                            return;
                        }
                        ((RequestBuilder) Glide.with(appCompatImageView2.getContext()).load(preview).centerCrop())
                                .addListener(new ImageRequestListener(themeViewHolder, 12)).into(appCompatImageView2);
                        break;
                    } else {
                        break;
                    }
                }
                case 6:
                    MultipleTextViewGroup.bindImages((MultipleTextViewGroup) target, (List) payload);
                    break;
                case 7: {
                    VideoHolder videoHolder = (VideoHolder) target;
                    RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) payload;
                    Intrinsics.checkNotNullParameter(videoHolder, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                    // getWidth returns 0 until the item view has been laid out, so the stored
                    // width depends on this task running after layout.
                    videoHolder.itemWidth = viewHolder2.itemView.getWidth();
                    break;
                }
                case 8: {
                    GalleryViewHolder viewHolder2 = (GalleryViewHolder) target;
                    String path = (String) payload;
                    int type = GalleryViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                    Intrinsics.checkNotNullParameter(path, "$path");
                    AppCompatImageView appCompatImageView = viewHolder2.imageView;
                    if (com.facebook.appevents.ScreenHelper.canLoadImage(appCompatImageView.getContext())) {
                        // For ratio type 1, a view 400 pixels wide loads at 400 by 711, since 400
                        // times 1.7777778 is 711.1 and the cast truncates. Any other ratio type
                        // loads square, and widths above 512 are cut to 512.
                        int min = 512;
                        if (appCompatImageView.getWidth() > 0) {
                            min = Math.min(appCompatImageView.getWidth(), 512);
                        }
                        // Landscape items are taller than wide by 16:9
                        int height = (int) (min * (viewHolder2.ratioType == 1 ? 1.7777778F : 1.0F));
                        ((RequestBuilder) Glide.with(appCompatImageView.getContext())
                                .asGif()
                                .load(new File(path))
                                .addListener(new GifLoadListener(viewHolder2, 1))
                                .override(min, height)
                        ).into(appCompatImageView);
                    }
                    break;
                }
                case 9: {
                    PreviewImageView previewImageView = (PreviewImageView) target;
                    String previewPath = (String) payload;
                    int type = PreviewImageView.TYPE;
                    Intrinsics.checkNotNullParameter(previewImageView, "this$0");
                    Intrinsics.checkNotNullParameter(previewPath, "$previewPath");
                    AppCompatImageView appCompatImageView3 = previewImageView.imageView;
                    if (!com.facebook.appevents.ScreenHelper.canLoadImage(appCompatImageView3.getContext())) {
                        return;
                    }
                    // Memory caching is skipped and the disk cache strategy is NONE, so each call
                    // decodes the file again instead of reusing a cached result for the same path.
                    BaseRequestOptions options = ((RequestBuilder) ((RequestBuilder) ImageRequests.load(appCompatImageView3, previewPath)
                            .transform(new RoundedTransform())).addListener(new ImageRequestListener(previewImageView, 14)).skipMemoryCache(true))
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Intrinsics.checkNotNullExpressionValue(options, "fun setPreviewFromFile(p\u2026\n            }\n\n        }");
                    RequestBuilder requestBuilder = (RequestBuilder) options;
                    // The override is applied only when the view has a width; it is capped at 512
                    // and made square. An unmeasured view leaves the request at Glide's default
                    // target sizing.
                    if (appCompatImageView3.getWidth() > 0) {
                        int min = Math.min(appCompatImageView3.getWidth(), 512);
                        BaseRequestOptions overridden = requestBuilder.override(min, min);
                        Intrinsics.checkNotNullExpressionValue(overridden, "request.override(width, width)");
                        requestBuilder = (RequestBuilder) overridden;
                    }
                    requestBuilder.into(appCompatImageView3);
                    break;
                }
                // Kinds 10 to 24 only cast target and payload and pass them on to static helpers,
                // so a wrong pairing fails at the cast, before any helper runs.
                case 10:
                    BannerViewModel.j((Consumer) target, (BannerView) payload);
                    break;
                case 11:
                    AppBackgroundAwareHandler.a((AppBackgroundAwareHandler) target, (Runnable) payload);
                    break;
                case 12:
                    IntentLauncher.a((IntentLauncher) target, (Intent) payload);
                    break;
                case 13:
                    LinkHandler.c((LinkHandler) target, (List) payload);
                    break;
                case 14:
                    SmaatoSdkRepository.n((SmaatoSdkRepository) target, (Consumer) payload);
                    break;
                case 15:
                    SmaatoSdkRepository.m((Consumer) target, (Throwable) payload);
                    break;
                case 16:
                    SmaatoSdkRepository.l((SmaatoSdkRepository) target, (List) payload);
                    break;
                case 17:
                    Intents.a((Context) payload, (Intent) target);
                    break;
                case 18:
                    AdQualityViolationReporter.a((AdQualityViolationReporter) target, (String) payload);
                    break;
                case 19:
                    RendererHelper.a((View) target, (RichMediaAdContentView) payload);
                    break;
                case 20:
                    RewardedAdEventListenerNotifications.j((EventListener) target, (RewardedRequestError) payload);
                    break;
                case 21:
                    RewardedAdEventListenerNotifications.h((RewardedAdEventListenerNotifications) target, (Consumer) payload);
                    break;
                case 22:
                    VastBeaconTracker.a((VastBeaconTracker) target, (Set) payload);
                    break;
                case 23:
                    VastErrorTracker.a((VastErrorTracker) target, (String) payload);
                    break;
                case 24:
                    VastElementView.g((VastElementView) target, (String) payload);
                    break;
                case 25: {
                    Download download = (Download) target;
                    DownloadManagerImpl downloadManagerImpl = (DownloadManagerImpl) payload;
                    Intrinsics.checkNotNullParameter(download, "$download");
                    Intrinsics.checkNotNullParameter(downloadManagerImpl, "this$0");
                    // Naming the thread is best-effort only
                    try {
                        // The new thread name joins the value of k0() and the download id with a
                        // hyphen.
                        Thread.currentThread().setName(download.k0() + "-" + download.getId());
                    } catch (Exception ignored) {
                    }
                    try {
                        try {
                            // The downloader is created before taking the lock. An Exception
                            // thrown here is logged by the catch below, and control then goes
                            // straight to the cleanup after the try without notifying the
                            // completion handler.
                            DownloadRunnable downloader = downloadManagerImpl.createDownloader(download);
                            boolean started;
                            // The manager's lock covers the check of runningDownloads, attaching a
                            // fresh DownloadCore delegate, and recording the downloader in both
                            // runningDownloads and the registry. The registry's own lock is taken
                            // while the manager's is held, manager first.
                            synchronized (downloadManagerImpl.lock) {
                                started = true;
                                // The download starts only when runningDownloads already has an
                                // entry for this id. Otherwise started stays false, and the task
                                // goes directly to removal and completion.
                                if (downloadManagerImpl.runningDownloads.containsKey(download.getId())) {
                                    downloader.setDelegate(new DownloadCore(downloadManagerImpl.dispatcher, downloadManagerImpl.provider.updater, downloadManagerImpl.enabled, downloadManagerImpl.limit));
                                    downloadManagerImpl.runningDownloads.put(download.getId(), downloader);
                                    DownloaderRegistry registry = downloadManagerImpl.registry;
                                    int id = download.getId();
                                    synchronized (registry.lock) {
                                        ((Map) registry.downloaders).put(id, downloader);
                                    }
                                    downloadManagerImpl.logger.debug("DownloadManager starting download " + download);
                                } else {
                                    started = false;
                                }
                            }
                            if (started) {
                                // Runs outside the lock, so the transfer does not keep other
                                // threads waiting on the manager's lock for its whole duration.
                                downloader.run();
                            }
                            // On this normal path the download is removed and the completion
                            // handler is notified. If an Exception was thrown above, only the log
                            // and the shared cleanup after the try happen.
                            downloadManagerImpl.removeDownload(download);
                            downloadManagerImpl.completionHandler.onFinished();
                        } catch (Exception e) {
                            downloadManagerImpl.logger.error("DownloadManager failed to start download " + download, e);
                        }
                    } catch (Throwable throwable) {
                        // An Error or other throwable that is not an Exception still removes the
                        // download and sends the backoff-reset broadcast before being rethrown,
                        // matching the cleanup after the try.
                        downloadManagerImpl.removeDownload(download);
                        Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                        intent.setPackage(downloadManagerImpl.context.getPackageName());
                        intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", downloadManagerImpl.namespace);
                        downloadManagerImpl.context.sendBroadcast(intent);
                        throw throwable;
                    }
                    downloadManagerImpl.removeDownload(download);
                    // The broadcast is limited to this app's package and carries the manager's
                    // namespace as an extra.
                    Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                    intent.setPackage(downloadManagerImpl.context.getPackageName());
                    intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", downloadManagerImpl.namespace);
                    downloadManagerImpl.context.sendBroadcast(intent);
                    break;
                }
                case 26: {
                    DownloadRequestHolder downloadRequestHolder = (DownloadRequestHolder) target;
                    FileSlice fileSlice = (FileSlice) payload;
                    Intrinsics.checkNotNullParameter(downloadRequestHolder, "this$0");
                    Intrinsics.checkNotNullParameter(fileSlice, "$fileSlice");
                    // Naming the thread is best-effort only
                    try {
                        Thread.currentThread().setName(downloadRequestHolder.getDownloadInfo().c + "-" + downloadRequestHolder.getDownloadInfo().b + "-Slice-" + fileSlice.position);
                    } catch (Exception ignored) {
                    }
                    // The block info starts from the slice's id, position, downloaded count, start
                    // bytes and end bytes. Only field f is refreshed later, from the running
                    // downloaded count, just before each progress report.
                    DownloadBlockInfo downloadBlockInfo = new DownloadBlockInfo();
                    downloadBlockInfo.b = fileSlice.downloadId;
                    downloadBlockInfo.c = fileSlice.position;
                    downloadBlockInfo.f = fileSlice.downloaded;
                    downloadBlockInfo.d = fileSlice.startBytes;
                    downloadBlockInfo.e = fileSlice.endBytes;
                    // The range is built from the resume offset startBytes plus downloaded,
                    // together with position plus one.
                    DownloadRange range = com.facebook.appevents.AppRequests.downloadRange(downloadRequestHolder.getDownloadInfo(), fileSlice.startBytes + fileSlice.downloaded, 0L, null, fileSlice.position + 1, 12);
                    HttpResponse httpResponse = null;
                    RandomAccessFile randomAccessFile = null;
                    try {
                        try {
                            // The slice's own file under tempDir, opened read-write, records how
                            // many bytes of this slice have been written.
                            File sliceFile = MathUtils.getFile(com.facebook.appevents.AppRequests.slicePath(fileSlice.downloadId, fileSlice.position, downloadRequestHolder.tempDir));
                            randomAccessFile = new RandomAccessFile(sliceFile, "rw");
                            httpResponse = downloadRequestHolder.downloader.execute(range, downloadRequestHolder.monitor);
                            // Bytes are copied only when the holder is neither terminated nor
                            // interrupted and a successful response has arrived. Otherwise the
                            // else branch turns the state into an exception, or does nothing when
                            // the download was stopped.
                            if (!downloadRequestHolder.terminated && (!downloadRequestHolder.interrupted && httpResponse != null && httpResponse.isSuccessful)) {
                                downloadRequestHolder.downloader.onServerResponse(range);
                                byte[] buffer = new byte[8192];
                                InputStream inputStream = httpResponse.byteStream;
                                // A response without a body stream counts as immediate end of
                                // data, so the loop below never runs.
                                int read = inputStream != null ? inputStream.read(buffer, 0, 8192) : -1;
                                long endBytes = fileSlice.endBytes;
                                // An end offset below 1 is clamped to 0. This makes remaining zero
                                // or negative, so such a slice copies nothing unless the size is
                                // unknown.
                                if (endBytes < 1) {
                                    endBytes = 0L;
                                }
                                // Worked case: startBytes 1000, endBytes 5000 and nothing
                                // downloaded give remaining 4000. The first 8192-byte read is cut
                                // to 4000 and written, and the loop then ends because next is -1.
                                long remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                                long nanoTime = System.nanoTime();
                                // Unknown-size downloads ignore remaining and copy until the
                                // stream ends. Every pass also stops on interruption or
                                // termination, and here both flags are read without holding the
                                // lock.
                                while ((downloadRequestHolder.unknownSize || remaining > 0) && read != -1 && !downloadRequestHolder.interrupted && !downloadRequestHolder.terminated) {
                                    // -1 marks the last, truncated chunk of a bounded slice
                                    int next;
                                    if (!downloadRequestHolder.unknownSize && read > remaining) {
                                        read = (int) remaining;
                                        next = -1;
                                    } else {
                                        next = read;
                                    }
                                    // The absolute file offset for this chunk, recomputed on each
                                    // pass from the slice's own progress.
                                    long position = fileSlice.startBytes + fileSlice.downloaded;
                                    // The writer belongs to the holder rather than to the slice,
                                    // so seeking and writing happen together under the holder's
                                    // lock. The stop flags are checked again inside it, so no
                                    // chunk is written after a stop that is visible there.
                                    synchronized (downloadRequestHolder.lock) {
                                        if (!downloadRequestHolder.interrupted && !downloadRequestHolder.terminated) {
                                            ResponseWriter responseWriter = downloadRequestHolder.writer;
                                            if (responseWriter != null) {
                                                responseWriter.seek(position);
                                            }
                                            ResponseWriter responseWriter2 = downloadRequestHolder.writer;
                                            if (responseWriter2 != null) {
                                                responseWriter2.write(buffer, read);
                                            }
                                            if (!downloadRequestHolder.interrupted && !downloadRequestHolder.terminated) {
                                                // Progress counts only after the write. The slice
                                                // file is then truncated and rewritten with a single
                                                // long, so it holds just the latest downloaded count
                                                // for this slice.
                                                fileSlice.downloaded += read;
                                                randomAccessFile.seek(0L);
                                                randomAccessFile.setLength(0L);
                                                randomAccessFile.writeLong(fileSlice.downloaded);
                                                // downloadedBytes is the holder-wide total and is
                                                // updated under the holder's lock.
                                                downloadRequestHolder.downloadedBytes += read;
                                            }
                                            // Block progress is reported at most once per
                                            // progressInterval. The timer restarts after each
                                            // elapsed interval, even when the report is skipped
                                            // because of a stop.
                                            if (MathUtils.hasElapsed(nanoTime, System.nanoTime(), downloadRequestHolder.progressInterval)) {
                                                if (!downloadRequestHolder.interrupted && !downloadRequestHolder.terminated) {
                                                    downloadBlockInfo.f = fileSlice.downloaded;
                                                    DownloadCore downloadCore = downloadRequestHolder.delegate;
                                                    if (downloadCore != null) {
                                                        downloadCore.onBlockProgress(downloadRequestHolder.getDownloadInfo(), downloadBlockInfo, downloadRequestHolder.blockCount);
                                                    }
                                                }
                                                nanoTime = System.nanoTime();
                                            }
                                        }
                                    }
                                    // A new chunk is read only when the download has not stopped
                                    // and the last chunk was not truncated. Otherwise read takes
                                    // next, which is -1 after truncation and ends the loop, while
                                    // a stop ends it through the loop condition.
                                    if (!downloadRequestHolder.interrupted && !downloadRequestHolder.terminated && next != -1) {
                                        InputStream inputStream2 = httpResponse.byteStream;
                                        read = inputStream2 != null ? inputStream2.read(buffer, 0, 8192) : -1;
                                        if (!downloadRequestHolder.unknownSize) {
                                            // remaining is recomputed from the updated downloaded
                                            // count only for known sizes, since unknown sizes
                                            // never consult it.
                                            remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                                        }
                                    } else {
                                        read = next;
                                    }
                                }
                            } else {
                                // The reason names the failure: no response, an unsuccessful
                                // status, or anything else. When the holder was stopped, nothing
                                // is thrown and the slice ends quietly.
                                if (httpResponse == null && (!downloadRequestHolder.interrupted && !downloadRequestHolder.terminated)) {
                                    throw new DownloadException("empty_response_body", 0);
                                }
                                if (httpResponse != null && !httpResponse.isSuccessful && !downloadRequestHolder.interrupted && !downloadRequestHolder.terminated) {
                                    throw new DownloadException("request_not_successful", 0);
                                }
                                if (!downloadRequestHolder.interrupted && !downloadRequestHolder.terminated) {
                                    throw new DownloadException("unknown", 0);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions are not rethrown. The slice logs the exception, stores it
                            // in the holder's failure field, and then cleans up as it would on
                            // success.
                            downloadRequestHolder.logger.error("FileDownloader downloads slice " + fileSlice, e);
                            downloadRequestHolder.failure = e;
                        }
                    } catch (Throwable throwable) {
                        // Cleanup for a throwable that is not an Exception matches the normal path
                        // below, and onSliceFinished is still called before the rethrow.
                        if (httpResponse != null) {
                            try {
                                downloadRequestHolder.downloader.disconnect(httpResponse);
                            } catch (Exception e) {
                                downloadRequestHolder.logger.error("FileDownloader", e);
                            }
                        }
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (Exception e) {
                                downloadRequestHolder.logger.error("FileDownloader", e);
                            }
                        }
                        downloadRequestHolder.onSliceFinished();
                        throw throwable;
                    }
                    // Disconnect and close failures are only logged, so that onSliceFinished is
                    // reached on every path.
                    if (httpResponse != null) {
                        try {
                            downloadRequestHolder.downloader.disconnect(httpResponse);
                        } catch (Exception e) {
                            downloadRequestHolder.logger.error("FileDownloader", e);
                        }
                    }
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception e) {
                            downloadRequestHolder.logger.error("FileDownloader", e);
                        }
                    }
                    downloadRequestHolder.onSliceFinished();
                    break;
                }
                case 27: {
                    DownloadInfo downloadInfo = (DownloadInfo) target;
                    DownloadListener downloadListener = (DownloadListener) payload;
                    Intrinsics.checkNotNullParameter(downloadInfo, "$it");
                    Intrinsics.checkNotNullParameter(downloadListener, "$listener");
                    // StatusMapper turns the status into an index. Indices 1 and 3 through 9 each
                    // map to one listener callback, and every other index, 2 included, triggers
                    // none.
                    switch (StatusMapper.toIndex(downloadInfo.k)) {
                        case 1:
                            downloadListener.onQueued(downloadInfo, false);
                            break;
                        case 3:
                            downloadListener.onPaused(downloadInfo);
                            break;
                        case 4:
                            downloadListener.onCompleted(downloadInfo);
                            break;
                        case 5:
                            downloadListener.onCancelled(downloadInfo);
                            break;
                        case 6:
                            downloadListener.onError(downloadInfo, downloadInfo.l, null);
                            break;
                        case 7:
                            downloadListener.onRemoved(downloadInfo);
                            break;
                        case 8:
                            downloadListener.onDeleted(downloadInfo);
                            break;
                        case 9:
                            downloadListener.onAdded(downloadInfo);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 28: {
                    NotificationHost notificationHost = (NotificationHost) target;
                    CastHelper.check(payload);
                    Intrinsics.checkNotNullParameter(notificationHost, "this$0");
                    Intrinsics.checkNotNullParameter(payload, "$fetchNotificationManager");
                    // The manager is told of the downloads from now on.
                    synchronized (notificationHost.lock) {
                        notificationHost.notificationManagers.add(payload);
                    }
                    break;
                }
                default:
                    // Any kind outside 0 to 28 reaches this call, which expects a List as target
                    // and a FetchGroupInfo as payload.
                    FetchGroupInfo.b((List) target, (FetchGroupInfo) payload);
                    break;
            }
        } catch (Throwable throwable) {
            // Throwables leave run with their original type, checked or not, and are never wrapped
            // in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the checked throwable is thrown as it is. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...);
        // this method never returns normally.
        throw (T) thrown;
    }
}
