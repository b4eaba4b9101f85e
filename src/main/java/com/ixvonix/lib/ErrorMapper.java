package com.ixvonix.lib;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d;

/**
 * Maps an ad renderer's show error to the error its show listener is told.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static Object toShowError(d error) {
        return error;
    }
}
