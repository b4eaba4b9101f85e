package com.ixvonix.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.NoWhenBranchMatchedException;

public abstract class DrawableUtils {
    public static final DrawableDefaults DEFAULT = new DrawableDefaults();

    /**
     * Maps the request precision: ordinal 0 never needs loading, 1 always does, 2 only when no
     * size resolver is set and the source is a LocalFileSource. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final boolean needsLoading(ImageRequest imageRequest) {
        int ordinal;
        ordinal = StatusMapper.ordinalOf(imageRequest.precision);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return imageRequest.sizeOptions.resolver == null && (imageRequest.source instanceof LocalFileSource);
                }
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return false;
        }
        return true;
    }

    // An explicit drawable wins; otherwise a non-zero resource id is resolved, a null id falls back to drawable2.
    public static final Drawable resolveDrawable(ImageRequest imageRequest, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable != null) {
            return drawable;
        }
        if (num == null) {
            return drawable2;
        }
        int intValue = num.intValue();
        // A zero id returns null and skips drawable2, unlike a null id.
        if (intValue == 0) {
            return null;
        }
        Context context = imageRequest.context;
        Drawable resolved = AppCompatResources.getDrawable(context, intValue);
        if (resolved == null) {
            String message = StringConcat.of("Invalid resource ID: ", intValue);
            throw new IllegalStateException(message);
        }
        return resolved;
    }
}
