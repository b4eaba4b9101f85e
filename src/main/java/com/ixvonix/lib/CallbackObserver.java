package com.ixvonix.lib;

/** Hands a source's value to a bind callback (kind 0); an error is reported. */
public final class CallbackObserver implements SourceObserver {
    public final int kind;
    public final PreviewBindCallback callback;

    public CallbackObserver(int kind, PreviewBindCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(Object value) {
        this.callback.accept(value);
    }

    @Override
    public void onError(Throwable error) {
        CrashReporter.report(error);
    }
}
