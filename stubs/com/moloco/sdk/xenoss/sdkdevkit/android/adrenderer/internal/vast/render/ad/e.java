// Stand-in for the Moloco ad SDK: the action on each event of a VAST ad; it handles none here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;

    public e(int kind, Continuation<?> completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
