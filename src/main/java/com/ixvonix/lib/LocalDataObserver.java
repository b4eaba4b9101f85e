package com.ixvonix.lib;

/**
 * Puts the sync state read by TaskCallable into the sync state model, then tells the listener.
 * Subscribed on the main thread's scheduler, so it is called there.
 */
public final class LocalDataObserver implements SingleObserver {
    public final DataLoadListener listener;
    public final ValueRef stateRef;
    public final ValueRef timeRef;

    public LocalDataObserver(DataLoadListener listener, ValueRef stateRef, ValueRef timeRef) {
        this.listener = listener;
        this.stateRef = stateRef;
        this.timeRef = timeRef;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        SyncStateModel model = (SyncStateModel) SyncManager.syncStateHolder.getValue();
        model.state.setValue(new SyncState((String) this.stateRef.value, (String) this.timeRef.value));
        this.listener.onLoaded();
    }

    @Override
    public void onError(Throwable e) {
        com.moloco.sdk.internal.publisher.i0.M("k04", "loadDataAsync failed", e);
    }
}
