/*
 * Forwards download events for one request to a DownloadEvents listener. Every callback first
 * compares the event's download id with request.n, and events for any other id have no effect.
 * Matching events pass a message containing the id to i0.o under "ka1". Completion, error and
 * progress are also forwarded, but only when DownloadRegistry.tags holds a tag for the id.
 * Completion, error, deletion and cancellation then call cancel on the shared dispatcher, while
 * removal clears the registry entries and unregisters this listener.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlockInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDownloadListener implements DownloadListener {

    public final Request request;
    public final DownloadEvents listener;

    public RequestDownloadListener(Request request, DownloadEvents listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
        // checkNotNullParameter throws at once with the parameter name when download is null.
        Intrinsics.checkNotNullParameter(download, "download");
        // For a request whose n is 5, an event for download 7 returns here with nothing done,
        // while one for download 5 continues.
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", "onQueued id: " + download.getId() + "  " + listener);
        }
    }

    @Override
    public void onWaitingNetwork(Download download) {
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringFormatter.buildLabel("onWaitingNetwork id: ", download.getId(), "  ").append(listener).toString());
        }
    }

    @Override
    public void onCompleted(Download download) {
        if (download.getId() == request.n) {
            final DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringFormatter.buildLabel("onCompleted id: ", download.getId(), " ").append(listener).toString());
            // The listener is called only for ids that have a registered tag. The tag, not the
            // numeric id, is what the listener receives.
            final String tag = DownloadRegistry.tags.get(download.getId());
            if (tag != null) {
                listener.onCompleted(tag);
            }
            // cancel runs whether or not a tag was found, after the event is forwarded.
            DownloadRegistry.dispatcher.cancel(download.getId());
        }
    }

    @Override
    public void onError(Download download, FetchError error, Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");
        if (download.getId() == request.n) {
            final DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            // The text passed to the listener is built from the error's name and its value field,
            // and the same text goes into the "ka1" message.
            String errorMessage = StringFormatter.formatError(StringUtils.concat(error.name(), "("), error.value, ")");
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringUtils.buildMessage("onError id: ", download.getId(), ", error ", errorMessage, "  ").append(listener).toString());
            final String tag = DownloadRegistry.tags.get(download.getId());
            if (tag != null) {
                listener.onError(tag, errorMessage, throwable);
            }
            DownloadRegistry.dispatcher.cancel(download.getId());
        }
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        if (download.getId() == request.n) {
            final DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            int progress = download.getProgress();
            StringBuilder builder = new StringBuilder("onProgress progress: ");
            builder.append(progress);
            builder.append(", etaInMilliSeconds ");
            builder.append(etaInMilliSeconds);
            BuilderUtils.appendAll(builder, ", downloadedBytesPerSecond ", downloadedBytesPerSecond, " ");
            builder.append(this.listener);
            com.moloco.sdk.internal.publisher.i0.o("ka1", builder.toString());
            String tag = DownloadRegistry.tags.get(download.getId());
            // Progress is forwarded on every matching event, with no check that the value changed
            // since the last call.
            if (tag != null) {
                listener.onProgress(download.getProgress(), tag);
            }
        }
    }

    @Override
    public void onAdded(Download download) {
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringFormatter.buildLabel("onAdded id: ", download.getId(), "  ").append(this.listener).toString());
        }
    }

    @Override
    public void onResumed(Download download) {
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            // Start, resume, pause, queue and network-wait events only pass a message, and nothing
            // reaches the listener.
            com.moloco.sdk.internal.publisher.i0.o("ka1", "onResumed id: " + download.getId());
        }
    }

    @Override
    public void onDeleted(Download download) {
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringFormatter.buildLabel("onDeleted id: ", download.getId(), "  ").append(listener).toString());
            // Deletion and cancellation call cancel without forwarding anything to the listener.
            DownloadRegistry.dispatcher.cancel(download.getId());
        }
    }

    @Override
    public void onPaused(Download download) {
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", "onPaused id: " + download.getId());
        }
    }

    @Override
    public void onRemoved(Download download) {
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringFormatter.buildLabel("onRemoved id: ", download.getId(), "  ").append(listener).toString());
            // Removal drops the id from both registry maps and passes this listener to unregister.
            // Unlike the other terminal events, it does not call cancel.
            DownloadRegistry.tags.remove(Integer.valueOf(download.getId()));
            DownloadRegistry.paths.remove(Integer.valueOf(download.getId()));
            DownloadRegistry.dispatcher.unregister(this);
        }
    }

    @Override
    public void onStarted(Download download, List downloadBlocks, int totalBlocks) {
        Intrinsics.checkNotNullParameter(download, "download");
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", "onStarted id: " + download.getId());
        }
    }

    @Override
    public void onCancelled(Download download) {
        if (download.getId() == request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringFormatter.buildLabel("onCancelled id: ", download.getId(), "  ").append(listener).toString());
            DownloadRegistry.dispatcher.cancel(download.getId());
        }
    }

    @Override
    public void onDownloadBlockUpdated(DownloadInfo download, DownloadBlockInfo downloadBlock, int totalBlocks) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");
        // Here the id comes from the DownloadInfo field b instead of getId, and it is compared in
        // the same way.
        int downloadId = download.b;
        if (downloadId == this.request.n) {
            DownloadDispatcher dispatcher = DownloadRegistry.dispatcher;
            com.moloco.sdk.internal.publisher.i0.o("ka1", StringFormatter.buildLabel("onDownloadBlockUpdated id: ", downloadId, "  ").append(this.listener).toString());
        }
    }
}
