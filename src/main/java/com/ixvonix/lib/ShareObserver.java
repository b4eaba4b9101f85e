/*
 * Receives the path of a file made for sharing and turns it into a FileProvider content URI. It
 * stores that URI in FileProviderUtils.pendingShare and starts a chooser with read permission
 * granted. The subscription is handed to the activity on subscribe. A failure is logged and the
 * activity's showLoadingAd(false) is called.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.facebook.appevents.ScreenHelper;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.io.File;

/**
 * Opens the share sheet for a file the finished screen made: kind 1 a JPEG of the picture, kind 2
 * the GIF of an animation. The sheet's result comes back to the screen as request 112.
 */
public final class ShareObserver implements SingleObserver {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public ShareObserver(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.activity.setShareSubscription(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        // Nothing is shared when ScreenHelper.canLoadImage rejects the activity.
        if (!ScreenHelper.canLoadImage(activity)) {
            return;
        }
        // The value must be a path String; any other type fails this cast.
        Uri uri = FileProvider.getUriForFile(activity, FileProviderUtils.getFileProviderAuthority(activity), new File((String) value));
        FileProviderUtils.pendingShare = uri;
        // Any kind other than 2 shares as image/jpeg; the read-URI flag lets the chosen app open
        // the content URI.
        Intent chooser = new ShareCompat.IntentBuilder(activity)
                .setStream(uri)
                .setType(this.kind == 2 ? "image/gif" : "image/jpeg")
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        TaskFinishedWithRecommendListActivity.safeStartActivityForResult(activity, chooser, 112);
    }

    @Override
    public void onError(Throwable error) {
        i0.M("TaskFinishedWithRecommendListActivity", "share failed", error);
        this.activity.showLoadingAd(false);
    }
}
