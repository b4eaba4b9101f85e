/*
 * Function0 that, by the type given at construction, returns the result of one of three static
 * MraidAdRenderer methods on its renderer: type 0 uses j, type 1 uses i, and any other type uses
 * f.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.mraid.MraidAdRenderer;
import kotlin.jvm.functions.Function0;

public final class MraidResultSupplier implements Function0 {
    public final int type;
    public final MraidAdRenderer renderer;

    public MraidResultSupplier(MraidAdRenderer mraidAdRenderer, int type) {
        this.type = type;
        this.renderer = mraidAdRenderer;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MraidAdRenderer.j(this.renderer);
            case 1:
                return MraidAdRenderer.i(this.renderer);
            default:
                return MraidAdRenderer.f(this.renderer);
        }
    }
}
