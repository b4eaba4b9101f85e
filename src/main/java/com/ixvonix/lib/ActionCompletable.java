package com.ixvonix.lib;

import kotlin.Unit;

/**
 * A source that runs an action for each subscriber and then completes with Unit.
 */
public final class ActionCompletable extends SingleSource {
    public final Action action;

    public ActionCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        ResultSourceSingle.Emitter emitter = new ResultSourceSingle.Emitter(observer);
        observer.onSubscribe(emitter);
        try {
            this.action.run();
        } catch (Throwable th) {
            emitter.emitFailure(th);
            return;
        }
        emitter.emitSuccess(Unit.INSTANCE);
    }
}
