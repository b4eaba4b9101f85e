package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A gallery presenter's lazy values (kind 0: the UGC route); they have nothing to build.
 */
public final class PresenterLazyFactory implements Function0<Object> {
    public final PaintingTaskPresenter presenter;
    public final int kind;

    public PresenterLazyFactory(PaintingTaskPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
