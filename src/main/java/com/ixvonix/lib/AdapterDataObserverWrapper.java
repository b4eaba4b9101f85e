package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes a list's changes on as a change of the whole list. The recommend list puts its own rows
 * before the tasks, so a range of task positions is not a range of rows.
 */
public final class AdapterDataObserverWrapper extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.AdapterDataObserver observer;

    public AdapterDataObserverWrapper(RecyclerView.AdapterDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged() {
        this.observer.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.observer.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.observer.onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.observer.onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.observer.onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.observer.onChanged();
    }
}
