/*
 * Reports whether a throwable is a MediaDrmResetException; null yields false, as instanceof does,
 * and the method is kept out of line.
 */
package com.ixvonix.lib;

import android.media.MediaDrmResetException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class MediaDrmResetChecker {
    @DoNotInline
    public static boolean isMediaDrmReset(@Nullable Throwable throwable) {
        return throwable instanceof MediaDrmResetException;
    }
}
