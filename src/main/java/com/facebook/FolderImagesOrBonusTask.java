package com.facebook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.ResultEmitter;
import com.ixvonix.lib.ResultSource;

import java.util.HashSet;

/**
 * Two small jobs of the app (its own class under this package name), picked by kind: kind 1 gives
 * a completion animation the images of the folder in value; kind 2 saves the gift task whose id is
 * value: the id joins the bonus tasks that the bonus list shows, and the number of bonus tasks is
 * emitted.
 */
public final class FolderImagesOrBonusTask implements ResultSource, ImageAssetDelegate {
    public final String value;
    public final int kind;

    public FolderImagesOrBonusTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void loadTasks(ResultEmitter emitter) {
        HashSet<String> bonusTasks = AppHelper.getStringSetPref("prefBonusTaskIdSet");
        bonusTasks.add(this.value);
        AppHelper.putStringSetPref("prefBonusTaskIdSet", bonusTasks);
        emitter.emitSuccess((long) bonusTasks.size());
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        return BitmapFactory.decodeFile(this.value + "/" + asset.getFileName());
    }
}
